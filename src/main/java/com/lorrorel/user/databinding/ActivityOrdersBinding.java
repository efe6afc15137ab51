/*
 * Holds typed references to the views of the activity_orders layout, so callers reach each view
 * through a field instead of a lookup by id. inflate builds the view tree and hands its root to
 * bind. bind looks up each required child by id, throws with that id's resource name at the first
 * one missing, and constructs the binding only once all are found. The root view is cast to
 * ConstraintLayout and stored in both rootView and clMain.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.lorrorel.core.components.EmptyLayout;
import com.lorrorel.core.components.RetryErrorLayout;
import com.lorrorel.user.R;

public final class ActivityOrdersBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Chip chipFilter;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final EmptyLayout layoutEmpty;

  @NonNull
  public final RetryErrorLayout layoutEmptyFilter;

  @NonNull
  public final RetryErrorLayout layoutError;

  @NonNull
  public final LinearLayout llShimmer;

  @NonNull
  public final RecyclerView rcvOrders;

  @NonNull
  public final SwipeRefreshLayout swpRefresh;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameter names do not match the fields they fill; each argument lands in the field of its own
   * type. bind passes the LinearLayout first, and it is stored in llShimmer; the Toolbar second
   * goes to toolbar, the first ConstraintLayout to rootView, and so on. Keep the argument order in
   * bind and the assignments here in step when changing either.
   */
  public ActivityOrdersBinding(@NonNull LinearLayout rootView, @NonNull Toolbar chipFilter,
      @NonNull ConstraintLayout clMain, @NonNull ConstraintLayout layoutEmpty,
      @NonNull RecyclerView layoutEmptyFilter, @NonNull SwipeRefreshLayout layoutError,
      @NonNull Chip llShimmer, @NonNull EmptyLayout rcvOrders, @NonNull RetryErrorLayout swpRefresh,
      @NonNull RetryErrorLayout toolbar) {
    this.rootView = clMain;
    this.chipFilter = llShimmer;
    this.clMain = layoutEmpty;
    this.layoutEmpty = rcvOrders;
    this.layoutEmptyFilter = swpRefresh;
    this.layoutError = toolbar;
    this.llShimmer = rootView;
    this.rcvOrders = layoutEmptyFilter;
    this.swpRefresh = layoutError;
    this.toolbar = chipFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; passing parent only lets it build layout params for
    // the root, and addView below attaches when requested. When attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.activity_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrdersBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break out of this block leaves it on the view that was
    // missing, for the message below.
    missingId: {
      // Lookups run in this order and the first missing id is the one reported: if both chipFilter
      // and toolbar are absent, the message names chipFilter.
      id = R.id.chipFilter;
      Chip chipFilter = ViewBindings.findChildViewById(rootView, id);
      if (chipFilter == null) {
        break missingId;
      }

      // The root is taken by cast, not by id; if it is not a ConstraintLayout this throws
      // ClassCastException after chipFilter has been found.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.layoutEmpty;
      EmptyLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.layoutEmptyFilter;
      RetryErrorLayout layoutEmptyFilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyFilter == null) {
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

      id = R.id.rcvOrders;
      RecyclerView rcvOrders = ViewBindings.findChildViewById(rootView, id);
      if (rcvOrders == null) {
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

      return new ActivityOrdersBinding(llShimmer, toolbar, clMain, clMain, rcvOrders,
          swpRefresh, chipFilter, layoutEmpty, layoutEmptyFilter, layoutError);
    }
    // Reached only by a break; getResourceName gives a name of the form package:type/entry, so the
    // message identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
