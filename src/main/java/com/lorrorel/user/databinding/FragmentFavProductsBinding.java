/*
 * Holds typed references to the views of the fragment_fav_products layout. Either inflate overload
 * builds the tree and passes its root to bind. bind first takes the root itself as clMain, then
 * looks up eight required children by ID, and finally constructs the instance, with the root
 * stored as both rootView and clMain. llShimmer here is typed as ShimmerFrameLayout, and the three
 * llShimmer rows beside it as LinearLayout. A child that cannot be found makes bind throw a
 * NullPointerException naming its resource.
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

public final class FragmentFavProductsBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout clMain;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final RetryErrorLayout layoutError;

  @NonNull
  public final ShimmerFrameLayout llShimmer;

  @NonNull
  public final LinearLayout llShimmerOne;

  @NonNull
  public final LinearLayout llShimmerThree;

  @NonNull
  public final LinearLayout llShimmerTwo;

  @NonNull
  public final RecyclerView rcvProducts;

  @NonNull
  public final SwipeRefreshLayout swpRefresh;

  /**
   * Assigns the references as given and validates none; null checks happen in bind.
   */
  public FragmentFavProductsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout clMain, @NonNull EmptyLayout emptyLayout,
      @NonNull RetryErrorLayout layoutError, @NonNull ShimmerFrameLayout llShimmer,
      @NonNull LinearLayout llShimmerOne, @NonNull LinearLayout llShimmerThree,
      @NonNull LinearLayout llShimmerTwo, @NonNull RecyclerView rcvProducts,
      @NonNull SwipeRefreshLayout swpRefresh) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.emptyLayout = emptyLayout;
    this.layoutError = layoutError;
    this.llShimmer = llShimmer;
    this.llShimmerOne = llShimmerOne;
    this.llShimmerThree = llShimmerThree;
    this.llShimmerTwo = llShimmerTwo;
    this.rcvProducts = rcvProducts;
    this.swpRefresh = swpRefresh;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is neither attached nor given parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off makes the call return the layout root itself. attachToParent is
    // honoured by the addView below instead.
    View root = inflater.inflate(R.layout.fragment_fav_products, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavProductsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is reported below.
    int id;
    // The cast comes before any lookup, so a root that is not a CoordinatorLayout throws
    // ClassCastException at once.
    missingId: {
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
      ShimmerFrameLayout llShimmer = ViewBindings.findChildViewById(rootView, id);
      if (llShimmer == null) {
        break missingId;
      }

      // Order is One, Three, Two. If both llShimmerTwo and llShimmerThree are missing, the error
      // names llShimmerThree because it is checked first.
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

      id = R.id.rcvProducts;
      RecyclerView rcvProducts = ViewBindings.findChildViewById(rootView, id);
      if (rcvProducts == null) {
        break missingId;
      }

      id = R.id.swpRefresh;
      SwipeRefreshLayout swpRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swpRefresh == null) {
        break missingId;
      }

      // rootView and clMain receive the same view.
      return new FragmentFavProductsBinding((CoordinatorLayout) rootView, clMain, emptyLayout,
          layoutError, llShimmer, llShimmerOne, llShimmerThree, llShimmerTwo, rcvProducts,
          swpRefresh);
    }
    // Converts the stored ID to package:type/entry text; an ID not known to these resources makes
    // this throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
