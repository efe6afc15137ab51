/*
 * Holds typed references to the views of the activity_product_details layout, so callers reach
 * each one through a field instead of a lookup by id. The inflate methods build the view tree and
 * pass its root to bind, or callers can run bind on a tree they already inflated. bind looks up
 * the required views one after another, stops at the first it cannot find and throws with that
 * id's resource name, and constructs the binding only when all are present. The root must be a
 * CoordinatorLayout and is stored as both rootView and clMain.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;
import com.lorrorel.core.components.BackButtonView;
import com.lorrorel.core.components.LoadingButton;
import com.lorrorel.core.components.RetryErrorLayout;
import com.lorrorel.core.components.shimmer.ShimmerFrameLayout;
import com.lorrorel.user.R;

/**
 * Every field is final and set once in the constructor, so a binding reflects only the tree it was
 * bound to and must be rebuilt with bind if that tree is replaced.
 */
public final class ActivityProductDetailsBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LoadingButton btnAddOrUpdate;

  /**
   * Declared as plain View, so any view class under this id passes bind, and only View methods are
   * available through the field.
   */
  @NonNull
  public final View btnShimmer;

  @NonNull
  public final ConstraintLayout clHeader;

  /**
   * Not found by id: bind takes it from the root by cast, so it and rootView are one object and a
   * change through either affects the same view.
   */
  @NonNull
  public final CoordinatorLayout clMain;

  @NonNull
  public final MaterialCardView cvError;

  @NonNull
  public final View dv;

  @NonNull
  public final View dv1;

  @NonNull
  public final AppCompatEditText etAdditionalComment;

  @NonNull
  public final ShimmerFrameLayout flShimmer;

  /**
   * A ConstraintLayout Group; it is as required as every other field, so a layout without it makes
   * bind throw with its id.
   */
  @NonNull
  public final Group groupCounting;

  @NonNull
  public final BackButtonView ivAddToFav;

  @NonNull
  public final BackButtonView ivBack;

  /**
   * Like btnShimmer, shimmerSearch, tvMDescShimmer and tvMNameShimmer, typed as plain View, so the
   * layout may use any view class for it.
   */
  @NonNull
  public final View ivMImageShimmer;

  @NonNull
  public final AppCompatImageView ivMinus;

  @NonNull
  public final AppCompatImageView ivPlus;

  @NonNull
  public final AppCompatImageView ivProductImage;

  @NonNull
  public final BackButtonView ivSeeMerchant;

  @NonNull
  public final RetryErrorLayout layoutError;

  @NonNull
  public final LinearLayout llBottomLayout;

  @NonNull
  public final LinearLayout llDots;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llProductOptions;

  @NonNull
  public final LinearLayout llRatingLayout;

  @NonNull
  public final LinearLayout llSeeMerchant;

  @NonNull
  public final NestedScrollView nsView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View shimmerSearch;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Bound from the id toolbar_layout, just as appBar comes from app_bar; these two are the only
   * ids here whose spelling differs from the field name.
   */
  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvAverageRating;

  @NonNull
  public final TextView tvCheckInCount;

  @NonNull
  public final TextView tvDiscounted;

  @NonNull
  public final TextView tvItemCount;

  @NonNull
  public final View tvMDescShimmer;

  @NonNull
  public final View tvMNameShimmer;

  @NonNull
  public final TextView tvPDesc;

  @NonNull
  public final TextView tvPName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRemove;

  @NonNull
  public final TextView tvSeeMerchant;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnavailable;

  /**
   * Last field and last constructor argument, yet bind finds it before progressBar, cvError,
   * ivProductImage, the rating views, groupCounting and llBottomLayout.
   */
  @NonNull
  public final ViewPager vpImages;

  /**
   * Stores each argument in the field of the same name with no checks; bind is the path that finds
   * every view first, so direct callers must supply all of them. bind passes the same
   * CoordinatorLayout for rootView and clMain.
   */
  public ActivityProductDetailsBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout
      appBar, @NonNull LoadingButton btnAddOrUpdate, @NonNull View btnShimmer, @NonNull
      ConstraintLayout clHeader, @NonNull CoordinatorLayout clMain, @NonNull MaterialCardView
      cvError, @NonNull View dv, @NonNull View dv1, @NonNull AppCompatEditText etAdditionalComment,
      @NonNull ShimmerFrameLayout flShimmer, @NonNull Group groupCounting, @NonNull BackButtonView
      ivAddToFav, @NonNull BackButtonView ivBack, @NonNull View ivMImageShimmer, @NonNull
      AppCompatImageView ivMinus, @NonNull AppCompatImageView ivPlus, @NonNull AppCompatImageView
      ivProductImage, @NonNull BackButtonView ivSeeMerchant, @NonNull RetryErrorLayout layoutError,
      @NonNull LinearLayout llBottomLayout, @NonNull LinearLayout llDots, @NonNull LinearLayout
      llPrice, @NonNull LinearLayout llProductOptions, @NonNull LinearLayout llRatingLayout,
      @NonNull LinearLayout llSeeMerchant, @NonNull NestedScrollView nsView, @NonNull ProgressBar
      progressBar, @NonNull View shimmerSearch, @NonNull Toolbar toolbar, @NonNull
      CollapsingToolbarLayout toolbarLayout, @NonNull TextView tvAverageRating, @NonNull TextView
      tvCheckInCount, @NonNull TextView tvDiscounted, @NonNull TextView tvItemCount, @NonNull View
      tvMDescShimmer, @NonNull View tvMNameShimmer, @NonNull TextView tvPDesc, @NonNull TextView
      tvPName, @NonNull TextView tvPrice, @NonNull TextView tvRemove, @NonNull TextView
      tvSeeMerchant, @NonNull TextView tvTitle, @NonNull TextView tvUnavailable, @NonNull ViewPager
      vpImages) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnAddOrUpdate = btnAddOrUpdate;
    this.btnShimmer = btnShimmer;
    this.clHeader = clHeader;
    this.clMain = clMain;
    this.cvError = cvError;
    this.dv = dv;
    this.dv1 = dv1;
    this.etAdditionalComment = etAdditionalComment;
    this.flShimmer = flShimmer;
    this.groupCounting = groupCounting;
    this.ivAddToFav = ivAddToFav;
    this.ivBack = ivBack;
    this.ivMImageShimmer = ivMImageShimmer;
    this.ivMinus = ivMinus;
    this.ivPlus = ivPlus;
    this.ivProductImage = ivProductImage;
    this.ivSeeMerchant = ivSeeMerchant;
    this.layoutError = layoutError;
    this.llBottomLayout = llBottomLayout;
    this.llDots = llDots;
    this.llPrice = llPrice;
    this.llProductOptions = llProductOptions;
    this.llRatingLayout = llRatingLayout;
    this.llSeeMerchant = llSeeMerchant;
    this.nsView = nsView;
    this.progressBar = progressBar;
    this.shimmerSearch = shimmerSearch;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvAverageRating = tvAverageRating;
    this.tvCheckInCount = tvCheckInCount;
    this.tvDiscounted = tvDiscounted;
    this.tvItemCount = tvItemCount;
    this.tvMDescShimmer = tvMDescShimmer;
    this.tvMNameShimmer = tvMNameShimmer;
    this.tvPDesc = tvPDesc;
    this.tvPName = tvPName;
    this.tvPrice = tvPrice;
    this.tvRemove = tvRemove;
    this.tvSeeMerchant = tvSeeMerchant;
    this.tvTitle = tvTitle;
    this.tvUnavailable = tvUnavailable;
    this.vpImages = vpImages;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Narrows the View return type of ViewBinding.getRoot to CoordinatorLayout, so callers can use
    // CoordinatorLayout methods on the root without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, so the root's layout params come
    // only from the layout itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; a non-null parent only supplies layout params for the
    // root. Attaching is done below by addView, so bind receives the inflated root itself rather
    // than the parent that LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.activity_product_details, parent, false);
    // With attachToParent true, parent must be non-null, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductDetailsBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a lookup fails and the labelled block is left, id still
    // holds the view that was missing.
    int id;
    // Each failed lookup breaks out of this block to the throw after it; the block can only end
    // normally through its return, so the throw runs only when a view is missing.
    missingId: {
      // Lookups run in this order, not field order, and the first missing id is the one reported:
      // if both app_bar and toolbar are absent, the message names app_bar only.
      id = R.id.app_bar;
      // findChildViewById returns the view cast to the variable's type, so a view of a different
      // class under an id throws ClassCastException at the assignment instead of breaking out.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btnAddOrUpdate;
      LoadingButton btnAddOrUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnAddOrUpdate == null) {
        break missingId;
      }

      id = R.id.btnShimmer;
      View btnShimmer = ViewBindings.findChildViewById(rootView, id);
      if (btnShimmer == null) {
        break missingId;
      }

      id = R.id.clHeader;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      // The root is taken by cast, not by id; if the layout's root is not a CoordinatorLayout,
      // this throws ClassCastException once the four lookups above have passed.
      CoordinatorLayout clMain = (CoordinatorLayout) rootView;

      id = R.id.dv;
      View dv = ViewBindings.findChildViewById(rootView, id);
      if (dv == null) {
        break missingId;
      }

      id = R.id.dv1;
      View dv1 = ViewBindings.findChildViewById(rootView, id);
      if (dv1 == null) {
        break missingId;
      }

      id = R.id.etAdditionalComment;
      AppCompatEditText etAdditionalComment = ViewBindings.findChildViewById(rootView, id);
      if (etAdditionalComment == null) {
        break missingId;
      }

      id = R.id.flShimmer;
      ShimmerFrameLayout flShimmer = ViewBindings.findChildViewById(rootView, id);
      if (flShimmer == null) {
        break missingId;
      }

      id = R.id.ivAddToFav;
      BackButtonView ivAddToFav = ViewBindings.findChildViewById(rootView, id);
      if (ivAddToFav == null) {
        break missingId;
      }

      id = R.id.ivBack;
      BackButtonView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivMImageShimmer;
      View ivMImageShimmer = ViewBindings.findChildViewById(rootView, id);
      if (ivMImageShimmer == null) {
        break missingId;
      }

      id = R.id.ivMinus;
      AppCompatImageView ivMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivMinus == null) {
        break missingId;
      }

      id = R.id.ivPlus;
      AppCompatImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.ivSeeMerchant;
      BackButtonView ivSeeMerchant = ViewBindings.findChildViewById(rootView, id);
      if (ivSeeMerchant == null) {
        break missingId;
      }

      id = R.id.layoutError;
      RetryErrorLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.llDots;
      LinearLayout llDots = ViewBindings.findChildViewById(rootView, id);
      if (llDots == null) {
        break missingId;
      }

      id = R.id.llPrice;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.llProductOptions;
      LinearLayout llProductOptions = ViewBindings.findChildViewById(rootView, id);
      if (llProductOptions == null) {
        break missingId;
      }

      id = R.id.llSeeMerchant;
      LinearLayout llSeeMerchant = ViewBindings.findChildViewById(rootView, id);
      if (llSeeMerchant == null) {
        break missingId;
      }

      id = R.id.nsView;
      NestedScrollView nsView = ViewBindings.findChildViewById(rootView, id);
      if (nsView == null) {
        break missingId;
      }

      // Typed View like the other shimmer placeholders, so any view class under shimmerSearch is
      // accepted.
      id = R.id.shimmerSearch;
      View shimmerSearch = ViewBindings.findChildViewById(rootView, id);
      if (shimmerSearch == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tvDiscounted;
      TextView tvDiscounted = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscounted == null) {
        break missingId;
      }

      id = R.id.tvItemCount;
      TextView tvItemCount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCount == null) {
        break missingId;
      }

      id = R.id.tvMDescShimmer;
      View tvMDescShimmer = ViewBindings.findChildViewById(rootView, id);
      if (tvMDescShimmer == null) {
        break missingId;
      }

      id = R.id.tvMNameShimmer;
      View tvMNameShimmer = ViewBindings.findChildViewById(rootView, id);
      if (tvMNameShimmer == null) {
        break missingId;
      }

      id = R.id.tvPDesc;
      TextView tvPDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPDesc == null) {
        break missingId;
      }

      id = R.id.tvPName;
      TextView tvPName = ViewBindings.findChildViewById(rootView, id);
      if (tvPName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvRemove;
      TextView tvRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvRemove == null) {
        break missingId;
      }

      id = R.id.tvSeeMerchant;
      TextView tvSeeMerchant = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMerchant == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUnavailable;
      TextView tvUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (tvUnavailable == null) {
        break missingId;
      }

      // After vpImages the lookups return to views declared earlier in the field list; the order
      // only decides which id is reported when several are missing.
      id = R.id.vpImages;
      ViewPager vpImages = ViewBindings.findChildViewById(rootView, id);
      if (vpImages == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.cvError;
      MaterialCardView cvError = ViewBindings.findChildViewById(rootView, id);
      if (cvError == null) {
        break missingId;
      }

      id = R.id.ivProductImage;
      AppCompatImageView ivProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImage == null) {
        break missingId;
      }

      id = R.id.tvAverageRating;
      TextView tvAverageRating = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageRating == null) {
        break missingId;
      }

      id = R.id.tvCheckInCount;
      TextView tvCheckInCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckInCount == null) {
        break missingId;
      }

      id = R.id.llRatingLayout;
      LinearLayout llRatingLayout = ViewBindings.findChildViewById(rootView, id);
      if (llRatingLayout == null) {
        break missingId;
      }

      // groupCounting is required like every other view here; removing the Group from the layout
      // makes bind throw with its id.
      id = R.id.groupCounting;
      Group groupCounting = ViewBindings.findChildViewById(rootView, id);
      if (groupCounting == null) {
        break missingId;
      }

      // Final check; reaching the return below means all 43 looked-up views were found, which with
      // the root twice makes the 45 constructor arguments.
      id = R.id.llBottomLayout;
      LinearLayout llBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBottomLayout == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which is the field order and not the
      // lookup order above; the root is cast again and sits in both the first and the sixth
      // position.
      return new ActivityProductDetailsBinding((CoordinatorLayout) rootView, appBar, btnAddOrUpdate,
          btnShimmer, clHeader, clMain, cvError, dv, dv1, etAdditionalComment, flShimmer,
          groupCounting, ivAddToFav, ivBack, ivMImageShimmer, ivMinus, ivPlus, ivProductImage,
          ivSeeMerchant, layoutError, llBottomLayout, llDots, llPrice, llProductOptions,
          llRatingLayout, llSeeMerchant, nsView, progressBar, shimmerSearch, toolbar, toolbarLayout,
          tvAverageRating, tvCheckInCount, tvDiscounted, tvItemCount, tvMDescShimmer,
          tvMNameShimmer, tvPDesc, tvPName, tvPrice, tvRemove, tvSeeMerchant, tvTitle,
          tvUnavailable, vpImages);
    }
    // Reached only by a break; getResourceName turns the integer id into a name of the form
    // package:type/entry, so if the pager is missing the message ends in id/vpImages.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
