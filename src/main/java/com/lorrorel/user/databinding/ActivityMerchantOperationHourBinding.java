/*
 * Holds typed references to the views of the merchant operation-hour layout, among them a map view
 * and a list for the hours. Instances come from inflating the layout or from binding an already
 * inflated root, and both inflate methods end in bind. bind finds each view by id under the root
 * in a fixed order and throws, naming the first id it cannot find, instead of returning a partial
 * binding. No included layouts are wrapped here, so every field is a plain view.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.lorrorel.core.components.BackButtonView;
import com.lorrorel.user.R;

/**
 * Every field is final and set once; rootView and clMain are the same object, since bind passes
 * the root for both.
 */
public final class ActivityMerchantOperationHourBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout clMain;

  @NonNull
  public final View dv1;

  @NonNull
  public final View dv2;

  @NonNull
  public final View dv3;

  @NonNull
  public final View dv4;

  @NonNull
  public final BackButtonView ivBack;

  @NonNull
  public final AppCompatImageView ivFav;

  @NonNull
  public final AppCompatImageView ivMerchantCircle;

  @NonNull
  public final AppCompatImageView ivShowOpeningHours;

  /**
   * The binding only stores this MapView; any lifecycle calls the Maps view needs are left to the
   * code that owns this binding.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView rcvOperationHour;

  @NonNull
  public final TextView tvMAddress;

  @NonNull
  public final TextView tvMName;

  @NonNull
  public final TextView tvMerchantCategory;

  @NonNull
  public final TextView tvMerchantOpenedTime;

  @NonNull
  public final TextView tvMerchantRating;

  @NonNull
  public final TextView tvOrderMinimumAmount;

  /**
   * Only stores the views it is given; all lookups and checks happen in bind.
   */
  public ActivityMerchantOperationHourBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout clMain, @NonNull View dv1, @NonNull View dv2, @NonNull View dv3,
      @NonNull View dv4, @NonNull BackButtonView ivBack, @NonNull AppCompatImageView ivFav,
      @NonNull AppCompatImageView ivMerchantCircle, @NonNull AppCompatImageView ivShowOpeningHours,
      @NonNull MapView mapView, @NonNull RecyclerView rcvOperationHour, @NonNull TextView tvMAddress,
      @NonNull TextView tvMName, @NonNull TextView tvMerchantCategory,
      @NonNull TextView tvMerchantOpenedTime, @NonNull TextView tvMerchantRating,
      @NonNull TextView tvOrderMinimumAmount) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.dv1 = dv1;
    this.dv2 = dv2;
    this.dv3 = dv3;
    this.dv4 = dv4;
    this.ivBack = ivBack;
    this.ivFav = ivFav;
    this.ivMerchantCircle = ivMerchantCircle;
    this.ivShowOpeningHours = ivShowOpeningHours;
    this.mapView = mapView;
    this.rcvOperationHour = rcvOperationHour;
    this.tvMAddress = tvMAddress;
    this.tvMName = tvMName;
    this.tvMerchantCategory = tvMerchantCategory;
    this.tvMerchantOpenedTime = tvMerchantOpenedTime;
    this.tvMerchantRating = tvMerchantRating;
    this.tvOrderMinimumAmount = tvOrderMinimumAmount;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMerchantOperationHourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchantOperationHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only informs the root's layout params, and attaching happens below, so
    // attachToParent true needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.activity_merchant_operation_hour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run from dv1 through tvOrderMinimumAmount in that order, and the first absent view ends
   * the block, so if both ivFav and mapView are missing only ivFav is named in the exception.
   */
  @NonNull
  public static ActivityMerchantOperationHourBinding bind(@NonNull View rootView) {
    // Leaves the labelled block with the id of the first view that is missing.
    int id;
    missingId: {
      // The root is clMain itself, so it is cast rather than searched for; a root of another type
      // fails here with ClassCastException before any id is checked.
      CoordinatorLayout clMain = (CoordinatorLayout) rootView;

      id = R.id.dv1;
      View dv1 = ViewBindings.findChildViewById(rootView, id);
      if (dv1 == null) {
        break missingId;
      }

      id = R.id.dv2;
      View dv2 = ViewBindings.findChildViewById(rootView, id);
      if (dv2 == null) {
        break missingId;
      }

      id = R.id.dv3;
      View dv3 = ViewBindings.findChildViewById(rootView, id);
      if (dv3 == null) {
        break missingId;
      }

      id = R.id.dv4;
      View dv4 = ViewBindings.findChildViewById(rootView, id);
      if (dv4 == null) {
        break missingId;
      }

      id = R.id.ivBack;
      BackButtonView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivFav;
      AppCompatImageView ivFav = ViewBindings.findChildViewById(rootView, id);
      if (ivFav == null) {
        break missingId;
      }

      id = R.id.ivMerchantCircle;
      AppCompatImageView ivMerchantCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivMerchantCircle == null) {
        break missingId;
      }

      id = R.id.ivShowOpeningHours;
      AppCompatImageView ivShowOpeningHours = ViewBindings.findChildViewById(rootView, id);
      if (ivShowOpeningHours == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.rcvOperationHour;
      RecyclerView rcvOperationHour = ViewBindings.findChildViewById(rootView, id);
      if (rcvOperationHour == null) {
        break missingId;
      }

      id = R.id.tvMAddress;
      TextView tvMAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvMAddress == null) {
        break missingId;
      }

      id = R.id.tvMName;
      TextView tvMName = ViewBindings.findChildViewById(rootView, id);
      if (tvMName == null) {
        break missingId;
      }

      id = R.id.tvMerchantCategory;
      TextView tvMerchantCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantCategory == null) {
        break missingId;
      }

      id = R.id.tvMerchantOpenedTime;
      TextView tvMerchantOpenedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantOpenedTime == null) {
        break missingId;
      }

      id = R.id.tvMerchantRating;
      TextView tvMerchantRating = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantRating == null) {
        break missingId;
      }

      id = R.id.tvOrderMinimumAmount;
      TextView tvOrderMinimumAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderMinimumAmount == null) {
        break missingId;
      }

      // Reached only after all sixteen child lookups have succeeded, with the root passed twice,
      // as rootView and as clMain.
      return new ActivityMerchantOperationHourBinding((CoordinatorLayout) rootView, clMain, dv1, dv2,
          dv3, dv4, ivBack, ivFav, ivMerchantCircle, ivShowOpeningHours, mapView, rcvOperationHour,
          tvMAddress, tvMName, tvMerchantCategory, tvMerchantOpenedTime, tvMerchantRating,
          tvOrderMinimumAmount);
    }
    // id holds the first id that was not found, and its full resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
