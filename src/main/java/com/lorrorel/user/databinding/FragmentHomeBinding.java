/*
 * Binds the views of the fragment_home layout into one object of typed fields, so screen code can
 * reach each view without its own lookups. Callers either inflate, which builds the view tree from
 * the layout resource and then runs bind, or call bind on a tree that already exists. bind looks
 * up each required child by id in a fixed order and turns the three included sub-layouts into
 * their own binding objects. It then passes every result to the constructor, and the first id it
 * cannot find ends the process with an exception that names it.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.core.components.EmptyLayout;
import com.lorrorel.core.components.RetryErrorLayout;
import com.lorrorel.core.components.ToolbarView;
import com.lorrorel.core.components.carouselView.CarouselView;
import com.lorrorel.gowin.components.GowinPointsView;
import com.lorrorel.money.presentation.component.WalletBalanceView;
import com.lorrorel.user.R;
import com.lorrorel.user.components.HeaderTitleSubtitleIconView;

/**
 * Every field is public and final and is set once in the constructor, so a binding stays tied to
 * the tree it was built from.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, which getRoot returns; clMain below refers to this same
   * object.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final CarouselView carouselView;

  @NonNull
  public final ConstraintLayout clHome;

  @NonNull
  public final CoordinatorLayout clMain;

  @NonNull
  public final WalletBalanceView clWallet;

  @NonNull
  public final GowinPointsView gowinPoints;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * This field is a nested binding rather than a view, built from the included view that bind
   * finds.
   */
  @NonNull
  public final HomeShimmerBinding homeShimmer;

  /**
   * includeSticky and includeSuggestion share one binding type, but each wraps its own separate
   * subtree found under a different id.
   */
  @NonNull
  public final LayoutSuggestionHeaderBinding includeSticky;

  @NonNull
  public final LayoutSuggestionHeaderBinding includeSuggestion;

  @NonNull
  public final EmptyLayout layoutEmpty;

  @NonNull
  public final RetryErrorLayout layoutError;

  @NonNull
  public final HeaderTitleSubtitleIconView layoutMerchantTitle;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final NestedScrollView nsScroll;

  @NonNull
  public final RecyclerView rcvHome;

  @NonNull
  public final RecyclerView rcvMerchants;

  @NonNull
  public final RecyclerView rcvSuggestions;

  @NonNull
  public final ToolbarView toolbarView;

  public FragmentHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CarouselView carouselView, @NonNull ConstraintLayout clHome,
      @NonNull CoordinatorLayout clMain, @NonNull WalletBalanceView clWallet,
      @NonNull GowinPointsView gowinPoints, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull HomeShimmerBinding homeShimmer,
      @NonNull LayoutSuggestionHeaderBinding includeSticky,
      @NonNull LayoutSuggestionHeaderBinding includeSuggestion, @NonNull EmptyLayout layoutEmpty,
      @NonNull RetryErrorLayout layoutError, @NonNull HeaderTitleSubtitleIconView layoutMerchantTitle,
      @NonNull LinearLayout llTop, @NonNull NestedScrollView nsScroll,
      @NonNull RecyclerView rcvHome, @NonNull RecyclerView rcvMerchants,
      @NonNull RecyclerView rcvSuggestions, @NonNull ToolbarView toolbarView) {
    this.rootView = rootView;
    this.carouselView = carouselView;
    this.clHome = clHome;
    this.clMain = clMain;
    this.clWallet = clWallet;
    this.gowinPoints = gowinPoints;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.homeShimmer = homeShimmer;
    this.includeSticky = includeSticky;
    this.includeSuggestion = includeSuggestion;
    this.layoutEmpty = layoutEmpty;
    this.layoutError = layoutError;
    this.layoutMerchantTitle = layoutMerchantTitle;
    this.llTop = llTop;
    this.nsScroll = nsScroll;
    this.rcvHome = rcvHome;
    this.rcvMerchants = rcvMerchants;
    this.rcvSuggestions = rcvSuggestions;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // The return type is CoordinatorLayout, narrower than the View that the ViewBinding interface
    // declares.
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no layout parameters derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; a given parent only supplies layout parameters
    // for the root, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since it is dereferenced here.
      parent.addView(root);
    }
    // bind runs on the root whether or not it was attached, and its lookups search only below that
    // root.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Each step sets id before its lookup, so after a break id names the view that was missing;
    // for example, if carouselView is found but clHome is not, id holds R.id.clHome and no later
    // lookup runs.
    missingId: {
      id = R.id.carouselView;
      // findChildViewById searches the children of rootView and their subtrees and returns null
      // when no view has the id; the type comes from the assigned variable, so a view of another
      // class fails here with ClassCastException.
      CarouselView carouselView = ViewBindings.findChildViewById(rootView, id);
      if (carouselView == null) {
        break missingId;
      }

      id = R.id.clHome;
      ConstraintLayout clHome = ViewBindings.findChildViewById(rootView, id);
      if (clHome == null) {
        break missingId;
      }

      // clMain is the root itself, cast rather than looked up, so it can never be missing; a root
      // of another class throws ClassCastException instead of the missing-view error.
      CoordinatorLayout clMain = (CoordinatorLayout) rootView;

      id = R.id.clWallet;
      WalletBalanceView clWallet = ViewBindings.findChildViewById(rootView, id);
      if (clWallet == null) {
        break missingId;
      }

      id = R.id.gowinPoints;
      GowinPointsView gowinPoints = ViewBindings.findChildViewById(rootView, id);
      if (gowinPoints == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.homeShimmer;
      // Included layouts are first found as plain views and only then handed to their own
      // binding's bind.
      View homeShimmer = ViewBindings.findChildViewById(rootView, id);
      if (homeShimmer == null) {
        break missingId;
      }
      // The nested bind receives only the included view, so the nested binding covers just that
      // subtree.
      HomeShimmerBinding binding_homeShimmer = HomeShimmerBinding.bind(homeShimmer);

      id = R.id.includeSticky;
      View includeSticky = ViewBindings.findChildViewById(rootView, id);
      if (includeSticky == null) {
        break missingId;
      }
      LayoutSuggestionHeaderBinding binding_includeSticky = LayoutSuggestionHeaderBinding.bind(includeSticky);

      id = R.id.includeSuggestion;
      View includeSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (includeSuggestion == null) {
        break missingId;
      }
      LayoutSuggestionHeaderBinding binding_includeSuggestion = LayoutSuggestionHeaderBinding.bind(includeSuggestion);

      id = R.id.layoutEmpty;
      EmptyLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.layoutError;
      RetryErrorLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.layoutMerchantTitle;
      HeaderTitleSubtitleIconView layoutMerchantTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutMerchantTitle == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.nsScroll;
      NestedScrollView nsScroll = ViewBindings.findChildViewById(rootView, id);
      if (nsScroll == null) {
        break missingId;
      }

      id = R.id.rcvHome;
      RecyclerView rcvHome = ViewBindings.findChildViewById(rootView, id);
      if (rcvHome == null) {
        break missingId;
      }

      id = R.id.rcvMerchants;
      RecyclerView rcvMerchants = ViewBindings.findChildViewById(rootView, id);
      if (rcvMerchants == null) {
        break missingId;
      }

      id = R.id.rcvSuggestions;
      RecyclerView rcvSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (rcvSuggestions == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      ToolbarView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      // rootView is cast again for the constructor, so the rootView and clMain fields end up as
      // the same object.
      return new FragmentHomeBinding((CoordinatorLayout) rootView, carouselView, clHome, clMain,
          clWallet, gowinPoints, guidelineEnd, guidelineStart, binding_homeShimmer,
          binding_includeSticky, binding_includeSuggestion, layoutEmpty, layoutError,
          layoutMerchantTitle, llTop, nsScroll, rcvHome, rcvMerchants, rcvSuggestions, toolbarView);
    }
    // getResourceName turns the int id into its full resource name, ending in id/clHome in the
    // example above, so the message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
