/*
 * Gives typed access to the views of the fragment_withdrawal_request_validation layout: buttons,
 * header and content containers, a toolbar, text views, and several ShimmerShapeView and
 * ShimmerFrameLayout views. Callers get an instance from an inflate overload, which inflates and
 * delegates to bind, or from bind on an existing view. bind makes nineteen child lookups in a
 * fixed order and reuses the root for clMain; the first lookup that returns null stops the walk
 * and ends in an exception naming that id. All fields are final, so the references are fixed once
 * the binding is built.
 */
package com.lorrorel.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrorel.core.components.LoadingButton;
import com.lorrorel.core.components.ShimmerShapeView;
import com.lorrorel.core.components.shimmer.ShimmerFrameLayout;
import com.lorrorel.money.R;

public final class FragmentWithdrawalRequestValidationBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final LoadingButton btnApprove;

  /**
   * Typed as MaterialButton, unlike btnContactSupport, which is a plain Button, so
   * Material-specific methods are available only on this one.
   */
  @NonNull
  public final MaterialButton btnCancelTransaction;

  @NonNull
  public final Button btnContactSupport;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clHeader;

  /**
   * When built by bind this is the root view itself, identical to rootView, not a separate child.
   */
  @NonNull
  public final CoordinatorLayout clMain;

  /**
   * A plain ImageView here, whereas the validate-amount binding uses LetterImageView for a view
   * with the same id name.
   */
  @NonNull
  public final ImageView ivCustomerPicture;

  /**
   * Typed ShimmerShapeView despite the iv prefix, so ImageView methods cannot be called on it
   * without a cast.
   */
  @NonNull
  public final ShimmerShapeView ivShimmerStatus;

  @NonNull
  public final LinearLayout llContactSupport;

  @NonNull
  public final ShimmerFrameLayout shimmerLoading;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCustomerAccountNumber;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvDebitAmount;

  @NonNull
  public final TextView tvFee;

  /**
   * Like tvShimmerMessage and tvShimmerStatus, this is a ShimmerShapeView rather than a TextView,
   * despite the tv prefix.
   */
  @NonNull
  public final ShimmerShapeView tvShimmerAddedWallet;

  @NonNull
  public final ShimmerShapeView tvShimmerMessage;

  @NonNull
  public final ShimmerShapeView tvShimmerStatus;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTransactionAmount;

  /**
   * Assigns the twenty view references plus the root without any checks; only bind guarantees they
   * came from the layout and are non-null.
   */
  public FragmentWithdrawalRequestValidationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LoadingButton btnApprove, @NonNull MaterialButton btnCancelTransaction,
      @NonNull Button btnContactSupport, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout clHeader, @NonNull CoordinatorLayout clMain,
      @NonNull ImageView ivCustomerPicture, @NonNull ShimmerShapeView ivShimmerStatus,
      @NonNull LinearLayout llContactSupport, @NonNull ShimmerFrameLayout shimmerLoading,
      @NonNull Toolbar toolbar, @NonNull TextView tvCustomerAccountNumber,
      @NonNull TextView tvCustomerName, @NonNull TextView tvDebitAmount, @NonNull TextView tvFee,
      @NonNull ShimmerShapeView tvShimmerAddedWallet, @NonNull ShimmerShapeView tvShimmerMessage,
      @NonNull ShimmerShapeView tvShimmerStatus, @NonNull TextView tvStatus,
      @NonNull TextView tvTransactionAmount) {
    this.rootView = rootView;
    this.btnApprove = btnApprove;
    this.btnCancelTransaction = btnCancelTransaction;
    this.btnContactSupport = btnContactSupport;
    this.clContent = clContent;
    this.clHeader = clHeader;
    this.clMain = clMain;
    this.ivCustomerPicture = ivCustomerPicture;
    this.ivShimmerStatus = ivShimmerStatus;
    this.llContactSupport = llContactSupport;
    this.shimmerLoading = shimmerLoading;
    this.toolbar = toolbar;
    this.tvCustomerAccountNumber = tvCustomerAccountNumber;
    this.tvCustomerName = tvCustomerName;
    this.tvDebitAmount = tvDebitAmount;
    this.tvFee = tvFee;
    this.tvShimmerAddedWallet = tvShimmerAddedWallet;
    this.tvShimmerMessage = tvShimmerMessage;
    this.tvShimmerStatus = tvShimmerStatus;
    this.tvStatus = tvStatus;
    this.tvTransactionAmount = tvTransactionAmount;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWithdrawalRequestValidationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root has no parent and its
    // layout_ attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithdrawalRequestValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout root; parent is still
    // passed so the root's LayoutParams are built for that container type.
    View root = inflater.inflate(R.layout.fragment_withdrawal_request_validation, parent, false);
    // attachToParent true requires a non-null parent, since addView is then called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithdrawalRequestValidationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnApprove;
      // Lookups run in this order, so when several views are absent the exception names the
      // earliest one. Example: if the layout lacks tvFee, every lookup through tvDebitAmount
      // succeeds, id becomes R.id.tvFee, the null check breaks, and the message ends with that
      // id's resource name.
      LoadingButton btnApprove = ViewBindings.findChildViewById(rootView, id);
      if (btnApprove == null) {
        break missingId;
      }

      id = R.id.btnCancelTransaction;
      MaterialButton btnCancelTransaction = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelTransaction == null) {
        break missingId;
      }

      id = R.id.btnContactSupport;
      Button btnContactSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnContactSupport == null) {
        break missingId;
      }

      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.clHeader;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      // No lookup for clMain, because findChildViewById does not return the root it searches from;
      // the cast throws ClassCastException if the root is not a CoordinatorLayout.
      CoordinatorLayout clMain = (CoordinatorLayout) rootView;

      id = R.id.ivCustomerPicture;
      ImageView ivCustomerPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomerPicture == null) {
        break missingId;
      }

      id = R.id.ivShimmerStatus;
      ShimmerShapeView ivShimmerStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivShimmerStatus == null) {
        break missingId;
      }

      id = R.id.llContactSupport;
      LinearLayout llContactSupport = ViewBindings.findChildViewById(rootView, id);
      if (llContactSupport == null) {
        break missingId;
      }

      id = R.id.shimmerLoading;
      ShimmerFrameLayout shimmerLoading = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLoading == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCustomerAccountNumber;
      TextView tvCustomerAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerAccountNumber == null) {
        break missingId;
      }

      id = R.id.tvCustomerName;
      TextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tvDebitAmount;
      TextView tvDebitAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDebitAmount == null) {
        break missingId;
      }

      id = R.id.tvFee;
      TextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tvShimmerAddedWallet;
      ShimmerShapeView tvShimmerAddedWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvShimmerAddedWallet == null) {
        break missingId;
      }

      id = R.id.tvShimmerMessage;
      ShimmerShapeView tvShimmerMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvShimmerMessage == null) {
        break missingId;
      }

      id = R.id.tvShimmerStatus;
      ShimmerShapeView tvShimmerStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvShimmerStatus == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTransactionAmount;
      TextView tvTransactionAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionAmount == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null; the root is cast again here to
      // fill the rootView parameter.
      return new FragmentWithdrawalRequestValidationBinding((CoordinatorLayout) rootView, btnApprove,
          btnCancelTransaction, btnContactSupport, clContent, clHeader, clMain, ivCustomerPicture,
          ivShimmerStatus, llContactSupport, shimmerLoading, toolbar, tvCustomerAccountNumber,
          tvCustomerName, tvDebitAmount, tvFee, tvShimmerAddedWallet, tvShimmerMessage,
          tvShimmerStatus, tvStatus, tvTransactionAmount);
    }
    // getResourceName yields the package:type/entry form of the failed id, giving a readable
    // message instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
