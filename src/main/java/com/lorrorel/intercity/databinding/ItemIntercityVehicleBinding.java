/*
 * Holds typed references to the views of the item_intercity_vehicle layout, whose root is itself
 * the clItemVehicle container. Both inflate overloads inflate the layout and hand its root to
 * bind, which can also be called on a root inflated elsewhere. bind casts the root and then looks
 * up five child views by id. It either returns a filled instance or throws a NullPointerException
 * naming the first id it could not find.
 */
package com.lorrorel.intercity.databinding;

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

import com.lorrorel.intercity.R;

public final class ItemIntercityVehicleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The same object as rootView: bind takes it from the root itself rather than looking it up
   * among the children.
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

  public ItemIntercityVehicleBinding(@NonNull ConstraintLayout rootView,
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
    return rootView;
  }

  @NonNull
  public static ItemIntercityVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing is attached and the root gets no parent-based layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntercityVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true; the parent is used only for
    // layout parameters, and adding happens below.
    View root = inflater.inflate(R.layout.item_intercity_vehicle, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise addView is called on
      // null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntercityVehicleBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so breaking out on a null result leaves it
    // pointing at the missing view for the message below.
    missingId: {
      // This cast runs before any lookup, so a root of another type throws ClassCastException
      // before any missing child can be reported.
      ConstraintLayout clItemVehicle = (ConstraintLayout) rootView;

      id = R.id.divider;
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
      // The assignment casts the result to TextView, so a view with this id of an unrelated class
      // throws ClassCastException here.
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

      // rootView and clItemVehicle receive the same view.
      return new ItemIntercityVehicleBinding((ConstraintLayout) rootView, clItemVehicle, divider,
          ivVehicle, tvFare, tvFareBeforePromo, tvVehicleEta, tvVehicleName);
    }
    // Reached only through a break; the id is turned into its resource name for the message, e.g.
    // one ending in id/tvFare when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
