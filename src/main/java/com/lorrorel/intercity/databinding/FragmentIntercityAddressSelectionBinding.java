/*
 * Wraps an inflated fragment_intercity_address_selection view tree and exposes its
 * CoordinatorLayout root and fifteen required descendants, including a map, a progress indicator
 * and several image buttons. inflate creates the tree and delegates to bind. bind checks the
 * children one at a time in a fixed order and stops at the first missing id with a
 * NullPointerException naming it; otherwise it builds the binding. Every field is final and set
 * once, so a binding stays tied to the tree it was built from.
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
import com.lorrorel.core.components.LoadingButtonLayout;
import com.lorrorel.core.components.addressSelectionView.AddressSelectionView;
import com.lorrorel.intercity.R;

public final class FragmentIntercityAddressSelectionBinding implements ViewBinding {
  /**
   * The tree's root, returned by getRoot; bind passes the same object again as clRoot.
   */
  @NonNull public final CoordinatorLayout rootView;

  @NonNull
  public final AddressSelectionView addressSelectionView;

  @NonNull
  public final ConstraintLayout clMain;

  /**
   * Not looked up by id: bind casts the root itself into this field, so it is always identical to
   * rootView.
   */
  @NonNull
  public final CoordinatorLayout clRoot;

  @NonNull
  public final ConstraintLayout clUsePoint;

  /**
   * A ConstraintLayout Group; visibility set on it is applied to every view it references, not to
   * a view of its own.
   */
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

  @NonNull
  public final LoadingButtonLayout layoutButtonConfirm;

  @NonNull
  public final CircularProgressIndicator lloading;

  /**
   * Only the reference is held here; the Google Maps MapView still expects its host to forward
   * lifecycle calls such as onCreate, onResume and onDestroy.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView tvAddress;

  public FragmentIntercityAddressSelectionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AddressSelectionView addressSelectionView, @NonNull ConstraintLayout clMain,
      @NonNull CoordinatorLayout clRoot, @NonNull ConstraintLayout clUsePoint,
      @NonNull Group gpUsePoint, @NonNull Guideline guidelineCenter, @NonNull BackButtonView ivBack,
      @NonNull AppCompatImageView ivDown, @NonNull AppCompatImageView ivPinMap,
      @NonNull AppCompatImageButton ivSatellite, @NonNull AppCompatImageButton ivTargetLocation,
      @NonNull LoadingButtonLayout layoutButtonConfirm,
      @NonNull CircularProgressIndicator lloading, @NonNull MapView mapView,
      @NonNull TextView tvAddress) {
    this.rootView = rootView;
    this.addressSelectionView = addressSelectionView;
    this.clMain = clMain;
    this.clRoot = clRoot;
    this.clUsePoint = clUsePoint;
    this.gpUsePoint = gpUsePoint;
    this.guidelineCenter = guidelineCenter;
    this.ivBack = ivBack;
    this.ivDown = ivDown;
    this.ivPinMap = ivPinMap;
    this.ivSatellite = ivSatellite;
    this.ivTargetLocation = ivTargetLocation;
    this.layoutButtonConfirm = layoutButtonConfirm;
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
  public static FragmentIntercityAddressSelectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root's layout_ attributes are not
    // applied until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntercityAddressSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not passed to the inflater, so the returned view is always
    // the layout root and never the parent. Attaching happens afterwards through addView, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_intercity_address_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntercityAddressSelectionBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit. Any null lookup breaks out with id still set to
    // that view's id, and only a fully resolved tree reaches the return inside.
    missingId: {
      // Lookups run in field order. If both ivDown and mapView were missing, only ivDown would be
      // reported, because the first break ends the checks.
      id = R.id.addressSelectionView;
      AddressSelectionView addressSelectionView = ViewBindings.findChildViewById(rootView, id);
      if (addressSelectionView == null) {
        break missingId;
      }

      id = R.id.clMain;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      // This step performs no id lookup, so id still holds the clMain id, but no break can follow
      // from it. A root that is not a CoordinatorLayout throws ClassCastException here instead.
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

      id = R.id.layoutButtonConfirm;
      LoadingButtonLayout layoutButtonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonConfirm == null) {
        break missingId;
      }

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

      // The root appears twice in the argument list, first as rootView and again as clRoot, so
      // both fields share it.
      return new FragmentIntercityAddressSelectionBinding((CoordinatorLayout) rootView,
          addressSelectionView, clMain, clRoot, clUsePoint, gpUsePoint, guidelineCenter, ivBack,
          ivDown, ivPinMap, ivSatellite, ivTargetLocation, layoutButtonConfirm, lloading, mapView,
          tvAddress);
    }
    // Reached only by a break. getResourceName turns the saved id into its package:type/entry
    // name, e.g. a missing tvAddress gives a message ending in id/tvAddress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
