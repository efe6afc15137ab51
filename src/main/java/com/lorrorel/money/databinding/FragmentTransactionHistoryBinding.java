/*
 * Gathers the views of the fragment_transaction_history layout into one object of typed, non-null
 * public fields whose root is a ConstraintLayout. Callers either inflate the layout through one of
 * the two inflate overloads, which both end in bind, or call bind on a root that is already
 * inflated. bind looks up each required child by id in a fixed order and hands them all to the
 * constructor, so a binding is never built with a view missing. The first absent id stops the
 * lookup and throws a NullPointerException that names it. The walletCardShimmer child is wrapped
 * in its own WalletCardShimmerBinding instead of being kept as a plain view.
 */
package com.lorrorel.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.lorrorel.core.components.EmptyLayout;
import com.lorrorel.core.components.RetryErrorLayout;
import com.lorrorel.core.components.shimmer.ShimmerFrameLayout;
import com.lorrorel.money.R;
import com.lorrorel.money.presentation.component.WalletBalanceView;

/**
 * Every field other than walletCardShimmer is a direct reference into the one inflated view tree,
 * so changing a view through a field changes the view in that tree.
 */
public final class FragmentTransactionHistoryBinding implements ViewBinding {
  /**
   * Top view of the inflated layout; clMain holds this same object, because bind takes both from
   * the root.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ChipGroup clFilters;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final WalletBalanceView clWallet;

  @NonNull
  public final Chip cvAccount;

  @NonNull
  public final Chip cvCategories;

  @NonNull
  public final Chip cvDate;

  @NonNull
  public final Chip cvDebitCredit;

  @NonNull
  public final Chip cvStatus;

  @NonNull
  public final Chip cvType;

  @NonNull
  public final Chip cvWith;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final HorizontalScrollView hcvChips;

  @NonNull
  public final AppCompatImageView ivResetFilter;

  @NonNull
  public final RetryErrorLayout layoutError;

  @NonNull
  public final LinearLayout llDots;

  @NonNull
  public final RecyclerView rcvAlerts;

  @NonNull
  public final RecyclerView rcvSections;

  @NonNull
  public final ShimmerFrameLayout slTransactionSummary;

  @NonNull
  public final SwipeRefreshLayout swpRefresh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvWarning;

  /**
   * Held as a nested binding rather than a View; bind builds it with WalletCardShimmerBinding.bind
   * from the view found under the walletCardShimmer id.
   */
  @NonNull
  public final WalletCardShimmerBinding walletCardShimmer;

