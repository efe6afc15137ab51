/*
 * Holds typed references to the views in the merchant details layout, so callers reach them
 * through fields instead of repeated id lookups. A caller gets an instance by inflating the layout
 * through one of the inflate methods, which always end in bind, or by passing an already inflated
 * root to bind directly. bind looks up each view by id under the root and wraps the two included
 * sub-layouts in their own binding classes. It then passes everything to the constructor, and if
 * any required view is absent it throws instead of returning a partly filled binding.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lorrorel.core.components.EmptyLayout;
import com.lorrorel.core.components.RetryErrorLayout;
import com.lorrorel.core.components.shimmer.ShimmerFrameLayout;
import com.lorrorel.user.R;
import com.lorrorel.user.components.CheckoutButton;

/**
 * Every field is final and set once by the constructor, so a binding stays tied to the one view
 * tree it was built from; inflating again yields a new, separate binding.
 */
public final class ActivityMerchantDetailsBinding implements ViewBinding {
  /**
   * The inflated root; bind passes the same object for this field and for clMain, so the two
   * always refer to one view.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CheckoutButton btnCheckout;

  @NonNull
  public final CoordinatorLayout clMain;

  @NonNull
  public final ConstraintLayout clMerchant;

  /**
   * Not a view but the binding of an included layout, built by
   * ItemEcommerceMerchantOfferBinding.bind on the view found under clOffer, so that layout's own
   * children are reached through this object.
   */
  @NonNull
  public final ItemEcommerceMerchantOfferBinding clOffer;

  @NonNull
  public final CardView clSearchLocation;

  @NonNull
  public final View divider;

  @NonNull
  public final View dv1;

  @NonNull
  public final View dv2;

  @NonNull
  public final View dv3;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final TextView etSearchCategory;

  @NonNull
  public final ShimmerFrameLayout flShimmer;

  /**
   * Setting this Group's visibility changes the visibility of each view it references in the
   * constraint layout, so one call shows or hides them together.
   */
  @NonNull
  public final Group gvDeliverTimeAndFees;

  @NonNull
  public final Group gvOpenHour;

  @NonNull
  public final AppCompatImageView ivGotoMerchantProfile;

  @NonNull
  public final AppCompatImageView ivMImage;

  @NonNull
  public final AppCompatImageView ivMerchantCircle;

  @NonNull
  public final RetryErrorLayout layoutError;

  @NonNull
  public final LinearLayout llRating;

  @NonNull
  public final NestedScrollView nsEmptyLayout;

  @NonNull
  public final RecyclerView rcvCategory;

  @NonNull
  public final RecyclerView rcvPromoCodes;

  @NonNull
  public final TabLayout tabCategory;

  /**
   * Also the binding of an included layout, made by ToolbarEcommerceHomeBinding.bind; the raw
   * toolbar view itself is not kept as a field.
   */
  @NonNull
  public final ToolbarEcommerceHomeBinding toolbar;

  @NonNull
  public final View tvBgTrans;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvDelivery;

  @NonNull
  public final TextView tvDeliveryFee;

  @NonNull
  public final TextView tvDeliveryTime;

  @NonNull
  public final TextView tvMName;

  @NonNull
  public final TextView tvMinOrderAmount;

  @NonNull
  public final TextView tvMinimum;

  @NonNull
  public final TextView tvOpenHour;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvRatingCount;

  @NonNull
  public final TextView tvTime;

