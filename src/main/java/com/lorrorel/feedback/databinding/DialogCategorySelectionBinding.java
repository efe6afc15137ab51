/*
 * Holds typed references to the twelve views of the dialog_category_selection layout, whose root
 * must be a CoordinatorLayout. Callers either inflate the layout, optionally adding it to a
 * parent, or hand an existing root to bind. Both paths end in bind, which looks up the eleven
 * child views by ID in a fixed order. It throws a NullPointerException naming the first ID it
 * cannot find, so a binding is only returned when every view is present.
 */
package com.lorrorel.feedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.core.components.shimmer.ShimmerFrameLayout;
import com.lorrorel.feedback.R;
import com.lorrorel.feedback.component.CommentView;

/** @noinspection ALL */
public final class DialogCategorySelectionBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; every other field is a descendant found
   * beneath it.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatTextView btnBack;

  @NonNull
  public final ConstraintLayout clBottomMain;

  /**
   * If the view carrying this ID is not a CommentView, the typed assignment in bind fails with a
   * ClassCastException rather than the missing-ID exception.
   */
  @NonNull
  public final CommentView clComment;

  @NonNull
  public final View dvCategory;

  @NonNull
  public final View dvTitle;

  /**
   * A ConstraintLayout Group changes the visibility of the views it references rather than
   * containing them, so it is looked up like any other child.
   */
  @NonNull
  public final Group gpCategoryList;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final NestedScrollView nsView;

  @NonNull
  public final RecyclerView rcvCategory;

  @NonNull
  public final ShimmerFrameLayout shimmerCategory;

  @NonNull
  public final TextView tvTitle;

  public DialogCategorySelectionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatTextView btnBack, @NonNull ConstraintLayout clBottomMain,
      @NonNull CommentView clComment, @NonNull View dvCategory, @NonNull View dvTitle,
      @NonNull Group gpCategoryList, @NonNull LinearLayout llBottom,
      @NonNull NestedScrollView nsView, @NonNull RecyclerView rcvCategory,
      @NonNull ShimmerFrameLayout shimmerCategory, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.clBottomMain = clBottomMain;
    this.clComment = clComment;
    this.dvCategory = dvCategory;
    this.dvTitle = dvTitle;
    this.gpCategoryList = gpCategoryList;
    this.llBottom = llBottom;
    this.nsView = nsView;
    this.rcvCategory = rcvCategory;
    this.shimmerCategory = shimmerCategory;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCategorySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params apply and the returned root is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCategorySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply layout params without adding
    // the view; the view is added only when attachToParent asks for it. A null parent with
    // attachToParent true throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_category_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCategorySelectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in a fixed order and each one records its ID in id first, so only the first
    // missing view is ever reported.
    missingId: {
      id = R.id.btnBack;
      AppCompatTextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.clBottomMain;
      ConstraintLayout clBottomMain = ViewBindings.findChildViewById(rootView, id);
      if (clBottomMain == null) {
        break missingId;
      }

      id = R.id.clComment;
      CommentView clComment = ViewBindings.findChildViewById(rootView, id);
      if (clComment == null) {
        break missingId;
      }

      id = R.id.dvCategory;
      View dvCategory = ViewBindings.findChildViewById(rootView, id);
      if (dvCategory == null) {
        break missingId;
      }

      id = R.id.dvTitle;
      View dvTitle = ViewBindings.findChildViewById(rootView, id);
      if (dvTitle == null) {
        break missingId;
      }

      id = R.id.gpCategoryList;
      Group gpCategoryList = ViewBindings.findChildViewById(rootView, id);
      if (gpCategoryList == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.nsView;
      NestedScrollView nsView = ViewBindings.findChildViewById(rootView, id);
      if (nsView == null) {
        break missingId;
      }

      id = R.id.rcvCategory;
      RecyclerView rcvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rcvCategory == null) {
        break missingId;
      }

      id = R.id.shimmerCategory;
      ShimmerFrameLayout shimmerCategory = ViewBindings.findChildViewById(rootView, id);
      if (shimmerCategory == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs a CoordinatorLayout root; any other root type fails here with a
      // ClassCastException, after all child lookups have already succeeded.
      return new DialogCategorySelectionBinding((CoordinatorLayout) rootView, btnBack,
          clBottomMain, clComment, dvCategory, dvTitle, gpCategoryList, llBottom, nsView,
          rcvCategory, shimmerCategory, tvTitle);
    }
    // getResourceName turns the numeric ID into its readable resource name so the message
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
