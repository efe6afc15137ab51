/*
 * Holds typed references to the nine views of the dialog_reason_selection layout, whose root must
 * be a CoordinatorLayout. inflate optionally attaches the inflated root to a parent, then calls
 * bind. bind resolves eight children by ID in order and throws a NullPointerException naming the
 * first missing one.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrorel.core.components.shimmer.ShimmerFrameLayout;
import com.lorrorel.feedback.R;

/** @noinspection ALL */
public final class DialogReasonSelectionBinding implements ViewBinding {
  /**
   * The layout's top-level view returned by getRoot; bind casts its argument to this type.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatTextView btnBack;

  @NonNull
  public final MaterialButton btnValidate;

  @NonNull
  public final ConstraintLayout clBottomMain;

  @NonNull
  public final View dvTitle;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rcvReasons;

  /**
   * ShimmerFrameLayout comes from the shared core components package; a view with this ID of
   * another class makes the assignment in bind throw a ClassCastException.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerReasons;

  @NonNull
  public final TextView tvTitle;

  public DialogReasonSelectionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatTextView btnBack, @NonNull MaterialButton btnValidate,
      @NonNull ConstraintLayout clBottomMain, @NonNull View dvTitle,
      @NonNull LinearLayout llBottom, @NonNull RecyclerView rcvReasons,
      @NonNull ShimmerFrameLayout shimmerReasons, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnValidate = btnValidate;
    this.clBottomMain = clBottomMain;
    this.dvTitle = dvTitle;
    this.llBottom = llBottom;
    this.rcvReasons = rcvReasons;
    this.shimmerReasons = shimmerReasons;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReasonSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is attached nowhere and receives no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReasonSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent only when attachToParent is true, and a null parent in that case
    // throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_reason_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReasonSelectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each search so that a break carries the missing view's ID to the error path
    // below.
    missingId: {
      id = R.id.btnBack;
      AppCompatTextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnValidate;
      MaterialButton btnValidate = ViewBindings.findChildViewById(rootView, id);
      if (btnValidate == null) {
        break missingId;
      }

      id = R.id.clBottomMain;
      ConstraintLayout clBottomMain = ViewBindings.findChildViewById(rootView, id);
      if (clBottomMain == null) {
        break missingId;
      }

      id = R.id.dvTitle;
      View dvTitle = ViewBindings.findChildViewById(rootView, id);
      if (dvTitle == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rcvReasons;
      RecyclerView rcvReasons = ViewBindings.findChildViewById(rootView, id);
      if (rcvReasons == null) {
        break missingId;
      }

      id = R.id.shimmerReasons;
      ShimmerFrameLayout shimmerReasons = ViewBindings.findChildViewById(rootView, id);
      if (shimmerReasons == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout fails this cast with a ClassCastException once all
      // eight lookups have succeeded.
      return new DialogReasonSelectionBinding((CoordinatorLayout) rootView, btnBack, btnValidate,
          clBottomMain, dvTitle, llBottom, rcvReasons, shimmerReasons, tvTitle);
    }
    // The resource name of the recorded ID, rather than its number, makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
