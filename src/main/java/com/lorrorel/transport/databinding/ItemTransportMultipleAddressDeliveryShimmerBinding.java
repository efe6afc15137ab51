/*
 * Keeps typed handles to every view of the item_transport_multiple_address_delivery_shimmer
 * layout, so callers read fields instead of searching the tree. Both inflate overloads build the
 * tree and end in bind, which can also wrap a tree inflated elsewhere. bind looks up each required
 * child by id and either returns a binding with all fields set or throws naming the first absent
 * view. The root must be a ShimmerFrameLayout, and the fields are final, so a binding keeps
 * pointing at the tree it was built from.
 */
package com.lorrorel.transport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.core.components.ShimmerShapeView;
import com.lorrorel.core.components.shimmer.ShimmerFrameLayout;
import com.lorrorel.transport.R;

public final class ItemTransportMultipleAddressDeliveryShimmerBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final View connectTop;

  @NonNull
  public final ShimmerShapeView ivIcon;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final ShimmerShapeView view1;

  @NonNull
  public final ShimmerShapeView view2;

  @NonNull
  public final ShimmerShapeView view3;

  /**
   * Stores the views as given without checking them; bind is the path that proves each one exists
   * before calling this.
   */
  public ItemTransportMultipleAddressDeliveryShimmerBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ConstraintLayout clAddress, @NonNull View connectTop,
      @NonNull ShimmerShapeView ivIcon, @NonNull TextView tvCount, @NonNull ShimmerShapeView view1,
      @NonNull ShimmerShapeView view2, @NonNull ShimmerShapeView view3) {
    this.rootView = rootView;
    this.clAddress = clAddress;
    this.connectTop = connectTop;
    this.ivIcon = ivIcon;
    this.tvCount = tvCount;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransportMultipleAddressDeliveryShimmerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransportMultipleAddressDeliveryShimmerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because attaching inside inflate would return the parent rather
    // than the new root, which bind needs; passing the parent still lets it supply layout params.
    View root = inflater.inflate(R.layout.item_transport_multiple_address_delivery_shimmer, parent, false);
    // attachToParent true needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransportMultipleAddressDeliveryShimmerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Views are checked in field order and only the first miss is reported: with ivIcon and view2
    // both absent, id still holds R.id.ivIcon at the break, so the message names ivIcon.
    missingId: {
      id = R.id.clAddress;
      ConstraintLayout clAddress = ViewBindings.findChildViewById(rootView, id);
      if (clAddress == null) {
        break missingId;
      }

      id = R.id.connectTop;
      View connectTop = ViewBindings.findChildViewById(rootView, id);
      if (connectTop == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ShimmerShapeView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.view1;
      ShimmerShapeView view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      ShimmerShapeView view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      ShimmerShapeView view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // The root cast runs only after all seven children are found, so a root of the wrong type
      // surfaces as ClassCastException here.
      return new ItemTransportMultipleAddressDeliveryShimmerBinding((ShimmerFrameLayout) rootView,
          clAddress, connectTop, ivIcon, tvCount, view1, view2, view3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
