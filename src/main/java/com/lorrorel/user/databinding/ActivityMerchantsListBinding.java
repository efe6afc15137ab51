/*
 * Binds the merchants list layout, whose ConstraintLayout root is held as both rootView and
 * clMain. bind finds each required child by id. The view with id toolbar is wrapped in a
 * ToolbarEcommerceMerchantListSearchBinding, so callers reach the toolbar's own views through that
 * nested binding. A missing id ends binding with a NullPointerException naming it.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.core.components.EmptyLayout;
import com.lorrorel.user.R;

public final class ActivityMerchantsListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final LinearLayout llShimmer;

  @NonNull
  public final RecyclerView rcvMerchantCategorySearch;

  @NonNull
  public final SwipeRefreshLayout swpRefresh;

  /**
   * Holds the binding built from the view with id toolbar, not that view itself.
   */
  @NonNull
  public final ToolbarEcommerceMerchantListSearchBinding toolbar;

  public ActivityMerchantsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull EmptyLayout emptyLayout,
      @NonNull LinearLayout llShimmer, @NonNull RecyclerView rcvMerchantCategorySearch,
      @NonNull SwipeRefreshLayout swpRefresh,
      @NonNull ToolbarEcommerceMerchantListSearchBinding toolbar) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.emptyLayout = emptyLayout;
    this.llShimmer = llShimmer;
    this.rcvMerchantCategorySearch = rcvMerchantCategorySearch;
    this.swpRefresh = swpRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMerchantsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchantsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout's root while still taking layout
    // params from parent.
    View root = inflater.inflate(R.layout.activity_merchants_list, parent, false);
    // Precondition: a true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMerchantsListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails before any
      // child is searched.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.emptyLayout;
      EmptyLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.llShimmer;
      LinearLayout llShimmer = ViewBindings.findChildViewById(rootView, id);
      if (llShimmer == null) {
        break missingId;
      }

      id = R.id.rcvMerchantCategorySearch;
      RecyclerView rcvMerchantCategorySearch = ViewBindings.findChildViewById(rootView, id);
      if (rcvMerchantCategorySearch == null) {
        break missingId;
      }

      id = R.id.swpRefresh;
      SwipeRefreshLayout swpRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swpRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View because its concrete class is handled by the nested binding. That
      // binding is created only after this null check passes.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Whatever checks the nested bind performs happen in that class, and nothing here catches a
      // failure from it.
      ToolbarEcommerceMerchantListSearchBinding binding_toolbar = ToolbarEcommerceMerchantListSearchBinding.bind(toolbar);

      // The root is passed twice, as rootView and as clMain, followed by the nested toolbar
      // binding in the last parameter position.
      return new ActivityMerchantsListBinding((ConstraintLayout) rootView, clMain, emptyLayout,
          llShimmer, rcvMerchantCategorySearch, swpRefresh, binding_toolbar);
    }
    // getResourceName yields the full resource name of the missing id, which becomes the message
    // of the exception below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
