/*
 * Holds typed references to every required view of the activity_topup layout, whose root is a
 * coordinator layout. Both inflate methods build the view tree and pass its root to bind, which
 * looks up each child by id in a fixed order and throws at the first one absent, naming it by
 * resource name. A finished object therefore has no null fields, and the block under clItemInvoice
 * is exposed as its own nested binding rather than as a plain view.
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

public final class ActivityTopupBinding implements ViewBinding {
  /**
   * The same object as clMainTopUp; bind uses the one root it is given for both fields.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnTopUp;

  /**
   * A nested binding made by calling its own bind on the view found under the clItemInvoice id;
   * that block's children are reached through it.
   */
  @NonNull
  public final LayoutSelectedPaymentModeBinding clItemInvoice;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final CoordinatorLayout clMainTopUp;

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
   * Stores the arguments unchecked; only bind verifies that each view exists, so direct callers
   * must supply views from one matching tree.
   */
  public ActivityTopupBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialButton btnTopUp,
      @NonNull LayoutSelectedPaymentModeBinding clItemInvoice, @NonNull ConstraintLayout clMain,
      @NonNull CoordinatorLayout clMainTopUp, @NonNull MaterialCardView cvOr,
      @NonNull EditText etWalletAmount, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull AppCompatImageView ivInfo,
      @NonNull RetryErrorLayout layoutError, @NonNull RecyclerView rcvEasyAmounts,
      @NonNull Toolbar toolbar, @NonNull TextView tvCurrency, @NonNull TextView tvEasyAmountLable,
      @NonNull TextView tvTopUpLabel) {
    this.rootView = rootView;
    this.btnTopUp = btnTopUp;
    this.clItemInvoice = clItemInvoice;
    this.clMain = clMain;
    this.clMainTopUp = clMainTopUp;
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
  public static ActivityTopupBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a parent, and the caller
    // adds it to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build the root's layout params from that
    // parent while the add happens below; parent must be non-null whenever attachToParent is true,
    // since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_topup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so a missing view throws with the root already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTopupBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    // Each step sets id before its lookup; for example, if tvCurrency is the first view not found,
    // the eleven earlier lookups all succeeded and id holds R.id.tvCurrency when control reaches
    // the code after the block.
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
      // Runs before the remaining lookups, so the included block is bound even when a later view
      // is missing and the call then throws.
      LayoutSelectedPaymentModeBinding binding_clItemInvoice = LayoutSelectedPaymentModeBinding.bind(clItemInvoice);

      id = R.id.clMain;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      // The root is not looked up by id but cast directly; a root of any other class fails here
      // with a ClassCastException.
      CoordinatorLayout clMainTopUp = (CoordinatorLayout) rootView;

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

      // Reached only after all fourteen lookups found their views; the root is cast again for the
      // rootView argument.
      return new ActivityTopupBinding((CoordinatorLayout) rootView, btnTopUp, binding_clItemInvoice,
          clMain, clMainTopUp, cvOr, etWalletAmount, guidelineEnd, guidelineStart, ivInfo,
          layoutError, rcvEasyAmounts, toolbar, tvCurrency, tvEasyAmountLable, tvTopUpLabel);
    }
    // getResourceName returns the full name, of the form package:id/entry, so the message names
    // the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // No null was dereferenced, yet this NullPointerException is how a missing view is reported;
    // no partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
