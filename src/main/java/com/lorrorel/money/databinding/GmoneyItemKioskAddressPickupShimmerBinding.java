/*
 * Gives typed access to the views of the gmoney_item_kiosk_address_pickup_shimmer layout through
 * one public final field per view. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up seven children by id and hands them to the constructor, together with the
 * root cast to ShimmerFrameLayout. A missing child ends bind with a NullPointerException that
 * names its id, so a binding returned by bind has every field set.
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

public final class GmoneyItemKioskAddressPickupShimmerBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  /**
   * Found as a child by R.id.clAddress; the root itself is the ShimmerFrameLayout, not this
   * ConstraintLayout.
   */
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
   * Stores the references as given, with no lookup or check; only bind confirms that each view
   * exists.
   */
  public GmoneyItemKioskAddressPickupShimmerBinding(@NonNull ShimmerFrameLayout rootView,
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
  public static GmoneyItemKioskAddressPickupShimmerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GmoneyItemKioskAddressPickupShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's LayoutParams from
    // the parent, while attaching is done below or not at all.
    View root = inflater.inflate(R.layout.gmoney_item_kiosk_address_pickup_shimmer, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GmoneyItemKioskAddressPickupShimmerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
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

      // The cast runs only after all seven lookups succeed, so a root that is not a
      // ShimmerFrameLayout fails with ClassCastException rather than the missing-view error.
      return new GmoneyItemKioskAddressPickupShimmerBinding((ShimmerFrameLayout) rootView, clAddress,
          connectBottom, ivIcon, tvCount, view1, view2, view3);
    }
    // id still holds the last id tried, which is the one that was not found; if only tvCount is
    // absent, the message ends with the resource name of R.id.tvCount in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
