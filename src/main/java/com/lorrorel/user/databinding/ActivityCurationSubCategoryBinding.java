/*
 * Binds the curation sub-category layout, exposing its app bar, tabs, list, header texts and empty
 * and error layouts as typed fields. inflate builds the tree from the layout resource and calls
 * bind, which looks up each required child by id, stops at the first one absent and throws a
 * NullPointerException naming it. The root must be a CoordinatorLayout, since bind casts it for
 * both rootView and clMain. Instances hold only final references.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lorrorel.core.components.EmptyLayout;
import com.lorrorel.core.components.RetryErrorLayout;
import com.lorrorel.user.R;
import com.lorrorel.user.components.CheckoutButton;

public final class ActivityCurationSubCategoryBinding implements ViewBinding {
  /**
   * The same object as clMain; getRoot returns it.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CheckoutButton btnCheckout;

  @NonNull
  public final ConstraintLayout clHeader;

  /**
   * Obtained by casting the root rather than found by id, so it is not a separate view in the
   * tree.
   */
  @NonNull
  public final CoordinatorLayout clMain;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final AppCompatImageView ivCategoryIcon;

  @NonNull
  public final RetryErrorLayout layoutError;

  @NonNull
  public final RecyclerView rcvCategory;

  @NonNull
  public final TabLayout tabCategory;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  /**
   * Assigns each argument unchecked; bind is where each view is confirmed present.
   */
  public ActivityCurationSubCategoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CheckoutButton btnCheckout,
      @NonNull ConstraintLayout clHeader, @NonNull CoordinatorLayout clMain,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull EmptyLayout emptyLayout,
      @NonNull AppCompatImageView ivCategoryIcon, @NonNull RetryErrorLayout layoutError,
      @NonNull RecyclerView rcvCategory, @NonNull TabLayout tabCategory, @NonNull Toolbar toolbar,
      @NonNull TextView tvDesc, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnCheckout = btnCheckout;
    this.clHeader = clHeader;
    this.clMain = clMain;
    this.collapsingToolbar = collapsingToolbar;
    this.emptyLayout = emptyLayout;
    this.ivCategoryIcon = ivCategoryIcon;
    this.layoutError = layoutError;
    this.rcvCategory = rcvCategory;
    this.tabCategory = tabCategory;
    this.toolbar = toolbar;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent and no attaching, so the root carries no layout params
   * derived from a parent.
   */
  @NonNull
  public static ActivityCurationSubCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCurationSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater returns the inflated root rather than
    // the parent, while parent still supplies matching layout params.
    View root = inflater.inflate(R.layout.activity_curation_sub_category, parent, false);
    // With attachToParent true, parent must be non-null or addView throws; the root is added
    // before bind runs, so a binding failure leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCurationSubCategoryBinding bind(@NonNull View rootView) {
    // The last id tried; after a break it names the view whose lookup returned null.
    int id;
    // Each failed lookup breaks out of this block to the shared error path; reaching the return
    // requires all twelve lookups to succeed.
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

      id = R.id.clHeader;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      // Cast instead of lookup; a root that is not a CoordinatorLayout fails here with
      // ClassCastException, not with the missing-id message.
      CoordinatorLayout clMain = (CoordinatorLayout) rootView;

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      EmptyLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.ivCategoryIcon;
      AppCompatImageView ivCategoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCategoryIcon == null) {
        break missingId;
      }

      id = R.id.layoutError;
      RetryErrorLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.rcvCategory;
      RecyclerView rcvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rcvCategory == null) {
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

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // rootView is passed again as the first argument, so rootView and clMain end up as the same
      // reference.
      return new ActivityCurationSubCategoryBinding((CoordinatorLayout) rootView, appBar,
          btnCheckout, clHeader, clMain, collapsingToolbar, emptyLayout, ivCategoryIcon,
          layoutError, rcvCategory, tabCategory, toolbar, tvDesc, tvName);
    }
    // Resolves the numeric id to its package:type/entry name so the message says which view is
    // absent. Example: if tabCategory is missing, id holds R.id.tabCategory and the message ends
    // with that entry's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
