/*
 * Gives typed access to the views of the fragment_trip layout. inflate creates the layout and bind
 * resolves its children by id, stopping at the first one that is missing. The llTripDetail child
 * is wrapped in a nested LayoutTripDetailBinding, and the map is exposed as tripMapView.
 */
package com.lorrorel.transport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.lorrorel.transport.R;

public final class FragmentTripBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Set by casting the root, so it is the same object as rootView.
   */
  @NonNull
  public final CoordinatorLayout clRoot;

  @NonNull
  public final AppCompatImageView ivAssistanceSupported;

  @NonNull
  public final AppCompatImageButton ivSatellite;

  @NonNull
  public final AppCompatImageButton ivTargetLocation;

  /**
   * A nested binding over the child with id llTripDetail, giving typed access to that child's own
   * views.
   */
  @NonNull
  public final LayoutTripDetailBinding llTripDetail;

  @NonNull
  public final MapView tripMapView;

  public FragmentTripBinding(@NonNull CoordinatorLayout rootView, @NonNull CoordinatorLayout clRoot,
      @NonNull AppCompatImageView ivAssistanceSupported, @NonNull AppCompatImageButton ivSatellite,
      @NonNull AppCompatImageButton ivTargetLocation, @NonNull LayoutTripDetailBinding llTripDetail,
      @NonNull MapView tripMapView) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivAssistanceSupported = ivAssistanceSupported;
    this.ivSatellite = ivSatellite;
    this.ivTargetLocation = ivTargetLocation;
    this.llTripDetail = llTripDetail;
    this.tripMapView = tripMapView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not the parent; attaching
    // happens on the next lines, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_trip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTripBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of the wrong type fails with
      // ClassCastException before any missing-view check runs.
      CoordinatorLayout clRoot = (CoordinatorLayout) rootView;

      id = R.id.ivAssistanceSupported;
      AppCompatImageView ivAssistanceSupported = ViewBindings.findChildViewById(rootView, id);
      if (ivAssistanceSupported == null) {
        break missingId;
      }

      id = R.id.ivSatellite;
      AppCompatImageButton ivSatellite = ViewBindings.findChildViewById(rootView, id);
      if (ivSatellite == null) {
        break missingId;
      }

      id = R.id.ivTargetLocation;
      AppCompatImageButton ivTargetLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivTargetLocation == null) {
        break missingId;
      }

      id = R.id.llTripDetail;
      View llTripDetail = ViewBindings.findChildViewById(rootView, id);
      if (llTripDetail == null) {
        break missingId;
      }
      // The nested bind runs before tripMapView is looked up.
      LayoutTripDetailBinding binding_llTripDetail = LayoutTripDetailBinding.bind(llTripDetail);

      id = R.id.tripMapView;
      MapView tripMapView = ViewBindings.findChildViewById(rootView, id);
      if (tripMapView == null) {
        break missingId;
      }

      return new FragmentTripBinding((CoordinatorLayout) rootView, clRoot, ivAssistanceSupported,
          ivSatellite, ivTargetLocation, binding_llTripDetail, tripMapView);
    }
    // id still holds the failed lookup, so the message names that view's full resource name, for
    // example one ending in id/tripMapView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
