/*
 * Gives typed access to the views of the fragment_transport_address_selection layout, so callers
 * read fields instead of searching by id. Both inflate overloads create the layout and pass its
 * root to bind. bind looks up each required child in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. When every lookup succeeds, bind hands
 * the views to the constructor, which only stores them. The layoutMerchantInfo child is kept as a
 * nested LayoutMerchantInfoWindowBinding rather than as a plain view.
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
import androidx.cardview.widget.CardView;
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
import com.lorrorel.core.databinding.LayoutMerchantInfoWindowBinding;
import com.lorrorel.transport.R;

/**
 * Implementing ViewBinding lets code written for any binding reach the root through getRoot. Every
 * field is final and set once, so an instance points at the same view objects for its whole life;
 * inflating or binding again gives a new instance.
 */
public final class FragmentTransportAddressSelectionBinding implements ViewBinding {
  /**
   * The same object is also stored in clRoot, because bind fills that field by casting this root.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AddressSelectionView addressSelectionView;

  @NonNull
  public final ConstraintLayout clMain;

  /**
   * Not looked up by id: bind assigns the root view itself here, so clRoot and rootView are one
   * object.
   */
  @NonNull
  public final CoordinatorLayout clRoot;

  @NonNull
  public final ConstraintLayout clUsePoint;

  @NonNull
  public final CardView cvUpFrontPricing;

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
   * This is a nested binding built from the child with id layoutMerchantInfo, not a view; reach
   * that child's inner views through its fields.
   */
  @NonNull
  public final LayoutMerchantInfoWindowBinding layoutMerchantInfo;

  @NonNull
  public final CircularProgressIndicator lloading;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvUpFrontPricing;

  public FragmentTransportAddressSelectionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AddressSelectionView addressSelectionView, @NonNull ConstraintLayout clMain,
      @NonNull CoordinatorLayout clRoot, @NonNull ConstraintLayout clUsePoint,
      @NonNull CardView cvUpFrontPricing, @NonNull Group gpUsePoint,
      @NonNull Guideline guidelineCenter, @NonNull BackButtonView ivBack,
      @NonNull AppCompatImageView ivDown, @NonNull AppCompatImageView ivPinMap,
      @NonNull AppCompatImageButton ivSatellite, @NonNull AppCompatImageButton ivTargetLocation,
      @NonNull LoadingButtonLayout layoutButtonConfirm,
      @NonNull LayoutMerchantInfoWindowBinding layoutMerchantInfo,
      @NonNull CircularProgressIndicator lloading, @NonNull MapView mapView,
      @NonNull TextView tvAddress, @NonNull TextView tvUpFrontPricing) {
    this.rootView = rootView;
    this.addressSelectionView = addressSelectionView;
    this.clMain = clMain;
    this.clRoot = clRoot;
    this.clUsePoint = clUsePoint;
    this.cvUpFrontPricing = cvUpFrontPricing;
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
    this.tvUpFrontPricing = tvUpFrontPricing;
  }

  /**
   * Narrows ViewBinding's View return type to CoordinatorLayout, so callers get the root's
   * concrete class without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransportAddressSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is attached
    // nowhere; the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransportAddressSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true. With true, LayoutInflater would
    // return the parent instead of the new root, and bind would then search the wrong view. The
    // parent here only supplies layout params, and attaching is done on the next lines.
    View root = inflater.inflate(R.layout.fragment_transport_address_selection, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransportAddressSelectionBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so after a break it identifies the view that
    // was absent.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below; reaching the return
    // means all required views were found.
    missingId: {
      id = R.id.addressSelectionView;
      // findChildViewById searches rootView's descendants and returns null when the id is absent.
      // Its generic result is cast on assignment, so a view of another class under this id fails
      // with ClassCastException rather than the missing-view error.
      AddressSelectionView addressSelectionView = ViewBindings.findChildViewById(rootView, id);
      if (addressSelectionView == null) {
        break missingId;
      }

      id = R.id.clMain;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a CoordinatorLayout. It
      // runs only after addressSelectionView and clMain were found, because a missing one leaves
      // the block first.
      CoordinatorLayout clRoot = (CoordinatorLayout) rootView;

      id = R.id.clUsePoint;
      ConstraintLayout clUsePoint = ViewBindings.findChildViewById(rootView, id);
      if (clUsePoint == null) {
        break missingId;
      }

      id = R.id.cvUpFrontPricing;
      CardView cvUpFrontPricing = ViewBindings.findChildViewById(rootView, id);
      if (cvUpFrontPricing == null) {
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
      // Looked up as a plain View because only the nested binding is kept, but the null check
      // still gives this child its own error message.
      View layoutMerchantInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutMerchantInfo == null) {
        break missingId;
      }
      // The nested binding resolves the views inside this child. It runs before lloading and the
      // later views are looked up.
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

      id = R.id.tvUpFrontPricing;
      TextView tvUpFrontPricing = ViewBindings.findChildViewById(rootView, id);
      if (tvUpFrontPricing == null) {
        break missingId;
      }

      // rootView is cast again here and passed next to clRoot, so both fields receive the same
      // object.
      return new FragmentTransportAddressSelectionBinding((CoordinatorLayout) rootView,
          addressSelectionView, clMain, clRoot, clUsePoint, cvUpFrontPricing, gpUsePoint,
          guidelineCenter, ivBack, ivDown, ivPinMap, ivSatellite, ivTargetLocation,
          layoutButtonConfirm, binding_layoutMerchantInfo, lloading, mapView, tvAddress,
          tvUpFrontPricing);
    }
    // Reached only through a break. getResourceName expands the saved id into a full name of the
    // form package:id/entry; for example, if tvAddress were absent, the name would end in
    // id/tvAddress.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, since the search stops at the first null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
