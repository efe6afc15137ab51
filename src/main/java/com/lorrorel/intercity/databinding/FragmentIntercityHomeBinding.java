/*
 * Wraps an inflated fragment_intercity_home view tree and exposes its CoordinatorLayout root,
 * seventeen required descendants and one nested binding for an included shimmer subtree. inflate
 * builds the tree and calls bind. bind resolves each child in field order, raises a
 * NullPointerException naming the first missing id, and passes everything to the constructor. The
 * shimmer child is first found as a plain View and then handed to
 * IntercityHomeShimmerBinding.bind, so that part of the tree is reached through its own binding
 * object rather than a view field.
 */
package com.lorrorel.intercity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.core.components.EmptyLayout;
import com.lorrorel.core.components.carouselView.CarouselView;
import com.lorrorel.intercity.R;

public final class FragmentIntercityHomeBinding implements ViewBinding {
  /**
   * The tree's root, returned by getRoot; bind also stores this same object in clMain.
   */
  @NonNull public final CoordinatorLayout rootView;

  @NonNull
  public final CarouselView carouselView;

  @NonNull
  public final ConstraintLayout clHeader;

  /**
   * Filled by casting the root, not by an id lookup, so it is identical to rootView.
   */
  @NonNull
  public final CoordinatorLayout clMain;

  @NonNull
  public final ConstraintLayout dvFilter;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * Holds a binding object, not a view; it is created from the child with id intercityHomeShimmer
   * during bind.
   */
  @NonNull
  public final IntercityHomeShimmerBinding intercityHomeShimmer;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final EmptyLayout layoutEmpty;

  @NonNull
  public final EmptyLayout layoutEmptyNoRoute;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rcvCities;

  @NonNull
  public final SwipeRefreshLayout swpRefresh;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  public FragmentIntercityHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CarouselView carouselView, @NonNull ConstraintLayout clHeader,
      @NonNull CoordinatorLayout clMain, @NonNull ConstraintLayout dvFilter,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull IntercityHomeShimmerBinding intercityHomeShimmer, @NonNull ImageView ivBg,
      @NonNull ImageView ivFilter, @NonNull EmptyLayout layoutEmpty,
      @NonNull EmptyLayout layoutEmptyNoRoute, @NonNull LinearLayout llSearch,
      @NonNull RecyclerView rcvCities, @NonNull SwipeRefreshLayout swpRefresh,
      @NonNull TextView tvFilter, @NonNull TextView tvSearch, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.carouselView = carouselView;
    this.clHeader = clHeader;
    this.clMain = clMain;
    this.dvFilter = dvFilter;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.intercityHomeShimmer = intercityHomeShimmer;
    this.ivBg = ivBg;
    this.ivFilter = ivFilter;
    this.layoutEmpty = layoutEmpty;
    this.layoutEmptyNoRoute = layoutEmptyNoRoute;
    this.llSearch = llSearch;
    this.rcvCities = rcvCities;
    this.swpRefresh = swpRefresh;
    this.tvFilter = tvFilter;
    this.tvSearch = tvSearch;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntercityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container-derived layout params, so the root's layout_ attributes are
    // ignored until it is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntercityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so the returned root is always this layout. An
    // attachToParent true call then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_intercity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntercityHomeBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first, so a break leaves the first missing view's id for the
    // exception built after the block.
    missingId: {
      id = R.id.carouselView;
      CarouselView carouselView = ViewBindings.findChildViewById(rootView, id);
      if (carouselView == null) {
        break missingId;
      }

      id = R.id.clHeader;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      // The root is cast rather than searched for, since findChildViewById looks only at
      // descendants. A root of another type throws ClassCastException here.
      CoordinatorLayout clMain = (CoordinatorLayout) rootView;

      id = R.id.dvFilter;
      ConstraintLayout dvFilter = ViewBindings.findChildViewById(rootView, id);
      if (dvFilter == null) {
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

      id = R.id.intercityHomeShimmer;
      // Looked up as a plain View because the included subtree is wrapped by its own binding on
      // the next step.
      View intercityHomeShimmer = ViewBindings.findChildViewById(rootView, id);
      if (intercityHomeShimmer == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so an exception thrown by the nested bind is not caught
      // here. It escapes before ivBg and later views are checked.
      IntercityHomeShimmerBinding binding_intercityHomeShimmer = IntercityHomeShimmerBinding.bind(intercityHomeShimmer);

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivFilter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      EmptyLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.layoutEmptyNoRoute;
      EmptyLayout layoutEmptyNoRoute = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyNoRoute == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rcvCities;
      RecyclerView rcvCities = ViewBindings.findChildViewById(rootView, id);
      if (rcvCities == null) {
        break missingId;
      }

      id = R.id.swpRefresh;
      SwipeRefreshLayout swpRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swpRefresh == null) {
        break missingId;
      }

      id = R.id.tvFilter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and again as clMain, and the nested shimmer
      // binding is passed in place of the raw view.
      return new FragmentIntercityHomeBinding((CoordinatorLayout) rootView, carouselView, clHeader,
          clMain, dvFilter, guidelineEnd, guidelineStart, binding_intercityHomeShimmer, ivBg,
          ivFilter, layoutEmpty, layoutEmptyNoRoute, llSearch, rcvCities, swpRefresh, tvFilter,
          tvSearch, tvSubTitle, tvTitle);
    }
    // Reached only through a break. For example, a missing swpRefresh makes getResourceName return
    // a name ending in id/swpRefresh, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
