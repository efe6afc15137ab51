/*
 * Holds typed references to every required view of the activity_withdraw layout, whose root is a
 * coordinator layout. Each inflate method builds the tree and hands its root to bind, which finds
 * the children by id in a fixed order and throws at the first one absent, naming it. Field names
 * and view types match the top-up binding, except that clItemInvoice wraps a
 * LayoutWithdrawPaymentBinding and the root is also held as clMainWithdraw.
 */
package com.lorrorel.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.lorrorel.core.components.RetryErrorLayout;
import com.lorrorel.payment.R;

public final class ActivityWithdrawBinding implements ViewBinding {
  /**
   * Same object as clMainWithdraw; both come from the single root passed to bind.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnTopUp;

  /**
   * Nested binding built by LayoutWithdrawPaymentBinding.bind on the view with the clItemInvoice
   * id; the included block's views are reached through it.
   */
  @NonNull
  public final LayoutWithdrawPaymentBinding clItemInvoice;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final CoordinatorLayout clMainWithdraw;

  @NonNull
  public final MaterialCardView cvOr;

  @NonNull
  public final EditText etWalletAmount;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView ivInfo;

  @NonNull
  public final RetryErrorLayout layoutError;

  @NonNull
  public final RecyclerView rcvEasyAmounts;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvEasyAmountLable;

  @NonNull
  public final TextView tvTopUpLabel;

  /**
   * Performs no checks of its own; bind is the path that makes sure every argument is a view
   * actually found in the tree.
   */
  public ActivityWithdrawBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnTopUp, @NonNull LayoutWithdrawPaymentBinding clItemInvoice,
      @NonNull ConstraintLayout clMain, @NonNull CoordinatorLayout clMainWithdraw,
      @NonNull MaterialCardView cvOr, @NonNull EditText etWalletAmount,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull AppCompatImageView ivInfo, @NonNull RetryErrorLayout layoutError,
      @NonNull RecyclerView rcvEasyAmounts, @NonNull Toolbar toolbar, @NonNull TextView tvCurrency,
      @NonNull TextView tvEasyAmountLable, @NonNull TextView tvTopUpLabel) {
    this.rootView = rootView;
    this.btnTopUp = btnTopUp;
    this.clItemInvoice = clItemInvoice;
    this.clMain = clMain;
    this.clMainWithdraw = clMainWithdraw;
    this.cvOr = cvOr;
    this.etWalletAmount = etWalletAmount;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivInfo = ivInfo;
    this.layoutError = layoutError;
    this.rcvEasyAmounts = rcvEasyAmounts;
    this.toolbar = toolbar;
    this.tvCurrency = tvCurrency;
    this.tvEasyAmountLable = tvEasyAmountLable;
    this.tvTopUpLabel = tvTopUpLabel;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the root without parent-derived layout params
    // until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than passed to the inflater, which still uses
    // parent for layout params; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true, a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    // Each lookup stores its id first; for example, if btnTopUp is absent the very first lookup
    // breaks out, the error names btnTopUp, and no later view is checked.
    missingId: {
      id = R.id.btnTopUp;
      MaterialButton btnTopUp = ViewBindings.findChildViewById(rootView, id);
      if (btnTopUp == null) {
        break missingId;
      }

      id = R.id.clItemInvoice;
      View clItemInvoice = ViewBindings.findChildViewById(rootView, id);
      if (clItemInvoice == null) {
        break missingId;
      }
      // Bound as soon as its view is found, before clMain and the rest are checked, so it may be
      // built even when the call later throws.
      LayoutWithdrawPaymentBinding binding_clItemInvoice = LayoutWithdrawPaymentBinding.bind(clItemInvoice);

      id = R.id.clMain;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      // Cast, not searched: the root itself fills this field, and a root that is not a
      // CoordinatorLayout throws ClassCastException at this line.
      CoordinatorLayout clMainWithdraw = (CoordinatorLayout) rootView;

      id = R.id.cvOr;
      MaterialCardView cvOr = ViewBindings.findChildViewById(rootView, id);
      if (cvOr == null) {
        break missingId;
      }

      id = R.id.etWalletAmount;
      EditText etWalletAmount = ViewBindings.findChildViewById(rootView, id);
      if (etWalletAmount == null) {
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

      id = R.id.ivInfo;
      AppCompatImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.layoutError;
      RetryErrorLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.rcvEasyAmounts;
      RecyclerView rcvEasyAmounts = ViewBindings.findChildViewById(rootView, id);
      if (rcvEasyAmounts == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tvEasyAmountLable;
      TextView tvEasyAmountLable = ViewBindings.findChildViewById(rootView, id);
      if (tvEasyAmountLable == null) {
        break missingId;
      }

      id = R.id.tvTopUpLabel;
      TextView tvTopUpLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTopUpLabel == null) {
        break missingId;
      }

      // Reached only if none of the fourteen lookups broke out, so every constructor argument is
      // non-null.
      return new ActivityWithdrawBinding((CoordinatorLayout) rootView, btnTopUp, binding_clItemInvoice,
          clMain, clMainWithdraw, cvOr, etWalletAmount, guidelineEnd, guidelineStart, ivInfo,
          layoutError, rcvEasyAmounts, toolbar, tvCurrency, tvEasyAmountLable, tvTopUpLabel);
    }
    // Turns the numeric id left by the failed step into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException; the caller never receives a partial
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
