/*
 * Holds typed references to the views of the fragment_kiosk_home layout, so a screen can use them
 * without searching the view tree each time. inflate builds the view tree from that layout and
 * passes its root to bind. bind can also be called directly on a tree that already exists. bind
 * looks up each required view by id in a fixed order, then either returns an instance with every
 * field set or throws, naming the first id it could not find. The layoutConfirm section is not
 * stored as a raw view but wrapped in its own LayoutKioskAddressBinding, whose bind runs as part
 * of this one.
 */
package com.lorrorel.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.lorrorel.core.components.BackButtonView;
import com.lorrorel.money.R;
import android.widget.LinearLayout;

public final class FragmentKioskHomeBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnSearchHere;

  @NonNull
  public final ConstraintLayout clPickUp;

  @NonNull
  public final CoordinatorLayout clRoot;

  @NonNull
  public final ConstraintLayout clUsePoint;

  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final BackButtonView ivBack;

  @NonNull
  public final AppCompatImageButton ivSatellite;

  @NonNull
  public final AppCompatImageButton ivTargetLocation;

  /**
   * Child binding for the included address section rather than a raw view; its views are reached
   * through that object's own fields.
   */
  @NonNull
  public final LayoutKioskAddressBinding layoutConfirm;

  @NonNull
  public final CircularProgressIndicator lloading;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final LinearLayout btnBox;

  public FragmentKioskHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnSearchHere, @NonNull ConstraintLayout clPickUp,
      @NonNull CoordinatorLayout clRoot, @NonNull ConstraintLayout clUsePoint,
      @NonNull Guideline guidelineCenter, @NonNull BackButtonView ivBack,
      @NonNull AppCompatImageButton ivSatellite, @NonNull AppCompatImageButton ivTargetLocation,
      @NonNull LayoutKioskAddressBinding layoutConfirm,
      @NonNull CircularProgressIndicator lloading, @NonNull MapView mapView, @NonNull LinearLayout btnBox) {
    this.rootView = rootView;
    this.btnSearchHere = btnSearchHere;
    this.clPickUp = clPickUp;
    this.clRoot = clRoot;
    this.clUsePoint = clUsePoint;
    this.guidelineCenter = guidelineCenter;
    this.ivBack = ivBack;
    this.ivSatellite = ivSatellite;
    this.ivTargetLocation = ivTargetLocation;
    this.layoutConfirm = layoutConfirm;
    this.lloading = lloading;
    this.mapView = mapView;
    this.btnBox = btnBox;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKioskHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKioskHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters from parent
    // while leaving attachment to the next step. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_kiosk_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKioskHomeBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id to report it.
    int id;
    // Each step sets id before its lookup, so when a break leaves this block, id still holds the
    // view that was not found. For example, if btnSearchHere is present but clPickUp is absent,
    // the message names clPickUp and no later view is checked.
    missingId: {
      id = R.id.btnSearchHere;
      MaterialButton btnSearchHere = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchHere == null) {
        break missingId;
      }

      id = R.id.clPickUp;
      ConstraintLayout clPickUp = ViewBindings.findChildViewById(rootView, id);
      if (clPickUp == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up, so bind requires rootView to be a
      // CoordinatorLayout. Any other root type fails with a ClassCastException before the
      // remaining lookups run.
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
      // Looked up as a plain View because it is handed to LayoutKioskAddressBinding.bind next,
      // which may itself throw if that section lacks views it requires.
      View layoutConfirm = ViewBindings.findChildViewById(rootView, id);
      if (layoutConfirm == null) {
        break missingId;
      }
      LayoutKioskAddressBinding binding_layoutConfirm = LayoutKioskAddressBinding.bind(layoutConfirm);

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

      id = R.id.btnBox;
      LinearLayout btnBox = ViewBindings.findChildViewById(rootView, id);
      if (btnBox == null) {
        break missingId;
      }

      return new FragmentKioskHomeBinding((CoordinatorLayout) rootView, btnSearchHere, clPickUp,
          clRoot, clUsePoint, guidelineCenter, ivBack, ivSatellite, ivTargetLocation,
          binding_layoutConfirm, lloading, mapView, btnBox);
    }
    // Turns the numeric id into its resource name for the message. This line is reached only after
    // a break, so the constructor call above never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
