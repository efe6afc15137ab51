/*
 * Binds the address-selection screen layout to typed fields, so callers can reach its views
 * without their own id lookups. inflate builds the view tree from the layout resource and passes
 * its root to bind. bind finds each required child by id and passes them all to the constructor.
 * The fields hold the views inside that tree, and getRoot returns the top CoordinatorLayout. The
 * included merchant-info layout is held as its own nested binding rather than as a view, and a
 * missing required child makes bind throw a NullPointerException that names the first absent id.
 */
package com.lorrorel.address.databinding;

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
import com.lorrorel.address.R;
import com.lorrorel.core.components.BackButtonView;
import com.lorrorel.core.components.LoadingButtonLayout;
import com.lorrorel.core.components.addressSelectionView.AddressSelectionView;
import com.lorrorel.core.databinding.LayoutMerchantInfoWindowBinding;

public final class FragmentAddressSelectionBinding implements ViewBinding {
  /**
   * The top of the inflated tree; bind also stores this same object as clRoot.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AddressSelectionView addressSelectionView;

  @NonNull
  public final ConstraintLayout clMain;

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

  @NonNull
  public final LoadingButtonLayout layoutButtonConfirm;

  /**
   * Holds a binding for the included merchant-info layout rather than the view itself, so its
   * inner views are reached through that object.
   */
  @NonNull
  public final LayoutMerchantInfoWindowBinding layoutMerchantInfo;

  @NonNull
  public final CircularProgressIndicator lloading;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView tvAddress;

  /**
   * Stores each reference as given with no null checks of its own; bind finds and checks every
   * view before it calls this, and it passes the root twice, as rootView and as clRoot.
   */
  public FragmentAddressSelectionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AddressSelectionView addressSelectionView, @NonNull ConstraintLayout clMain,
      @NonNull CoordinatorLayout clRoot, @NonNull ConstraintLayout clUsePoint,
      @NonNull Group gpUsePoint, @NonNull Guideline guidelineCenter, @NonNull BackButtonView ivBack,
      @NonNull AppCompatImageView ivDown, @NonNull AppCompatImageView ivPinMap,
      @NonNull AppCompatImageButton ivSatellite,
      @NonNull AppCompatImageButton ivTargetLocation,
      @NonNull LoadingButtonLayout layoutButtonConfirm,
      @NonNull LayoutMerchantInfoWindowBinding layoutMerchantInfo,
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
    this.layoutMerchantInfo = layoutMerchantInfo;
    this.lloading = lloading;
    this.mapView = mapView;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the tree is returned unattached and the root's layout attributes have
   * no parent to resolve against.
   */
  @NonNull
  public static FragmentAddressSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when attaching, so this call returns the layout's own root rather than
    // the parent; the parent is still passed so the root gets layout params that fit it.
    View root = inflater.inflate(R.layout.fragment_address_selection, parent, false);
    // When attachToParent is true the parent must be non-null, because it is used here without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressSelectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The checks run in a fixed order, so when several views are missing only the first in this
    // sequence is named; id is set before each lookup, so at the break it holds that view's id.
    missingId: {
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

      // The root is itself clRoot, so it is taken by a cast instead of a child lookup and needs no
      // null check.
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

      id = R.id.layoutMerchantInfo;
      // This is the root of an included layout, so it is found as a plain View and only its
      // presence is checked here.
      View layoutMerchantInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutMerchantInfo == null) {
        break missingId;
      }
      // Hands the included view to that layout's own bind and stores the result in place of the
      // view.
      LayoutMerchantInfoWindowBinding binding_layoutMerchantInfo = LayoutMerchantInfoWindowBinding.bind(layoutMerchantInfo);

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

      // Reached only when every lookup has succeeded; the cast expects the layout root to be a
      // CoordinatorLayout.
      return new FragmentAddressSelectionBinding((CoordinatorLayout) rootView, addressSelectionView,
          clMain, clRoot, clUsePoint, gpUsePoint, guidelineCenter, ivBack, ivDown, ivPinMap,
          ivSatellite, ivTargetLocation, layoutButtonConfirm, binding_layoutMerchantInfo, lloading,
          mapView, tvAddress);
    }
    // Turns the numeric id into its resource name in package:type/entry form, so the message names
    // the view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
