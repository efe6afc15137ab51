/*
 * Holds typed references to the vehicle item layout, whose root is a ConstraintLayout. The same
 * root also fills clItemVehicle. inflate turns the layout resource into views and passes the root
 * to bind. bind casts the root, finds five more children by id in a fixed order, and builds the
 * instance only when all are present. Otherwise it throws a NullPointerException naming the first
 * absent id. The binding keeps only these final references and sets nothing on the views.
 */
package com.lorrorel.courier.databinding;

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

import com.lorrorel.courier.R;

public final class ItemCourierVehicleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind assigns the root itself instead of looking up a child.
   */
  @NonNull
  public final ConstraintLayout clItemVehicle;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivVehicle;

  @NonNull
  public final AppCompatTextView tvFare;

  @NonNull
  public final TextView tvFareBeforePromo;

  @NonNull
  public final AppCompatTextView tvVehicleEta;

  @NonNull
  public final AppCompatTextView tvVehicleName;

  /**
   * Stores the views unchecked; bind passes the root for both rootView and clItemVehicle.
   */
  public ItemCourierVehicleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemVehicle, @NonNull View divider,
      @NonNull AppCompatImageView ivVehicle, @NonNull AppCompatTextView tvFare,
      @NonNull TextView tvFareBeforePromo, @NonNull AppCompatTextView tvVehicleEta,
      @NonNull AppCompatTextView tvVehicleName) {
    this.rootView = rootView;
    this.clItemVehicle = clItemVehicle;
    this.divider = divider;
    this.ivVehicle = ivVehicle;
    this.tvFare = tvFare;
    this.tvFareBeforePromo = tvFareBeforePromo;
    this.tvVehicleEta = tvVehicleEta;
    this.tvVehicleName = tvVehicleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Gives callers the ConstraintLayout type directly, so no cast from View is needed.
    return rootView;
  }

  @NonNull
  public static ItemCourierVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourierVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false gives the root layout params from parent.
    // Attachment happens only through the explicit add below.
    View root = inflater.inflate(R.layout.item_courier_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourierVehicleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root stands in for clItemVehicle, so there is no lookup or break here. A root that is
      // not a ConstraintLayout throws ClassCastException before any child is searched.
      ConstraintLayout clItemVehicle = (ConstraintLayout) rootView;

      id = R.id.divider;
      // Lookups run in field order. If divider is present but tvFare and tvVehicleName are both
      // missing, id holds R.id.tvFare at the break, and the message names tvFare.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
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

      id = R.id.tvFareBeforePromo;
      // tvFareBeforePromo is typed as a plain TextView, unlike the AppCompatTextView fields around
      // it. A layout view of either kind satisfies this typed lookup.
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

      // rootView and clItemVehicle both receive the same view here, so either field reaches the
      // one root layout.
      return new ItemCourierVehicleBinding((ConstraintLayout) rootView, clItemVehicle, divider,
          ivVehicle, tvFare, tvFareBeforePromo, tvVehicleEta, tvVehicleName);
    }
    // Resolves the id left by the break to its resource name so the exception identifies which
    // required view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
