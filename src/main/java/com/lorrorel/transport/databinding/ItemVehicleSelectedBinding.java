/*
 * Binds a selected-vehicle list item: a vehicle image and name, an ETA, a fare and a pre-promo
 * fare, plus an info icon. inflate builds the item from its layout, and bind maps each id to a
 * field. Code that fills the item then reaches its views through these fields instead of repeated
 * lookups.
 */
package com.lorrorel.transport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.transport.R;

public final class ItemVehicleSelectedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This ConstraintLayout is nested inside the root; it is not the root itself. It is found by id
   * like the other children.
   */
  @NonNull
  public final ConstraintLayout clItemVehicle;

  @NonNull
  public final AppCompatImageView ivSeeInfo;

  @NonNull
  public final AppCompatImageView ivVehicle;

  @NonNull
  public final TextView tvFare;

  /**
   * A separate text view kept beside tvFare for the fare before a promotion. bind requires it to
   * exist in the layout regardless of what is later shown in it.
   */
  @NonNull
  public final TextView tvFareBeforePromo;

  @NonNull
  public final TextView tvVehicleEta;

  @NonNull
  public final TextView tvVehicleName;

  public ItemVehicleSelectedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemVehicle, @NonNull AppCompatImageView ivSeeInfo,
      @NonNull AppCompatImageView ivVehicle, @NonNull TextView tvFare, @NonNull TextView tvFareBeforePromo, @NonNull TextView tvVehicleEta,
      @NonNull TextView tvVehicleName) {
    this.rootView = rootView;
    this.clItemVehicle = clItemVehicle;
    this.ivSeeInfo = ivSeeInfo;
    this.ivVehicle = ivVehicle;
    this.tvFare = tvFare;
    this.tvFareBeforePromo = tvFareBeforePromo;
    this.tvVehicleEta = tvVehicleEta;
    this.tvVehicleName = tvVehicleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVehicleSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVehicleSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach false gives the item layout params that match the
    // parent. attachToParent true then adds it with addView.
    View root = inflater.inflate(R.layout.item_vehicle_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVehicleSelectedBinding bind(@NonNull View rootView) {
    // Each lookup searches the root's descendants through ViewBindings.findChildViewById. The
    // first null result breaks out with id still set to it. For example, a missing
    // tvFareBeforePromo is reported even if tvVehicleEta and tvVehicleName are also absent, since
    // those are never looked up.
    int id;
    missingId: {
      id = R.id.clItemVehicle;
      ConstraintLayout clItemVehicle = ViewBindings.findChildViewById(rootView, id);
      if (clItemVehicle == null) {
        break missingId;
      }

      id = R.id.ivSeeInfo;
      AppCompatImageView ivSeeInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivSeeInfo == null) {
        break missingId;
      }

      id = R.id.ivVehicle;
      AppCompatImageView ivVehicle = ViewBindings.findChildViewById(rootView, id);
      if (ivVehicle == null) {
        break missingId;
      }

      id = R.id.tvFare;
      TextView tvFare = ViewBindings.findChildViewById(rootView, id);
      if (tvFare == null) {
        break missingId;
      }

      id = R.id.tvFareBeforePromo;
      TextView tvFareBeforePromo = ViewBindings.findChildViewById(rootView, id);
      if (tvFareBeforePromo == null) {
        break missingId;
      }

      id = R.id.tvVehicleEta;
      TextView tvVehicleEta = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleEta == null) {
        break missingId;
      }

      id = R.id.tvVehicleName;
      TextView tvVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleName == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The root is cast to ConstraintLayout to
      // match the rootView field type.
      return new ItemVehicleSelectedBinding((ConstraintLayout) rootView, clItemVehicle, ivSeeInfo,
          ivVehicle, tvFare, tvFareBeforePromo, tvVehicleEta, tvVehicleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