  /**
   * Only stores the views it is given and does no lookup of its own, so code that calls it
   * directly instead of going through bind must pass views from the same inflated tree.
   */
  public ActivityMerchantDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CheckoutButton btnCheckout,
      @NonNull CoordinatorLayout clMain, @NonNull ConstraintLayout clMerchant,
      @NonNull ItemEcommerceMerchantOfferBinding clOffer, @NonNull CardView clSearchLocation,
      @NonNull View divider, @NonNull View dv1, @NonNull View dv2, @NonNull View dv3,
      @NonNull EmptyLayout emptyLayout, @NonNull TextView etSearchCategory,
      @NonNull ShimmerFrameLayout flShimmer, @NonNull Group gvDeliverTimeAndFees,
      @NonNull Group gvOpenHour, @NonNull AppCompatImageView ivGotoMerchantProfile,
      @NonNull AppCompatImageView ivMImage, @NonNull AppCompatImageView ivMerchantCircle,
      @NonNull RetryErrorLayout layoutError, @NonNull LinearLayout llRating,
      @NonNull NestedScrollView nsEmptyLayout, @NonNull RecyclerView rcvCategory,
      @NonNull RecyclerView rcvPromoCodes, @NonNull TabLayout tabCategory,
      @NonNull ToolbarEcommerceHomeBinding toolbar, @NonNull View tvBgTrans,
      @NonNull TextView tvCategory, @NonNull TextView tvDelivery, @NonNull TextView tvDeliveryFee,
      @NonNull TextView tvDeliveryTime, @NonNull TextView tvMName, @NonNull TextView tvMinOrderAmount,
      @NonNull TextView tvMinimum, @NonNull TextView tvOpenHour, @NonNull TextView tvRating,
      @NonNull TextView tvRatingCount, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnCheckout = btnCheckout;
    this.clMain = clMain;
    this.clMerchant = clMerchant;
    this.clOffer = clOffer;
    this.clSearchLocation = clSearchLocation;
    this.divider = divider;
    this.dv1 = dv1;
    this.dv2 = dv2;
    this.dv3 = dv3;
    this.emptyLayout = emptyLayout;
    this.etSearchCategory = etSearchCategory;
    this.flShimmer = flShimmer;
    this.gvDeliverTimeAndFees = gvDeliverTimeAndFees;
    this.gvOpenHour = gvOpenHour;
    this.ivGotoMerchantProfile = ivGotoMerchantProfile;
    this.ivMImage = ivMImage;
    this.ivMerchantCircle = ivMerchantCircle;
    this.layoutError = layoutError;
    this.llRating = llRating;
    this.nsEmptyLayout = nsEmptyLayout;
    this.rcvCategory = rcvCategory;
    this.rcvPromoCodes = rcvPromoCodes;
    this.tabCategory = tabCategory;
    this.toolbar = toolbar;
    this.tvBgTrans = tvBgTrans;
    this.tvCategory = tvCategory;
    this.tvDelivery = tvDelivery;
    this.tvDeliveryFee = tvDeliveryFee;
    this.tvDeliveryTime = tvDeliveryTime;
    this.tvMName = tvMName;
    this.tvMinOrderAmount = tvMinOrderAmount;
    this.tvMinimum = tvMinimum;
    this.tvOpenHour = tvOpenHour;
    this.tvRating = tvRating;
    this.tvRatingCount = tvRatingCount;
    this.tvTime = tvTime;
  }

  /**
   * Returns the outermost view, the one to hand to setContentView or add to a container.
   */
  @Override
  @NonNull 
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a parent and is attached
   * nowhere; the caller places it, for example through getRoot.
   */
  @NonNull
  public static ActivityMerchantDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is used only to build the root's layout params, and attaching is left to the
   * explicit addView below, so attachToParent true requires a non-null parent because addView is
   * called on it.
   */
  @NonNull
  public static ActivityMerchantDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the inflated root itself
    // rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_merchant_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, from appBar down to tvTime, and stop at the first miss, so only
   * one missing id is reported per call. For example, if tvDelivery and tvTime are both absent, id
   * holds R.id.tvDelivery when the block is left, and only that name appears in the message.
   */
  @NonNull
  public static ActivityMerchantDetailsBinding bind(@NonNull View rootView) {
    // Leaves the labelled block with the id of the first view that is missing.
    int id;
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

      // clMain is the root itself rather than one of its children, so it is cast instead of looked
      // up; a root that is not a CoordinatorLayout fails here with a ClassCastException rather
      // than the missing-view error.
      CoordinatorLayout clMain = (CoordinatorLayout) rootView;

      id = R.id.clMerchant;
      ConstraintLayout clMerchant = ViewBindings.findChildViewById(rootView, id);
      if (clMerchant == null) {
        break missingId;
      }

      id = R.id.clOffer;
      View clOffer = ViewBindings.findChildViewById(rootView, id);
      if (clOffer == null) {
        break missingId;
      }
      // The included layout is bound through its own class, which checks its own children and can
      // throw for a view missing inside it before the remaining lookups here run.
      ItemEcommerceMerchantOfferBinding binding_clOffer = ItemEcommerceMerchantOfferBinding.bind(clOffer);

      id = R.id.clSearchLocation;
      CardView clSearchLocation = ViewBindings.findChildViewById(rootView, id);
      if (clSearchLocation == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dv1;
      View dv1 = ViewBindings.findChildViewById(rootView, id);
      if (dv1 == null) {
        break missingId;
      }

      id = R.id.dv2;
      View dv2 = ViewBindings.findChildViewById(rootView, id);
      if (dv2 == null) {
        break missingId;
      }

      id = R.id.dv3;
      View dv3 = ViewBindings.findChildViewById(rootView, id);
      if (dv3 == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      EmptyLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.etSearchCategory;
      TextView etSearchCategory = ViewBindings.findChildViewById(rootView, id);
      if (etSearchCategory == null) {
        break missingId;
      }

      id = R.id.flShimmer;
      ShimmerFrameLayout flShimmer = ViewBindings.findChildViewById(rootView, id);
      if (flShimmer == null) {
        break missingId;
      }

      id = R.id.gvDeliverTimeAndFees;
      Group gvDeliverTimeAndFees = ViewBindings.findChildViewById(rootView, id);
      if (gvDeliverTimeAndFees == null) {
        break missingId;
      }

      id = R.id.gvOpenHour;
      Group gvOpenHour = ViewBindings.findChildViewById(rootView, id);
      if (gvOpenHour == null) {
        break missingId;
      }

      id = R.id.ivGotoMerchantProfile;
      AppCompatImageView ivGotoMerchantProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivGotoMerchantProfile == null) {
        break missingId;
      }

      id = R.id.ivMImage;
      AppCompatImageView ivMImage = ViewBindings.findChildViewById(rootView, id);
      if (ivMImage == null) {
        break missingId;
      }

      id = R.id.ivMerchantCircle;
      AppCompatImageView ivMerchantCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivMerchantCircle == null) {
        break missingId;
      }

      id = R.id.layoutError;
      RetryErrorLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.llRating;
      LinearLayout llRating = ViewBindings.findChildViewById(rootView, id);
      if (llRating == null) {
        break missingId;
      }

      id = R.id.nsEmptyLayout;
      NestedScrollView nsEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (nsEmptyLayout == null) {
        break missingId;
      }

      id = R.id.rcvCategory;
      RecyclerView rcvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rcvCategory == null) {
        break missingId;
      }

      id = R.id.rcvPromoCodes;
      RecyclerView rcvPromoCodes = ViewBindings.findChildViewById(rootView, id);
      if (rcvPromoCodes == null) {
        break missingId;
      }

      id = R.id.tabCategory;
      TabLayout tabCategory = ViewBindings.findChildViewById(rootView, id);
      if (tabCategory == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // As with clOffer, the toolbar's own views are checked by its binding's bind, and only that
      // binding is passed on to the constructor.
      ToolbarEcommerceHomeBinding binding_toolbar = ToolbarEcommerceHomeBinding.bind(toolbar);

      id = R.id.tvBgTrans;
      View tvBgTrans = ViewBindings.findChildViewById(rootView, id);
      if (tvBgTrans == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvDelivery;
      TextView tvDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvDelivery == null) {
        break missingId;
      }

      id = R.id.tvDeliveryFee;
      TextView tvDeliveryFee = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryFee == null) {
        break missingId;
      }

      id = R.id.tvDeliveryTime;
      TextView tvDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryTime == null) {
        break missingId;
      }

      id = R.id.tvMName;
      TextView tvMName = ViewBindings.findChildViewById(rootView, id);
      if (tvMName == null) {
        break missingId;
      }

      id = R.id.tvMinOrderAmount;
      TextView tvMinOrderAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMinOrderAmount == null) {
        break missingId;
      }

      id = R.id.tvMinimum;
      TextView tvMinimum = ViewBindings.findChildViewById(rootView, id);
      if (tvMinimum == null) {
        break missingId;
      }

      id = R.id.tvOpenHour;
      TextView tvOpenHour = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenHour == null) {
        break missingId;
      }

      id = R.id.tvRating;
      TextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tvRatingCount;
      TextView tvRatingCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingCount == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is passed both as the root and again as
      // clMain, and the two included views are passed as their bindings.
      return new ActivityMerchantDetailsBinding((CoordinatorLayout) rootView, appBar, btnCheckout,
          clMain, clMerchant, binding_clOffer, clSearchLocation, divider, dv1, dv2, dv3, emptyLayout,
          etSearchCategory, flShimmer, gvDeliverTimeAndFees, gvOpenHour, ivGotoMerchantProfile,
          ivMImage, ivMerchantCircle, layoutError, llRating, nsEmptyLayout, rcvCategory,
          rcvPromoCodes, tabCategory, binding_toolbar, tvBgTrans, tvCategory, tvDelivery,
          tvDeliveryFee, tvDeliveryTime, tvMName, tvMinOrderAmount, tvMinimum, tvOpenHour, tvRating,
          tvRatingCount, tvTime);
    }
    // id still holds the last id tried, the one that was not found; getResourceName turns it into
    // the resource's full name for the message, so the error names the view rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
