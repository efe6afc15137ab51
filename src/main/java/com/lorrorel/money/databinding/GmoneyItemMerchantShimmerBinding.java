/*
 * Gives typed access to the four ShimmerShapeView children of the gmoney_item_merchant_shimmer
 * layout. inflate builds the tree and passes its root to bind. bind finds view1, view2, view3 and
 * view5 in that order and builds the binding with the root cast to ConstraintLayout. The first
 * child not found ends bind with a NullPointerException naming its id.
 */
package com.lorrorel.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.core.components.ShimmerShapeView;
import com.lorrorel.money.R;

public final class GmoneyItemMerchantShimmerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShimmerShapeView view1;

  @NonNull
  public final ShimmerShapeView view2;

  @NonNull
  public final ShimmerShapeView view3;

  /**
   * Bound after view3; no field exists for a view4.
   */
  @NonNull
  public final ShimmerShapeView view5;

  public GmoneyItemMerchantShimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShimmerShapeView view1, @NonNull ShimmerShapeView view2,
      @NonNull ShimmerShapeView view3, @NonNull ShimmerShapeView view5) {
    this.rootView = rootView;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GmoneyItemMerchantShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GmoneyItemMerchantShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gmoney_item_merchant_shimmer, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it; the
    // inflate call above used parent only for LayoutParams.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GmoneyItemMerchantShimmerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    missingId: {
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

      id = R.id.view5;
      ShimmerShapeView view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout fails with
      // ClassCastException only when all four children were found.
      return new GmoneyItemMerchantShimmerBinding((ConstraintLayout) rootView, view1, view2, view3,
          view5);
    }
    // id holds the one that was not found, for example R.id.view5 when the first three exist and
    // view5 does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
