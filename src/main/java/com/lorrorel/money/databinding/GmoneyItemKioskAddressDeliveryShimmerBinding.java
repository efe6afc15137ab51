/*
 * Binds the gmoney_item_kiosk_address_delivery_shimmer layout, whose root is a ShimmerFrameLayout,
 * so getRoot returns that type. inflate creates the views and passes the root to bind. bind looks
 * up seven required children by id, four of them ShimmerShapeView instances. It returns a binding
 * only if all seven are found, and otherwise throws naming the first missing id.
 */
package com.lorrorel.money.databinding;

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
import com.lorrorel.money.R;

public final class GmoneyItemKioskAddressDeliveryShimmerBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  @NonNull
  public final ConstraintLayout clAddress;

  /**
   * This layout binds connectTop but has no connectBottom field, unlike the kiosk address row.
   */
  @NonNull
  public final View connectTop;

  @NonNull
  public final ShimmerShapeView ivIcon;

  @NonNull
  public final TextView tvCount;

  /**
   * view1, view2 and view3 are required like the other children. They are checked in that order
   * after tvCount, and any one missing fails the whole bind.
   */
  @NonNull
  public final ShimmerShapeView view1;

  @NonNull
  public final ShimmerShapeView view2;

  @NonNull
  public final ShimmerShapeView view3;

  public GmoneyItemKioskAddressDeliveryShimmerBinding(@NonNull ShimmerFrameLayout rootView,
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
  public static GmoneyItemKioskAddressDeliveryShimmerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GmoneyItemKioskAddressDeliveryShimmerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated without attaching. parent is then added to only when
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.gmoney_item_kiosk_address_delivery_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GmoneyItemKioskAddressDeliveryShimmerBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id before searching, so the code after this block knows exactly which view
    // stopped the chain.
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

      // The root is cast to ShimmerFrameLayout without a check. Any other root type throws
      // ClassCastException here rather than the missing-view exception.
      return new GmoneyItemKioskAddressDeliveryShimmerBinding((ShimmerFrameLayout) rootView,
          clAddress, connectTop, ivIcon, tvCount, view1, view2, view3);
    }
    // For example, if the first six lookups succeed and view3 is absent, id holds R.id.view3 and
    // its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
