/*
 * Binds the views of the fragment_trip_shimmer layout to typed final fields, so callers reach them
 * without their own lookups. Both inflate overloads funnel into bind. bind casts the root to a
 * CoordinatorLayout, then looks up the shimmer container and the two placeholder views by ID. It
 * builds the binding only when all three are found; the first missing one ends the lookup with a
 * NullPointerException naming its resource.
 */
package com.lorrorel.transport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.core.components.shimmer.ShimmerFrameLayout;
import com.lorrorel.transport.R;

public final class FragmentTripShimmerBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Holds the same object as rootView, because bind fills both from the one cast root.
   */
  @NonNull
  public final CoordinatorLayout clRoot;

  @NonNull
  public final ShimmerFrameLayout shimmerTrip;

  @NonNull
  public final View svBtnCancel;

  @NonNull
  public final View svTvAddress;

  public FragmentTripShimmerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout clRoot, @NonNull ShimmerFrameLayout shimmerTrip,
      @NonNull View svBtnCancel, @NonNull View svTvAddress) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.shimmerTrip = shimmerTrip;
    this.svBtnCancel = svBtnCancel;
    this.svTvAddress = svTvAddress;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTripShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTripShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false still uses parent to build layout params, but returns the new root
    // rather than parent, which is what bind needs; attaching is then done by hand, so parent must
    // not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_trip_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTripShimmerBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the ID that was not
    // found, so the code after the block can report it.
    missingId: {
      CoordinatorLayout clRoot = (CoordinatorLayout) rootView;

      id = R.id.shimmerTrip;
      ShimmerFrameLayout shimmerTrip = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTrip == null) {
        break missingId;
      }

      id = R.id.svBtnCancel;
      View svBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (svBtnCancel == null) {
        break missingId;
      }

      id = R.id.svTvAddress;
      View svTvAddress = ViewBindings.findChildViewById(rootView, id);
      if (svTvAddress == null) {
        break missingId;
      }

      return new FragmentTripShimmerBinding((CoordinatorLayout) rootView, clRoot, shimmerTrip,
          svBtnCancel, svTvAddress);
    }
    // getResourceName turns the int ID into its full package:id/name form, so the message names
    // the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
