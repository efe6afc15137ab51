/*
 * Keeps typed handles to the views of the item_upgrade_vehicle layout. Both inflate overloads
 * build the tree and pass it to bind, which treats the ConstraintLayout root as clItemVehicle and
 * finds the image and three text children by id. It returns a full binding or throws with the
 * first missing view's name.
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

public final class ItemUpgradeVehicleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * When built by bind this is the same object as rootView, since both are filled from the root,
   * so clItemVehicle is not a separate child view.
   */
  @NonNull
  public final ConstraintLayout clItemVehicle;

  @NonNull
  public final AppCompatImageView ivVehicle;

  @NonNull
  public final AppCompatTextView tvFare;

  @NonNull
  public final AppCompatTextView tvVehicleEta;

  @NonNull
  public final AppCompatTextView tvVehicleName;

  public ItemUpgradeVehicleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemVehicle, @NonNull AppCompatImageView ivVehicle,
      @NonNull AppCompatTextView tvFare, @NonNull AppCompatTextView tvVehicleEta,
      @NonNull AppCompatTextView tvVehicleName) {
    this.rootView = rootView;
    this.clItemVehicle = clItemVehicle;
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
  public static ItemUpgradeVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpgradeVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes the call return the new root, which bind needs; attaching, if asked,
    // follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_upgrade_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpgradeVehicleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // The root cast runs first here, before any lookup, so a root of the wrong type throws
      // ClassCastException even when every child exists.
      ConstraintLayout clItemVehicle = (ConstraintLayout) rootView;

      // Children are checked in this order and the first one missing ends the search; with tvFare
      // and tvVehicleName both absent, the error names tvFare.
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

      return new ItemUpgradeVehicleBinding((ConstraintLayout) rootView, clItemVehicle, ivVehicle,
          tvFare, tvVehicleEta, tvVehicleName);
    }
    // The message ends with the full package:type/entry name of the view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
