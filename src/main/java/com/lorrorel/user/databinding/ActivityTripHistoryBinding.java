/*
 * Wraps the trip history layout in a binding whose fields expose a Chip, a RecyclerView, a
 * SwipeRefreshLayout, a Toolbar, a LinearLayout and three state layouts. inflate loads
 * activity_trip_history detached, optionally adds it to a parent, and calls bind. bind looks up
 * eight children in alphabetical order and throws on the first that is missing. The root
 * ConstraintLayout is used for both rootView and clMain.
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

public final class ActivityTripHistoryBinding implements ViewBinding {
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
  public final RecyclerView rcvHistory;

  @NonNull
  public final LinearLayout shimmerLoading;

  @NonNull
  public final SwipeRefreshLayout swpRefresh;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters do not follow field order: shimmerLoading and toolbar come first and rootView
   * third, so calls must be matched by position against this list, not against the fields.
   */
  public ActivityTripHistoryBinding(@NonNull LinearLayout shimmerLoading,
      @NonNull Toolbar toolbar, @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull RecyclerView rcvHistory,
      @NonNull SwipeRefreshLayout swpRefresh, @NonNull Chip chipFilter,
      @NonNull EmptyLayout layoutEmpty, @NonNull RetryErrorLayout layoutEmptyFilter,
      @NonNull RetryErrorLayout layoutError) {
    // Each argument is assigned to the field of the same name, so the unusual parameter order does
    // not carry over into the fields.
    this.rootView = rootView;
    this.chipFilter = chipFilter;
    this.clMain = clMain;
    this.layoutEmpty = layoutEmpty;
    this.layoutEmptyFilter = layoutEmptyFilter;
    this.layoutError = layoutError;
    this.rcvHistory = rcvHistory;
    this.shimmerLoading = shimmerLoading;
    this.swpRefresh = swpRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTripHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTripHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_trip_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTripHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chipFilter;
      Chip chipFilter = ViewBindings.findChildViewById(rootView, id);
      if (chipFilter == null) {
        break missingId;
      }

      // The root is reused as clMain, and the later constructor call passes the same object again
      // as rootView.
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
      // layoutEmptyFilter and layoutError are both RetryErrorLayout, so mixing up these two ids or
      // their arguments would be caught neither by the compiler nor by a cast.
      RetryErrorLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.rcvHistory;
      RecyclerView rcvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rcvHistory == null) {
        break missingId;
      }

      id = R.id.shimmerLoading;
      LinearLayout shimmerLoading = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLoading == null) {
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

      // Arguments follow the constructor's reordered list; e.g. the third position is the root
      // cast to ConstraintLayout and the fourth is clMain, both the same view.
      return new ActivityTripHistoryBinding(shimmerLoading, toolbar,
          (ConstraintLayout) rootView, clMain, rcvHistory, swpRefresh, chipFilter, layoutEmpty,
          layoutEmptyFilter, layoutError);
    }
    // If, say, swpRefresh is absent, id is R.id.swpRefresh here and toolbar is never searched, so
    // each call reports only the first gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
