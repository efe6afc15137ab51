/*
 * Binds the views of the dialog_card_registred_successful layout to typed final fields, so callers
 * reach them without their own lookups. Either inflate overload builds the view tree and passes
 * its root to bind. bind can also take a root that was inflated elsewhere. It fetches each
 * required child by ID in a fixed order and builds the binding only if every one is found;
 * otherwise it throws. The root must be a ConstraintLayout, and clBottomMain is that same root
 * object rather than a child.
 */
package com.lorrorel.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrorel.payment.R;

/**
 * Every field is final and set once by the constructor, which checks nothing itself, so bind is
 * what guarantees that no field is null.
 */
public final class DialogCardRegistredSuccessfulBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bgCircle;

  @NonNull
  public final MaterialButton btnEnable;

  @NonNull
  public final ConstraintLayout clBottomMain;

  @NonNull
  public final View divider;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView ivPicture;

  @NonNull
  public final TextView tvTitle;

  public DialogCardRegistredSuccessfulBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgCircle, @NonNull MaterialButton btnEnable,
      @NonNull ConstraintLayout clBottomMain, @NonNull View divider,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull AppCompatImageView ivPicture, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bgCircle = bgCircle;
    this.btnEnable = btnEnable;
    this.clBottomMain = clBottomMain;
    this.divider = divider;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivPicture = ivPicture;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCardRegistredSuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCardRegistredSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root from it.
    // Attaching is always false here and is done by hand below, so both cases reach the same bind
    // call.
    View root = inflater.inflate(R.layout.dialog_card_registred_successful, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCardRegistredSuccessfulBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is reported after the block.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null, so when divider and tvTitle are both
      // absent, divider is reported and tvTitle is never searched.
      id = R.id.bgCircle;
      View bgCircle = ViewBindings.findChildViewById(rootView, id);
      if (bgCircle == null) {
        break missingId;
      }

      id = R.id.btnEnable;
      MaterialButton btnEnable = ViewBindings.findChildViewById(rootView, id);
      if (btnEnable == null) {
        break missingId;
      }

      // clBottomMain has no lookup of its own; it reuses the root. A root that is not a
      // ConstraintLayout throws ClassCastException here, but only if bgCircle and btnEnable were
      // found first.
      ConstraintLayout clBottomMain = (ConstraintLayout) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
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

      id = R.id.ivPicture;
      AppCompatImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This line is reached only after all seven lookups succeed.
      return new DialogCardRegistredSuccessfulBinding((ConstraintLayout) rootView, bgCircle,
          btnEnable, clBottomMain, divider, guidelineEnd, guidelineStart, ivPicture, tvTitle);
    }
    // id still holds the lookup that failed, so the message names that view, in
    // "package:type/entry" form such as "com.lorrorel.payment:id/tvTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
