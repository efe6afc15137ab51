/*
 * Gives typed access to a layout with two buttons, a divider, two guidelines, an image and two
 * text views. inflate expands the layout and hands its root to bind. bind resolves every child by
 * id and returns the binding, or throws on the first missing one. All fields are final and fixed
 * at construction.
 */
package com.lorrorel.promotion.databinding;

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
import com.lorrorel.promotion.R;

public final class DialogApplyPromoCodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnDisable;

  @NonNull
  public final MaterialButton btnEnable;

  /**
   * Same object as rootView: bind casts the root to fill it rather than looking it up.
   */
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
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the views as given; bind is the path that ensures each is non-null.
   */
  public DialogApplyPromoCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnDisable, @NonNull MaterialButton btnEnable,
      @NonNull ConstraintLayout clBottomMain, @NonNull View divider,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull AppCompatImageView ivPicture, @NonNull TextView tvMessage,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDisable = btnDisable;
    this.btnEnable = btnEnable;
    this.clBottomMain = clBottomMain;
    this.divider = divider;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivPicture = ivPicture;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogApplyPromoCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because addView is called on it directly;
   * with false it only lends layout params to the inflated root.
   */
  @NonNull
  public static DialogApplyPromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_apply_promo_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Eight child lookups run in the order btnDisable, btnEnable, divider, guidelineEnd,
   * guidelineStart, ivPicture, tvMessage, tvTitle. The exception names the first absent one in
   * that order.
   */
  @NonNull
  public static DialogApplyPromoCodeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception naming its id.
    int id;
    missingId: {
      id = R.id.btnDisable;
      MaterialButton btnDisable = ViewBindings.findChildViewById(rootView, id);
      if (btnDisable == null) {
        break missingId;
      }

      id = R.id.btnEnable;
      MaterialButton btnEnable = ViewBindings.findChildViewById(rootView, id);
      if (btnEnable == null) {
        break missingId;
      }

      // Runs after both button lookups succeed, so a non-ConstraintLayout root fails with
      // ClassCastException only once they are found.
      ConstraintLayout clBottomMain = (ConstraintLayout) rootView;

      id = R.id.divider;
      // Typed as plain View, so any view class with this id is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Guidelines are looked up like any other child, so removing either from the layout makes
      // bind throw.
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

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Both rootView and clBottomMain receive the same root object.
      return new DialogApplyPromoCodeBinding((ConstraintLayout) rootView, btnDisable, btnEnable,
          clBottomMain, divider, guidelineEnd, guidelineStart, ivPicture, tvMessage, tvTitle);
    }
    // Uses the last id assigned, the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
