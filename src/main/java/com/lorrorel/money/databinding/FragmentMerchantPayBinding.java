/*
 * Gives typed access to the views of the fragment_merchant_pay layout, whose root is a
 * ConstraintLayout: a list, a search field, filter chips, a scan button, a loading shimmer and an
 * empty-result layout. inflate builds the tree and delegates to bind. bind resolves every required
 * child by id and either returns a fully populated instance or throws on the first absent view.
 * The class keeps no state beyond these final references. rootView and clMain refer to the one
 * root view.
 */
package com.lorrorel.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lorrorel.core.components.BadgeView;
import com.lorrorel.core.components.EmptyLayout;
import com.lorrorel.core.components.SearchView;
import com.lorrorel.core.components.shimmer.ShimmerFrameLayout;
import com.lorrorel.money.R;

public final class FragmentMerchantPayBinding implements ViewBinding {
  /**
   * Root returned by getRoot; the same object as clMain, because bind passes the cast root for
   * both.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled by casting the root, not by an id lookup, so it exists whenever bind succeeds.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final EmptyLayout clNoResult;

  @NonNull
  public final Chip cvCategories;

  @NonNull
  public final Chip cvReset;

  @NonNull
  public final View divider;

  @NonNull
  public final FloatingActionButton fabScan;

  @NonNull
  public final LinearLayout llFilters;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final ShimmerFrameLayout shimmerLoading;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final BadgeView viewFilter;

  /**
   * Copies each argument into its final field without validation. Building an instance directly
   * skips the presence checks that bind performs.
   */
  public FragmentMerchantPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull EmptyLayout clNoResult, @NonNull Chip cvCategories,
      @NonNull Chip cvReset, @NonNull View divider, @NonNull FloatingActionButton fabScan,
      @NonNull LinearLayout llFilters, @NonNull RecyclerView rcv, @NonNull SearchView searchView,
      @NonNull ShimmerFrameLayout shimmerLoading, @NonNull Toolbar toolbar,
      @NonNull BadgeView viewFilter) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.clNoResult = clNoResult;
    this.cvCategories = cvCategories;
    this.cvReset = cvReset;
    this.divider = divider;
    this.fabScan = fabScan;
    this.llFilters = llFilters;
    this.rcv = rcv;
    this.searchView = searchView;
    this.shimmerLoading = shimmerLoading;
    this.toolbar = toolbar;
    this.viewFilter = viewFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMerchantPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMerchantPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root itself, which bind
    // needs. The optional parent only supplies layout params. When attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_merchant_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout; any other type makes the first cast throw
   * ClassCastException before any lookup runs.
   */
  @NonNull
  public static FragmentMerchantPayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The cast below is the first step and leaves id unassigned. This is safe only because no
    // break can happen before the first id assignment. Each lookup sets id first, so a break
    // leaves id pointing at the view that was not found.
    missingId: {
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.clNoResult;
      // clNoResult, searchView, shimmerLoading and viewFilter are project components. The lookup
      // returns null when no view with the id exists under the root, and that null triggers the
      // break.
      EmptyLayout clNoResult = ViewBindings.findChildViewById(rootView, id);
      if (clNoResult == null) {
        break missingId;
      }

      id = R.id.cvCategories;
      Chip cvCategories = ViewBindings.findChildViewById(rootView, id);
      if (cvCategories == null) {
        break missingId;
      }

      id = R.id.cvReset;
      Chip cvReset = ViewBindings.findChildViewById(rootView, id);
      if (cvReset == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fabScan;
      FloatingActionButton fabScan = ViewBindings.findChildViewById(rootView, id);
      if (fabScan == null) {
        break missingId;
      }

      id = R.id.llFilters;
      LinearLayout llFilters = ViewBindings.findChildViewById(rootView, id);
      if (llFilters == null) {
        break missingId;
      }

      id = R.id.rcv;
      RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.shimmerLoading;
      ShimmerFrameLayout shimmerLoading = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLoading == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewFilter;
      BadgeView viewFilter = ViewBindings.findChildViewById(rootView, id);
      if (viewFilter == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as clMain, which is why the two fields always
      // match.
      return new FragmentMerchantPayBinding((ConstraintLayout) rootView, clMain, clNoResult,
          cvCategories, cvReset, divider, fabScan, llFilters, rcv, searchView, shimmerLoading,
          toolbar, viewFilter);
    }
    // Converts the id into its resource name for the message. For example, a missing fabScan
    // reports a name of the form package:id/fabScan.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
