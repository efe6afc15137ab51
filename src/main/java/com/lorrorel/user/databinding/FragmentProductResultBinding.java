/*
 * Binds the fragment_product_result layout to typed, final fields. The inflate overloads build the
 * view tree, and bind looks up each required child by id under the root. The root
 * CoordinatorLayout is stored twice, as rootView and as clMain, so those two fields always hold
 * the same object. Lookups run in a fixed order, and the first one that returns null ends the
 * search with an exception naming that id. A caller therefore gets either a binding with every
 * field set or no binding at all.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.lorrorel.core.components.EmptyLayout;
import com.lorrorel.core.components.RetryErrorLayout;
import com.lorrorel.core.components.shimmer.ShimmerFrameLayout;
import com.lorrorel.user.R;

public final class FragmentProductResultBinding implements ViewBinding {
  /**
   * The inflated root view that getRoot returns; bind sets it to the same object as clMain.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * bind checks this view first, so a layout without it fails before any other lookup and before
   * the root cast.
   */
  @NonNull
  public final ChipGroup clFilters;

  /**
   * bind never looks this up by id; it takes it from the root view itself.
   */
  @NonNull
  public final CoordinatorLayout clMain;

  @NonNull
  public final Chip cvCategories;

  @NonNull
  public final Chip cvPrice;

  @NonNull
  public final Chip cvReset;

  @NonNull
  public final Chip cvSort;

  @NonNull
  public final Chip cvType;

  @NonNull
  public final View divider;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final RetryErrorLayout errorLayout;

  @NonNull
  public final HorizontalScrollView hsvFilters;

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

  public FragmentProductResultBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ChipGroup clFilters, @NonNull CoordinatorLayout clMain,
      @NonNull Chip cvCategories, @NonNull Chip cvPrice, @NonNull Chip cvReset,
      @NonNull Chip cvSort, @NonNull Chip cvType, @NonNull View divider,
      @NonNull EmptyLayout emptyLayout, @NonNull RetryErrorLayout errorLayout,
      @NonNull HorizontalScrollView hsvFilters, @NonNull ShimmerFrameLayout llShimmer,
      @NonNull LinearLayout llShimmerOne, @NonNull LinearLayout llShimmerThree,
      @NonNull LinearLayout llShimmerTwo, @NonNull RecyclerView rcvSearch,
      @NonNull SwipeRefreshLayout swpRefresh) {
    this.rootView = rootView;
    this.clFilters = clFilters;
    this.clMain = clMain;
    this.cvCategories = cvCategories;
    this.cvPrice = cvPrice;
    this.cvReset = cvReset;
    this.cvSort = cvSort;
    this.cvType = cvType;
    this.divider = divider;
    this.emptyLayout = emptyLayout;
    this.errorLayout = errorLayout;
    this.hsvFilters = hsvFilters;
    this.llShimmer = llShimmer;
    this.llShimmerOne = llShimmerOne;
    this.llShimmerThree = llShimmerThree;
    this.llShimmerTwo = llShimmerTwo;
    this.rcvSearch = rcvSearch;
    this.swpRefresh = swpRefresh;
  }

  /**
   * Returns the narrower CoordinatorLayout type so callers can use the root without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_ attributes have no container to build LayoutParams
   * from, and the view is left unattached.
   */
  @NonNull
  public static FragmentProductResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout root rather than parent,
    // which is what bind needs; parent is still passed so the root's LayoutParams come from it.
    View root = inflater.inflate(R.layout.fragment_product_result, parent, false);
    // Attaching is done by hand here, so parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Throws if the inflated layout lacks any required view, so the new root is then discarded
    // and, if attached, stays in parent.
    return bind(root);
  }

  @NonNull
  public static FragmentProductResultBinding bind(@NonNull View rootView) {
    // id keeps the first view that could not be found, for the error message.
    int id;
    // Each failed lookup breaks out of this block, skipping the return and falling through to the
    // throw below; reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.clFilters;
      ChipGroup clFilters = ViewBindings.findChildViewById(rootView, id);
      if (clFilters == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a CoordinatorLayout, and it
      // runs only after clFilters has been found.
      CoordinatorLayout clMain = (CoordinatorLayout) rootView;

      id = R.id.cvCategories;
      Chip cvCategories = ViewBindings.findChildViewById(rootView, id);
      if (cvCategories == null) {
        break missingId;
      }

      id = R.id.cvPrice;
      Chip cvPrice = ViewBindings.findChildViewById(rootView, id);
      if (cvPrice == null) {
        break missingId;
      }

      id = R.id.cvReset;
      Chip cvReset = ViewBindings.findChildViewById(rootView, id);
      if (cvReset == null) {
        break missingId;
      }

      id = R.id.cvSort;
      Chip cvSort = ViewBindings.findChildViewById(rootView, id);
      if (cvSort == null) {
        break missingId;
      }

      id = R.id.cvType;
      Chip cvType = ViewBindings.findChildViewById(rootView, id);
      if (cvType == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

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

      id = R.id.hsvFilters;
      HorizontalScrollView hsvFilters = ViewBindings.findChildViewById(rootView, id);
      if (hsvFilters == null) {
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

      // rootView is cast again here for the rootView field, so the binding holds the same object
      // in both root fields.
      return new FragmentProductResultBinding((CoordinatorLayout) rootView, clFilters, clMain,
          cvCategories, cvPrice, cvReset, cvSort, cvType, divider, emptyLayout, errorLayout,
          hsvFilters, llShimmer, llShimmerOne, llShimmerThree, llShimmerTwo, rcvSearch,
          swpRefresh);
    }
    // For example, if cvPrice is absent, id still holds R.id.cvPrice when the block is left,
    // because id is set before each lookup; the message names that resource, and the name is
    // resolved only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
