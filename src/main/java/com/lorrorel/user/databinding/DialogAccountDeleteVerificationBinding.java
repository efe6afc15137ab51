/*
 * Gives typed access to the views of the account deletion verification dialog layout. inflate
 * creates the layout's root ConstraintLayout, optionally adds it to a parent, and passes it to
 * bind. bind looks up each required child by id and either builds the binding or throws naming the
 * first missing id; the root also serves as clMain, so both fields refer to the same object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorrorel.core.components.LoadingButton;
import com.lorrorel.user.R;

public final class DialogAccountDeleteVerificationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LoadingButton btnConfirm;

  @NonNull
  public final ConstraintLayout clBottomMain;

  /**
   * Holds the same object as rootView; bind assigns it by casting the root rather than by
   * searching for a child.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputLayout inputPassword;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvError;

  public DialogAccountDeleteVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingButton btnConfirm, @NonNull ConstraintLayout clBottomMain,
      @NonNull ConstraintLayout clMain, @NonNull TextInputEditText etPassword,
      @NonNull TextInputLayout inputPassword, @NonNull AppCompatImageView ivClose,
      @NonNull TextView subTitle, @NonNull TextView title, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.clBottomMain = clBottomMain;
    this.clMain = clMain;
    this.etPassword = etPassword;
    this.inputPassword = inputPassword;
    this.ivClose = ivClose;
    this.subTitle = subTitle;
    this.title = title;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAccountDeleteVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater with attach set to false, so it can supply layout
   * parameters without adopting the view; when attachToParent is true the parent must be non-null,
   * because addView is then called on it.
   */
  @NonNull
  public static DialogAccountDeleteVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_account_delete_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAccountDeleteVerificationBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the missing view's id;
    // reaching the return means all eight child lookups succeeded.
    missingId: {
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

      // The root itself is used here, so a root that is not a ConstraintLayout fails with a
      // ClassCastException at this point, before the remaining ids are checked.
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

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      return new DialogAccountDeleteVerificationBinding((ConstraintLayout) rootView, btnConfirm,
          clBottomMain, clMain, etPassword, inputPassword, ivClose, subTitle,
          title, tvError);
    }
    // getResourceName converts that id into a readable name for the exception message, for example
    // when tvError is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
