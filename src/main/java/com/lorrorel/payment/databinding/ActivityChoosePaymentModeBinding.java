/*
 * Binds the choose-payment-mode layout: a CoordinatorLayout root with a collapsing toolbar, a tab
 * row, a ViewPager2 and two submit buttons. inflate creates the tree and always hands its root to
 * bind. bind resolves six children by ID in declaration order and throws a NullPointerException
 * carrying the resource name of the first one missing. The binding keeps the views in final
 * fields, with clMain set to the root itself.
 */
package com.lorrorel.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.lorrorel.payment.R;

public final class ActivityChoosePaymentModeBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnSubmitLorrorelCorporate;

  @NonNull
  public final MaterialButton btnSubmitPayment;

  @NonNull
  public final CoordinatorLayout clMain;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TabLayout tabPayment;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 vpSubCategory;

  public ActivityChoosePaymentModeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnSubmitLorrorelCorporate,
      @NonNull MaterialButton btnSubmitPayment, @NonNull CoordinatorLayout clMain,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull TabLayout tabPayment,
      @NonNull Toolbar toolbar, @NonNull ViewPager2 vpSubCategory) {
    this.rootView = rootView;
    this.btnSubmitLorrorelCorporate = btnSubmitLorrorelCorporate;
    this.btnSubmitPayment = btnSubmitPayment;
    this.clMain = clMain;
    this.collapsingToolbar = collapsingToolbar;
    this.tabPayment = tabPayment;
    this.toolbar = toolbar;
    this.vpSubCategory = vpSubCategory;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChoosePaymentModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent; nothing here adds it to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChoosePaymentModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root. If it were true, inflate would
    // return the parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.activity_choose_payment_mode, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChoosePaymentModeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its ID for the error.
    int id;
    missingId: {
      id = R.id.btnSubmitLorrorelCorporate;
      // Returns null when no descendant of rootView has this ID, which triggers the break with id
      // still set to it.
      MaterialButton btnSubmitLorrorelCorporate = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitLorrorelCorporate == null) {
        break missingId;
      }

      id = R.id.btnSubmitPayment;
      MaterialButton btnSubmitPayment = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitPayment == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so only the cast can fail here, with a
      // ClassCastException.
      CoordinatorLayout clMain = (CoordinatorLayout) rootView;

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.tabPayment;
      TabLayout tabPayment = ViewBindings.findChildViewById(rootView, id);
      if (tabPayment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vpSubCategory;
      ViewPager2 vpSubCategory = ViewBindings.findChildViewById(rootView, id);
      if (vpSubCategory == null) {
        break missingId;
      }

      // All six lookups succeeded, so each argument is non-null, as the @NonNull constructor
      // parameters require.
      return new ActivityChoosePaymentModeBinding((CoordinatorLayout) rootView,
          btnSubmitLorrorelCorporate, btnSubmitPayment, clMain, collapsingToolbar, tabPayment, toolbar,
          vpSubCategory);
    }
    // Example: with tabPayment absent, id holds R.id.tabPayment after two successful lookups, so
    // the message names that ID, and toolbar and vpSubCategory are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
