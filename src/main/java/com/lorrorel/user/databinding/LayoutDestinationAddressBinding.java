/*
 * Turns the layout_destination_address view tree into three typed text fields under a
 * ConstraintLayout root. Both inflate overloads create the tree and pass it to bind. bind looks
 * the fields up in the order address, name, phone and throws at the first miss, so callers reach
 * the fields only through a fully resolved instance.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.user.R;

/**
 * Binding for layout_destination_address: who receives the order, their phone and the address.
 */
public final class LayoutDestinationAddressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDeliveryAddress;

  @NonNull
  public final TextView tvDeliveryName;

  @NonNull
  public final TextView tvPhoneNumber;

  public LayoutDestinationAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDeliveryAddress, @NonNull TextView tvDeliveryName,
      @NonNull TextView tvPhoneNumber) {
    this.rootView = rootView;
    this.tvDeliveryAddress = tvDeliveryAddress;
    this.tvDeliveryName = tvDeliveryName;
    this.tvPhoneNumber = tvPhoneNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDestinationAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDestinationAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params generated for that
    // parent. The addView below then attaches it only when asked, and that step needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_destination_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDestinationAddressBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block stands in for nested ifs: each failed lookup breaks out with id still set
    // to the view just tried. If tvDeliveryAddress is present and tvDeliveryName is not,
    // tvPhoneNumber is never searched and the message names tvDeliveryName.
    missingId: {
      id = R.id.tvDeliveryAddress;
      TextView tvDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.tvDeliveryName;
      TextView tvDeliveryName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryName == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new LayoutDestinationAddressBinding((ConstraintLayout) rootView, tvDeliveryAddress,
          tvDeliveryName, tvPhoneNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
