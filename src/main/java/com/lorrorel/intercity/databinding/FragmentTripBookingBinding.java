/*
 * Holds typed references to the views of the fragment_trip_booking layout. inflate produces an
 * unattached root, optionally adds it to a parent, and hands it to bind, which looks up each child
 * by id before the constructor stores them. Besides plain views, it holds a MapView and a nested
 * binding, layoutConfirm, which wraps an included layout. The nested binding is created during the
 * same lookup chain. The CoordinatorLayout root is exposed as both rootView and clRoot.
 */
package com.lorrorel.intercity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.lorrorel.core.components.BackButtonView;
import com.lorrorel.intercity.R;

public final class FragmentTripBookingBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout clPickUp;

  @NonNull
  public final CoordinatorLayout clRoot;

  @NonNull
  public final ConstraintLayout clUsePoint;

  @NonNull
  public final Group gpUsePoint;

  /**
   * A ConstraintLayout Guideline takes part only in positioning constraints and is never drawn.
   */
  @NonNull
  public final Guideline guidelineCenter;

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
   * Not a view but a binding built from the view found under R.id.layoutConfirm, giving typed
   * access to that included layout's children.
   */
  @NonNull
  public final LayoutIntercityMultipleAddressBinding layoutConfirm;

  @NonNull
  public final CircularProgressIndicator lloading;

  /**
   * A maps MapView renders only after its host forwards its lifecycle callbacks to it; this
   * binding only holds the reference and forwards none of them.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView tvAddress;

  public FragmentTripBookingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout clPickUp, @NonNull CoordinatorLayout clRoot,
      @NonNull ConstraintLayout clUsePoint, @NonNull Group gpUsePoint,
      @NonNull Guideline guidelineCenter, @NonNull BackButtonView ivBack,
      @NonNull AppCompatImageView ivDown, @NonNull AppCompatImageView ivPinMap,
      @NonNull AppCompatImageButton ivSatellite, @NonNull AppCompatImageButton ivTargetLocation,
      @NonNull LayoutIntercityMultipleAddressBinding layoutConfirm,
      @NonNull CircularProgressIndicator lloading, @NonNull MapView mapView,
      @NonNull TextView tvAddress) {
    this.rootView = rootView;
    this.clPickUp = clPickUp;
    this.clRoot = clRoot;
    this.clUsePoint = clUsePoint;
    this.gpUsePoint = gpUsePoint;
    this.guidelineCenter = guidelineCenter;
    this.ivBack = ivBack;
    this.ivDown = ivDown;
    this.ivPinMap = ivPinMap;
    this.ivSatellite = ivSatellite;
    this.ivTargetLocation = ivTargetLocation;
    this.layoutConfirm = layoutConfirm;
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
  public static FragmentTripBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTripBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root itself; attachment, if
    // requested, happens on the next lines and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_trip_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTripBookingBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id is reported in the exception below.
    int id;
    missingId: {
      id = R.id.clPickUp;
      ConstraintLayout clPickUp = ViewBindings.findChildViewById(rootView, id);
      if (clPickUp == null) {
        break missingId;
      }

      // The root is cast, not looked up, because findChildViewById never matches rootView itself.
      // A root of another class throws ClassCastException here, after clPickUp has already been
      // found.
      CoordinatorLayout clRoot = (CoordinatorLayout) rootView;

      id = R.id.clUsePoint;
      ConstraintLayout clUsePoint = ViewBindings.findChildViewById(rootView, id);
      if (clUsePoint == null) {
        break missingId;
      }

      id = R.id.gpUsePoint;
      Group gpUsePoint = ViewBindings.findChildViewById(rootView, id);
      if (gpUsePoint == null) {
        break missingId;
      }

      id = R.id.guidelineCenter;
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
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

      id = R.id.layoutConfirm;
      // Fetched as a plain View because the field holds a binding, not a view. An absent container
      // breaks out like any other id.
      View layoutConfirm = ViewBindings.findChildViewById(rootView, id);
      if (layoutConfirm == null) {
        break missingId;
      }
      // The included layout is bound in the middle of the chain. Any exception from that bind
      // propagates out of this method before lloading, mapView and tvAddress are looked up, and it
      // does not go through this method's missing-id message.
      LayoutIntercityMultipleAddressBinding binding_layoutConfirm = LayoutIntercityMultipleAddressBinding.bind(layoutConfirm);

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

      // Reached only when every lookup succeeded. The root appears twice, once as rootView and
      // once as clRoot.
      return new FragmentTripBookingBinding((CoordinatorLayout) rootView, clPickUp, clRoot,
          clUsePoint, gpUsePoint, guidelineCenter, ivBack, ivDown, ivPinMap, ivSatellite,
          ivTargetLocation, binding_layoutConfirm, lloading, mapView, tvAddress);
    }
    // id still holds the last id that was tried, so the name resolved here is the first child that
    // was absent in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
