/*
 * Binds the fragment_carts layout to typed fields. Its CoordinatorLayout root is also exposed as
 * clMain and holds an EmptyLayout, a RetryErrorLayout, a LinearLayout, a RecyclerView and a
 * SwipeRefreshLayout. inflate turns the resource into views and calls bind, which resolves the
 * five children in a fixed order and stops at the first missing one. Callers get either a binding
 * with every field non-null or a NullPointerException naming the absent id.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.core.components.EmptyLayout;
import com.lorrorel.core.components.RetryErrorLayout;
import com.lorrorel.user.R;

public final class FragmentCartsBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Same instance as rootView, obtained by casting the root in bind.
   */
  @NonNull
  public final CoordinatorLayout clMain;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final RetryErrorLayout layoutError;

  @NonNull
  public final LinearLayout llShimmer;

  @NonNull
  public final RecyclerView rcvCarts;

  @NonNull
  public final SwipeRefreshLayout swpRefresh;

  public FragmentCartsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout clMain, @NonNull EmptyLayout emptyLayout,
      @NonNull RetryErrorLayout layoutError, @NonNull LinearLayout llShimmer,
      @NonNull RecyclerView rcvCarts, @NonNull SwipeRefreshLayout swpRefresh) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.emptyLayout = emptyLayout;
    this.layoutError = layoutError;
    this.llShimmer = llShimmer;
    this.rcvCarts = rcvCarts;
    this.swpRefresh = swpRefresh;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the call returns the inflated root. When attachToParent is true,
    // the next step adds the root to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.fragment_carts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCartsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of the wrong class fails with
      // ClassCastException rather than a missing-view error.
      CoordinatorLayout clMain = (CoordinatorLayout) rootView;

      id = R.id.emptyLayout;
      EmptyLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.layoutError;
      RetryErrorLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.llShimmer;
      LinearLayout llShimmer = ViewBindings.findChildViewById(rootView, id);
      if (llShimmer == null) {
        break missingId;
      }

      id = R.id.rcvCarts;
      RecyclerView rcvCarts = ViewBindings.findChildViewById(rootView, id);
      if (rcvCarts == null) {
        break missingId;
      }

      id = R.id.swpRefresh;
      // findViewById on each child searches that child's whole subtree, so a view is found
      // wherever it is nested below the root.
      SwipeRefreshLayout swpRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swpRefresh == null) {
        break missingId;
      }

      return new FragmentCartsBinding((CoordinatorLayout) rootView, clMain, emptyLayout,
          layoutError, llShimmer, rcvCarts, swpRefresh);
    }
    // Example: if emptyLayout, layoutError and llShimmer are present but rcvCarts is absent, id is
    // R.id.rcvCarts and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
