/*
 * Keeps typed handles to the views of the item_vehicle layout, whose root is a ConstraintLayout
 * that doubles as clItemVehicle. inflate builds the tree and passes it to bind, which looks up
 * five children by id and returns a binding with every field set, or throws naming the first
 * absent view.
 */
package com.lorrorel.transport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.transport.R;

public final class ItemVehicleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItemVehicle;

  @NonNull
  public final AppCompatImageView ivVehicle;

  @NonNull
  public final AppCompatTextView tvFare;

  /**
   * Typed as a plain TextView, unlike the AppCompatTextView fields beside it, so a view of either
   * type in the layout satisfies this field.
   */
  @NonNull
  public final TextView tvFareBeforePromo;

  @NonNull
  public final AppCompatTextView tvVehicleEta;

  @NonNull
  public final AppCompatTextView tvVehicleName;

  public ItemVehicleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemVehicle, @NonNull AppCompatImageView ivVehicle,
      @NonNull AppCompatTextView tvFare, @NonNull TextView tvFareBeforePromo,
      @NonNull AppCompatTextView tvVehicleEta, @NonNull AppCompatTextView tvVehicleName) {
    this.rootView = rootView;
    this.clItemVehicle = clItemVehicle;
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
  public static ItemVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes have nothing to resolve against until
    // some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the call returns the new root itself; attaching, when requested, happens
    // next and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVehicleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // No search is made for clItemVehicle: the root is cast and reused, so a root that isn't a
      // ConstraintLayout throws ClassCastException before the child lookups.
      ConstraintLayout clItemVehicle = (ConstraintLayout) rootView;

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

      // tvFareBeforePromo is checked between tvFare and tvVehicleEta; if it and tvVehicleEta are
      // both missing, id still holds R.id.tvFareBeforePromo at the break and the message names it.
      id = R.id.tvFareBeforePromo;
      TextView tvFareBeforePromo = ViewBindings.findChildViewById(rootView, id);
      if (tvFareBeforePromo == null) {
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

      return new ItemVehicleBinding((ConstraintLayout) rootView, clItemVehicle, ivVehicle, tvFare,
          tvFareBeforePromo, tvVehicleEta, tvVehicleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
