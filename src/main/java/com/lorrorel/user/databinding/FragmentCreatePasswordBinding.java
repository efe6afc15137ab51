/*
 * Turns the create-password layout into an object of typed view references. inflate builds the
 * view tree from R.layout.fragment_create_password and hands its root to bind. bind looks up each
 * required child by id, stops at the first one it cannot find, and otherwise passes them all to
 * the constructor. Callers then reach the two password inputs, their TextInputLayouts, the confirm
 * button, and the validation, status, error and title views through final public fields. getRoot
 * returns the top CoordinatorLayout for the screen to show.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorrorel.core.components.LoadingButton;
import com.lorrorel.core.components.PasswordValidationLayout;
import com.lorrorel.core.components.StoryStatusView;
import com.lorrorel.user.R;

public final class FragmentCreatePasswordBinding implements ViewBinding {
  /**
   * Same object as clMain, because bind passes the root view for both.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final LoadingButton btnConfirm;

  @NonNull
  public final CoordinatorLayout clMain;

  @NonNull
  public final View divider;

  @NonNull
  public final TextInputEditText etConfirmPassword;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final Group gvError;

  @NonNull
  public final TextInputLayout inputConfirmPassword;

  @NonNull
  public final TextInputLayout inputPassword;

  @NonNull
  public final PasswordValidationLayout passwordValidation;

  @NonNull
  public final StoryStatusView storyStatusView;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvError;

  /**
   * Only stores the references it is given and checks nothing. bind is the path that ensures each
   * one was actually found in the layout.
   */
  public FragmentCreatePasswordBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LoadingButton btnConfirm, @NonNull CoordinatorLayout clMain, @NonNull View divider,
      @NonNull TextInputEditText etConfirmPassword, @NonNull TextInputEditText etPassword,
      @NonNull Group gvError, @NonNull TextInputLayout inputConfirmPassword,
      @NonNull TextInputLayout inputPassword,
      @NonNull PasswordValidationLayout passwordValidation,
      @NonNull StoryStatusView storyStatusView, @NonNull TextView subTitle,
      @NonNull TextView title, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.clMain = clMain;
    this.divider = divider;
    this.etConfirmPassword = etConfirmPassword;
    this.etPassword = etPassword;
    this.gvError = gvError;
    this.inputConfirmPassword = inputConfirmPassword;
    this.inputPassword = inputPassword;
    this.passwordValidation = passwordValidation;
    this.storyStatusView = storyStatusView;
    this.subTitle = subTitle;
    this.title = title;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * unattached for the caller to add.
   */
  @NonNull
  public static FragmentCreatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its LayoutParams can be built from the root's layout
    // attributes. Attaching is always left to the addView below, so inflate returns the layout's
    // own root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_create_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a root inflated elsewhere. Required views are fetched by id in a fixed order,
   * and the first missing one ends the search.
   */
  @NonNull
  public static FragmentCreatePasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this block to the single error path below, so only a
    // complete set of views reaches the constructor.
    missingId: {
      // id is set before each lookup so that, when a lookup returns null and the block is left, it
      // still holds the id that failed.
      id = R.id.btnConfirm;
      LoadingButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // clMain is the root itself, not a child. A root that is not a CoordinatorLayout throws
      // ClassCastException here, after btnConfirm has already been found.
      CoordinatorLayout clMain = (CoordinatorLayout) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.etConfirmPassword;
      TextInputEditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.etPassword;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.gvError;
      Group gvError = ViewBindings.findChildViewById(rootView, id);
      if (gvError == null) {
        break missingId;
      }

      id = R.id.inputConfirmPassword;
      TextInputLayout inputConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputConfirmPassword == null) {
        break missingId;
      }

      id = R.id.inputPassword;
      TextInputLayout inputPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputPassword == null) {
        break missingId;
      }

      id = R.id.passwordValidation;
      PasswordValidationLayout passwordValidation = ViewBindings.findChildViewById(rootView, id);
      if (passwordValidation == null) {
        break missingId;
      }

      id = R.id.storyStatusView;
      StoryStatusView storyStatusView = ViewBindings.findChildViewById(rootView, id);
      if (storyStatusView == null) {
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

      // Reached only when all twelve child lookups returned a view.
      return new FragmentCreatePasswordBinding((CoordinatorLayout) rootView, btnConfirm, clMain,
          divider, etConfirmPassword, etPassword, gvError, inputConfirmPassword, inputPassword,
          passwordValidation, storyStatusView, subTitle, title, tvError);
    }
    // Only reached through a break. getResourceName turns the failing id into its
    // package:type/entry name, ending in id/etPassword if that view is absent, so the message
    // shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
