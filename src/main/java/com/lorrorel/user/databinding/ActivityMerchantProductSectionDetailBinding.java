/*
 * Inflates the merchant product section detail layout and resolves its views into final fields
 * once, so callers reach each view through a field instead of repeated lookups. The two inflate
 * methods create the view tree and hand its root to bind. bind looks up each required id under
 * that root and builds the object only when every lookup succeeds. A missing id stops binding with
 * a NullPointerException that names it, so a returned instance never has an unset field. The
 * instance keeps no state beyond these final references.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lorrorel.core.components.BackButtonView;
import com.lorrorel.core.components.EmptyLayout;
import com.lorrorel.core.components.RetryErrorLayout;
import com.lorrorel.core.components.shimmer.ShimmerFrameLayout;
import com.lorrorel.user.R;
import com.lorrorel.user.components.SearchCheckoutBarView;

/**
 * Every field is final and marked non-null. The constructor only stores what it is given, so bind
 * is the path that checks each view exists before calling it.
 */
public final class ActivityMerchantProductSectionDetailBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot. bind casts it to CoordinatorLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout clHeader;

  /**
   * Same object as rootView: bind assigns the cast root here instead of searching for a child, so
   * both fields point to one view.
   */
  @NonNull
  public final CoordinatorLayout clMain;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final View div;

  @NonNull
  public final View divider;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final EmptyLayout emptyResult;

  @NonNull
  public final BackButtonView ivBack;

  @NonNull
  public final View ivMImageShimmer;

  @NonNull
  public final AppCompatImageView ivSectionIcon;

  @NonNull
  public final RetryErrorLayout layoutError;

  @NonNull
  public final LinearLayout llDots;

  @NonNull
  public final ShimmerFrameLayout llShimmer;

  @NonNull
  public final LinearLayout llShimmerOne;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final SearchCheckoutBarView searchCheckoutBar;

  @NonNull
  public final ShimmerFrameLayout searchShimmer;

  @NonNull
  public final LinearLayout searchShimmerOne;

  @NonNull
  public final View shimmerSearch;

  @NonNull
  public final ShimmerFrameLayout shimmerTitle;

  @NonNull
  public final SwipeRefreshLayout swpRefresh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final View tvMDescShimmer;

  @NonNull
  public final View tvMNameShimmer;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQ;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager vpImages;

  /**
   * Stores references without checking them. A caller that uses this directly instead of bind must
   * supply the views itself; bind passes the same CoordinatorLayout as both rootView and clMain.
   */
  public ActivityMerchantProductSectionDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ConstraintLayout clHeader,
      @NonNull CoordinatorLayout clMain, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull View div, @NonNull View divider, @NonNull EmptyLayout emptyLayout,
      @NonNull EmptyLayout emptyResult, @NonNull BackButtonView ivBack,
      @NonNull View ivMImageShimmer, @NonNull AppCompatImageView ivSectionIcon,
      @NonNull RetryErrorLayout layoutError, @NonNull LinearLayout llDots,
      @NonNull ShimmerFrameLayout llShimmer, @NonNull LinearLayout llShimmerOne,
      @NonNull RecyclerView rcv, @NonNull SearchCheckoutBarView searchCheckoutBar,
      @NonNull ShimmerFrameLayout searchShimmer, @NonNull LinearLayout searchShimmerOne,
      @NonNull View shimmerSearch, @NonNull ShimmerFrameLayout shimmerTitle,
      @NonNull SwipeRefreshLayout swpRefresh, @NonNull Toolbar toolbar, @NonNull TextView tvDesc,
      @NonNull View tvMDescShimmer, @NonNull View tvMNameShimmer, @NonNull TextView tvName,
      @NonNull TextView tvQ, @NonNull TextView tvTitle, @NonNull ViewPager vpImages) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.clHeader = clHeader;
    this.clMain = clMain;
    this.collapsingToolbar = collapsingToolbar;
    this.div = div;
    this.divider = divider;
    this.emptyLayout = emptyLayout;
    this.emptyResult = emptyResult;
    this.ivBack = ivBack;
    this.ivMImageShimmer = ivMImageShimmer;
    this.ivSectionIcon = ivSectionIcon;
    this.layoutError = layoutError;
    this.llDots = llDots;
    this.llShimmer = llShimmer;
    this.llShimmerOne = llShimmerOne;
    this.rcv = rcv;
    this.searchCheckoutBar = searchCheckoutBar;
    this.searchShimmer = searchShimmer;
    this.searchShimmerOne = searchShimmerOne;
    this.shimmerSearch = shimmerSearch;
    this.shimmerTitle = shimmerTitle;
    this.swpRefresh = swpRefresh;
    this.toolbar = toolbar;
    this.tvDesc = tvDesc;
    this.tvMDescShimmer = tvMDescShimmer;
    this.tvMNameShimmer = tvMNameShimmer;
    this.tvName = tvName;
    this.tvQ = tvQ;
    this.tvTitle = tvTitle;
    this.vpImages = vpImages;
  }

  /**
   * Returns the top of the inflated tree, the view a caller places on screen or attaches to a
   * parent.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params derived from a
   * parent.
   */
  @NonNull
  public static ActivityMerchantProductSectionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * called on it.
   */
  @NonNull
  public static ActivityMerchantProductSectionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params generated from parent.
    // inflate still returns the layout's own root rather than parent, and attaching is then done
    // by hand below.
    View root = inflater.inflate(R.layout.activity_merchant_product_section_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree matches this layout, not only one made by inflate. It can fail
   * with NullPointerException for an absent id or ClassCastException for a view or root of another
   * class.
   */
  @NonNull
  public static ActivityMerchantProductSectionDetailBinding bind(@NonNull View rootView) {
    // Set before each search so that, after a break, it still holds the id of the view that was
    // not found.
    int id;
    // Labeled block: each failed lookup breaks out to the error code after it, and only the
    // success path returns from inside, so the block never completes normally.
    missingId: {
      id = R.id.appBar;
      // findChildViewById searches the descendants of rootView and returns null when the id is
      // absent. A view with that id but of another class fails with ClassCastException at this
      // assignment, because the generic result is cast to the declared type.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.clHeader;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      // No lookup here: the root itself is cast. This is where a root of another class fails,
      // after appBar and clHeader were already found.
      CoordinatorLayout clMain = (CoordinatorLayout) rootView;

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.div;
      View div = ViewBindings.findChildViewById(rootView, id);
      if (div == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      EmptyLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.emptyResult;
      EmptyLayout emptyResult = ViewBindings.findChildViewById(rootView, id);
      if (emptyResult == null) {
        break missingId;
      }

      // Lookups run in a fixed order and stop at the first miss, so only the earliest absent id is
      // reported. For example, with both ivBack and tvQ gone, the message names ivBack.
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

      id = R.id.ivSectionIcon;
      AppCompatImageView ivSectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSectionIcon == null) {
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

      id = R.id.rcv;
      RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      id = R.id.searchCheckoutBar;
      SearchCheckoutBarView searchCheckoutBar = ViewBindings.findChildViewById(rootView, id);
      if (searchCheckoutBar == null) {
        break missingId;
      }

      id = R.id.searchShimmer;
      ShimmerFrameLayout searchShimmer = ViewBindings.findChildViewById(rootView, id);
      if (searchShimmer == null) {
        break missingId;
      }

      id = R.id.searchShimmerOne;
      LinearLayout searchShimmerOne = ViewBindings.findChildViewById(rootView, id);
      if (searchShimmerOne == null) {
        break missingId;
      }

      id = R.id.shimmerSearch;
      View shimmerSearch = ViewBindings.findChildViewById(rootView, id);
      if (shimmerSearch == null) {
        break missingId;
      }

      id = R.id.shimmerTitle;
      ShimmerFrameLayout shimmerTitle = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTitle == null) {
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

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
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

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvQ;
      TextView tvQ = ViewBindings.findChildViewById(rootView, id);
      if (tvQ == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vpImages;
      ViewPager vpImages = ViewBindings.findChildViewById(rootView, id);
      if (vpImages == null) {
        break missingId;
      }

      // The root appears twice, cast as rootView and again as clMain. Arguments must follow the
      // constructor's parameter order exactly, because many share type View or TextView and a swap
      // would still compile.
      return new ActivityMerchantProductSectionDetailBinding((CoordinatorLayout) rootView, appBar,
          clHeader, clMain, collapsingToolbar, div, divider, emptyLayout, emptyResult, ivBack,
          ivMImageShimmer, ivSectionIcon, layoutError, llDots, llShimmer, llShimmerOne, rcv,
          searchCheckoutBar, searchShimmer, searchShimmerOne, shimmerSearch, shimmerTitle,
          swpRefresh, toolbar, tvDesc, tvMDescShimmer, tvMNameShimmer, tvName, tvQ, tvTitle,
          vpImages);
    }
    // Reached only after a break. getResourceName turns the numeric id into a full name of the
    // form package:id/entry, e.g. ending in id/tvQ when tvQ was missing. It throws
    // Resources.NotFoundException if the id is not in the app's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The readable name goes into the message so the failing view can be identified without
    // decoding an integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
