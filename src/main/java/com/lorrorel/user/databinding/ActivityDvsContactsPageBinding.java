/*
 * Binds the views of the activity_dvs_contacts_page layout to typed final fields: an add button, a
 * shimmer placeholder, an error layout, a search view, a list inside a swipe refresh layout, a
 * toolbar and a plain view. Both inflate overloads lead to bind, which checks each child by id in
 * field order and throws a NullPointerException naming the first one absent. The root is used as
 * clMain, so rootView and clMain are the same CoordinatorLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lorrorel.core.components.RetryErrorLayout;
import com.lorrorel.core.components.SearchView;
import com.lorrorel.core.components.shimmer.ShimmerFrameLayout;
import com.lorrorel.user.R;

public final class ActivityDvsContactsPageBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Same object as rootView, taken from the root by a cast instead of an id lookup.
   */
  @NonNull
  public final CoordinatorLayout clMain;

  @NonNull
  public final FloatingActionButton fabAddContactManually;

  @NonNull
  public final ShimmerFrameLayout flShimmer;

  @NonNull
  public final RetryErrorLayout layoutError;

  @NonNull
  public final SearchView layoutSearch;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RecyclerView rcvContacts;

  @NonNull
  public final SwipeRefreshLayout swpRefresh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View view4;

  /**
   * Fields are assigned exactly as passed. bind supplies the root for both rootView and clMain.
   */
  public ActivityDvsContactsPageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout clMain, @NonNull FloatingActionButton fabAddContactManually,
      @NonNull ShimmerFrameLayout flShimmer, @NonNull RetryErrorLayout layoutError,
      @NonNull SearchView layoutSearch, @NonNull LinearLayout llMain,
      @NonNull RecyclerView rcvContacts, @NonNull SwipeRefreshLayout swpRefresh,
      @NonNull Toolbar toolbar, @NonNull View view4) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.fabAddContactManually = fabAddContactManually;
    this.flShimmer = flShimmer;
    this.layoutError = layoutError;
    this.layoutSearch = layoutSearch;
    this.llMain = llMain;
    this.rcvContacts = rcvContacts;
    this.swpRefresh = swpRefresh;
    this.toolbar = toolbar;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDvsContactsPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the XML root's layout params are not resolved
    // against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDvsContactsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, and the view is added manually when asked, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_dvs_contacts_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDvsContactsPageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The cast comes before every lookup, so a root of another type fails with
      // ClassCastException rather than the missing-view message, and no id is ever assigned.
      CoordinatorLayout clMain = (CoordinatorLayout) rootView;

      id = R.id.fabAddContactManually;
      FloatingActionButton fabAddContactManually = ViewBindings.findChildViewById(rootView, id);
      if (fabAddContactManually == null) {
        break missingId;
      }

      id = R.id.flShimmer;
      ShimmerFrameLayout flShimmer = ViewBindings.findChildViewById(rootView, id);
      if (flShimmer == null) {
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

      id = R.id.llMain;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.rcvContacts;
      RecyclerView rcvContacts = ViewBindings.findChildViewById(rootView, id);
      if (rcvContacts == null) {
        break missingId;
      }

      id = R.id.swpRefresh;
      // Searched from the root like the other views, so its position in the hierarchy does not
      // matter as long as it is below the root.
      SwipeRefreshLayout swpRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swpRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. Argument order must match the constructor,
      // because a swap between same-typed views would still compile.
      return new ActivityDvsContactsPageBinding((CoordinatorLayout) rootView, clMain,
          fabAddContactManually, flShimmer, layoutError, layoutSearch, llMain, rcvContacts,
          swpRefresh, toolbar, view4);
    }
    // Only a break reaches this point, so id names the first missing view. For example, if toolbar
    // is absent the message ends in "id/toolbar" and view4 is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
