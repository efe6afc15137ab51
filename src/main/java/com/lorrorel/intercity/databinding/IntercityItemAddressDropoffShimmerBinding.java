/*
 * Binds the intercity_item_address_dropoff_shimmer layout, whose root is a ConstraintLayout and
 * whose child views are not held by ID. Both inflate overloads end in bind. bind only checks the
 * root for null and casts it, so a layout whose root is another view type fails there with a
 * ClassCastException.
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

public final class IntercityItemAddressDropoffShimmerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public IntercityItemAddressDropoffShimmerBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntercityItemAddressDropoffShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntercityItemAddressDropoffShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached, with parent only supplying layout parameters. This
    // returns the layout's own root rather than parent, which is the view bind needs to cast;
    // attaching happens below.
    View root = inflater.inflate(R.layout.intercity_item_address_dropoff_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntercityItemAddressDropoffShimmerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IntercityItemAddressDropoffShimmerBinding((ConstraintLayout) rootView);
  }
}
