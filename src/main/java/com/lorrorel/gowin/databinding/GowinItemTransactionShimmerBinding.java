/*
 * Binds the gowin_item_transaction_shimmer layout, whose ShimmerFrameLayout root contains two
 * plain views, view1 and view2. bind requires both and throws a NullPointerException naming the
 * first id it cannot find.
 */
package com.lorrorel.gowin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.core.components.shimmer.ShimmerFrameLayout;
import com.lorrorel.gowin.R;

public final class GowinItemTransactionShimmerBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  /**
   * Typed as View, so bind accepts any view class under these ids.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  public GowinItemTransactionShimmerBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GowinItemTransactionShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflated with attachToRoot false and added by hand, so bind gets the shimmer root itself;
   * attachToParent true needs a non-null parent.
   */
  @NonNull
  public static GowinItemTransactionShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gowin_item_transaction_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GowinItemTransactionShimmerBinding bind(@NonNull View rootView) {
    int id;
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

      // Both lookups have succeeded here; the root must be a ShimmerFrameLayout or the cast throws
      // ClassCastException.
      return new GowinItemTransactionShimmerBinding((ShimmerFrameLayout) rootView, view1, view2);
    }
    // Reports view1 when both views are absent, since view1 is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
