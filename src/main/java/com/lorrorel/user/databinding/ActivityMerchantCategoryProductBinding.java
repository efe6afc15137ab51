/*
 * Holds typed references to the views of the activity_merchant_category_product layout, so callers
 * can reach each view without their own lookups. A caller gets an instance from inflate, which
 * creates the view tree and passes it to bind, or calls bind directly on a view tree that already
 * exists. bind looks up every required id under the root and stops at the first one it cannot
 * find, throwing an exception that names that id. Once built, the object only carries the final
 * view fields, which keep their values for its whole life.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lorrorel.core.components.EmptyLayout;
import com.lorrorel.core.components.RetryErrorLayout;
import com.lorrorel.core.components.shimmer.ShimmerFrameLayout;
import com.lorrorel.user.R;
import com.lorrorel.user.components.SearchCheckoutBarView;

public final class ActivityMerchantCategoryProductBinding implements ViewBinding {
  /**
   * The top of the bound tree, which getRoot returns. The layout must use a CoordinatorLayout as
   * its root, or the casts in bind fail.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout clHeader;

  /**
   * Not a separate view: bind assigns the root view itself to this field, so it is the same object
   * as rootView.
   */
  @NonNull
  public final CoordinatorLayout clMain;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final View div;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final EmptyLayout emptyResult;

  @NonNull
  public final AppCompatImageView ivCategoryIcon;

  @NonNull
  public final RetryErrorLayout layoutError;

  @NonNull
  public final ShimmerFrameLayout llShimmer;

  @NonNull
  public final LinearLayout llShimmerOne;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final View sDesc;

  @NonNull
  public final View sDivider;

  @NonNull
  public final View sName;

  @NonNull
  public final View sTop;

  @NonNull
  public final SearchCheckoutBarView searchCheckoutBar;

  @NonNull
  public final ShimmerFrameLayout searchShimmer;

  @NonNull
  public final LinearLayout searchShimmerOne;

  @NonNull
  public final View shimmerSearch;

  @NonNull
  public final ShimmerFrameLayout shimmerTitle;

  @NonNull
  public final SwipeRefreshLayout swpRefresh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQ;

  /**
   * Stores each view unchanged and runs no checks, so a caller using this constructor directly
   * must supply the non-null views that bind would otherwise look up.
   */
  public ActivityMerchantCategoryProductBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ConstraintLayout clHeader,
      @NonNull CoordinatorLayout clMain, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull View div, @NonNull EmptyLayout emptyLayout, @NonNull EmptyLayout emptyResult,
      @NonNull AppCompatImageView ivCategoryIcon, @NonNull RetryErrorLayout layoutError,
      @NonNull ShimmerFrameLayout llShimmer, @NonNull LinearLayout llShimmerOne,
      @NonNull RecyclerView rcv, @NonNull View sDesc, @NonNull View sDivider, @NonNull View sName,
      @NonNull View sTop, @NonNull SearchCheckoutBarView searchCheckoutBar,
      @NonNull ShimmerFrameLayout searchShimmer, @NonNull LinearLayout searchShimmerOne,
      @NonNull View shimmerSearch, @NonNull ShimmerFrameLayout shimmerTitle,
      @NonNull SwipeRefreshLayout swpRefresh, @NonNull Toolbar toolbar, @NonNull TextView tvDesc,
      @NonNull TextView tvName, @NonNull TextView tvQ) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.clHeader = clHeader;
    this.clMain = clMain;
    this.collapsingToolbar = collapsingToolbar;
    this.div = div;
    this.emptyLayout = emptyLayout;
    this.emptyResult = emptyResult;
    this.ivCategoryIcon = ivCategoryIcon;
    this.layoutError = layoutError;
    this.llShimmer = llShimmer;
    this.llShimmerOne = llShimmerOne;
    this.rcv = rcv;
    this.sDesc = sDesc;
    this.sDivider = sDivider;
    this.sName = sName;
    this.sTop = sTop;
    this.searchCheckoutBar = searchCheckoutBar;
    this.searchShimmer = searchShimmer;
    this.searchShimmerOne = searchShimmerOne;
    this.shimmerSearch = shimmerSearch;
    this.shimmerTitle = shimmerTitle;
    this.swpRefresh = swpRefresh;
    this.toolbar = toolbar;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvQ = tvQ;
  }

  /**
   * Returns the root as a CoordinatorLayout, narrowing the View return type of ViewBinding, so
   * callers such as setContentView get the concrete type without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root receives no layout params from a parent
   * container.
   */
  @NonNull
  public static ActivityMerchantCategoryProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false; when it is true the parent is
   * dereferenced to add the root.
   */
  @NonNull
  public static ActivityMerchantCategoryProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view by hand below means inflate always returns the
    // layout's own root. When a parent is given, LayoutInflater still uses it to build the root's
    // layout params.
    View root = inflater.inflate(R.layout.activity_merchant_category_product, parent, false);
    // With attachToParent true and a null parent, this line throws a NullPointerException before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Whichever path was taken, the inflated root is checked by the same id lookups that bind
    // applies to any caller's tree.
    return bind(root);
  }

  @NonNull
  public static ActivityMerchantCategoryProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores the id before searching, so that when the break fires, id still holds the
    // id that failed. The checks run in a fixed order, so only the first missing view is reported.
    // For example, if appBar is found but clHeader is not, the block exits at the second check and
    // the message names clHeader, even if later views are missing as well.
    missingId: {
      id = R.id.appBar;
      // findChildViewById searches the children of the root and their descendants, and returns
      // null rather than throwing when nothing matches.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.clHeader;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      // The root is taken by a cast rather than an id search. If the root is not a
      // CoordinatorLayout, this throws a ClassCastException, and it does so only after appBar and
      // clHeader have been found.
      CoordinatorLayout clMain = (CoordinatorLayout) rootView;

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.div;
      View div = ViewBindings.findChildViewById(rootView, id);
      if (div == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      EmptyLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.emptyResult;
      EmptyLayout emptyResult = ViewBindings.findChildViewById(rootView, id);
      if (emptyResult == null) {
        break missingId;
      }

      id = R.id.ivCategoryIcon;
      AppCompatImageView ivCategoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCategoryIcon == null) {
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

      id = R.id.llShimmerOne;
      LinearLayout llShimmerOne = ViewBindings.findChildViewById(rootView, id);
      if (llShimmerOne == null) {
        break missingId;
      }

      id = R.id.rcv;
      RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      id = R.id.sDesc;
      View sDesc = ViewBindings.findChildViewById(rootView, id);
      if (sDesc == null) {
        break missingId;
      }

      id = R.id.sDivider;
      View sDivider = ViewBindings.findChildViewById(rootView, id);
      if (sDivider == null) {
        break missingId;
      }

      id = R.id.sName;
      View sName = ViewBindings.findChildViewById(rootView, id);
      if (sName == null) {
        break missingId;
      }

      id = R.id.sTop;
      View sTop = ViewBindings.findChildViewById(rootView, id);
      if (sTop == null) {
        break missingId;
      }

      id = R.id.searchCheckoutBar;
      SearchCheckoutBarView searchCheckoutBar = ViewBindings.findChildViewById(rootView, id);
      if (searchCheckoutBar == null) {
        break missingId;
      }

      id = R.id.searchShimmer;
      ShimmerFrameLayout searchShimmer = ViewBindings.findChildViewById(rootView, id);
      if (searchShimmer == null) {
        break missingId;
      }

      id = R.id.searchShimmerOne;
      LinearLayout searchShimmerOne = ViewBindings.findChildViewById(rootView, id);
      if (searchShimmerOne == null) {
        break missingId;
      }

      id = R.id.shimmerSearch;
      View shimmerSearch = ViewBindings.findChildViewById(rootView, id);
      if (shimmerSearch == null) {
        break missingId;
      }

      id = R.id.shimmerTitle;
      ShimmerFrameLayout shimmerTitle = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTitle == null) {
        break missingId;
      }

      id = R.id.swpRefresh;
      SwipeRefreshLayout swpRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swpRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvQ;
      // This is the last lookup. Every required view has been found and given its declared type
      // only if control passes this check.
      TextView tvQ = ViewBindings.findChildViewById(rootView, id);
      if (tvQ == null) {
        break missingId;
      }

      // The root is cast again to pass it as rootView, so rootView and clMain hold the same
      // reference.
      return new ActivityMerchantCategoryProductBinding((CoordinatorLayout) rootView, appBar,
          clHeader, clMain, collapsingToolbar, div, emptyLayout, emptyResult, ivCategoryIcon,
          layoutError, llShimmer, llShimmerOne, rcv, sDesc, sDivider, sName, sTop, searchCheckoutBar,
          searchShimmer, searchShimmerOne, shimmerSearch, shimmerTitle, swpRefresh, toolbar, tvDesc,
          tvName, tvQ);
    }
    // Reached only through a break. getResourceName turns the stored numeric id into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning a partly filled binding, so every
    // field of a returned instance is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
