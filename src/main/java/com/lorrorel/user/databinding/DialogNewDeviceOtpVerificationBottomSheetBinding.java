/*
 * Binds the new-device OTP bottom-sheet layout: a root ConstraintLayout holding a close icon and
 * an OtpVerificationMethodsView. Either inflate overload loads
 * R.layout.dialog_new_device_otp_verification_bottom_sheet and calls bind. bind checks both
 * children by ID and throws, naming the first one not found.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.user.R;

public final class DialogNewDeviceOtpVerificationBottomSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * Found only by ID and type in bind, and nothing in this class configures it.
   */
  @NonNull
  public final com.lorrorel.core.components.otpVerificationMethods.OtpVerificationMethodsView otpMethodView;

  public DialogNewDeviceOtpVerificationBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull com.lorrorel.core.components.otpVerificationMethods.OtpVerificationMethodsView otpMethodView) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.otpMethodView = otpMethodView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewDeviceOtpVerificationBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the sheet view is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewDeviceOtpVerificationBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated sheet root. Attaching is done manually
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_new_device_otp_verification_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewDeviceOtpVerificationBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // ivClose is checked first, so if both views are missing the exception names ivClose.
    missingId: {
      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.otpMethodView;
      com.lorrorel.core.components.otpVerificationMethods.OtpVerificationMethodsView otpMethodView = ViewBindings.findChildViewById(rootView, id);
      if (otpMethodView == null) {
        break missingId;
      }

      // Runs only when both lookups succeed. The root cast fails if the layout root is not a
      // ConstraintLayout.
      return new DialogNewDeviceOtpVerificationBottomSheetBinding((ConstraintLayout) rootView,
          ivClose, otpMethodView);
    }
    // id holds the ID from the lookup that broke out, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
