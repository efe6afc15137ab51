/*
 * Wraps the loading placeholder layout, whose root is a ShimmerFrameLayout, in typed fields.
 * inflate builds it from R.layout.item_promo_code_list_shimmer, attaches it if asked, and passes
 * it to bind. bind finds three child views by ID and stores them with the root. If one is absent,
 * it throws a NullPointerException naming it.
 */
package com.lorrorel.promotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.core.components.shimmer.ShimmerFrameLayout;
import com.lorrorel.promotion.R;

public final class ItemPromoCodeListShimmerBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  /**
   * view1 to view3 are typed only as View, so any view class under these IDs passes bind. Callers
   * get only the base View methods on them.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  public ItemPromoCodeListShimmerBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View view1, @NonNull View view2, @NonNull View view3) {
    this.rootView = rootView;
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
  public static ItemPromoCodeListShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromoCodeListShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. A true attachToParent then needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.item_promo_code_list_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromoCodeListShimmerBinding bind(@NonNull View rootView) {
    int id;
    // The search order is view1, view2, view3, with id set before each lookup. If view2 and view3
    // are both absent, the message names view2.
    missingId: {
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // A root of any other type fails this cast with ClassCastException after all three children
      // were found.
      return new ItemPromoCodeListShimmerBinding((ShimmerFrameLayout) rootView, view1, view2, view3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
