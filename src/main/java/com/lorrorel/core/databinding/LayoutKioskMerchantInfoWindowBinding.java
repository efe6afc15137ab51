/*
 * Binds the layout_kiosk_merchant_info_window layout, a CardView root holding a merchant image and
 * four text views for direction, distance, merchant name and time. inflate creates the root
 * detached, adds it to a parent only when asked, and passes it to bind. bind looks up each child
 * id in a fixed order and stops at the first one that is absent, throwing a NullPointerException
 * with its resource name. Only after all five are found does it cast the root to CardView and
 * build the binding.
 */
package com.lorrorel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.core.R;

public final class LayoutKioskMerchantInfoWindowBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final AppCompatImageView ivMerchant;

  @NonNull
  public final TextView tvDirection;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvMerchantName;

  @NonNull
  public final TextView tvTime;

  public LayoutKioskMerchantInfoWindowBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView ivMerchant, @NonNull TextView tvDirection,
      @NonNull TextView tvDistance, @NonNull TextView tvMerchantName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivMerchant = ivMerchant;
    this.tvDirection = tvDirection;
    this.tvDistance = tvDistance;
    this.tvMerchantName = tvMerchantName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKioskMerchantInfoWindowBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that after a break it identifies the failing view. For
    // example, if ivMerchant and tvDirection are found but tvDistance is not, tvMerchantName and
    // tvTime are never searched and the message names tvDistance.
    int id;
    missingId: {
      id = R.id.ivMerchant;
      AppCompatImageView ivMerchant = ViewBindings.findChildViewById(rootView, id);
      if (ivMerchant == null) {
        break missingId;
      }

      id = R.id.tvDirection;
      TextView tvDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvDirection == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvMerchantName;
      TextView tvMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast to CardView runs last, so a root of another type throws a ClassCastException only
      // after every child has been found.
      return new LayoutKioskMerchantInfoWindowBinding((CardView) rootView, ivMerchant, tvDirection,
          tvDistance, tvMerchantName, tvTime);
    }
    // getResourceName runs only on the failure path, converting the int id into its full name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutKioskMerchantInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view with no parent and without attaching it, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKioskMerchantInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false for the inflater, so the parent, if given, only provides
    // layout parameters.
    View root = inflater.inflate(R.layout.layout_kiosk_merchant_info_window, parent, false);
    // With attachToParent true, parent must be non-null or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
