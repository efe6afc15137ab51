/*
 * Exposes the dialog_wallet_payment_status layout as fourteen typed child views plus its
 * ConstraintLayout root. Inflation goes through inflate, which delegates to bind. bind searches
 * the tree for each child id in turn and aborts on the first absent one with a
 * NullPointerException naming it; otherwise it constructs the binding. The binding keeps only
 * references and sets no text, state or listeners on the views.
 */
package com.lorrorel.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrorel.payment.R;

public final class DialogWalletPaymentStatusBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final MaterialButton btnContactSupport;

  @NonNull
  public final MaterialButton btnViewWalletHistory;

  /**
   * One of two nested ConstraintLayouts. bind still finds views inside them, because
   * findChildViewById searches below the root at any depth.
   */
  @NonNull
  public final ConstraintLayout clCardError;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivStatus;

  @NonNull
  public final TextView tvAddedWallet;

  @NonNull
  public final TextView tvDateValue;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTransactionRef;

  @NonNull
  public final TextView tvWalletAmount;

  public DialogWalletPaymentStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnClose, @NonNull MaterialButton btnContactSupport,
      @NonNull MaterialButton btnViewWalletHistory, @NonNull ConstraintLayout clCardError,
      @NonNull ConstraintLayout clMain, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivStatus, @NonNull TextView tvAddedWallet,
      @NonNull TextView tvDateValue, @NonNull TextView tvError, @NonNull TextView tvMessage,
      @NonNull TextView tvStatus, @NonNull TextView tvTransactionRef,
      @NonNull TextView tvWalletAmount) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnContactSupport = btnContactSupport;
    this.btnViewWalletHistory = btnViewWalletHistory;
    this.clCardError = clCardError;
    this.clMain = clMain;
    this.ivClose = ivClose;
    this.ivStatus = ivStatus;
    this.tvAddedWallet = tvAddedWallet;
    this.tvDateValue = tvDateValue;
    this.tvError = tvError;
    this.tvMessage = tvMessage;
    this.tvStatus = tvStatus;
    this.tvTransactionRef = tvTransactionRef;
    this.tvWalletAmount = tvWalletAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWalletPaymentStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWalletPaymentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params, while attachment is left to the
    // explicit addView below. That call needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_wallet_payment_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWalletPaymentStatusBinding bind(@NonNull View rootView) {
    int id;
    // There are fourteen lookups, each preceded by setting id, so the block can be left from any
    // of them with id naming the failed view. With only tvStatus absent, twelve lookups succeed
    // and the message names R.id.tvStatus.
    missingId: {
      id = R.id.btnClose;
      // The result is cast to MaterialButton at this assignment. A view with this id of another
      // class therefore throws ClassCastException instead of yielding null.
      MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnContactSupport;
      MaterialButton btnContactSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnContactSupport == null) {
        break missingId;
      }

      id = R.id.btnViewWalletHistory;
      MaterialButton btnViewWalletHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnViewWalletHistory == null) {
        break missingId;
      }

      id = R.id.clCardError;
      ConstraintLayout clCardError = ViewBindings.findChildViewById(rootView, id);
      if (clCardError == null) {
        break missingId;
      }

      id = R.id.clMain;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      AppCompatImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tvAddedWallet;
      TextView tvAddedWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvAddedWallet == null) {
        break missingId;
      }

      id = R.id.tvDateValue;
      TextView tvDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDateValue == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTransactionRef;
      TextView tvTransactionRef = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionRef == null) {
        break missingId;
      }

      id = R.id.tvWalletAmount;
      TextView tvWalletAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletAmount == null) {
        break missingId;
      }

      // Every lookup has returned non-null, so no field of the new binding is null. The root
      // itself must be a ConstraintLayout.
      return new DialogWalletPaymentStatusBinding((ConstraintLayout) rootView, btnClose,
          btnContactSupport, btnViewWalletHistory, clCardError, clMain, ivClose, ivStatus,
          tvAddedWallet, tvDateValue, tvError, tvMessage, tvStatus, tvTransactionRef,
          tvWalletAmount);
    }
    // getResourceName maps the id to its full resource name, which makes the exception readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
