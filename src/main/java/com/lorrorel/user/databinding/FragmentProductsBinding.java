/*
 * Binds the fragment_products layout the same way: inflate builds the tree, and bind fetches each
 * required child by id under the root. It either returns a binding that holds all of them or
 * throws naming the first id it could not find. bind starts with the root cast, so a root that is
 * not a CoordinatorLayout fails before any lookup. clMain and rootView are always the same object.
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
import com.lorrorel.core.components.shimmer.ShimmerFrameLayout;
import com.lorrorel.user.R;

public final class FragmentProductsBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * bind takes this from the root view itself, never by id lookup.
   */
  @NonNull
  public final CoordinatorLayout clMain;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final RetryErrorLayout errorLayout;

  @NonNull
  public final ShimmerFrameLayout llShimmer;

  @NonNull
  public final LinearLayout llShimmerOne;

  @NonNull
  public final LinearLayout llShimmerThree;

  @NonNull
  public final LinearLayout llShimmerTwo;

  @NonNull
  public final RecyclerView rcvSearch;

  @NonNull
  public final SwipeRefreshLayout swpRefresh;

  /**
   * Stores the given views as they are; only bind checks that each one exists.
   */
  public FragmentProductsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout clMain, @NonNull EmptyLayout emptyLayout,
      @NonNull RetryErrorLayout errorLayout, @NonNull ShimmerFrameLayout llShimmer,
      @NonNull LinearLayout llShimmerOne, @NonNull LinearLayout llShimmerThree,
      @NonNull LinearLayout llShimmerTwo, @NonNull RecyclerView rcvSearch,
      @NonNull SwipeRefreshLayout swpRefresh) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.emptyLayout = emptyLayout;
    this.errorLayout = errorLayout;
    this.llShimmer = llShimmer;
    this.llShimmerOne = llShimmerOne;
    this.llShimmerThree = llShimmerThree;
    this.llShimmerTwo = llShimmerTwo;
    this.rcvSearch = rcvSearch;
    this.swpRefresh = swpRefresh;
  }

  /**
   * Returns the root as a CoordinatorLayout so callers need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes are not turned into LayoutParams and
   * the view stays unattached.
   */
  @NonNull
  public static FragmentProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation, so the inflater returns the layout root that
    // bind expects; parent only supplies LayoutParams for it.
    View root = inflater.inflate(R.layout.fragment_products, parent, false);
    // parent must be non-null when attachToParent is true, since it is dereferenced only on this
    // branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductsBinding bind(@NonNull View rootView) {
    // id keeps the first view that could not be found, for the error message.
    int id;
    // Leaving this block by break means a lookup failed; only the return inside it produces a
    // binding.
    missingId: {
      // Done before any lookup, so a wrong root type throws ClassCastException even when every
      // child view exists.
      CoordinatorLayout clMain = (CoordinatorLayout) rootView;

      id = R.id.emptyLayout;
      EmptyLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      RetryErrorLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.llShimmer;
      ShimmerFrameLayout llShimmer = ViewBindings.findChildViewById(rootView, id);
      if (llShimmer == null) {
        break missingId;
      }

      id = R.id.llShimmerOne;
      LinearLayout llShimmerOne = ViewBindings.findChildViewById(rootView, id);
      if (llShimmerOne == null) {
        break missingId;
      }

      id = R.id.llShimmerThree;
      LinearLayout llShimmerThree = ViewBindings.findChildViewById(rootView, id);
      if (llShimmerThree == null) {
        break missingId;
      }

      id = R.id.llShimmerTwo;
      LinearLayout llShimmerTwo = ViewBindings.findChildViewById(rootView, id);
      if (llShimmerTwo == null) {
        break missingId;
      }

      id = R.id.rcvSearch;
      RecyclerView rcvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rcvSearch == null) {
        break missingId;
      }

      id = R.id.swpRefresh;
      SwipeRefreshLayout swpRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swpRefresh == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field, which gives it the same object as
      // clMain.
      return new FragmentProductsBinding((CoordinatorLayout) rootView, clMain, emptyLayout,
          errorLayout, llShimmer, llShimmerOne, llShimmerThree, llShimmerTwo, rcvSearch,
          swpRefresh);
    }
    // For example, when only llShimmerTwo is missing, the six earlier lookups pass, id is left at
    // R.id.llShimmerTwo, and that resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
