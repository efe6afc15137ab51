/*
 * Binds the intercity_item_address_pickup_shimmer layout, a ConstraintLayout root whose children
 * are not held by ID. Both inflate overloads end in bind, which does nothing beyond a null check
 * and a cast of the root. A root of any other view type therefore throws ClassCastException there.
 */
package com.lorrorel.intercity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrorel.intercity.R;

public final class IntercityItemAddressPickupShimmerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public IntercityItemAddressPickupShimmerBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntercityItemAddressPickupShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntercityItemAddressPickupShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false, so the call returns the layout root
    // and not parent. parent, when present, only lends layout parameters, and attaching is done
    // separately on the next lines.
    View root = inflater.inflate(R.layout.intercity_item_address_pickup_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntercityItemAddressPickupShimmerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IntercityItemAddressPickupShimmerBinding((ConstraintLayout) rootView);
  }
}
