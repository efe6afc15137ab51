/*
 * Gives typed, named access to the views of the location selection layout, so callers use fields
 * instead of looking each view up by id. Both inflate methods build
 * R.layout.activity_location_selection and pass its root to bind. bind resolves every required
 * child in a fixed order and either returns a fully populated instance or throws, naming the first
 * id it could not find. The merchant info section is exposed as its own nested binding rather than
 * as a plain view.
 */
package com.lorrorel.communication.databinding;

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
import com.lorrorel.communication.R;
import com.lorrorel.core.components.BackButtonView;
import com.lorrorel.core.components.LoadingButtonLayout;
import com.lorrorel.core.components.addressSelectionView.AddressSelectionView;
import com.lorrorel.core.databinding.LayoutMerchantInfoWindowBinding;

/**
 * Every field is final and set once in the constructor, and bind is the path that checks that none
 * of them is null before the constructor runs.
 */
public final class ActivityLocationSelectionBinding implements ViewBinding {
  /**
   * The top-level view; clRoot refers to this same object.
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
  public final BackButtonView ivBackToOngoingTrip;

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
   * A nested binding, not a view: bind builds it from the child with id layoutMerchantInfo, so
   * that section's inner views are reached through this field.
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
   * Stores the references as given, with no null or type checks. Several parameters share a type,
   * such as the two ConstraintLayouts and the two AppCompatImageButtons, so a swapped argument
   * would still compile.
   */
  public ActivityLocationSelectionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AddressSelectionView addressSelectionView, @NonNull ConstraintLayout clMain,
      @NonNull CoordinatorLayout clRoot, @NonNull ConstraintLayout clUsePoint,
      @NonNull Group gpUsePoint, @NonNull Guideline guidelineCenter,
      @NonNull BackButtonView ivBackToOngoingTrip, @NonNull AppCompatImageView ivDown,
      @NonNull AppCompatImageView ivPinMap, @NonNull AppCompatImageButton ivSatellite,
      @NonNull AppCompatImageButton ivTargetLocation, @NonNull LoadingButtonLayout layoutButtonConfirm,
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
    this.ivBackToOngoingTrip = ivBackToOngoingTrip;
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

  @NonNull
  public static ActivityLocationSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the inflater can build matching layout params for the root. Attaching
    // is always left to the explicit addView below, which is why the last argument is false
    // whatever attachToParent is.
    View root = inflater.inflate(R.layout.activity_location_selection, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws a
      // NullPointerException. The view is attached before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationSelectionBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and reaching the
    // throw, while id still holds the id that was being looked up.
    missingId: {
      id = R.id.addressSelectionView;
      // If the view with this id has another class, the generic result's cast fails here with a
      // ClassCastException rather than the missing-view error.
      AddressSelectionView addressSelectionView = ViewBindings.findChildViewById(rootView, id);
      if (addressSelectionView == null) {
        break missingId;
      }

      id = R.id.clMain;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      // Taken from the root itself rather than looked up, so a root that is not a
      // CoordinatorLayout throws ClassCastException here, once the first two lookups have passed.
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

      id = R.id.ivBackToOngoingTrip;
      BackButtonView ivBackToOngoingTrip = ViewBindings.findChildViewById(rootView, id);
      if (ivBackToOngoingTrip == null) {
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
      View layoutMerchantInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutMerchantInfo == null) {
        break missingId;
      }
      // Built as soon as its container is found, so anything the nested bind throws surfaces
      // before the lookups that follow.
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

      // Reached only after all fifteen lookups succeed; the root is passed twice, as rootView and
      // as clRoot.
      return new ActivityLocationSelectionBinding((CoordinatorLayout) rootView, addressSelectionView,
          clMain, clRoot, clUsePoint, gpUsePoint, guidelineCenter, ivBackToOngoingTrip, ivDown,
          ivPinMap, ivSatellite, ivTargetLocation, layoutButtonConfirm, binding_layoutMerchantInfo,
          lloading, mapView, tvAddress);
    }
    // Turns the last attempted id into its full resource name. For example, if ivDown was absent,
    // the message ends with the package name followed by ":id/ivDown".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
