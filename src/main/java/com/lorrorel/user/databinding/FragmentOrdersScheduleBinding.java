/*
 * Inflates or wraps the fragment_orders_schedule layout and keeps its root ConstraintLayout and
 * seven required child views in final fields, including the RecyclerView found under the ID
 * rcvOrdersInProgress. Callers get an instance either from an inflate overload, which inflates and
 * then delegates, or from bind on an existing view; bind checks each child in a fixed order and
 * constructs the binding only when all exist.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.core.components.EmptyLayout;
import com.lorrorel.core.components.RetryErrorLayout;
import com.lorrorel.user.R;

public final class FragmentOrdersScheduleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final RetryErrorLayout layoutError;

  @NonNull
  public final LinearLayout llShimmer;

  @NonNull
  public final RecyclerView rcvOrdersInProgress;

  @NonNull
  public final SwipeRefreshLayout swpRefresh;

  /**
   * Takes the views as given; non-null values come from bind, which checks each before calling
   * here.
   */
  public FragmentOrdersScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyLayout emptyLayout, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull RetryErrorLayout layoutError,
      @NonNull LinearLayout llShimmer, @NonNull RecyclerView rcvOrdersInProgress,
      @NonNull SwipeRefreshLayout swpRefresh) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.layoutError = layoutError;
    this.llShimmer = llShimmer;
    this.rcvOrdersInProgress = rcvOrdersInProgress;
    this.swpRefresh = swpRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Hands back the stored root, typed narrower than ViewBinding's View.
    return rootView;
  }

  @NonNull
  public static FragmentOrdersScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root is neither attached nor given
    // parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrdersScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; attaching, when asked for, is done by the addView below
    // instead of by the inflater.
    View root = inflater.inflate(R.layout.fragment_orders_schedule, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrdersScheduleBinding bind(@NonNull View rootView) {
    // On the first required view that is not found, break out and report its ID.
    int id;
    missingId: {
      id = R.id.emptyLayout;
      // Only views below rootView are searched; an ID on the root itself would not be found.
      EmptyLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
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

      id = R.id.rcvOrdersInProgress;
      RecyclerView rcvOrdersInProgress = ViewBindings.findChildViewById(rootView, id);
      if (rcvOrdersInProgress == null) {
        break missingId;
      }

      id = R.id.swpRefresh;
      SwipeRefreshLayout swpRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swpRefresh == null) {
        break missingId;
      }

      // A root of another type fails this ConstraintLayout cast with ClassCastException.
      return new FragmentOrdersScheduleBinding((ConstraintLayout) rootView, emptyLayout,
          guidelineEnd, guidelineStart, layoutError, llShimmer, rcvOrdersInProgress, swpRefresh);
    }
    // Because id is updated before each lookup, it names exactly the view that failed: a missing
    // emptyLayout, the first check, ends the message with ":id/emptyLayout" and no later view is
    // tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
