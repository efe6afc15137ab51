/*
 * Keeps typed handles to the views of the item_transport_multiple_address_pickup_shimmer layout,
 * rooted at a ShimmerFrameLayout. Its fields match the delivery shimmer binding except that
 * connectBottom takes the place of connectTop. inflate builds the tree and hands it to bind, which
 * resolves seven children by id and returns a fully populated binding or throws on the first
 * missing one. Once built, a binding keeps pointing at the same views.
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

public final class ItemTransportMultipleAddressPickupShimmerBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  @NonNull
  public final ConstraintLayout clAddress;

  /**
   * Typed only as View, so anything beyond View methods needs a cast by the caller.
   */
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
   * Performs no checks of its own; calling it directly skips the existence checks that bind
   * performs.
   */
  public ItemTransportMultipleAddressPickupShimmerBinding(@NonNull ShimmerFrameLayout rootView,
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
  public static ItemTransportMultipleAddressPickupShimmerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach; the caller decides where the root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransportMultipleAddressPickupShimmerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the call returns the new root instead of the parent; the
    // parent, when given, only supplies layout params here.
    View root = inflater.inflate(R.layout.item_transport_multiple_address_pickup_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransportMultipleAddressPickupShimmerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Each id is assigned before its search, so after a break id still names the view that failed;
    // with view1 missing, for example, the message reports view1 and no later view is searched.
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

      return new ItemTransportMultipleAddressPickupShimmerBinding((ShimmerFrameLayout) rootView,
          clAddress, connectBottom, ivIcon, tvCount, view1, view2, view3);
    }
    // getResourceName gives the full package:type/entry form, which the message carries as the
    // view's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
