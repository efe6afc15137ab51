/*
 * Binds the OTP verification methods layout, inflated straight into a caller's parent, to three
 * MaterialButton fields for email, SMS and WhatsApp. The only inflate overload requires a parent:
 * it inflates into that parent and then binds the parent itself. As a result rootView is the
 * caller's container, not a view from this layout.
 */
package com.lorrorel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrorel.core.R;

public final class LayoutOtpVerificationMethodsBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final MaterialButton btnEmail;

  @NonNull
  public final MaterialButton btnSms;

  @NonNull
  public final MaterialButton btnWhatsapp;

  public LayoutOtpVerificationMethodsBinding(@NonNull View rootView,
      @NonNull MaterialButton btnEmail, @NonNull MaterialButton btnSms,
      @NonNull MaterialButton btnWhatsapp) {
    this.rootView = rootView;
    this.btnEmail = btnEmail;
    this.btnSms = btnSms;
    this.btnWhatsapp = btnWhatsapp;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOtpVerificationMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so the lookups in bind then
    // search under parent.
    inflater.inflate(R.layout.layout_otp_verification_methods, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutOtpVerificationMethodsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // Buttons are resolved in this order. The first missing one ends the search and is the one
      // named in the exception.
      id = R.id.btnEmail;
      MaterialButton btnEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnEmail == null) {
        break missingId;
      }

      id = R.id.btnSms;
      MaterialButton btnSms = ViewBindings.findChildViewById(rootView, id);
      if (btnSms == null) {
        break missingId;
      }

      id = R.id.btnWhatsapp;
      MaterialButton btnWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (btnWhatsapp == null) {
        break missingId;
      }

      // rootView is stored uncast, since any View can serve as the root here.
      return new LayoutOtpVerificationMethodsBinding(rootView, btnEmail, btnSms, btnWhatsapp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
