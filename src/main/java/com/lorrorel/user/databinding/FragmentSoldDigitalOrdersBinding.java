/*
 * Binds the sold digital orders screen's layout to typed fields. The layout has a RecyclerView of
 * orders inside a SwipeRefreshLayout, together with a SearchView, a LinearLayout named llShimmer,
 * a ProgressBar, two Guidelines, an EmptyLayout and a RetryErrorLayout. Both inflate overloads
 * build the view tree and pass its root to bind. bind searches for the nine children in a fixed
 * order and returns a new instance only when all are present. Otherwise it throws an exception
 * naming the first ID it could not find.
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
import com.lorrorel.core.components.SearchView;
import com.lorrorel.user.R;
import android.widget.ProgressBar;

public final class FragmentSoldDigitalOrdersBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EmptyLayout emptyLayout;

  /**
   * Guidelines only position other views, yet bind still requires both to be present in the
   * layout.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final RetryErrorLayout layoutError;

  @NonNull
  public final SearchView layoutSearch;

  @NonNull
  public final LinearLayout llShimmer;

  @NonNull
  public final RecyclerView rcvOrders;

  @NonNull
  public final SwipeRefreshLayout swpRefresh;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Assigns references as given. No null check happens here, so only bind enforces that every view
   * exists.
   */
  public FragmentSoldDigitalOrdersBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyLayout emptyLayout, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull RetryErrorLayout layoutError,
      @NonNull SearchView layoutSearch, @NonNull LinearLayout llShimmer,
      @NonNull RecyclerView rcvOrders, @NonNull SwipeRefreshLayout swpRefresh, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.layoutError = layoutError;
    this.layoutSearch = layoutSearch;
    this.llShimmer = llShimmer;
    this.rcvOrders = rcvOrders;
    this.swpRefresh = swpRefresh;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSoldDigitalOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root lacks container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSoldDigitalOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout's own root. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_sold_digital_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSoldDigitalOrdersBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits on the first null lookup with id at that view's ID. For example, if
    // llShimmer is missing, id holds R.id.llShimmer and later views are never searched.
    missingId: {
      id = R.id.emptyLayout;
      // findChildViewById returns null when no view beneath rootView carries the ID. The root
      // itself is not matched.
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

      id = R.id.layoutSearch;
      SearchView layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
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

      // Checked last, so a layout missing several views reports the earliest one in this order,
      // not progressBar.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Otherwise this cast fails after all lookups succeed,
      // with a ClassCastException rather than the missing-ID message.
      return new FragmentSoldDigitalOrdersBinding((ConstraintLayout) rootView, emptyLayout,
          guidelineEnd, guidelineStart, layoutError, layoutSearch, llShimmer, rcvOrders,
          swpRefresh, progressBar);
    }
    // getResourceName converts the integer ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
