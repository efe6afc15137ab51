/*
 * Holds typed references to the views of the fragment_biometric layout, so callers reach them
 * without repeated id lookups. Both inflate overloads build the view tree and pass its root to
 * bind, and bind can also be called directly on a root that is already inflated. bind finds each
 * of the nine required children by id and hands them, with the root, to the constructor. An
 * instance is therefore only produced when every one of those children exists and the root is a
 * CoordinatorLayout; otherwise bind throws and no binding exists.
 */
package com.lorrorel.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.lorrorel.money.R;

public final class FragmentBiometricBinding implements ViewBinding {
  /**
   * Root of the inflated tree. When the instance is built through bind, the same object is also
   * stored in clMain.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout clForPassword;

  @NonNull
  public final ConstraintLayout clForSecurityCode;

  /**
   * Not looked up by id: bind casts the root itself, so through bind this field and rootView hold
   * the same instance.
   */
  @NonNull
  public final CoordinatorLayout clMain;

  @NonNull
  public final View dividerForSecurityCode;

  @NonNull
  public final MaterialSwitch swPassword;

  @NonNull
  public final MaterialSwitch swSecurityCode;

  @NonNull
  public final AppCompatTextView tvForPassword;

  @NonNull
  public final AppCompatTextView tvForSecurityCode;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  public FragmentBiometricBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout clForPassword, @NonNull ConstraintLayout clForSecurityCode,
      @NonNull CoordinatorLayout clMain, @NonNull View dividerForSecurityCode,
      @NonNull MaterialSwitch swPassword, @NonNull MaterialSwitch swSecurityCode,
      @NonNull AppCompatTextView tvForPassword, @NonNull AppCompatTextView tvForSecurityCode,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clForPassword = clForPassword;
    this.clForSecurityCode = clForSecurityCode;
    this.clMain = clMain;
    this.dividerForSecurityCode = dividerForSecurityCode;
    this.swPassword = swPassword;
    this.swSecurityCode = swSecurityCode;
    this.tvForPassword = tvForPassword;
    this.tvForSecurityCode = tvForSecurityCode;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows ViewBinding's View return type to CoordinatorLayout, so callers get the root's
   * concrete type without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBiometricBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBiometricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned root is the layout's own root rather than
    // the parent, while a non-null parent still supplies layout params. Attaching is done by
    // addView instead, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_biometric, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBiometricBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing id is reported below.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the return and reaching the
    // throw with id still set to the failing id. For example, if swPassword is absent, the first
    // three lookups succeed, id is R.id.swPassword at the break, and the message names that entry.
    missingId: {
      id = R.id.clForPassword;
      // findChildViewById searches the root's descendants and returns null, rather than throwing,
      // when no view carries the id.
      ConstraintLayout clForPassword = ViewBindings.findChildViewById(rootView, id);
      if (clForPassword == null) {
        break missingId;
      }

      id = R.id.clForSecurityCode;
      ConstraintLayout clForSecurityCode = ViewBindings.findChildViewById(rootView, id);
      if (clForSecurityCode == null) {
        break missingId;
      }

      // The cast runs in lookup order. A root that is not a CoordinatorLayout therefore throws
      // ClassCastException here once the two lookups above succeed.
      CoordinatorLayout clMain = (CoordinatorLayout) rootView;

      id = R.id.dividerForSecurityCode;
      View dividerForSecurityCode = ViewBindings.findChildViewById(rootView, id);
      if (dividerForSecurityCode == null) {
        break missingId;
      }

      id = R.id.swPassword;
      MaterialSwitch swPassword = ViewBindings.findChildViewById(rootView, id);
      if (swPassword == null) {
        break missingId;
      }

      id = R.id.swSecurityCode;
      MaterialSwitch swSecurityCode = ViewBindings.findChildViewById(rootView, id);
      if (swSecurityCode == null) {
        break missingId;
      }

      id = R.id.tvForPassword;
      AppCompatTextView tvForPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForPassword == null) {
        break missingId;
      }

      id = R.id.tvForSecurityCode;
      AppCompatTextView tvForSecurityCode = ViewBindings.findChildViewById(rootView, id);
      if (tvForSecurityCode == null) {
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

      return new FragmentBiometricBinding((CoordinatorLayout) rootView, clForPassword,
          clForSecurityCode, clMain, dividerForSecurityCode, swPassword, swSecurityCode,
          tvForPassword, tvForSecurityCode, tvSubTitle, tvTitle);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name, so the
    // message shows which layout entry is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
