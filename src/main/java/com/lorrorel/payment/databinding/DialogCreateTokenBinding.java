/*
 * Binds the dialog_create_token layout to typed fields: ten children plus the root. inflate builds
 * the tree and calls bind. bind finds each child by id beneath the root and stops at the first one
 * that is absent; otherwise it hands all of them to the constructor. Every field is assigned once
 * in the constructor and never reassigned.
 */
package com.lorrorel.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.core.components.LoadingButton;
import com.lorrorel.payment.R;

public final class DialogCreateTokenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LoadingButton btnConfirm;

  @NonNull
  public final ConstraintLayout clBottomMain;

  /**
   * Guidelines are views inside the ConstraintLayout, so they are required and looked up by id
   * like any visible child.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout llRequiredParams;

  @NonNull
  public final TextView tvButton1;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvMandatory;

  @NonNull
  public final TextView tvTitle;

  public DialogCreateTokenBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingButton btnConfirm, @NonNull ConstraintLayout clBottomMain,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull AppCompatImageView ivClose, @NonNull LinearLayout llRequiredParams,
      @NonNull TextView tvButton1, @NonNull TextView tvError, @NonNull TextView tvMandatory,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.clBottomMain = clBottomMain;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivClose = ivClose;
    this.llRequiredParams = llRequiredParams;
    this.tvButton1 = tvButton1;
    this.tvError = tvError;
    this.tvMandatory = tvMandatory;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreateTokenBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, so nothing is attached and the root has no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. When attachToParent is true the root is added to parent
    // explicitly, so that case requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_create_token, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateTokenBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the failing id. For instance, if every view is present except tvError, the first
    // seven lookups succeed and the message names R.id.tvError's resource.
    missingId: {
      id = R.id.btnConfirm;
      // The generic lookup result is cast to the variable's type here. A view with this id but of
      // another class therefore throws ClassCastException rather than returning null.
      LoadingButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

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

      id = R.id.llRequiredParams;
      LinearLayout llRequiredParams = ViewBindings.findChildViewById(rootView, id);
      if (llRequiredParams == null) {
        break missingId;
      }

      id = R.id.tvButton1;
      TextView tvButton1 = ViewBindings.findChildViewById(rootView, id);
      if (tvButton1 == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvMandatory;
      TextView tvMandatory = ViewBindings.findChildViewById(rootView, id);
      if (tvMandatory == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null. The root cast requires the layout's
      // top view to be a ConstraintLayout.
      return new DialogCreateTokenBinding((ConstraintLayout) rootView, btnConfirm, clBottomMain,
          guidelineEnd, guidelineStart, ivClose, llRequiredParams, tvButton1, tvError, tvMandatory,
          tvTitle);
    }
    // getResourceName turns the stored id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
