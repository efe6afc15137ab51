/*
 * Gives typed access to the dialog_document_type layout: a title, a close icon, a RecyclerView, a
 * bottom container and two guidelines. inflate creates the tree and hands its root to bind. bind
 * looks up six children by id, stops at the first absent one, and otherwise stores them with the
 * root in final fields. The binding sets no data or listeners; for example, the RecyclerView still
 * needs an adapter from the caller.
 */
package com.lorrorel.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.money.R;

public final class DialogDocumentTypeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottomMain;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rcvDocument;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor stores references without checking them. Views passed here directly skip the
   * missing-id check that bind performs.
   */
  public DialogDocumentTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottomMain, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull AppCompatImageView ivClose,
      @NonNull RecyclerView rcvDocument, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clBottomMain = clBottomMain;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivClose = ivClose;
    this.rcvDocument = rcvDocument;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDocumentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDocumentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent set to false, parent may be null. When it is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_document_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDocumentTypeBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block and reports the id it was looking for.
    int id;
    // The six lookups run in field order, and each one overwrites id first. A failure therefore
    // reports the earliest absent child, such as guidelineEnd ahead of rcvDocument.
    missingId: {
      id = R.id.clBottomMain;
      ConstraintLayout clBottomMain = ViewBindings.findChildViewById(rootView, id);
      if (clBottomMain == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rcvDocument;
      RecyclerView rcvDocument = ViewBindings.findChildViewById(rootView, id);
      if (rcvDocument == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. Casting the root fails with ClassCastException
      // if the layout's root is not a ConstraintLayout.
      return new DialogDocumentTypeBinding((ConstraintLayout) rootView, clBottomMain, guidelineEnd,
          guidelineStart, ivClose, rcvDocument, tvTitle);
    }
    // The numeric id is converted to its resource name, so the exception message says which view
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
