/*
 * Gives typed access to the views of the fragment_trip_error layout: a back button, a
 * RetryErrorLayout and a MapView. inflate creates the layout, bind checks the three children by id
 * in order, and the constructor stores them. The first absent child causes a NullPointerException
 * naming it.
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

import com.google.android.gms.maps.MapView;
import com.lorrorel.core.components.BackButtonView;
import com.lorrorel.core.components.RetryErrorLayout;
import com.lorrorel.transport.R;

public final class FragmentTripErrorBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Holds the root itself, so it is the same object as rootView.
   */
  @NonNull
  public final CoordinatorLayout clMain;

  @NonNull
  public final BackButtonView cvBack;

  @NonNull
  public final RetryErrorLayout layoutError;

  @NonNull
  public final MapView mapView;

  public FragmentTripErrorBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout clMain, @NonNull BackButtonView cvBack,
      @NonNull RetryErrorLayout layoutError, @NonNull MapView mapView) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.cvBack = cvBack;
    this.layoutError = layoutError;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTripErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTripErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_trip_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTripErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Runs before any lookup, so a root that is not a CoordinatorLayout fails here with
      // ClassCastException.
      CoordinatorLayout clMain = (CoordinatorLayout) rootView;

      id = R.id.cvBack;
      BackButtonView cvBack = ViewBindings.findChildViewById(rootView, id);
      if (cvBack == null) {
        break missingId;
      }

      id = R.id.layoutError;
      RetryErrorLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      return new FragmentTripErrorBinding((CoordinatorLayout) rootView, clMain, cvBack, layoutError,
          mapView);
    }
    // Reached only after a break. If cvBack is absent, the message ends in id/cvBack and the later
    // views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
