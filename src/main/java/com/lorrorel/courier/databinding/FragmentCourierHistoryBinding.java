/*
 * Binds the courier history layout: inflate builds the tree from
 * R.layout.fragment_courier_history, and bind looks up six child views by ID, throwing at the
 * first one that is absent. shimmerLoading is found as a plain view and passed to
 * ShimmerCourierTripsBinding.bind. The resulting nested binding, not the view, is what the field
 * keeps.
 */
package com.lorrorel.courier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.core.components.EmptyLayout;
import com.lorrorel.core.components.RetryErrorLayout;
import com.lorrorel.courier.R;

public final class FragmentCourierHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final EmptyLayout layoutEmpty;

  @NonNull
  public final RetryErrorLayout layoutError;

  @NonNull
  public final RecyclerView rcvCourierHistory;

  /**
   * Holds the binding built from the included view rather than the view itself.
   */
  @NonNull
  public final ShimmerCourierTripsBinding shimmerLoading;

  @NonNull
  public final SwipeRefreshLayout swpRefresh;

  public FragmentCourierHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeView, @NonNull EmptyLayout layoutEmpty,
      @NonNull RetryErrorLayout layoutError, @NonNull RecyclerView rcvCourierHistory,
      @NonNull ShimmerCourierTripsBinding shimmerLoading,
      @NonNull SwipeRefreshLayout swpRefresh) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.layoutEmpty = layoutEmpty;
    this.layoutError = layoutError;
    this.rcvCourierHistory = rcvCourierHistory;
    this.shimmerLoading = shimmerLoading;
    this.swpRefresh = swpRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourierHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourierHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here lets parent supply only layout params, so the root that bind receives is
    // the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.fragment_courier_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourierHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each missing view breaks out of this block with id still set to its ID, and only the first
    // missing view in lookup order is reported.
    missingId: {
      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      EmptyLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.layoutError;
      RetryErrorLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.rcvCourierHistory;
      RecyclerView rcvCourierHistory = ViewBindings.findChildViewById(rootView, id);
      if (rcvCourierHistory == null) {
        break missingId;
      }

      id = R.id.shimmerLoading;
      // Found as a plain View because the nested binding's bind, not this class, interprets the
      // included layout.
      View shimmerLoading = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLoading == null) {
        break missingId;
      }
      // Runs before swpRefresh is checked, so any failure inside the nested bind surfaces first.
      ShimmerCourierTripsBinding binding_shimmerLoading = ShimmerCourierTripsBinding.bind(shimmerLoading);

      id = R.id.swpRefresh;
      SwipeRefreshLayout swpRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swpRefresh == null) {
        break missingId;
      }

      // Through this cast, a root that is not a ConstraintLayout fails with ClassCastException
      // even after every lookup succeeded.
      return new FragmentCourierHistoryBinding((ConstraintLayout) rootView, composeView, layoutEmpty,
          layoutError, rcvCourierHistory, binding_shimmerLoading, swpRefresh);
    }
    // id here is the first ID whose lookup returned null, turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
