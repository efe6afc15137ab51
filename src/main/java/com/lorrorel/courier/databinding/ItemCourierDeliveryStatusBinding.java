/*
 * Binds the item_courier_delivery_status layout to three typed child fields plus its root. inflate
 * delegates to bind, which finds count, ivPin and viewConnect under the root and throws on the
 * first that is absent. Unlike the layouts whose root doubles as a named container field, the root
 * here is held only as rootView.
 */
package com.lorrorel.courier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.core.components.ShimmerShapeView;
import com.lorrorel.courier.R;

public final class ItemCourierDeliveryStatusBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView ivPin;

  @NonNull
  public final ShimmerShapeView viewConnect;

  public ItemCourierDeliveryStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView count, @NonNull ImageView ivPin, @NonNull ShimmerShapeView viewConnect) {
    this.rootView = rootView;
    this.count = count;
    this.ivPin = ivPin;
    this.viewConnect = viewConnect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourierDeliveryStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourierDeliveryStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens below only when asked, and
    // attachToParent set to true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_courier_delivery_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourierDeliveryStatusBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.ivPin;
      ImageView ivPin = ViewBindings.findChildViewById(rootView, id);
      if (ivPin == null) {
        break missingId;
      }

      id = R.id.viewConnect;
      ShimmerShapeView viewConnect = ViewBindings.findChildViewById(rootView, id);
      if (viewConnect == null) {
        break missingId;
      }

      // The root is cast only here, after all three lookups succeed. A missing child is reported
      // first, and a non-ConstraintLayout root throws ClassCastException only when every child is
      // present.
      return new ItemCourierDeliveryStatusBinding((ConstraintLayout) rootView, count, ivPin,
          viewConnect);
    }
    // id names the lookup that failed. For example, if count and ivPin exist but viewConnect does
    // not, the message carries viewConnect's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
