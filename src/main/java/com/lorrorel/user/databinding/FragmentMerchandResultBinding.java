/*
 * Binds the fragment_merchand_result layout into typed fields: filter chips inside a chip group
 * and a horizontal scroller, a result list with its swipe-refresh wrapper, and the empty and error
 * layouts. inflate builds the tree from the layout resource and calls bind. bind finds twelve
 * children by id in a fixed order, uses the root itself as clMain, and stops at the first id it
 * cannot find with an exception that names it. The constructor stores the results, so every field
 * is set once and never changes.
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
import com.lorrorel.user.R;

/**
 * The four Chip fields are found directly by their own ids, not through clFilters, so each must
 * carry its id in the layout.
 */
public final class FragmentMerchandResultBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ChipGroup clFilters;

  /**
   * Same object as rootView; bind casts the root rather than searching for it.
   */
  @NonNull
  public final CoordinatorLayout clMain;

  @NonNull
  public final Chip cvCategories;

  @NonNull
  public final Chip cvReset;

  @NonNull
  public final Chip cvSort;

  @NonNull
  public final Chip cvType;

  /**
   * Typed as plain View, so a view of any class under this id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final RetryErrorLayout errorLayout;

  @NonNull
  public final HorizontalScrollView hsvFilters;

  @NonNull
  public final LinearLayout llShimmer;

  @NonNull
  public final RecyclerView rcvSearch;

  @NonNull
  public final SwipeRefreshLayout swpRefresh;

  public FragmentMerchandResultBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ChipGroup clFilters, @NonNull CoordinatorLayout clMain, @NonNull Chip cvCategories,
      @NonNull Chip cvReset, @NonNull Chip cvSort, @NonNull Chip cvType, @NonNull View divider,
      @NonNull EmptyLayout emptyLayout, @NonNull RetryErrorLayout errorLayout,
      @NonNull HorizontalScrollView hsvFilters, @NonNull LinearLayout llShimmer,
      @NonNull RecyclerView rcvSearch, @NonNull SwipeRefreshLayout swpRefresh) {
    this.rootView = rootView;
    this.clFilters = clFilters;
    this.clMain = clMain;
    this.cvCategories = cvCategories;
    this.cvReset = cvReset;
    this.cvSort = cvSort;
    this.cvType = cvType;
    this.divider = divider;
    this.emptyLayout = emptyLayout;
    this.errorLayout = errorLayout;
    this.hsvFilters = hsvFilters;
    this.llShimmer = llShimmer;
    this.rcvSearch = rcvSearch;
    this.swpRefresh = swpRefresh;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMerchandResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root gets no layout parameters derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMerchandResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; a given parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_merchand_result, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMerchandResultBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.clFilters;
      // findChildViewById searches below rootView and returns null when the id is absent; a view
      // of another class fails with ClassCastException on assignment.
      ChipGroup clFilters = ViewBindings.findChildViewById(rootView, id);
      if (clFilters == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout throws ClassCastException here, after clFilters has
      // already been found.
      CoordinatorLayout clMain = (CoordinatorLayout) rootView;

      id = R.id.cvCategories;
      // The chips are checked in the order categories, reset, sort, type, and the first absent one
      // decides which id the error names.
      Chip cvCategories = ViewBindings.findChildViewById(rootView, id);
      if (cvCategories == null) {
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
      LinearLayout llShimmer = ViewBindings.findChildViewById(rootView, id);
      if (llShimmer == null) {
        break missingId;
      }

      id = R.id.rcvSearch;
      RecyclerView rcvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rcvSearch == null) {
        break missingId;
      }

      id = R.id.swpRefresh;
      // swpRefresh is the last lookup, so a layout missing only this view still performs the
      // eleven earlier searches.
      SwipeRefreshLayout swpRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swpRefresh == null) {
        break missingId;
      }

      // The root is cast a second time, so the rootView and clMain fields are the same object.
      return new FragmentMerchandResultBinding((CoordinatorLayout) rootView, clFilters, clMain,
          cvCategories, cvReset, cvSort, cvType, divider, emptyLayout, errorLayout, hsvFilters,
          llShimmer, rcvSearch, swpRefresh);
    }
    // For example, if cvSort is the first view not found, id holds R.id.cvSort and the message
    // ends with its resource name, id/cvSort.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
