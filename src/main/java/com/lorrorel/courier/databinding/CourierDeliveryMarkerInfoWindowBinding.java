/*
 * Gives typed access to the courier_delivery_marker_info_window layout, whose root must be a
 * MaterialCardView holding four required children. The inflate overloads build the view tree
 * detached, optionally add it to a parent, then pass the root to bind. bind looks up each child,
 * casts the root and throws a NullPointerException naming the first missing ID.
 */
package com.lorrorel.courier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.lorrorel.courier.R;

public final class CourierDeliveryMarkerInfoWindowBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnEdit;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView userName;

  public CourierDeliveryMarkerInfoWindowBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnEdit, @NonNull View divider, @NonNull TextView tvAddress,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.divider = divider;
    this.tvAddress = tvAddress;
    this.userName = userName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CourierDeliveryMarkerInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourierDeliveryMarkerInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false and the view is added by hand below, so parent only supplies
    // layout params; with attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.courier_delivery_marker_info_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourierDeliveryMarkerInfoWindowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnEdit;
      MaterialButton btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The root's type is checked only here; a root that is not a MaterialCardView throws
      // ClassCastException even after all four children were found.
      return new CourierDeliveryMarkerInfoWindowBinding((MaterialCardView) rootView, btnEdit,
          divider, tvAddress, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
