/*
 * Binds the courier screen for confirming multiple addresses to typed fields, using the same
 * inflate-then-bind path: inflate builds the view tree from the layout and hands it to bind. bind
 * resolves each required child by id and wraps the included confirmation layout in its own
 * binding. clRoot is the root itself rather than a looked-up child. Any missing required view
 * makes bind throw, so every returned instance has all fields set.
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
import com.lorrorel.courier.R;

/**
 * Every field is final and non-null once bind returns, so the views can be used directly for as
 * long as the binding is held.
 */
public final class FragmentCourierConfirmMultipleAddressBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AddressLoadingView addressLoading;

  @NonNull
  public final ConstraintLayout clPickUp;

  /**
   * Same object as rootView: bind assigns it by casting the root instead of searching for an id.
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
  public final BackButtonView ivClose;

  @NonNull
  public final AppCompatImageView ivDown;

  @NonNull
  public final AppCompatImageView ivPinMap;

  @NonNull
  public final AppCompatImageButton ivSatellite;

  @NonNull
  public final AppCompatImageButton ivTargetLocation;

  /**
   * Binding of the included confirmation layout; its inner views are reached through that
   * binding's fields, not through this class.
   */
  @NonNull
  public final LayoutCourierConfirmMultipleAddressBinding layoutConfirm;

  @NonNull
  public final MapView mapView;

  /**
   * Assigns the arguments without validation; only bind ensures each one refers to a view that
   * exists in the layout.
   */
  public FragmentCourierConfirmMultipleAddressBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AddressLoadingView addressLoading, @NonNull ConstraintLayout clPickUp,
      @NonNull CoordinatorLayout clRoot, @NonNull Group gpUsePoint,
      @NonNull Guideline guidelineCenter, @NonNull BackButtonView ivBack,
      @NonNull BackButtonView ivClose, @NonNull AppCompatImageView ivDown,
      @NonNull AppCompatImageView ivPinMap, @NonNull AppCompatImageButton ivSatellite,
      @NonNull AppCompatImageButton ivTargetLocation,
      @NonNull LayoutCourierConfirmMultipleAddressBinding layoutConfirm, @NonNull MapView mapView) {
    this.rootView = rootView;
    this.addressLoading = addressLoading;
    this.clPickUp = clPickUp;
    this.clRoot = clRoot;
    this.gpUsePoint = gpUsePoint;
    this.guidelineCenter = guidelineCenter;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivDown = ivDown;
    this.ivPinMap = ivPinMap;
    this.ivSatellite = ivSatellite;
    this.ivTargetLocation = ivTargetLocation;
    this.layoutConfirm = layoutConfirm;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourierConfirmMultipleAddressBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created without container layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourierConfirmMultipleAddressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the layout's own root, which
    // bind needs. Attaching to parent is done separately below.
    View root = inflater.inflate(R.layout.fragment_courier_confirm_multiple_address, parent, false);
    // A true flag requires a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourierConfirmMultipleAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups follow the field order, and the first one that returns null ends the block with id
    // still set to that view. For instance, if ivClose and mapView are both absent, ivClose is the
    // one reported.
    missingId: {
      id = R.id.addressLoading;
      AddressLoadingView addressLoading = ViewBindings.findChildViewById(rootView, id);
      if (addressLoading == null) {
        break missingId;
      }

      id = R.id.clPickUp;
      ConstraintLayout clPickUp = ViewBindings.findChildViewById(rootView, id);
      if (clPickUp == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // CoordinatorLayout; no id lookup is involved.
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

      id = R.id.ivClose;
      BackButtonView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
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
      View layoutConfirm = ViewBindings.findChildViewById(rootView, id);
      if (layoutConfirm == null) {
        break missingId;
      }
      // The nested bind checks the include's own children and may throw before mapView is ever
      // looked up.
      LayoutCourierConfirmMultipleAddressBinding binding_layoutConfirm = LayoutCourierConfirmMultipleAddressBinding.bind(layoutConfirm);

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // Runs only after all lookups passed; the root is passed both as rootView and as clRoot.
      return new FragmentCourierConfirmMultipleAddressBinding((CoordinatorLayout) rootView,
          addressLoading, clPickUp, clRoot, gpUsePoint, guidelineCenter, ivBack, ivClose, ivDown,
          ivPinMap, ivSatellite, ivTargetLocation, binding_layoutConfirm, mapView);
    }
    // Maps the id left by the failed lookup to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
