/*
 * Holds typed references to the views of the fragment_fav_merchants layout. The inflate overloads
 * build the tree and pass its root to bind, which looks up seven required children by ID and then
 * constructs the instance with the root cast to ConstraintLayout. Unlike the coordinator-based
 * bindings, it has no separate field for the root beyond rootView. A missing child makes bind
 * throw a NullPointerException naming that view's resource.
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

public final class FragmentFavMerchantsBinding implements ViewBinding {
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
  public final RecyclerView rcvMerchants;

  @NonNull
  public final SwipeRefreshLayout swpRefresh;

  /**
   * Stores the given references without checks; bind is the method that rejects null views.
   */
  public FragmentFavMerchantsBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyLayout emptyLayout, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull RetryErrorLayout layoutError,
      @NonNull LinearLayout llShimmer, @NonNull RecyclerView rcvMerchants,
      @NonNull SwipeRefreshLayout swpRefresh) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.layoutError = layoutError;
    this.llShimmer = llShimmer;
    this.rcvMerchants = rcvMerchants;
    this.swpRefresh = swpRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavMerchantsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root has no parent and no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavMerchantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so inflate returns the layout root rather than the parent, which
    // is what bind needs.
    View root = inflater.inflate(R.layout.fragment_fav_merchants, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavMerchantsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is reported below.
    int id;
    // Lookups run in a fixed order: emptyLayout, guidelineEnd, guidelineStart, layoutError,
    // llShimmer, rcvMerchants, swpRefresh. Only the first missing one is reported. If both
    // guidelines are absent, id ends as R.id.guidelineEnd.
    missingId: {
      id = R.id.emptyLayout;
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

      id = R.id.rcvMerchants;
      RecyclerView rcvMerchants = ViewBindings.findChildViewById(rootView, id);
      if (rcvMerchants == null) {
        break missingId;
      }

      id = R.id.swpRefresh;
      SwipeRefreshLayout swpRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swpRefresh == null) {
        break missingId;
      }

      // The root is cast only here, after all seven children were found. A root that is not a
      // ConstraintLayout then throws ClassCastException instead of the missing-view error.
      return new FragmentFavMerchantsBinding((ConstraintLayout) rootView, emptyLayout,
          guidelineEnd, guidelineStart, layoutError, llShimmer, rcvMerchants, swpRefresh);
    }
    // The numeric ID becomes readable package:type/entry text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
