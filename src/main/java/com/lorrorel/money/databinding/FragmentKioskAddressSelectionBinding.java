/*
 * Holds typed references to the views of the fragment_kiosk_address_selection layout, which
 * combines a map view, image buttons, a loading indicator, a custom address selection view, a back
 * button and a loading button layout. Callers either inflate through one of the two inflate
 * methods or call bind on a root they already have. In both paths bind resolves fourteen children
 * by id in a fixed order, then builds the instance from them and the root. A missing child makes
 * bind throw a NullPointerException naming the first id not found. A root that is not a
 * CoordinatorLayout throws ClassCastException instead.
 */
package com.lorrorel.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.lorrorel.core.components.BackButtonView;
import com.lorrorel.core.components.LoadingButtonLayout;
import com.lorrorel.core.components.addressSelectionView.AddressSelectionView;
import com.lorrorel.money.R;

public final class FragmentKioskAddressSelectionBinding implements ViewBinding {
  /**
   * Root of the inflated tree. Through bind, clRoot holds this same object.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AddressSelectionView addressSelectionView;

  @NonNull
  public final MaterialButton btnSearchHere;

  /**
   * Unlike clRoot, this field is found by id among the root's descendants, so it is a separate
   * ConstraintLayout and not the root.
   */
  @NonNull
  public final ConstraintLayout clMain;

  /**
   * Filled by casting the root, not by a lookup. Through bind it is always the same instance as
   * rootView.
   */
  @NonNull
  public final CoordinatorLayout clRoot;

  @NonNull
  public final ConstraintLayout clUsePoint;

  /**
   * A Guideline is itself a view in the hierarchy, so bind requires it like every other child, and
   * a layout lacking it fails to bind.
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

  @NonNull
  public final LoadingButtonLayout layoutButtonConfirm;

  @NonNull
  public final CircularProgressIndicator lloading;

  /**
   * Only the reference is held here. Nothing in this class drives the map view.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView tvAddress;

  /**
   * Stores the sixteen references without checks. Non-null values are guaranteed only when the
   * instance comes from bind.
   */
  public FragmentKioskAddressSelectionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AddressSelectionView addressSelectionView, @NonNull MaterialButton btnSearchHere,
      @NonNull ConstraintLayout clMain, @NonNull CoordinatorLayout clRoot,
      @NonNull ConstraintLayout clUsePoint, @NonNull Guideline guidelineCenter,
      @NonNull BackButtonView ivBack, @NonNull AppCompatImageView ivDown,
      @NonNull AppCompatImageView ivPinMap, @NonNull AppCompatImageButton ivSatellite,
      @NonNull AppCompatImageButton ivTargetLocation, @NonNull LoadingButtonLayout layoutButtonConfirm,
      @NonNull CircularProgressIndicator lloading, @NonNull MapView mapView,
      @NonNull TextView tvAddress) {
    this.rootView = rootView;
    this.addressSelectionView = addressSelectionView;
    this.btnSearchHere = btnSearchHere;
    this.clMain = clMain;
    this.clRoot = clRoot;
    this.clUsePoint = clUsePoint;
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

  /**
   * Declared as CoordinatorLayout rather than View, so callers get the root's concrete type.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKioskAddressSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root starts without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKioskAddressSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns the layout root itself,
    // with parent used only for layout params. addView then attaches it, which fails on a null
    // parent if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_kiosk_address_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKioskAddressSelectionBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing id is reported below.
    int id;
    // A null result from any lookup breaks out of this labeled block before the return, leaving id
    // set to the id that failed. For example, if ivSatellite is absent, the first seven lookups
    // succeed, id is R.id.ivSatellite at the break, and the error names that entry.
    missingId: {
      id = R.id.addressSelectionView;
      AddressSelectionView addressSelectionView = ViewBindings.findChildViewById(rootView, id);
      if (addressSelectionView == null) {
        break missingId;
      }

      id = R.id.btnSearchHere;
      MaterialButton btnSearchHere = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchHere == null) {
        break missingId;
      }

      // findChildViewById searches the root's descendants and yields null when no view has the id,
      // which the check below turns into the failure path.
      id = R.id.clMain;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      // The cast sits between lookups, so a non-CoordinatorLayout root only fails here if the
      // three lookups above all succeed.
      CoordinatorLayout clRoot = (CoordinatorLayout) rootView;

      id = R.id.clUsePoint;
      ConstraintLayout clUsePoint = ViewBindings.findChildViewById(rootView, id);
      if (clUsePoint == null) {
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
      // The view found under this id must be a MapView, matching the declared field type.
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      return new FragmentKioskAddressSelectionBinding((CoordinatorLayout) rootView,
          addressSelectionView, btnSearchHere, clMain, clRoot, clUsePoint, guidelineCenter, ivBack,
          ivDown, ivPinMap, ivSatellite, ivTargetLocation, layoutButtonConfirm, lloading, mapView,
          tvAddress);
    }
    // Reached only by a break out of the labeled block. getResourceName converts id into its
    // package:type/entry form, so the message identifies the missing layout entry instead of a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
