/*
 * Holds typed references to the views of the fragment_enter_password layout, so callers reach each
 * view without their own lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind can also be called on a tree inflated elsewhere. It finds each required child by
 * ID, uses the root itself as both rootView and clMain, and passes everything to the constructor.
 * All fields are final and set once, so an instance stays tied to one view tree. A required child
 * that cannot be found ends binding with a NullPointerException that names the view's resource.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorrorel.core.components.LoadingButton;
import com.lorrorel.user.R;

public final class FragmentEnterPasswordBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final LoadingButton btnConfirm;

  @NonNull
  public final MaterialButton btnForgetPassword;

  @NonNull
  public final CoordinatorLayout clMain;

  @NonNull
  public final View divider;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final Group gvError;

  @NonNull
  public final TextInputLayout inputPassword;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvError;

  /**
   * Only stores the references it is given and checks nothing, so bind is where the views are
   * checked for null.
   */
  public FragmentEnterPasswordBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LoadingButton btnConfirm, @NonNull MaterialButton btnForgetPassword,
      @NonNull CoordinatorLayout clMain, @NonNull View divider,
      @NonNull TextInputEditText etPassword, @NonNull Group gvError,
      @NonNull TextInputLayout inputPassword, @NonNull TextView subTitle, @NonNull TextView title,
      @NonNull TextView tvError) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnForgetPassword = btnForgetPassword;
    this.clMain = clMain;
    this.divider = divider;
    this.etPassword = etPassword;
    this.gvError = gvError;
    this.inputPassword = inputPassword;
    this.subTitle = subTitle;
    this.title = title;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, and the root is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attach set, inflate would return the parent
    // instead of the layout root. The parent is still passed so matching layout params can be
    // created, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_enter_password, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterPasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is reported below.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the first view that was
    // not found, and later views are not searched. For example, if btnConfirm exists but
    // btnForgetPassword does not, id is R.id.btnForgetPassword.
    missingId: {
      id = R.id.btnConfirm;
      LoadingButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnForgetPassword;
      MaterialButton btnForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnForgetPassword == null) {
        break missingId;
      }

      // The root itself serves as clMain. The cast throws ClassCastException if the root is not a
      // CoordinatorLayout, and it runs only after btnConfirm and btnForgetPassword were found.
      CoordinatorLayout clMain = (CoordinatorLayout) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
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

      id = R.id.inputPassword;
      TextInputLayout inputPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputPassword == null) {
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

      // The root goes in twice: once as rootView and once as clMain.
      return new FragmentEnterPasswordBinding((CoordinatorLayout) rootView, btnConfirm,
          btnForgetPassword, clMain, divider, etPassword, gvError, inputPassword, subTitle, title,
          tvError);
    }
    // getResourceName turns the numeric ID into package:type/entry text, such as
    // <package>:id/etPassword. It throws Resources.NotFoundException if the ID is not part of
    // these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
