/*
 * Binds layout_trip_addresses, which holds a pin image and two copies of the pin-less address
 * layout, one for pickup and one for destination. bind finds the root of each included block by ID
 * and hands it to LayoutAddressViewWithoutPinBinding.bind. The result therefore exposes nested
 * bindings rather than raw views. Callers reach the text through llPickupAddress or
 * llDestinationAddress, each with its own tvAddress, tvAddressLabel and tvTime.
 */
package com.lorrorel.feedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.feedback.R;

public final class LayoutTripAddressesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPinView;

  @NonNull
  public final LayoutAddressViewWithoutPinBinding llDestinationAddress;

  @NonNull
  public final LayoutAddressViewWithoutPinBinding llPickupAddress;

  public LayoutTripAddressesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPinView,
      @NonNull LayoutAddressViewWithoutPinBinding llDestinationAddress,
      @NonNull LayoutAddressViewWithoutPinBinding llPickupAddress) {
    this.rootView = rootView;
    this.ivPinView = ivPinView;
    this.llDestinationAddress = llDestinationAddress;
    this.llPickupAddress = llPickupAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTripAddressesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTripAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_trip_addresses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTripAddressesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivPinView;
      ImageView ivPinView = ViewBindings.findChildViewById(rootView, id);
      if (ivPinView == null) {
        break missingId;
      }

      id = R.id.llDestinationAddress;
      // This is held as a plain View because only its children matter here. The nested bind below
      // casts it to ConstraintLayout.
      View llDestinationAddress = ViewBindings.findChildViewById(rootView, id);
      if (llDestinationAddress == null) {
        break missingId;
      }
      // A failure inside the nested bind throws directly from LayoutAddressViewWithoutPinBinding
      // and never reaches this block's missing-ID path. Its message therefore names the inner ID,
      // such as tvTime, not llDestinationAddress. Destination is bound before pickup, so a fault
      // in the destination copy is reported first.
      LayoutAddressViewWithoutPinBinding binding_llDestinationAddress = LayoutAddressViewWithoutPinBinding.bind(llDestinationAddress);

      id = R.id.llPickupAddress;
      View llPickupAddress = ViewBindings.findChildViewById(rootView, id);
      if (llPickupAddress == null) {
        break missingId;
      }
      LayoutAddressViewWithoutPinBinding binding_llPickupAddress = LayoutAddressViewWithoutPinBinding.bind(llPickupAddress);

      return new LayoutTripAddressesBinding((ConstraintLayout) rootView, ivPinView,
          binding_llDestinationAddress, binding_llPickupAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