  /**
   * Only stores references and does no lookup or checking, so code that calls it directly instead
   * of bind must pass the matching non-null views itself.
   */
  public FragmentTransactionHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChipGroup clFilters, @NonNull ConstraintLayout clMain,
      @NonNull WalletBalanceView clWallet, @NonNull Chip cvAccount, @NonNull Chip cvCategories,
      @NonNull Chip cvDate, @NonNull Chip cvDebitCredit, @NonNull Chip cvStatus,
      @NonNull Chip cvType, @NonNull Chip cvWith, @NonNull EmptyLayout emptyLayout,
      @NonNull HorizontalScrollView hcvChips, @NonNull AppCompatImageView ivResetFilter,
      @NonNull RetryErrorLayout layoutError, @NonNull LinearLayout llDots,
      @NonNull RecyclerView rcvAlerts, @NonNull RecyclerView rcvSections,
      @NonNull ShimmerFrameLayout slTransactionSummary, @NonNull SwipeRefreshLayout swpRefresh,
      @NonNull Toolbar toolbar, @NonNull TextView tvWarning,
      @NonNull WalletCardShimmerBinding walletCardShimmer) {
    this.rootView = rootView;
    this.clFilters = clFilters;
    this.clMain = clMain;
    this.clWallet = clWallet;
    this.cvAccount = cvAccount;
    this.cvCategories = cvCategories;
    this.cvDate = cvDate;
    this.cvDebitCredit = cvDebitCredit;
    this.cvStatus = cvStatus;
    this.cvType = cvType;
    this.cvWith = cvWith;
    this.emptyLayout = emptyLayout;
    this.hcvChips = hcvChips;
    this.ivResetFilter = ivResetFilter;
    this.layoutError = layoutError;
    this.llDots = llDots;
    this.rcvAlerts = rcvAlerts;
    this.rcvSections = rcvSections;
    this.slTransactionSummary = slTransactionSummary;
    this.swpRefresh = swpRefresh;
    this.toolbar = toolbar;
    this.tvWarning = tvWarning;
    this.walletCardShimmer = walletCardShimmer;
  }

  /**
   * Narrows ViewBinding's return type to ConstraintLayout, so callers can use ConstraintLayout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, even when attachToParent is true. The parent
    // still lets the inflater build layout params for the root, and attaching by hand below means
    // bind always receives the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.fragment_transaction_history, parent, false);
    // parent must be non-null when attachToParent is true, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths resolve views through this one call, so they share its missing-view
    // check.
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A break leaves the labeled block as soon as a lookup returns null, and only the success path
    // returns from inside it, so any code reached after the block knows that id names the missing
    // view. Lookups stop at the first miss: if cvDate and toolbar were both absent, only cvDate
    // would be reported.
    missingId: {
      id = R.id.clFilters;
      ChipGroup clFilters = ViewBindings.findChildViewById(rootView, id);
      if (clFilters == null) {
        break missingId;
      }

      // clMain is not looked up: it is the root itself, cast to ConstraintLayout. A root of any
      // other type fails here with a ClassCastException instead of the missing-view error.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.clWallet;
      WalletBalanceView clWallet = ViewBindings.findChildViewById(rootView, id);
      if (clWallet == null) {
        break missingId;
      }

      id = R.id.cvAccount;
      Chip cvAccount = ViewBindings.findChildViewById(rootView, id);
      if (cvAccount == null) {
        break missingId;
      }

      id = R.id.cvCategories;
      Chip cvCategories = ViewBindings.findChildViewById(rootView, id);
      if (cvCategories == null) {
        break missingId;
      }

      id = R.id.cvDate;
      Chip cvDate = ViewBindings.findChildViewById(rootView, id);
      if (cvDate == null) {
        break missingId;
      }

      id = R.id.cvDebitCredit;
      Chip cvDebitCredit = ViewBindings.findChildViewById(rootView, id);
      if (cvDebitCredit == null) {
        break missingId;
      }

      id = R.id.cvStatus;
      Chip cvStatus = ViewBindings.findChildViewById(rootView, id);
      if (cvStatus == null) {
        break missingId;
      }

      id = R.id.cvType;
      Chip cvType = ViewBindings.findChildViewById(rootView, id);
      if (cvType == null) {
        break missingId;
      }

      id = R.id.cvWith;
      Chip cvWith = ViewBindings.findChildViewById(rootView, id);
      if (cvWith == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      EmptyLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.hcvChips;
      HorizontalScrollView hcvChips = ViewBindings.findChildViewById(rootView, id);
      if (hcvChips == null) {
        break missingId;
      }

      id = R.id.ivResetFilter;
      AppCompatImageView ivResetFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivResetFilter == null) {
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

      id = R.id.rcvAlerts;
      RecyclerView rcvAlerts = ViewBindings.findChildViewById(rootView, id);
      if (rcvAlerts == null) {
        break missingId;
      }

      id = R.id.rcvSections;
      RecyclerView rcvSections = ViewBindings.findChildViewById(rootView, id);
      if (rcvSections == null) {
        break missingId;
      }

      id = R.id.slTransactionSummary;
      ShimmerFrameLayout slTransactionSummary = ViewBindings.findChildViewById(rootView, id);
      if (slTransactionSummary == null) {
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

      id = R.id.tvWarning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // Found as a plain View, because only its presence is checked here before it is wrapped.
      id = R.id.walletCardShimmer;
      View walletCardShimmer = ViewBindings.findChildViewById(rootView, id);
      if (walletCardShimmer == null) {
        break missingId;
      }
      // The nested binding, not this raw view, is what goes into the walletCardShimmer field.
      WalletCardShimmerBinding binding_walletCardShimmer = WalletCardShimmerBinding.bind(walletCardShimmer);

      // Reached only when every lookup succeeded, so all arguments are non-null; rootView is cast
      // again for the constructor's ConstraintLayout parameter.
      return new FragmentTransactionHistoryBinding((ConstraintLayout) rootView, clFilters, clMain,
          clWallet, cvAccount, cvCategories, cvDate, cvDebitCredit, cvStatus, cvType, cvWith,
          emptyLayout, hcvChips, ivResetFilter, layoutError, llDots, rcvAlerts, rcvSections,
          slTransactionSummary, swpRefresh, toolbar, tvWarning, binding_walletCardShimmer);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so a missing
    // cvDate shows up as an id/cvDate entry in the message rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, in line with the @NonNull fields that would otherwise have
    // held null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
