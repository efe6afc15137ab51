/*
 * Binds the item_wallet_history layout to final fields: a ConstraintLayout root with an indicator
 * image and six text views. inflate creates the view tree and passes it to bind. bind resolves the
 * seven child ids one after another and stops at the first one it cannot find, so an instance
 * exists only when all seven views are present. Nothing here sets text or images; callers fill the
 * returned fields.
 */
package com.lorrorel.user.databinding;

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

import com.lorrorel.user.R;

public final class ItemWalletHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivIndicator;

  @NonNull
  public final TextView tvDeduct;

  @NonNull
  public final TextView tvPaymentDetail;

  @NonNull
  public final TextView tvPaymentStatus;

  @NonNull
  public final TextView tvTransactionType;

  @NonNull
  public final TextView tvWalletStatus;

  @NonNull
  public final TextView tvWalletTime;

  public ItemWalletHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivIndicator, @NonNull TextView tvDeduct,
      @NonNull TextView tvPaymentDetail, @NonNull TextView tvPaymentStatus,
      @NonNull TextView tvTransactionType, @NonNull TextView tvWalletStatus,
      @NonNull TextView tvWalletTime) {
    this.rootView = rootView;
    this.ivIndicator = ivIndicator;
    this.tvDeduct = tvDeduct;
    this.tvPaymentDetail = tvPaymentDetail;
    this.tvPaymentStatus = tvPaymentStatus;
    this.tvTransactionType = tvTransactionType;
    this.tvWalletStatus = tvWalletStatus;
    this.tvWalletTime = tvWalletTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params that fit it; the lines below do the
    // attaching. With attachToParent true and a null parent, addView ends in a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_wallet_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletHistoryBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so it still holds the failing id when control breaks out
    // of the block. Example: ivIndicator and tvDeduct are present but tvPaymentDetail is absent.
    // The third lookup returns null, id equals R.id.tvPaymentDetail, and the message ends in
    // id/tvPaymentDetail. The remaining four views are never looked up.
    int id;
    missingId: {
      id = R.id.ivIndicator;
      AppCompatImageView ivIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicator == null) {
        break missingId;
      }

      id = R.id.tvDeduct;
      TextView tvDeduct = ViewBindings.findChildViewById(rootView, id);
      if (tvDeduct == null) {
        break missingId;
      }

      id = R.id.tvPaymentDetail;
      TextView tvPaymentDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentDetail == null) {
        break missingId;
      }

      id = R.id.tvPaymentStatus;
      TextView tvPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentStatus == null) {
        break missingId;
      }

      id = R.id.tvTransactionType;
      TextView tvTransactionType = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionType == null) {
        break missingId;
      }

      id = R.id.tvWalletStatus;
      TextView tvWalletStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletStatus == null) {
        break missingId;
      }

      id = R.id.tvWalletTime;
      TextView tvWalletTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletTime == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast throws ClassCastException if the
      // bound root is not a ConstraintLayout.
      return new ItemWalletHistoryBinding((ConstraintLayout) rootView, ivIndicator, tvDeduct,
          tvPaymentDetail, tvPaymentStatus, tvTransactionType, tvWalletStatus, tvWalletTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
