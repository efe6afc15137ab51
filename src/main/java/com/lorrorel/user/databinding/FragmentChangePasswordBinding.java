/*
 * Binds the fragment_change_password layout. Its CoordinatorLayout root, also exposed as llMain,
 * holds three TextInputLayouts, three TextInputEditTexts, a PasswordValidationLayout, two
 * TextViews and a MaterialButton. inflate creates the tree and passes it to bind. bind checks ten
 * child ids in the order the fields are declared, takes llMain from the root, and builds the
 * binding only when all ten are found. The first absent id ends bind with a NullPointerException
 * carrying that id's resource name, so no partly filled binding is returned.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorrorel.core.components.PasswordValidationLayout;
import com.lorrorel.user.R;

public final class FragmentChangePasswordBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final TextInputEditText etConfirmPassword;

  @NonNull
  public final TextInputEditText etCurrentPassword;

  @NonNull
  public final TextInputEditText etNewPassword;

  @NonNull
  public final TextInputLayout inputConfirmPassword;

  @NonNull
  public final TextInputLayout inputCurrentPassword;

  @NonNull
  public final TextInputLayout inputPassword;

  /**
   * Not a separate child. bind fills it with the root itself, so it is the same object as
   * rootView.
   */
  @NonNull
  public final CoordinatorLayout llMain;

  @NonNull
  public final PasswordValidationLayout passwordValidation;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views as given without checks. bind is the path that confirms each one is non-null
   * and was found under the same root.
   */
  public FragmentChangePasswordBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnNext, @NonNull TextInputEditText etConfirmPassword,
      @NonNull TextInputEditText etCurrentPassword, @NonNull TextInputEditText etNewPassword,
      @NonNull TextInputLayout inputConfirmPassword, @NonNull TextInputLayout inputCurrentPassword,
      @NonNull TextInputLayout inputPassword, @NonNull CoordinatorLayout llMain,
      @NonNull PasswordValidationLayout passwordValidation, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etConfirmPassword = etConfirmPassword;
    this.etCurrentPassword = etCurrentPassword;
    this.etNewPassword = etNewPassword;
    this.inputConfirmPassword = inputConfirmPassword;
    this.inputCurrentPassword = inputCurrentPassword;
    this.inputPassword = inputPassword;
    this.llMain = llMain;
    this.passwordValidation = passwordValidation;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the inflated root, not parent, while parent can
    // still supply layout params for it.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, and it dereferences parent, so parent must
      // then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnNext;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.etConfirmPassword;
      // Each edit field is resolved by its own id, independently of the input layouts looked up
      // after it. A layout that lacks either kind of id fails at the matching step.
      TextInputEditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.etCurrentPassword;
      TextInputEditText etCurrentPassword = ViewBindings.findChildViewById(rootView, id);
      if (etCurrentPassword == null) {
        break missingId;
      }

      id = R.id.etNewPassword;
      TextInputEditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.inputConfirmPassword;
      TextInputLayout inputConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputConfirmPassword == null) {
        break missingId;
      }

      id = R.id.inputCurrentPassword;
      TextInputLayout inputCurrentPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputCurrentPassword == null) {
        break missingId;
      }

      id = R.id.inputPassword;
      TextInputLayout inputPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputPassword == null) {
        break missingId;
      }

      // The root is cast rather than looked up because findChildViewById searches only descendants
      // and would never match the root's own id.
      CoordinatorLayout llMain = (CoordinatorLayout) rootView;

      id = R.id.passwordValidation;
      // The result type is inferred from this variable, so a view of another class under this id
      // throws ClassCastException instead of a missing-view error.
      PasswordValidationLayout passwordValidation = ViewBindings.findChildViewById(rootView, id);
      if (passwordValidation == null) {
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

      return new FragmentChangePasswordBinding((CoordinatorLayout) rootView, btnNext,
          etConfirmPassword, etCurrentPassword, etNewPassword, inputConfirmPassword,
          inputCurrentPassword, inputPassword, llMain, passwordValidation, tvSubTitle, tvTitle);
    }
    // Example: if every view up to inputPassword exists but passwordValidation does not, id still
    // holds R.id.passwordValidation. The message then ends with its package:id/passwordValidation
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
