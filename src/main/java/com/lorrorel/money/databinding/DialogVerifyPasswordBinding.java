/*
 * Gives typed references to the views of the password-check dialog layout, so callers need no
 * repeated id lookups or casts. Both inflate methods build the view tree and pass it to bind. A
 * caller holding an already inflated tree can call bind directly. bind checks each required id in
 * a fixed order and either returns an instance with every field set or throws an exception naming
 * the first id it could not find. An instance therefore never holds a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorrorel.core.components.LoadingButton;
import com.lorrorel.money.R;

/**
 * Every field is final and set once by the constructor, and getRoot returns the same object held
 * in rootView.
 */
public final class DialogVerifyPasswordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LoadingButton btnConfirm;

  @NonNull
  public final ConstraintLayout clBottomMain;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputLayout inputPassword;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  public DialogVerifyPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingButton btnConfirm, @NonNull ConstraintLayout clBottomMain,
      @NonNull ConstraintLayout clMain, @NonNull TextInputEditText etPassword,
      @NonNull TextInputLayout inputPassword, @NonNull AppCompatImageView ivClose,
      @NonNull TextView tvError, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.clBottomMain = clBottomMain;
    this.clMain = clMain;
    this.etPassword = etPassword;
    this.inputPassword = inputPassword;
    this.ivClose = ivClose;
    this.tvError = tvError;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container
   * and the caller must place it itself.
   */
  @NonNull
  public static DialogVerifyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root gets matching layout params; the inflater
   * never attaches. When attachToParent is true, addView attaches it afterwards, so that case
   * needs a non-null parent.
   */
  @NonNull
  public static DialogVerifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_verify_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, since it is cast to one both for clMain and for the
   * constructor.
   */
  @NonNull
  public static DialogVerifyPasswordBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the id that was not
      // found. For example, if etPassword is absent the scan stops at the third lookup and the
      // message names etPassword, while btnConfirm and clBottomMain, already found, are dropped.
      id = R.id.btnConfirm;
      LoadingButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.clBottomMain;
      ConstraintLayout clBottomMain = ViewBindings.findChildViewById(rootView, id);
      if (clBottomMain == null) {
        break missingId;
      }

      // clMain is not looked up: it is the root itself cast, so clMain and rootView refer to one
      // object. A root of another class fails here with ClassCastException, not with the
      // missing-view message.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.etPassword;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.inputPassword;
      TextInputLayout inputPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputPassword == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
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

      // Reached only when all seven lookups succeeded, so no constructor argument is null.
      return new DialogVerifyPasswordBinding((ConstraintLayout) rootView, btnConfirm, clBottomMain,
          clMain, etPassword, inputPassword, ivClose, tvError, tvSubTitle, tvTitle);
    }
    // Runs only after a break. getResourceName turns the numeric id into its readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
