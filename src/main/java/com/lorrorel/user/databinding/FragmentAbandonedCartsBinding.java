/*
 * Binds the fragment_abandoned_carts layout. inflate creates the view tree, and bind resolves five
 * named children into final fields: the cart list, the empty and error layouts, a shimmer
 * container and the swipe-refresh wrapper. No field besides rootView refers to the root, and the
 * root is cast to ConstraintLayout only after all five lookups succeed.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.core.components.EmptyLayout;
import com.lorrorel.core.components.RetryErrorLayout;
import com.lorrorel.user.R;

public final class FragmentAbandonedCartsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView abandonedCarts;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final RetryErrorLayout layoutError;

  @NonNull
  public final LinearLayout llShimmer;

  @NonNull
  public final SwipeRefreshLayout swpRefresh;

  public FragmentAbandonedCartsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView abandonedCarts, @NonNull EmptyLayout emptyLayout,
      @NonNull RetryErrorLayout layoutError, @NonNull LinearLayout llShimmer,
      @NonNull SwipeRefreshLayout swpRefresh) {
    this.rootView = rootView;
    this.abandonedCarts = abandonedCarts;
    this.emptyLayout = emptyLayout;
    this.layoutError = layoutError;
    this.llShimmer = llShimmer;
    this.swpRefresh = swpRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAbandonedCartsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAbandonedCartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and attaching by hand keeps the return value as the layout
    // root. Passing parent lets the inflater build layout params for that root.
    View root = inflater.inflate(R.layout.fragment_abandoned_carts, parent, false);
    if (attachToParent) {
      // Throws NullPointerException here if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAbandonedCartsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first failed lookup breaks out with id still holding that view's id, so later lookups
      // are skipped and the error names that view. For example, a layout without llShimmer passes
      // the first three checks and reports llShimmer.
      id = R.id.abandoned_carts;
      RecyclerView abandonedCarts = ViewBindings.findChildViewById(rootView, id);
      if (abandonedCarts == null) {
        break missingId;
      }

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

      id = R.id.swpRefresh;
      SwipeRefreshLayout swpRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swpRefresh == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout passes every lookup and then fails here with
      // ClassCastException, not with the missing-view error.
      return new FragmentAbandonedCartsBinding((ConstraintLayout) rootView, abandonedCarts,
          emptyLayout, layoutError, llShimmer, swpRefresh);
    }
    // Only reached through break; the id is turned into its full resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
