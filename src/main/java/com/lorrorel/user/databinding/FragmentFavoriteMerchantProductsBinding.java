/*
 * Holds typed references to the views of the fragment_favorite_merchant_products layout. The
 * inflate overloads create the tree and pass its root to bind. bind finds appBarLayout, reuses the
 * root as clMain, then finds searchView, tabFavorite and vpFavoriteTabs before constructing the
 * instance. The first required child that is missing makes bind throw a NullPointerException
 * naming its resource.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lorrorel.core.components.SearchView;
import com.lorrorel.user.R;

public final class FragmentFavoriteMerchantProductsBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout clMain;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TabLayout tabFavorite;

  @NonNull
  public final ViewPager2 vpFavoriteTabs;

  /**
   * Plain assignment of each reference; bind performs the null checks.
   */
  public FragmentFavoriteMerchantProductsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout clMain,
      @NonNull SearchView searchView, @NonNull TabLayout tabFavorite,
      @NonNull ViewPager2 vpFavoriteTabs) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clMain = clMain;
    this.searchView = searchView;
    this.tabFavorite = tabFavorite;
    this.vpFavoriteTabs = vpFavoriteTabs;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoriteMerchantProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoriteMerchantProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, is returned and bound.
    View root = inflater.inflate(R.layout.fragment_favorite_merchant_products, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoriteMerchantProductsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is reported below.
    int id;
    // id is updated before each lookup, so after a break it holds the first missing view's ID and
    // no later view is searched.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // This cast runs only after appBarLayout was found. A missing appBarLayout is therefore
      // reported even if the root is not a CoordinatorLayout.
      CoordinatorLayout clMain = (CoordinatorLayout) rootView;

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tabFavorite;
      TabLayout tabFavorite = ViewBindings.findChildViewById(rootView, id);
      if (tabFavorite == null) {
        break missingId;
      }

      id = R.id.vpFavoriteTabs;
      ViewPager2 vpFavoriteTabs = ViewBindings.findChildViewById(rootView, id);
      if (vpFavoriteTabs == null) {
        break missingId;
      }

      // The root is passed both as rootView and as clMain.
      return new FragmentFavoriteMerchantProductsBinding((CoordinatorLayout) rootView, appBarLayout,
          clMain, searchView, tabFavorite, vpFavoriteTabs);
    }
    // Produces package:type/entry text for the ID, for example <package>:id/tabFavorite.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
