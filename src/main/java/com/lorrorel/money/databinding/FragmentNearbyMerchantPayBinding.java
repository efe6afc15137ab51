/*
 * Gives typed references to the views of the fragment_nearby_merchant_pay layout, so callers skip
 * repeated id lookups. Either inflate overload builds the view tree and passes it to bind. bind
 * resolves each required child by id and builds the holder; a missing child aborts with an
 * exception naming the absent id. The root CoordinatorLayout is exposed twice, as rootView and as
 * clRoot, and both fields refer to the same object.
 */
package com.lorrorel.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.lorrorel.core.components.BackButtonView;
import com.lorrorel.money.R;

public final class FragmentNearbyMerchantPayBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout clRoot;

  @NonNull
  public final BackButtonView ivBack;

  @NonNull
  public final AppCompatImageButton ivSatellite;

  @NonNull
  public final AppCompatImageButton ivTargetLocation;

  @NonNull
  public final MapView mapView;

  public FragmentNearbyMerchantPayBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout clRoot, @NonNull BackButtonView ivBack,
      @NonNull AppCompatImageButton ivSatellite,
      @NonNull AppCompatImageButton ivTargetLocation, @NonNull MapView mapView) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivBack = ivBack;
    this.ivSatellite = ivSatellite;
    this.ivTargetLocation = ivTargetLocation;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent, so the root gets no parent-derived layout params and
   * is not attached anywhere.
   */
  @NonNull
  public static FragmentNearbyMerchantPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so the parent only supplies layout params. The view
   * is then added explicitly when attachToParent is true, which requires a non-null parent or
   * addView fails.
   */
  @NonNull
  public static FragmentNearbyMerchantPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_nearby_merchant_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must itself be a CoordinatorLayout, otherwise the first cast throws
   * ClassCastException before any child lookup runs.
   */
  @NonNull
  public static FragmentNearbyMerchantPayBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path while id still
    // holds the id that was just searched for.
    missingId: {
      // The root is taken by cast rather than by id lookup, since it is the view passed in rather
      // than one of its children.
      CoordinatorLayout clRoot = (CoordinatorLayout) rootView;

      id = R.id.ivBack;
      BackButtonView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      return new FragmentNearbyMerchantPayBinding((CoordinatorLayout) rootView, clRoot, ivBack,
          ivSatellite, ivTargetLocation, mapView);
    }
    // Example: if ivBack and ivSatellite are found but ivTargetLocation is not, id equals
    // R.id.ivTargetLocation here, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
