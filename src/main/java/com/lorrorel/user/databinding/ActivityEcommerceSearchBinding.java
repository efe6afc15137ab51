/*
 * Binds the e-commerce search layout: the app bar, two constraint sections, the search view, the
 * result tabs, the toolbar, a landing view and the result pager. inflate builds the tree and
 * delegates to bind. bind finds all eight child views by id and throws if any is absent, so each
 * public field is set whenever a binding exists.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lorrorel.core.components.SearchView;
import com.lorrorel.user.R;

public final class ActivityEcommerceSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clResults;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TabLayout tabResults;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed as a plain View, so the lookup accepts any view class with this id.
   */
  @NonNull
  public final View viewLanding;

  @NonNull
  public final ViewPager2 vpResults;

  public ActivityEcommerceSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout clMain,
      @NonNull ConstraintLayout clResults, @NonNull SearchView searchView,
      @NonNull TabLayout tabResults, @NonNull Toolbar toolbar, @NonNull View viewLanding,
      @NonNull ViewPager2 vpResults) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clMain = clMain;
    this.clResults = clResults;
    this.searchView = searchView;
    this.tabResults = tabResults;
    this.toolbar = toolbar;
    this.viewLanding = viewLanding;
    this.vpResults = vpResults;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEcommerceSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEcommerceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so the binding's root is always the layout's own
    // root. Passing true with a null parent throws.
    View root = inflater.inflate(R.layout.activity_ecommerce_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEcommerceSearchBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order, so the error names the first missing id even when later
    // ones are also missing.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.clMain;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.clResults;
      ConstraintLayout clResults = ViewBindings.findChildViewById(rootView, id);
      if (clResults == null) {
        break missingId;
      }

      id = R.id.searchView;
      // The field's type is the core components SearchView, and the assignment casts to that
      // class; a view of another class with this id throws ClassCastException.
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tabResults;
      TabLayout tabResults = ViewBindings.findChildViewById(rootView, id);
      if (tabResults == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewLanding;
      View viewLanding = ViewBindings.findChildViewById(rootView, id);
      if (viewLanding == null) {
        break missingId;
      }

      id = R.id.vpResults;
      ViewPager2 vpResults = ViewBindings.findChildViewById(rootView, id);
      if (vpResults == null) {
        break missingId;
      }

      // Every lookup above was checked, so all eight fields are non-null here, and the root must
      // be a ConstraintLayout for the cast to succeed.
      return new ActivityEcommerceSearchBinding((ConstraintLayout) rootView, appBarLayout, clMain,
          clResults, searchView, tabResults, toolbar, viewLanding, vpResults);
    }
    // Converts the failing numeric id into its resource name, so the NullPointerException message
    // shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
