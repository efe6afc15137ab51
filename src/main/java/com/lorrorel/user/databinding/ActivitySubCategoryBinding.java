/*
 * Holds typed references to the views of activity_sub_category. The two inflate overloads load the
 * layout without attaching it, optionally add it to a parent, and delegate to bind. bind resolves
 * btnCheckout, emptyLayout, rcvCategory, tabCategory and toolbar in that order. It returns a
 * binding only when all five exist, and otherwise throws naming the first missing id. The root
 * ConstraintLayout fills both rootView and clMain.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.lorrorel.core.components.EmptyLayout;
import com.lorrorel.user.R;
import com.lorrorel.user.components.CheckoutButton;

public final class ActivitySubCategoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckoutButton btnCheckout;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final RecyclerView rcvCategory;

  @NonNull
  public final TabLayout tabCategory;

  @NonNull
  public final Toolbar toolbar;

  public ActivitySubCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckoutButton btnCheckout, @NonNull ConstraintLayout clMain,
      @NonNull EmptyLayout emptyLayout, @NonNull RecyclerView rcvCategory,
      @NonNull TabLayout tabCategory, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnCheckout = btnCheckout;
    this.clMain = clMain;
    this.emptyLayout = emptyLayout;
    this.rcvCategory = rcvCategory;
    this.tabCategory = tabCategory;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload for a standalone root: it passes no parent and false, so the result is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sub_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnCheckout;
      // findChildViewById returns null when no view under rootView has this id; a view that exists
      // with a different class fails at this assignment's implicit cast instead.
      CheckoutButton btnCheckout = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckout == null) {
        break missingId;
      }

      // The root is reused as clMain without a lookup; if the layout's root is not a
      // ConstraintLayout, this cast fails with ClassCastException rather than the missing-view
      // error.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.emptyLayout;
      EmptyLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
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

      return new ActivitySubCategoryBinding((ConstraintLayout) rootView, btnCheckout, clMain,
          emptyLayout, rcvCategory, tabCategory, toolbar);
    }
    // getResourceName turns the numeric id left by the last step into its package:id/entry form,
    // so the message reads like "Missing required view with ID: <package>:id/tabCategory" when
    // tabCategory was the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
