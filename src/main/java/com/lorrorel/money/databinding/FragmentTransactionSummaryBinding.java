/*
 * Gathers the views of the fragment_transaction_summary layout, rooted in a CoordinatorLayout,
 * into typed non-null public fields. Both inflate overloads inflate the layout unattached,
 * optionally add it to a parent, and then pass the root to bind. bind resolves each required child
 * by id in a fixed order and builds the binding only after all of them are found. The first id
 * that is not found ends the search and is reported by name in a NullPointerException. Unlike the
 * history binding, no child here is wrapped in a nested binding.
 */
package com.lorrorel.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.lorrorel.core.components.SlideToActView;
import com.lorrorel.core.components.shimmer.ShimmerFrameLayout;
import com.lorrorel.money.R;
import com.lorrorel.money.presentation.component.TransactionSummaryView;
import com.lorrorel.money.presentation.paymentReference.PaymentReferenceView;

/**
 * Each field is a reference into one inflated view tree, so edits made through the binding act on
 * the views in that tree.
 */
public final class FragmentTransactionSummaryBinding implements ViewBinding {
  /**
   * Top view of the layout; clMain is this same object, because bind takes both from the root.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Typed only as View, so bind checks just that the id exists, not the widget class.
   */
  @NonNull
  public final View bgCategory;

  @NonNull
  public final SlideToActView btnConfirm;

  @NonNull
  public final ChipGroup cgTags;

  @NonNull
  public final ConstraintLayout clCategory;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final CoordinatorLayout clMain;

  @NonNull
  public final PaymentReferenceView clPaymentReference;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final ImageView ivCategory;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final NestedScrollView nsView;

  @NonNull
  public final ShimmerFrameLayout slTransactionSummary;

  @NonNull
  public final TransactionSummaryView transactionSummaryView;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvCategoryValue;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvRules;

  /**
   * Stores the references with no checks of its own; bind is the path that guarantees every
   * argument was found in the layout.
   */
  public FragmentTransactionSummaryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull View bgCategory, @NonNull SlideToActView btnConfirm, @NonNull ChipGroup cgTags,
      @NonNull ConstraintLayout clCategory, @NonNull ConstraintLayout clContent,
      @NonNull CoordinatorLayout clMain, @NonNull PaymentReferenceView clPaymentReference,
      @NonNull View dividerTop, @NonNull EditText etDescription, @NonNull ImageView ivCategory,
      @NonNull ImageView ivEdit, @NonNull NestedScrollView nsView,
      @NonNull ShimmerFrameLayout slTransactionSummary,
      @NonNull TransactionSummaryView transactionSummaryView, @NonNull TextView tvCategory,
      @NonNull TextView tvCategoryValue, @NonNull TextView tvCommission, @NonNull TextView tvRules) {
    this.rootView = rootView;
    this.bgCategory = bgCategory;
    this.btnConfirm = btnConfirm;
    this.cgTags = cgTags;
    this.clCategory = clCategory;
    this.clContent = clContent;
    this.clMain = clMain;
    this.clPaymentReference = clPaymentReference;
    this.dividerTop = dividerTop;
    this.etDescription = etDescription;
    this.ivCategory = ivCategory;
    this.ivEdit = ivEdit;
    this.nsView = nsView;
    this.slTransactionSummary = slTransactionSummary;
    this.transactionSummaryView = transactionSummaryView;
    this.tvCategory = tvCategory;
    this.tvCategoryValue = tvCategoryValue;
    this.tvCommission = tvCommission;
    this.tvRules = tvRules;
  }

  /**
   * Returns the CoordinatorLayout type so callers can use the root without casting it from View.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater, so the value returned here is always the layout
    // root; handing the parent over still gives the inflater a source for the root's layout
    // params.
    View root = inflater.inflate(R.layout.fragment_transaction_summary, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because parent is used directly
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    // The attached and detached paths share the one bind call, and with it the same missing-view
    // check.
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionSummaryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Any null lookup breaks out of this labeled block, and only full success returns from inside
    // it, so the code after the block always sees id set to the view that was missing.
    missingId: {
      id = R.id.bgCategory;
      View bgCategory = ViewBindings.findChildViewById(rootView, id);
      if (bgCategory == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      SlideToActView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cgTags;
      ChipGroup cgTags = ViewBindings.findChildViewById(rootView, id);
      if (cgTags == null) {
        break missingId;
      }

      id = R.id.clCategory;
      ConstraintLayout clCategory = ViewBindings.findChildViewById(rootView, id);
      if (clCategory == null) {
        break missingId;
      }

      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      // The cast comes after five lookups, so a root with a missing bgCategory reports the missing
      // view before any ClassCastException could occur. A non-CoordinatorLayout root that has all
      // five fails here instead.
      CoordinatorLayout clMain = (CoordinatorLayout) rootView;

      id = R.id.clPaymentReference;
      PaymentReferenceView clPaymentReference = ViewBindings.findChildViewById(rootView, id);
      if (clPaymentReference == null) {
        break missingId;
      }

      id = R.id.dividerTop;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.etDescription;
      EditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.ivCategory;
      ImageView ivCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivCategory == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.nsView;
      NestedScrollView nsView = ViewBindings.findChildViewById(rootView, id);
      if (nsView == null) {
        break missingId;
      }

      id = R.id.slTransactionSummary;
      ShimmerFrameLayout slTransactionSummary = ViewBindings.findChildViewById(rootView, id);
      if (slTransactionSummary == null) {
        break missingId;
      }

      id = R.id.transactionSummaryView;
      TransactionSummaryView transactionSummaryView = ViewBindings.findChildViewById(rootView, id);
      if (transactionSummaryView == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvCategoryValue;
      TextView tvCategoryValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryValue == null) {
        break missingId;
      }

      id = R.id.tvCommission;
      TextView tvCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvCommission == null) {
        break missingId;
      }

      id = R.id.tvRules;
      TextView tvRules = ViewBindings.findChildViewById(rootView, id);
      if (tvRules == null) {
        break missingId;
      }

      // Runs only once all eighteen lookups have succeeded; rootView is cast again for the
      // constructor's first parameter.
      return new FragmentTransactionSummaryBinding((CoordinatorLayout) rootView, bgCategory,
          btnConfirm, cgTags, clCategory, clContent, clMain, clPaymentReference, dividerTop,
          etDescription, ivCategory, ivEdit, nsView, slTransactionSummary, transactionSummaryView,
          tvCategory, tvCategoryValue, tvCommission, tvRules);
    }
    // Converts the id into its package:type/entry resource name, so a missing tvRules appears as
    // an id/tvRules entry in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the failure as a NullPointerException, in line with the @NonNull fields that could
    // not be filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
