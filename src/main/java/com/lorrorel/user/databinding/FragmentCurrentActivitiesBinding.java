/*
 * Wraps the current-activities layout in typed references to its views: a RecyclerView, a
 * SwipeRefreshLayout, a LinearLayout, and the empty and retry-error layouts. inflate builds the
 * tree from R.layout.fragment_current_activities and calls bind. bind checks each required child
 * by id and either builds the object or throws NullPointerException naming the first missing id.
 * getRoot returns the top CoordinatorLayout.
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
import com.lorrorel.user.R;

public final class FragmentCurrentActivitiesBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Same object as rootView; bind passes the root for both.
   */
  @NonNull
  public final CoordinatorLayout clMain;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final RetryErrorLayout layoutError;

  @NonNull
  public final LinearLayout llShimmer;

  @NonNull
  public final RecyclerView rcvDeliveryServices;

  @NonNull
  public final SwipeRefreshLayout swpRefresh;

  /**
   * Only stores references; bind is what makes sure none of them is missing.
   */
  public FragmentCurrentActivitiesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout clMain, @NonNull EmptyLayout emptyLayout,
      @NonNull RetryErrorLayout layoutError, @NonNull LinearLayout llShimmer,
      @NonNull RecyclerView rcvDeliveryServices, @NonNull SwipeRefreshLayout swpRefresh) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.emptyLayout = emptyLayout;
    this.layoutError = layoutError;
    this.llShimmer = llShimmer;
    this.rcvDeliveryServices = rcvDeliveryServices;
    this.swpRefresh = swpRefresh;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is returned unattached and without container
   * layout params.
   */
  @NonNull
  public static FragmentCurrentActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCurrentActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the addView below so that inflate returns the layout's root, not
    // the parent, before it is handed to bind.
    View root = inflater.inflate(R.layout.fragment_current_activities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the four children in a fixed order; the first one not found decides the error
   * message.
   */
  @NonNull
  public static FragmentCurrentActivitiesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Cast of the root itself, so a layout whose top view is not a CoordinatorLayout throws
      // ClassCastException before any child lookup.
      CoordinatorLayout clMain = (CoordinatorLayout) rootView;

      // id is assigned before each lookup so it names the failing view if the block is left early.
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

      id = R.id.rcvDeliveryServices;
      RecyclerView rcvDeliveryServices = ViewBindings.findChildViewById(rootView, id);
      if (rcvDeliveryServices == null) {
        break missingId;
      }

      id = R.id.swpRefresh;
      SwipeRefreshLayout swpRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swpRefresh == null) {
        break missingId;
      }

      // Reached only when all four child lookups succeeded.
      return new FragmentCurrentActivitiesBinding((CoordinatorLayout) rootView, clMain, emptyLayout,
          layoutError, llShimmer, rcvDeliveryServices, swpRefresh);
    }
    // Only reached through a break. If llShimmer were absent, id would hold R.id.llShimmer, and
    // the message would end with that view's id/llShimmer resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
