/*
 * Binds the views of the courier address-selection screen layout to typed final fields, so callers
 * can reach them without repeated lookups. Callers either inflate the layout through one of the
 * inflate overloads, which then hand the new root to bind, or pass an already inflated root
 * straight to bind. bind looks up each required child by id and wraps the included merchant-info
 * layout in its own binding. It then builds the instance, or throws if any view is absent, so no
 * partial binding is ever returned. getRoot exposes the CoordinatorLayout at the top of the
 * hierarchy.
 */
package com.lorrorel.courier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.lorrorel.core.components.AddressLoadingView;
import com.lorrorel.core.components.BackButtonView;
import com.lorrorel.core.components.LoadingButton;
import com.lorrorel.core.databinding.LayoutMerchantInfoWindowBinding;
import com.lorrorel.courier.R;
import com.lorrorel.courier.components.CourierAddressSelectionView;

/**
 * All fields are final, set once in the constructor and marked non-null, so code holding an
 * instance may use any view without null checks.
 */
public final class FragmentCourierAddressSelectionBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AddressLoadingView addressLoading;

  @NonNull
  public final CourierAddressSelectionView addressSelectionView;

  @NonNull
  public final LoadingButton btnConfirm;

  @NonNull
  public final ConstraintLayout clMain;

  /**
   * Not looked up by id: bind fills it with the root itself cast to CoordinatorLayout, so it is
   * always the same object as rootView.
   */
  @NonNull
  public final CoordinatorLayout clRoot;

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
   * Holds the binding of an included layout rather than a view; that layout's children are reached
   * through its own fields.
   */
  @NonNull
  public final LayoutMerchantInfoWindowBinding layoutMerchantInfo;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final View popBackGroundMap;

  /**
   * Stores the arguments as given without checking them; bind is the path that guarantees every
   * view was actually found.
   */
  public FragmentCourierAddressSelectionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AddressLoadingView addressLoading,
      @NonNull CourierAddressSelectionView addressSelectionView,
      @NonNull LoadingButton btnConfirm, @NonNull ConstraintLayout clMain,
      @NonNull CoordinatorLayout clRoot, @NonNull Group gpUsePoint,
      @NonNull Guideline guidelineCenter, @NonNull BackButtonView ivBack,
      @NonNull AppCompatImageView ivDown, @NonNull AppCompatImageView ivPinMap,
      @NonNull AppCompatImageButton ivSatellite, @NonNull AppCompatImageButton ivTargetLocation,
      @NonNull LayoutMerchantInfoWindowBinding layoutMerchantInfo, @NonNull MapView mapView, @NonNull View popBackGroundMap) {
    this.rootView = rootView;
    this.addressLoading = addressLoading;
    this.addressSelectionView = addressSelectionView;
    this.btnConfirm = btnConfirm;
    this.clMain = clMain;
    this.clRoot = clRoot;
    this.gpUsePoint = gpUsePoint;
    this.guidelineCenter = guidelineCenter;
    this.ivBack = ivBack;
    this.ivDown = ivDown;
    this.ivPinMap = ivPinMap;
    this.ivSatellite = ivSatellite;
    this.ivTargetLocation = ivTargetLocation;
    this.layoutMerchantInfo = layoutMerchantInfo;
    this.mapView = mapView;
    this.popBackGroundMap = popBackGroundMap;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourierAddressSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourierAddressSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent only supplies the root's layout params. With
    // true, inflate would return the parent instead of the inflated root, and bind would search
    // the wrong view.
    View root = inflater.inflate(R.layout.fragment_courier_address_selection, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourierAddressSelectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run in field order, so when several views are absent the exception names the first
    // one checked. For example, with both btnConfirm and mapView missing it reports btnConfirm.
    missingId: {
      id = R.id.addressLoading;
      AddressLoadingView addressLoading = ViewBindings.findChildViewById(rootView, id);
      if (addressLoading == null) {
        break missingId;
      }

      id = R.id.addressSelectionView;
      CourierAddressSelectionView addressSelectionView = ViewBindings.findChildViewById(rootView, id);
      if (addressSelectionView == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      LoadingButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.clMain;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      // Needs no lookup or null check, but the cast throws ClassCastException if the layout's top
      // view is not a CoordinatorLayout.
      CoordinatorLayout clRoot = (CoordinatorLayout) rootView;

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

      id = R.id.layoutMerchantInfo;
      View layoutMerchantInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutMerchantInfo == null) {
        break missingId;
      }
      // Delegates to the included layout's own bind, which can throw its own missing-view error
      // for views nested inside that include.
      LayoutMerchantInfoWindowBinding binding_layoutMerchantInfo = LayoutMerchantInfoWindowBinding.bind(layoutMerchantInfo);

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.popBackGroundMap;
      View popBackGroundMap = ViewBindings.findChildViewById(rootView, id);
      if (popBackGroundMap == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root appears twice, once as rootView and
      // once as clRoot.
      return new FragmentCourierAddressSelectionBinding((CoordinatorLayout) rootView, addressLoading,
          addressSelectionView, btnConfirm, clMain, clRoot, gpUsePoint, guidelineCenter, ivBack,
          ivDown, ivPinMap, ivSatellite, ivTargetLocation, binding_layoutMerchantInfo, mapView, popBackGroundMap);
    }
    // Turns the numeric id left by the failing step into its resource name, so the message
    // identifies the view as it is named in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
