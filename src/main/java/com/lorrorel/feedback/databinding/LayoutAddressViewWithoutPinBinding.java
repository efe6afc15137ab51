/*
 * Binds layout_address_view_without_pin: a ConstraintLayout holding an address label, the address
 * text and a time text. The root is stored twice, as rootView and as clAddress, so both fields
 * point to the same view. LayoutTripAddressesBinding calls bind on each included copy of this
 * layout, so the same lookup runs once for every address block on screen.
 */
package com.lorrorel.feedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.feedback.R;

public final class LayoutAddressViewWithoutPinBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressLabel;

  @NonNull
  public final TextView tvTime;

  public LayoutAddressViewWithoutPinBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAddress, @NonNull TextView tvAddress,
      @NonNull TextView tvAddressLabel, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clAddress = clAddress;
    this.tvAddress = tvAddress;
    this.tvAddressLabel = tvAddressLabel;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddressViewWithoutPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddressViewWithoutPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_address_view_without_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddressViewWithoutPinBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout itself is the address container
      ConstraintLayout clAddress = (ConstraintLayout) rootView;

      // When several children are absent, the message names the first one in this order:
      // tvAddress, then tvAddressLabel, then tvTime.
      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressLabel;
      TextView tvAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressLabel == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new LayoutAddressViewWithoutPinBinding((ConstraintLayout) rootView, clAddress,
          tvAddress, tvAddressLabel, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
