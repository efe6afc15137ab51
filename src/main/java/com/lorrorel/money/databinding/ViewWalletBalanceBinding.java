/*
 * Binds the view_wallet_balance layout by inflating it into a parent and looking up its eleven
 * required child views, which it keeps as public final fields so callers reach them without
 * repeated lookups. inflate always attaches the layout to the given parent and then calls bind on
 * that parent. bind resolves the children in a fixed order and either returns a fully filled
 * binding or throws, naming the first child it could not find. The fields never change after
 * construction.
 */
package com.lorrorel.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.money.R;

public final class ViewWalletBalanceBinding implements ViewBinding {
  /**
   * Holds the view passed to bind; when the binding comes from inflate, this is the parent group
   * itself, not a view created from the layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final CardView cvOverdraft;

  @NonNull
  public final AppCompatImageView ivEyeIcon;

  @NonNull
  public final AppCompatImageView ivFirstAction;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivQrCodeAction;

  @NonNull
  public final AppCompatImageView ivSecondAction;

  @NonNull
  public final AppCompatImageView ivStatus;

  @NonNull
  public final View overlayBalance;

  @NonNull
  public final TextView tvOverdraft;

  @NonNull
  public final TextView tvWallet;

  @NonNull
  public final TextView tvWalletAmount;

  /**
   * Stores the views as given without checking them; bind is the path that guarantees each
   * argument was actually found.
   */
  public ViewWalletBalanceBinding(@NonNull View rootView, @NonNull CardView cvOverdraft,
      @NonNull AppCompatImageView ivEyeIcon, @NonNull AppCompatImageView ivFirstAction,
      @NonNull ImageView ivIcon, @NonNull AppCompatImageView ivQrCodeAction,
      @NonNull AppCompatImageView ivSecondAction, @NonNull AppCompatImageView ivStatus,
      @NonNull View overlayBalance, @NonNull TextView tvOverdraft, @NonNull TextView tvWallet,
      @NonNull TextView tvWalletAmount) {
    this.rootView = rootView;
    this.cvOverdraft = cvOverdraft;
    this.ivEyeIcon = ivEyeIcon;
    this.ivFirstAction = ivFirstAction;
    this.ivIcon = ivIcon;
    this.ivQrCodeAction = ivQrCodeAction;
    this.ivSecondAction = ivSecondAction;
    this.ivStatus = ivStatus;
    this.overlayBalance = overlayBalance;
    this.tvOverdraft = tvOverdraft;
    this.tvWallet = tvWallet;
    this.tvWalletAmount = tvWalletAmount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWalletBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so a null parent is rejected here with
    // a NullPointerException whose message is only "parent", before inflation is attempted.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Given a non-null root and no attach flag, LayoutInflater adds the inflated views to parent;
    // the returned view is ignored because the children are found by searching parent.
    inflater.inflate(R.layout.view_wallet_balance, parent);
    // Lookups run over every child of parent, so a view already in parent that has one of these
    // IDs can be matched as well.
    return bind(parent);
  }

  @NonNull
  public static ViewWalletBalanceBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that
    // failed; reaching the return means all eleven views were found.
    missingId: {
      id = R.id.cvOverdraft;
      // findChildViewById searches the children of rootView, not rootView itself, and yields null
      // when no descendant has the ID.
      CardView cvOverdraft = ViewBindings.findChildViewById(rootView, id);
      if (cvOverdraft == null) {
        break missingId;
      }

      id = R.id.ivEyeIcon;
      AppCompatImageView ivEyeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEyeIcon == null) {
        break missingId;
      }

      id = R.id.ivFirstAction;
      AppCompatImageView ivFirstAction = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstAction == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivQrCodeAction;
      AppCompatImageView ivQrCodeAction = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCodeAction == null) {
        break missingId;
      }

      id = R.id.ivSecondAction;
      AppCompatImageView ivSecondAction = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondAction == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      AppCompatImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.overlayBalance;
      View overlayBalance = ViewBindings.findChildViewById(rootView, id);
      if (overlayBalance == null) {
        break missingId;
      }

      // Example: if tvOverdraft and tvWallet are both absent, the checks stop here with id =
      // R.id.tvOverdraft, so only tvOverdraft appears in the message.
      id = R.id.tvOverdraft;
      TextView tvOverdraft = ViewBindings.findChildViewById(rootView, id);
      if (tvOverdraft == null) {
        break missingId;
      }

      id = R.id.tvWallet;
      TextView tvWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvWallet == null) {
        break missingId;
      }

      id = R.id.tvWalletAmount;
      TextView tvWalletAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletAmount == null) {
        break missingId;
      }

      return new ViewWalletBalanceBinding(rootView, cvOverdraft, ivEyeIcon, ivFirstAction, ivIcon,
          ivQrCodeAction, ivSecondAction, ivStatus, overlayBalance, tvOverdraft, tvWallet,
          tvWalletAmount);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message;
    // it runs only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
