/*
 * Binds the merchant product-search dialog: two inner ConstraintLayouts, an EmptyLayout, a search
 * EditText, back and clear icons, a LinearLayout, a RecyclerView, a SwipeRefreshLayout and a
 * toolbar. Both inflate overloads load R.layout.dialog_merchant_search_products and pass the view
 * to bind, which resolves the ten children by ID in field order. An instance exists only when all
 * ten are found. Otherwise bind throws, naming the first one missing.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.core.components.EmptyLayout;
import com.lorrorel.user.R;

public final class DialogMerchantSearchProductsBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout, and what getRoot hands back.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clSearchLanding;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final EditText etSearchCategory;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final LinearLayout llShimmer;

  @NonNull
  public final RecyclerView rcvProducts;

  /**
   * swpRefresh and rcvProducts are each found by ID, so the binding does not depend on how they
   * are nested in the layout.
   */
  @NonNull
  public final SwipeRefreshLayout swpRefresh;

  @NonNull
  public final Toolbar toolbar;

  public DialogMerchantSearchProductsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull ConstraintLayout clSearchLanding,
      @NonNull EmptyLayout emptyLayout, @NonNull EditText etSearchCategory,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivClear,
      @NonNull LinearLayout llShimmer, @NonNull RecyclerView rcvProducts,
      @NonNull SwipeRefreshLayout swpRefresh, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.clSearchLanding = clSearchLanding;
    this.emptyLayout = emptyLayout;
    this.etSearchCategory = etSearchCategory;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.llShimmer = llShimmer;
    this.rcvProducts = rcvProducts;
    this.swpRefresh = swpRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMerchantSearchProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form, so the view is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMerchantSearchProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the dialog view. addView is then called by hand
    // when requested, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.dialog_merchant_search_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMerchantSearchProductsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and each sets id first, so the first null result breaks out with
    // id naming that view.
    missingId: {
      id = R.id.clMain;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.clSearchLanding;
      ConstraintLayout clSearchLanding = ViewBindings.findChildViewById(rootView, id);
      if (clSearchLanding == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      EmptyLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.etSearchCategory;
      EditText etSearchCategory = ViewBindings.findChildViewById(rootView, id);
      if (etSearchCategory == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivClear;
      AppCompatImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      // For example, if llShimmer is absent, the six lookups before it succeed and this one
      // returns null. The error then names llShimmer's ID, and rcvProducts, swpRefresh and toolbar
      // are never searched.
      id = R.id.llShimmer;
      LinearLayout llShimmer = ViewBindings.findChildViewById(rootView, id);
      if (llShimmer == null) {
        break missingId;
      }

      id = R.id.rcvProducts;
      RecyclerView rcvProducts = ViewBindings.findChildViewById(rootView, id);
      if (rcvProducts == null) {
        break missingId;
      }

      id = R.id.swpRefresh;
      SwipeRefreshLayout swpRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swpRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The checks above guarantee every argument here is non-null. The root cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new DialogMerchantSearchProductsBinding((ConstraintLayout) rootView, clMain,
          clSearchLanding, emptyLayout, etSearchCategory, ivBack, ivClear, llShimmer, rcvProducts,
          swpRefresh, toolbar);
    }
    // getResourceName turns the numeric ID into its resource name so the NullPointerException
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
