/*
 * Wraps the nearby kiosk merchant marker layout, a MaterialCardView root holding a distance
 * TextView, in a typed ViewBinding. Inflation goes through bind, which finds the text view by id
 * and fails with its resource name if it is absent.
 */
package com.lorrorel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lorrorel.core.R;

public final class LayoutNearbyKioskMerchantMarkerBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final TextView tvDistance;

  public LayoutNearbyKioskMerchantMarkerBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView tvDistance) {
    this.rootView = rootView;
    this.tvDistance = tvDistance;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNearbyKioskMerchantMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNearbyKioskMerchantMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params. Attachment waits for the explicit addView, which
    // throws when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.layout_nearby_kiosk_merchant_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNearbyKioskMerchantMarkerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // This is the single required child. When it is null, control breaks to the error path with
      // id still set to it.
      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a MaterialCardView.
      return new LayoutNearbyKioskMerchantMarkerBinding((MaterialCardView) rootView, tvDistance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
