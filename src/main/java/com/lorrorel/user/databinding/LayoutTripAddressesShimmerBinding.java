/*
 * Wraps the trip-address placeholder layout, a ConstraintLayout root holding one inner
 * ConstraintLayout and three TextViews, as typed final fields. Both inflate overloads load the
 * layout and hand its root to bind. bind looks up each child by id in a fixed order and either
 * returns a fully populated instance or throws, naming the first id it could not find.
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

public final class LayoutTripAddressesShimmerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAddressShimmer;

  @NonNull
  public final TextView tvAddressLabelShimmer;

  @NonNull
  public final TextView tvAddressShimmer;

  @NonNull
  public final TextView tvTimeShimmer;

  public LayoutTripAddressesShimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAddressShimmer, @NonNull TextView tvAddressLabelShimmer,
      @NonNull TextView tvAddressShimmer, @NonNull TextView tvTimeShimmer) {
    this.rootView = rootView;
    this.clAddressShimmer = clAddressShimmer;
    this.tvAddressLabelShimmer = tvAddressLabelShimmer;
    this.tvAddressShimmer = tvAddressShimmer;
    this.tvTimeShimmer = tvTimeShimmer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTripAddressesShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTripAddressesShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that suit that parent, while attaching
    // is left to the explicit addView below. parent must be non-null whenever attachToParent is
    // true, or addView throws.
    View root = inflater.inflate(R.layout.layout_trip_addresses_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTripAddressesShimmerBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id still in "id".
    int id;
    missingId: {
      id = R.id.clAddressShimmer;
      ConstraintLayout clAddressShimmer = ViewBindings.findChildViewById(rootView, id);
      if (clAddressShimmer == null) {
        break missingId;
      }

      id = R.id.tvAddressLabelShimmer;
      TextView tvAddressLabelShimmer = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressLabelShimmer == null) {
        break missingId;
      }

      id = R.id.tvAddressShimmer;
      TextView tvAddressShimmer = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressShimmer == null) {
        break missingId;
      }

      id = R.id.tvTimeShimmer;
      TextView tvTimeShimmer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeShimmer == null) {
        break missingId;
      }

      // This cast throws ClassCastException, not the missing-view exception, if the layout's root
      // is not a ConstraintLayout.
      return new LayoutTripAddressesShimmerBinding((ConstraintLayout) rootView, clAddressShimmer,
          tvAddressLabelShimmer, tvAddressShimmer, tvTimeShimmer);
    }
    // For example, if only tvAddressShimmer is absent, id still holds R.id.tvAddressShimmer and
    // the message ends with its full name in "package:id/tvAddressShimmer" form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
