/*
 * Holds typed references to seven descendants of the pickup shimmer item layout, whose root is a
 * ShimmerFrameLayout, so callers skip repeated id lookups. Either inflate overload turns the
 * layout resource into views and passes the root to bind. bind can also be called directly on a
 * view inflated elsewhere: it finds each required child by id and builds the instance. If any
 * child is absent, bind throws a NullPointerException naming that id, so no instance ever holds an
 * unresolved field. Instances keep no state beyond these final view references.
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

public final class ItemCourierMultipleAddressPickupShimmerBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final View connectBottom;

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
   * Stores the references without checking them; bind only calls this after every lookup has
   * succeeded.
   */
  public ItemCourierMultipleAddressPickupShimmerBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ConstraintLayout clAddress, @NonNull View connectBottom,
      @NonNull ShimmerShapeView ivIcon, @NonNull TextView tvCount, @NonNull ShimmerShapeView view1,
      @NonNull ShimmerShapeView view2, @NonNull ShimmerShapeView view3) {
    this.rootView = rootView;
    this.clAddress = clAddress;
    this.connectBottom = connectBottom;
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
  public static ItemCourierMultipleAddressPickupShimmerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the inflater generates no parent layout params for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourierMultipleAddressPickupShimmerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent,
    // while the optional add below is the only attachment.
    View root = inflater.inflate(R.layout.item_courier_multiple_address_pickup_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourierMultipleAddressPickupShimmerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order. If both connectBottom and view2 were missing, id would
      // hold R.id.connectBottom at the break, and the message would name that one.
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

      // The cast throws ClassCastException if rootView is not a ShimmerFrameLayout, which can
      // happen when bind is called directly on another view.
      return new ItemCourierMultipleAddressPickupShimmerBinding((ShimmerFrameLayout) rootView,
          clAddress, connectBottom, ivIcon, tvCount, view1, view2, view3);
    }
    // Turns the numeric id left by the break into its resource name so the exception text
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
