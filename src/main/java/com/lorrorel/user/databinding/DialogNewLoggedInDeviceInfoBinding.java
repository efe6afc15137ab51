/*
 * Gives typed access to the new-logged-in-device dialog: two buttons (btnContactSupport and
 * btnItsMe), a close icon and three text views. Both inflate overloads load
 * R.layout.dialog_new_logged_in_device_info and call bind, which finds the six children by ID in
 * field order. The instance is built only when every lookup succeeds. Otherwise bind throws a
 * NullPointerException naming the first missing ID.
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

import com.google.android.material.button.MaterialButton;
import com.lorrorel.user.R;

public final class DialogNewLoggedInDeviceInfoBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, which getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnContactSupport;

  @NonNull
  public final MaterialButton btnItsMe;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * tvCountryValue, tvDateValue and tvPhoneAmount are plain TextViews. The binding only finds them
   * and sets no text.
   */
  @NonNull
  public final TextView tvCountryValue;

  @NonNull
  public final TextView tvDateValue;

  @NonNull
  public final TextView tvPhoneAmount;

  public DialogNewLoggedInDeviceInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnContactSupport, @NonNull MaterialButton btnItsMe,
      @NonNull AppCompatImageView ivClose, @NonNull TextView tvCountryValue,
      @NonNull TextView tvDateValue, @NonNull TextView tvPhoneAmount) {
    this.rootView = rootView;
    this.btnContactSupport = btnContactSupport;
    this.btnItsMe = btnItsMe;
    this.ivClose = ivClose;
    this.tvCountryValue = tvCountryValue;
    this.tvDateValue = tvDateValue;
    this.tvPhoneAmount = tvPhoneAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewLoggedInDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is inflated detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewLoggedInDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the inflated view itself. Adding it to parent
    // is done separately and needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_new_logged_in_device_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewLoggedInDeviceInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so breaking on a null result leaves id pointing at the view that
    // was not found.
    missingId: {
      id = R.id.btnContactSupport;
      MaterialButton btnContactSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnContactSupport == null) {
        break missingId;
      }

      id = R.id.btnItsMe;
      MaterialButton btnItsMe = ViewBindings.findChildViewById(rootView, id);
      if (btnItsMe == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvCountryValue;
      TextView tvCountryValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryValue == null) {
        break missingId;
      }

      id = R.id.tvDateValue;
      TextView tvDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDateValue == null) {
        break missingId;
      }

      id = R.id.tvPhoneAmount;
      TextView tvPhoneAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneAmount == null) {
        break missingId;
      }

      // All six references are non-null here. The cast throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new DialogNewLoggedInDeviceInfoBinding((ConstraintLayout) rootView, btnContactSupport,
          btnItsMe, ivClose, tvCountryValue, tvDateValue, tvPhoneAmount);
    }
    // For example, a layout lacking tvDateValue passes the four lookups before it, and the message
    // names tvDateValue's ID. tvPhoneAmount is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
