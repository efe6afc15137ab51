/*
 * Binds the courier home layout: inflate builds the tree from R.layout.fragment_courier_home, and
 * bind looks up five child views by ID, throwing at the first one absent. The included
 * shimmerLoading view is passed to ShimmerCourierHomeBinding.bind, and that nested binding is kept
 * instead of the view.
 */
package com.lorrorel.courier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.core.components.EmptyLayout;
import com.lorrorel.core.components.RetryErrorLayout;
import com.lorrorel.courier.R;

public final class FragmentCourierHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EmptyLayout layoutEmpty;

  @NonNull
  public final RetryErrorLayout layoutError;

  @NonNull
  public final RecyclerView rcvCourierHome;

  /**
   * Holds the binding built from the included view, not the view itself.
   */
  @NonNull
  public final ShimmerCourierHomeBinding shimmerLoading;

  @NonNull
  public final SwipeRefreshLayout swpRefresh;

  public FragmentCourierHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyLayout layoutEmpty, @NonNull RetryErrorLayout layoutError,
      @NonNull RecyclerView rcvCourierHome, @NonNull ShimmerCourierHomeBinding shimmerLoading,
      @NonNull SwipeRefreshLayout swpRefresh) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.layoutError = layoutError;
    this.rcvCourierHome = rcvCourierHome;
    this.shimmerLoading = shimmerLoading;
    this.swpRefresh = swpRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourierHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourierHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here lets parent supply only layout params, so bind receives the layout root
    // and not the parent.
    View root = inflater.inflate(R.layout.fragment_courier_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourierHomeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and the first null breaks out with id naming that view.
    missingId: {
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

      id = R.id.rcvCourierHome;
      RecyclerView rcvCourierHome = ViewBindings.findChildViewById(rootView, id);
      if (rcvCourierHome == null) {
        break missingId;
      }

      id = R.id.shimmerLoading;
      View shimmerLoading = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLoading == null) {
        break missingId;
      }
      // The nested bind runs before swpRefresh is looked up, so any failure inside it is raised
      // first.
      ShimmerCourierHomeBinding binding_shimmerLoading = ShimmerCourierHomeBinding.bind(shimmerLoading);

      id = R.id.swpRefresh;
      SwipeRefreshLayout swpRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swpRefresh == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // lookups succeed.
      return new FragmentCourierHomeBinding((ConstraintLayout) rootView, layoutEmpty, layoutError,
          rcvCourierHome, binding_shimmerLoading, swpRefresh);
    }
    // Turns the ID of the first missing view into its resource name, so the message names the view
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
