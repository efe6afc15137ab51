/*
 * Binds the fragment_waiting_champion_trip layout to typed fields: a map, a progress indicator,
 * two BackButtonView controls and two included layouts. Inflation always goes through bind, which
 * checks seven child IDs in a fixed order. It stops at the first missing one by throwing a
 * NullPointerException carrying that ID's resource name. The two included layouts are not kept as
 * raw views: each found view is handed to the matching binding class's bind, and that nested
 * binding is what the fields store.
 */
package com.lorrorel.transport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.lorrorel.core.components.BackButtonView;
import com.lorrorel.transport.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class FragmentWaitingChampionTripBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Same object as rootView, since bind takes it from the cast root rather than from a lookup.
   */
  @NonNull
  public final CoordinatorLayout clMain;

  @NonNull
  public final ConstraintLayout clMap;

  @NonNull
  public final BackButtonView ivBack;

  @NonNull
  public final BackButtonView ivCancelTrip;

  /**
   * Stored as a nested binding, built by LayoutTripDetailsBinding.bind from the view found under
   * the layoutTripDetails ID, not as a View.
   */
  @NonNull
  public final LayoutTripDetailsBinding layoutTripDetails;

  @NonNull
  public final LayoutUpgradeServiceBinding layoutUpgradeService;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final LinearProgressIndicator progressBar;

  public FragmentWaitingChampionTripBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout clMain, @NonNull ConstraintLayout clMap,
      @NonNull BackButtonView ivBack, @NonNull BackButtonView ivCancelTrip,
      @NonNull LayoutTripDetailsBinding layoutTripDetails,
      @NonNull LayoutUpgradeServiceBinding layoutUpgradeService, @NonNull MapView mapView, @NonNull LinearProgressIndicator progressBar) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.clMap = clMap;
    this.ivBack = ivBack;
    this.ivCancelTrip = ivCancelTrip;
    this.layoutTripDetails = layoutTripDetails;
    this.layoutUpgradeService = layoutUpgradeService;
    this.mapView = mapView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWaitingChampionTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaitingChampionTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attaching inside inflate would make it return
    // parent instead of the new root, so the view is added by hand below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_waiting_champion_trip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaitingChampionTripBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is taken by cast because findChildViewById only searches rootView's children; a
      // root of any other type fails here with ClassCastException before any lookup.
      CoordinatorLayout clMain = (CoordinatorLayout) rootView;

      // Each ID is stored in id before its lookup so that a break leaves the failing ID behind for
      // the message below.
      id = R.id.clMap;
      ConstraintLayout clMap = ViewBindings.findChildViewById(rootView, id);
      if (clMap == null) {
        break missingId;
      }

      id = R.id.ivBack;
      BackButtonView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCancelTrip;
      BackButtonView ivCancelTrip = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelTrip == null) {
        break missingId;
      }

      id = R.id.layoutTripDetails;
      View layoutTripDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutTripDetails == null) {
        break missingId;
      }
      // Wraps the included view in its own binding class; the constructor below receives this
      // object in place of the raw View.
      LayoutTripDetailsBinding binding_layoutTripDetails = LayoutTripDetailsBinding.bind(layoutTripDetails);

      id = R.id.layoutUpgradeService;
      View layoutUpgradeService = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpgradeService == null) {
        break missingId;
      }
      LayoutUpgradeServiceBinding binding_layoutUpgradeService = LayoutUpgradeServiceBinding.bind(layoutUpgradeService);

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new FragmentWaitingChampionTripBinding((CoordinatorLayout) rootView, clMain, clMap,
          ivBack, ivCancelTrip, binding_layoutTripDetails, binding_layoutUpgradeService, mapView, progressBar);
    }
    // The message carries the resource name of whichever of the seven IDs failed first, for
    // example clMap's name when clMap is absent even if later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
