/*
 * View binding for the dialog_apply_gowin_points layout: a ConstraintLayout root holding eight
 * required views. inflate always inflates without attaching and then hands the root to bind. bind
 * looks up each view by id in a fixed order and throws, naming the first one it cannot find.
 * getRoot returns the same root that was given to the constructor.
 */
package com.lorrorel.gowin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrorel.gowin.R;

public final class DialogApplyGowinPointsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnValidate;

  @NonNull
  public final ConstraintLayout clBottomMain;

  @NonNull
  public final EditText etPoints;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvPointsInAmount;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes views that are already resolved. bind is the path that ensures none of them is null.
   */
  public DialogApplyGowinPointsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnValidate, @NonNull ConstraintLayout clBottomMain,
      @NonNull EditText etPoints, @NonNull AppCompatImageView ivClose, @NonNull TextView tvPoints,
      @NonNull TextView tvPointsInAmount, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnValidate = btnValidate;
    this.clBottomMain = clBottomMain;
    this.etPoints = etPoints;
    this.ivClose = ivClose;
    this.tvPoints = tvPoints;
    this.tvPointsInAmount = tvPointsInAmount;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogApplyGowinPointsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and attachToParent false, so the root is created without being added to
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogApplyGowinPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to inflate. The root is added explicitly afterwards, and a true
    // flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_apply_gowin_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogApplyGowinPointsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id. If both btnValidate and tvTitle are missing, the
      // error names btnValidate, because it is checked first.
      id = R.id.btnValidate;
      // findChildViewById searches rootView's children. If an id repeats, the first match it finds
      // is used.
      MaterialButton btnValidate = ViewBindings.findChildViewById(rootView, id);
      if (btnValidate == null) {
        break missingId;
      }

      id = R.id.clBottomMain;
      ConstraintLayout clBottomMain = ViewBindings.findChildViewById(rootView, id);
      if (clBottomMain == null) {
        break missingId;
      }

      id = R.id.etPoints;
      EditText etPoints = ViewBindings.findChildViewById(rootView, id);
      if (etPoints == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvPointsInAmount;
      TextView tvPointsInAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsInAmount == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with a different root type throws
      // ClassCastException here even when every child was found.
      return new DialogApplyGowinPointsBinding((ConstraintLayout) rootView, btnValidate,
          clBottomMain, etPoints, ivClose, tvPoints, tvPointsInAmount, tvSubTitle, tvTitle);
    }
    // id still holds the lookup that failed. For example, if only the edit text is absent, this
    // resolves R.id.etPoints and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
