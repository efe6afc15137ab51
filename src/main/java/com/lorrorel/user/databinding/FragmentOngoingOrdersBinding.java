/*
 * Inflates or wraps the fragment_ongoing_orders layout and holds its root ConstraintLayout plus
 * seven required child views as final fields. Both inflate overloads end in bind, which looks each
 * child up by ID and calls the constructor only after all seven are found, so a binding is never
 * built with a missing view.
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

public final class FragmentOngoingOrdersBinding implements ViewBinding {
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

  public FragmentOngoingOrdersBinding(@NonNull ConstraintLayout rootView,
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
    // Returns the same root the constructor stored, typed as ConstraintLayout so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static FragmentOngoingOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOngoingOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root gets layout params suited to it; attaching
    // is never left to the inflater but done by the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_ongoing_orders, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOngoingOrdersBinding bind(@NonNull View rootView) {
    // On the first required view that is not found, break out and report its ID.
    int id;
    missingId: {
      id = R.id.emptyLayout;
      // findChildViewById searches only beneath rootView, so the root itself is never matched.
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

      // The cast comes after every lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException rather than the missing-view error.
      return new FragmentOngoingOrdersBinding((ConstraintLayout) rootView, emptyLayout,
          guidelineEnd, guidelineStart, layoutError, llShimmer, rcvOrdersInProgress, swpRefresh);
    }
    // id still holds the last ID tried, which is the missing one; for a missing swpRefresh the
    // message ends in ":id/swpRefresh". Only the first absent view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
