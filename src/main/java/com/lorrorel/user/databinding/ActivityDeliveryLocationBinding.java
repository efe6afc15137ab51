/*
 * Binds the delivery-location layout, which holds a map view, a pin image, map control buttons, an
 * address text and an included address-selection section. inflate creates the tree from the layout
 * resource and passes its root to bind. bind casts the root, resolves the remaining views by id in
 * order and wraps the included section in its own binding. A child missing from the tree makes
 * bind throw a NullPointerException naming its id.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.lorrorel.core.components.BackButtonView;
import com.lorrorel.user.R;

public final class ActivityDeliveryLocationBinding implements ViewBinding {
  /**
   * The root view, and the same object as cdMain.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Comes from casting the root, not from an id lookup; clMain is a different, inner view.
   */
  @NonNull
  public final CoordinatorLayout cdMain;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clUsePoint;

  @NonNull
  public final BackButtonView ivBack;

  @NonNull
  public final AppCompatImageView ivDown;

  @NonNull
  public final AppCompatImageView ivPinMap;

  @NonNull
  public final AppCompatImageButton ivSatellite;

  @NonNull
  public final AppCompatImageButton ivTargetLocation;

  /**
   * Holds the included section's own binding object rather than its root View, so its children are
   * reached through this field.
   */
  @NonNull
  public final LayoutDeliveryAddressSelectionBinding layoutWhereGoing;

  @NonNull
  public final CircularProgressIndicator lloading;

  /**
   * A Google Maps MapView; it shows no map until its owner forwards the lifecycle callbacks to it.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView tvAddress;

  /**
   * Stores each argument without checks; bind verifies that each view is present first.
   */
  public ActivityDeliveryLocationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout cdMain, @NonNull ConstraintLayout clMain,
      @NonNull ConstraintLayout clUsePoint, @NonNull BackButtonView ivBack,
      @NonNull AppCompatImageView ivDown, @NonNull AppCompatImageView ivPinMap,
      @NonNull AppCompatImageButton ivSatellite, @NonNull AppCompatImageButton ivTargetLocation,
      @NonNull LayoutDeliveryAddressSelectionBinding layoutWhereGoing,
      @NonNull CircularProgressIndicator lloading, @NonNull MapView mapView,
      @NonNull TextView tvAddress) {
    this.rootView = rootView;
    this.cdMain = cdMain;
    this.clMain = clMain;
    this.clUsePoint = clUsePoint;
    this.ivBack = ivBack;
    this.ivDown = ivDown;
    this.ivPinMap = ivPinMap;
    this.ivSatellite = ivSatellite;
    this.ivTargetLocation = ivTargetLocation;
    this.layoutWhereGoing = layoutWhereGoing;
    this.lloading = lloading;
    this.mapView = mapView;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeliveryLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeliveryLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the call returns the root, not the parent; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_delivery_location, parent, false);
    // Requires a non-null parent when attachToParent is true; bind runs after the add, so a
    // failure leaves the root attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeliveryLocationBinding bind(@NonNull View rootView) {
    // Id of the most recent lookup, read only when a lookup fails.
    int id;
    missingId: {
      // The cast comes before any id is assigned, so a ClassCastException here is the only failure
      // that bypasses the missing-id path.
      CoordinatorLayout cdMain = (CoordinatorLayout) rootView;

      id = R.id.clMain;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.clUsePoint;
      ConstraintLayout clUsePoint = ViewBindings.findChildViewById(rootView, id);
      if (clUsePoint == null) {
        break missingId;
      }

      id = R.id.ivBack;
      BackButtonView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivDown;
      AppCompatImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.ivPinMap;
      AppCompatImageView ivPinMap = ViewBindings.findChildViewById(rootView, id);
      if (ivPinMap == null) {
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

      id = R.id.layoutWhereGoing;
      // Found as a plain View because the included layout's root is wrapped by its own binding
      // class rather than typed here.
      View layoutWhereGoing = ViewBindings.findChildViewById(rootView, id);
      if (layoutWhereGoing == null) {
        break missingId;
      }
      // Delegates to the nested binding's bind; anything that call throws for the included
      // layout's own children propagates out of this method, since nothing here catches it.
      LayoutDeliveryAddressSelectionBinding binding_layoutWhereGoing = LayoutDeliveryAddressSelectionBinding.bind(layoutWhereGoing);

      id = R.id.lloading;
      CircularProgressIndicator lloading = ViewBindings.findChildViewById(rootView, id);
      if (lloading == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      // binding_layoutWhereGoing is passed in place of the raw view found above.
      return new ActivityDeliveryLocationBinding((CoordinatorLayout) rootView, cdMain, clMain,
          clUsePoint, ivBack, ivDown, ivPinMap, ivSatellite, ivTargetLocation,
          binding_layoutWhereGoing, lloading, mapView, tvAddress);
    }
    // Turns the failed id into its full resource name for the message. Example: a missing mapView
    // yields a message naming the mapView entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
