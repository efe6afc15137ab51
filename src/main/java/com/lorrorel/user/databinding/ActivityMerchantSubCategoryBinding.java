/*
 * Binds the merchant sub-category layout. The inflate methods build the view tree and pass its
 * root to bind, which finds each required child by id and stores it in a final field. The root is
 * cast to CoordinatorLayout and serves as both rootView and clMain. If any lookup returns null,
 * binding stops with a NullPointerException naming that id, so a returned instance has every field
 * set.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lorrorel.core.components.EmptyLayout;
import com.lorrorel.core.components.RetryErrorLayout;
import com.lorrorel.core.components.shimmer.ShimmerFrameLayout;
import com.lorrorel.user.R;
import com.lorrorel.user.components.CheckoutButton;

public final class ActivityMerchantSubCategoryBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CheckoutButton btnCheckout;

  @NonNull
  public final CoordinatorLayout clMain;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final RetryErrorLayout layoutError;

  @NonNull
  public final ShimmerFrameLayout llShimmer;

  @NonNull
  public final LinearLayout llShimmerOne;

  @NonNull
  public final LinearLayout llShimmerThree;

  @NonNull
  public final LinearLayout llShimmerTwo;

  @NonNull
  public final TabLayout tabCategory;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 vpResults;

  /**
   * Stores arguments only. llShimmerOne, llShimmerThree and llShimmerTwo share the type
   * LinearLayout, so passing them in the wrong order would swap views without a compile error.
   */
  public ActivityMerchantSubCategoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CheckoutButton btnCheckout,
      @NonNull CoordinatorLayout clMain, @NonNull EmptyLayout emptyLayout,
      @NonNull RetryErrorLayout layoutError, @NonNull ShimmerFrameLayout llShimmer,
      @NonNull LinearLayout llShimmerOne, @NonNull LinearLayout llShimmerThree,
      @NonNull LinearLayout llShimmerTwo, @NonNull TabLayout tabCategory,
      @NonNull Toolbar toolbar, @NonNull ViewPager2 vpResults) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnCheckout = btnCheckout;
    this.clMain = clMain;
    this.emptyLayout = emptyLayout;
    this.layoutError = layoutError;
    this.llShimmer = llShimmer;
    this.llShimmerOne = llShimmerOne;
    this.llShimmerThree = llShimmerThree;
    this.llShimmerTwo = llShimmerTwo;
    this.tabCategory = tabCategory;
    this.toolbar = toolbar;
    this.vpResults = vpResults;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root receives no parent-derived layout params.
   */
  @NonNull
  public static ActivityMerchantSubCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchantSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's root, not parent;
    // attachment is done by hand afterwards.
    View root = inflater.inflate(R.layout.activity_merchant_sub_category, parent, false);
    // Precondition: a true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree matches this layout. It throws NullPointerException for an absent
   * id and ClassCastException when the root is not a CoordinatorLayout.
   */
  @NonNull
  public static ActivityMerchantSubCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here to the error code with id still naming the missing view; only
    // the success path returns from inside the block.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btnCheckout;
      CheckoutButton btnCheckout = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckout == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root of another class fails here after
      // appBar and btnCheckout were found.
      CoordinatorLayout clMain = (CoordinatorLayout) rootView;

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
      ShimmerFrameLayout llShimmer = ViewBindings.findChildViewById(rootView, id);
      if (llShimmer == null) {
        break missingId;
      }

      id = R.id.llShimmerOne;
      LinearLayout llShimmerOne = ViewBindings.findChildViewById(rootView, id);
      if (llShimmerOne == null) {
        break missingId;
      }

      // Lookups follow the ids alphabetically, hence llShimmerThree before llShimmerTwo. With both
      // missing, the exception names llShimmerThree.
      id = R.id.llShimmerThree;
      LinearLayout llShimmerThree = ViewBindings.findChildViewById(rootView, id);
      if (llShimmerThree == null) {
        break missingId;
      }

      id = R.id.llShimmerTwo;
      LinearLayout llShimmerTwo = ViewBindings.findChildViewById(rootView, id);
      if (llShimmerTwo == null) {
        break missingId;
      }

      id = R.id.tabCategory;
      TabLayout tabCategory = ViewBindings.findChildViewById(rootView, id);
      if (tabCategory == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vpResults;
      ViewPager2 vpResults = ViewBindings.findChildViewById(rootView, id);
      if (vpResults == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as clMain, and the remaining arguments follow
      // the constructor's parameter order.
      return new ActivityMerchantSubCategoryBinding((CoordinatorLayout) rootView, appBar,
          btnCheckout, clMain, emptyLayout, layoutError, llShimmer, llShimmerOne, llShimmerThree,
          llShimmerTwo, tabCategory, toolbar, vpResults);
    }
    // getResourceName turns the int id into a full name ending in id/ and the entry, e.g.
    // id/tabCategory when that view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
