/*
 * Gives typed access to the dialog_phone_disclaimer layout: two buttons, two images, four text
 * views, a divider, two guidelines and a bottom container. Both inflate overloads end in bind.
 * bind walks the twelve required child IDs in a fixed order and stops at the first one that is
 * absent. If all twelve are found, it builds the binding around the root. Every field except
 * rootView comes from a child lookup, so unlike clMain in the permission dialog, no field is the
 * same object as the root.
 */
package com.lorrorel.user.databinding;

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
import com.lorrorel.user.R;

public final class DialogPhoneDisclaimerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnDisable;

  @NonNull
  public final MaterialButton btnEnable;

  @NonNull
  public final ConstraintLayout clBottomMain;

  /**
   * This field is typed as plain View, so any widget that carries the divider ID satisfies the
   * lookup.
   */
  @NonNull
  public final View divider;

  /**
   * Both guidelines are bound like any other child, so removing either one from the layout makes
   * bind fail.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivFlag;

  @NonNull
  public final TextView tvCountryName;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvRegisterDate;

  @NonNull
  public final TextView tvTitle;

  public DialogPhoneDisclaimerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnDisable, @NonNull MaterialButton btnEnable,
      @NonNull ConstraintLayout clBottomMain, @NonNull View divider,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivFlag,
      @NonNull TextView tvCountryName, @NonNull TextView tvDesc, @NonNull TextView tvRegisterDate,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDisable = btnDisable;
    this.btnEnable = btnEnable;
    this.clBottomMain = clBottomMain;
    this.divider = divider;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivClose = ivClose;
    this.ivFlag = ivFlag;
    this.tvCountryName = tvCountryName;
    this.tvDesc = tvDesc;
    this.tvRegisterDate = tvRegisterDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhoneDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout parameters, because
    // there is no container to build them. They are only set when the view is later added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhoneDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root. The optional
    // attach happens through the explicit addView below.
    View root = inflater.inflate(R.layout.dialog_phone_disclaimer, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhoneDisclaimerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id always holds the ID most recently looked up, so a break leaves in it the first ID that
      // was not found. The exception below reports exactly that one view, even when several are
      // absent.
      id = R.id.btnDisable;
      // The result is cast to the variable's declared type, so a view that has the right ID but a
      // different class throws ClassCastException here instead of the NullPointerException below.
      MaterialButton btnDisable = ViewBindings.findChildViewById(rootView, id);
      if (btnDisable == null) {
        break missingId;
      }

      id = R.id.btnEnable;
      MaterialButton btnEnable = ViewBindings.findChildViewById(rootView, id);
      if (btnEnable == null) {
        break missingId;
      }

      id = R.id.clBottomMain;
      ConstraintLayout clBottomMain = ViewBindings.findChildViewById(rootView, id);
      if (clBottomMain == null) {
        break missingId;
      }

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

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivFlag;
      AppCompatImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.tvCountryName;
      TextView tvCountryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryName == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvRegisterDate;
      TextView tvRegisterDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterDate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all twelve lookups succeed. A root
      // of the wrong type therefore shows up as ClassCastException only when every child is
      // present.
      return new DialogPhoneDisclaimerBinding((ConstraintLayout) rootView, btnDisable, btnEnable,
          clBottomMain, divider, guidelineEnd, guidelineStart, ivClose, ivFlag, tvCountryName,
          tvDesc, tvRegisterDate, tvTitle);
    }
    // A layout mismatch is reported as NullPointerException carrying the full resource name, e.g.
    // "com.lorrorel.user:id/tvTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
