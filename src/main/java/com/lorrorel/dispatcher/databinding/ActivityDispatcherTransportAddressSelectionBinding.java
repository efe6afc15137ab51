/*
 * Holds typed references to the views of the activity_dispatcher_transport_address_selection
 * layout, so callers reach each view as a field instead of looking it up again. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up every required child by
 * id, wraps the nested layoutWhereGoing view in its own binding, and hands everything to the
 * constructor. Because bind throws at the first id it cannot find, an instance only exists when
 * every @NonNull field holds a view.
 */
package com.lorrorel.dispatcher.databinding;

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
import com.lorrorel.dispatcher.R;

public final class ActivityDispatcherTransportAddressSelectionBinding implements ViewBinding {
  /**
   * The inflated layout root. bind also casts this same object into cdMain, so rootView and cdMain
   * always refer to one view.
   */
  @NonNull
  public final CoordinatorLayout rootView;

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
   * The binding of the included layout. It comes from
   * LayoutWhereGoingDispatcherTransportBinding.bind on the view with id layoutWhereGoing, and that
   * layout's children are reached through it.
   */
  @NonNull
  public final LayoutWhereGoingDispatcherTransportBinding layoutWhereGoing;

  @NonNull
  public final CircularProgressIndicator lloading;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final View vwTvDivider;

  @NonNull
  public final TextView tvSavedPlacesTitle;

  public ActivityDispatcherTransportAddressSelectionBinding(
      @NonNull CoordinatorLayout rootView, @NonNull CoordinatorLayout cdMain,
      @NonNull ConstraintLayout clMain, @NonNull ConstraintLayout clUsePoint,
      @NonNull BackButtonView ivBack, @NonNull AppCompatImageView ivDown,
      @NonNull AppCompatImageView ivPinMap, @NonNull AppCompatImageButton ivSatellite,
      @NonNull AppCompatImageButton ivTargetLocation,
      @NonNull LayoutWhereGoingDispatcherTransportBinding layoutWhereGoing,
      @NonNull CircularProgressIndicator lloading, @NonNull MapView mapView,
      @NonNull TextView tvAddress, @NonNull View vwTvDivider, @NonNull TextView tvSavedPlacesTitle) {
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
    this.vwTvDivider = vwTvDivider;
    this.tvSavedPlacesTitle = tvSavedPlacesTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the CoordinatorLayout given to the constructor, typed narrower than View so callers
    // need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityDispatcherTransportAddressSelectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent there is nothing to attach to. The inflater also has no parent to generate
    // layout params from, so the root's XML layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDispatcherTransportAddressSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attachToParent is true, so inflate returns the layout
    // root itself rather than parent. parent is still passed so the inflater can build matching
    // layout params. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_dispatcher_transport_address_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDispatcherTransportAddressSelectionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      // The root is cdMain itself. If the layout root is not a CoordinatorLayout, this cast throws
      // ClassCastException instead of reaching the missing-view error.
      CoordinatorLayout cdMain = (CoordinatorLayout) rootView;

      id = R.id.clMain;
      // The generic result is cast to the declared type at assignment. A view that has this id but
      // a different class throws ClassCastException; only a null result takes the break path.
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
      View layoutWhereGoing = ViewBindings.findChildViewById(rootView, id);
      if (layoutWhereGoing == null) {
        break missingId;
      }
      // The included layout is bound as soon as it is found. That call can throw for its own
      // missing children before the views below are checked.
      LayoutWhereGoingDispatcherTransportBinding binding_layoutWhereGoing = LayoutWhereGoingDispatcherTransportBinding.bind(layoutWhereGoing);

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

      id = R.id.vwTvDivider;
      View vwTvDivider = ViewBindings.findChildViewById(rootView, id);
      if (vwTvDivider == null) {
        break missingId;
      }

      id = R.id.tvSavedPlacesTitle;
      TextView tvSavedPlacesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSavedPlacesTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view. The root is passed both as rootView
      // and, through cdMain, again.
      return new ActivityDispatcherTransportAddressSelectionBinding((CoordinatorLayout) rootView,
          cdMain, clMain, clUsePoint, ivBack, ivDown, ivPinMap, ivSatellite, ivTargetLocation,
          binding_layoutWhereGoing, lloading, mapView, tvAddress, vwTvDivider, tvSavedPlacesTitle);
    }
    // Only the first missing id is reported, because checks run in field order and stop at the
    // first null. For example, with tvAddress and tvSavedPlacesTitle both absent, id still holds
    // R.id.tvAddress, and getResourceName turns it into that view's full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
