/*
 * Binds the shimmer placeholder for a multiple-address delivery entry: a ShimmerFrameLayout root
 * around an address container, top and bottom connectors, an icon shape, a count text and three
 * more shape views. Both inflate methods produce the root and pass it to bind, while bind alone
 * can wrap a view inflated elsewhere. bind resolves the eight children in declaration order and
 * stops at the first absent one with a NullPointerException that names it; only when all are
 * present is a binding built.
 */
package com.lorrorel.courier.databinding;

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
import com.lorrorel.courier.R;

public final class ItemCourierMultipleAddressDeliveryShimmerBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final View connectBottom;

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

  public ItemCourierMultipleAddressDeliveryShimmerBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ConstraintLayout clAddress, @NonNull View connectBottom,
      @NonNull View connectTop, @NonNull ShimmerShapeView ivIcon, @NonNull TextView tvCount,
      @NonNull ShimmerShapeView view1, @NonNull ShimmerShapeView view2,
      @NonNull ShimmerShapeView view3) {
    this.rootView = rootView;
    this.clAddress = clAddress;
    this.connectBottom = connectBottom;
    this.connectTop = connectTop;
    this.ivIcon = ivIcon;
    this.tvCount = tvCount;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  /**
   * Returns the same ShimmerFrameLayout that bind cast from its argument.
   */
  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the root is neither attached nor given parent
   * layout params.
   */
  @NonNull
  public static ItemCourierMultipleAddressDeliveryShimmerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourierMultipleAddressDeliveryShimmerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the new root instead of parent, which is what bind
    // must receive; the parent still supplies layout params when given.
    View root = inflater.inflate(R.layout.item_courier_multiple_address_delivery_shimmer, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourierMultipleAddressDeliveryShimmerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Order is clAddress, connectBottom, connectTop, ivIcon, tvCount, view1, view2, view3. If
    // view2 is absent while view1 and the earlier children were found, id equals R.id.view2 at the
    // break and view3 is never looked up.
    missingId: {
      id = R.id.clAddress;
      ConstraintLayout clAddress = ViewBindings.findChildViewById(rootView, id);
      if (clAddress == null) {
        break missingId;
      }

      id = R.id.connectBottom;
      View connectBottom = ViewBindings.findChildViewById(rootView, id);
      if (connectBottom == null) {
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

      // The cast fails with ClassCastException when the root is not a ShimmerFrameLayout, even
      // though every child was found.
      return new ItemCourierMultipleAddressDeliveryShimmerBinding((ShimmerFrameLayout) rootView,
          clAddress, connectBottom, connectTop, ivIcon, tvCount, view1, view2, view3);
    }
    // Only reached through a break, never after the return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
