/*
 * Gives typed access to the views of the fragment_transport_multiple_address layout. It follows
 * the same path as the other bindings here: inflate builds the layout, bind resolves each required
 * child by id in order, and the constructor stores the results. The first absent child stops
 * binding with a NullPointerException that carries the child's resource name. The layoutConfirm
 * child is held as a nested LayoutTransportMultipleAddressBinding, so its inner views are reached
 * through that object.
 */
package com.lorrorel.transport.databinding;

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
import com.lorrorel.transport.R;

/**
 * All fields are final and fixed at construction; rebinding the same layout creates a separate
 * instance.
 */
public final class FragmentTransportMultipleAddressBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout clPickUp;

  /**
   * Filled with the root view itself, not found by id, so it is the same object as rootView.
   */
  @NonNull
  public final CoordinatorLayout clRoot;

  @NonNull
  public final ConstraintLayout clUsePoint;

  @NonNull
  public final Group gpUsePoint;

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
   * A nested binding wrapped around the child with id layoutConfirm, not the child view itself.
   */
  @NonNull
  public final LayoutTransportMultipleAddressBinding layoutConfirm;

  @NonNull
  public final CircularProgressIndicator lloading;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView tvAddress;

  /**
   * Assigns arguments without checking them; only bind makes sure each one was actually found.
   */
  public FragmentTransportMultipleAddressBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout clPickUp, @NonNull CoordinatorLayout clRoot,
      @NonNull ConstraintLayout clUsePoint, @NonNull Group gpUsePoint,
      @NonNull Guideline guidelineCenter, @NonNull BackButtonView ivBack,
      @NonNull AppCompatImageView ivDown, @NonNull AppCompatImageView ivPinMap,
      @NonNull AppCompatImageButton ivSatellite, @NonNull AppCompatImageButton ivTargetLocation,
      @NonNull LayoutTransportMultipleAddressBinding layoutConfirm,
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
  public static FragmentTransportMultipleAddressBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the returned root has no container layout params and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransportMultipleAddressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the inflater returns the layout's own root,
    // which is what bind expects. If attachToParent is true, the next lines attach the root, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_transport_multiple_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransportMultipleAddressBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup exits this block early, leaving id set to the view that failed.
    missingId: {
      id = R.id.clPickUp;
      ConstraintLayout clPickUp = ViewBindings.findChildViewById(rootView, id);
      if (clPickUp == null) {
        break missingId;
      }

      // Runs only once clPickUp has been found. A root that is not a CoordinatorLayout fails here
      // with ClassCastException, not with the missing-id message.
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
      // Fetched as an untyped View because it is immediately wrapped in its own binding.
      View layoutConfirm = ViewBindings.findChildViewById(rootView, id);
      if (layoutConfirm == null) {
        break missingId;
      }
      // The nested bind runs before lloading, mapView and tvAddress are looked up.
      LayoutTransportMultipleAddressBinding binding_layoutConfirm = LayoutTransportMultipleAddressBinding.bind(layoutConfirm);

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

      // Passes rootView twice in effect, once as the cast root and once as clRoot.
      return new FragmentTransportMultipleAddressBinding((CoordinatorLayout) rootView, clPickUp,
          clRoot, clUsePoint, gpUsePoint, guidelineCenter, ivBack, ivDown, ivPinMap, ivSatellite,
          ivTargetLocation, binding_layoutConfirm, lloading, mapView, tvAddress);
    }
    // getResourceName gives a name of the form package:id/entry; for an absent mapView, the
    // message ends in id/mapView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
