/*
 * Keeps typed handles to the views of the item_upgrade_vehicle_selected layout, which carries the
 * same views as the item_upgrade_vehicle binding plus ivSeeInfo. inflate builds the tree and hands
 * it to bind. bind uses the ConstraintLayout root as clItemVehicle and looks up five children by
 * id, returning a complete binding or throwing with the name of the first one missing.
 */
package com.lorrorel.transport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.transport.R;

public final class ItemUpgradeVehicleSelectedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * When built by bind, holds the root itself, so it and rootView refer to the same view.
   */
  @NonNull
  public final ConstraintLayout clItemVehicle;

  @NonNull
  public final AppCompatImageView ivSeeInfo;

  @NonNull
  public final AppCompatImageView ivVehicle;

  @NonNull
  public final AppCompatTextView tvFare;

  @NonNull
  public final AppCompatTextView tvVehicleEta;

  @NonNull
  public final AppCompatTextView tvVehicleName;

  public ItemUpgradeVehicleSelectedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemVehicle, @NonNull AppCompatImageView ivSeeInfo,
      @NonNull AppCompatImageView ivVehicle, @NonNull AppCompatTextView tvFare,
      @NonNull AppCompatTextView tvVehicleEta, @NonNull AppCompatTextView tvVehicleName) {
    this.rootView = rootView;
    this.clItemVehicle = clItemVehicle;
    this.ivSeeInfo = ivSeeInfo;
    this.ivVehicle = ivVehicle;
    this.tvFare = tvFare;
    this.tvVehicleEta = tvVehicleEta;
    this.tvVehicleName = tvVehicleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUpgradeVehicleSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpgradeVehicleSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the return value on the new root rather than the parent, as bind
    // requires.
    View root = inflater.inflate(R.layout.item_upgrade_vehicle_selected, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpgradeVehicleSelectedBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Casting before any lookup means a root that isn't a ConstraintLayout fails with
      // ClassCastException ahead of any missing-view error.
      ConstraintLayout clItemVehicle = (ConstraintLayout) rootView;

      // ivSeeInfo is searched first, so if it and any other child are missing the error names
      // ivSeeInfo.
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
      AppCompatTextView tvFare = ViewBindings.findChildViewById(rootView, id);
      if (tvFare == null) {
        break missingId;
      }

      id = R.id.tvVehicleEta;
      AppCompatTextView tvVehicleEta = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleEta == null) {
        break missingId;
      }

      id = R.id.tvVehicleName;
      AppCompatTextView tvVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleName == null) {
        break missingId;
      }

      // Both the root and clItemVehicle arguments come from the same rootView.
      return new ItemUpgradeVehicleSelectedBinding((ConstraintLayout) rootView, clItemVehicle,
          ivSeeInfo, ivVehicle, tvFare, tvVehicleEta, tvVehicleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
