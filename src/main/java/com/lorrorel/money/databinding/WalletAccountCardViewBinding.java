/*
 * Binds the wallet_account_card_view layout by inflating it into a parent and finding four
 * required children (icon, account name, account type, amount), which it keeps as final fields.
 * inflate always attaches the layout to the given parent and binds against that parent, so getRoot
 * returns the parent. bind checks the children in field order and fails with a
 * NullPointerException naming the first one that is absent.
 */
package com.lorrorel.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.money.R;

public final class WalletAccountCardViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvAccountType;

  @NonNull
  public final TextView tvWalletAmount;

  public WalletAccountCardViewBinding(@NonNull View rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvAccountName, @NonNull TextView tvAccountType,
      @NonNull TextView tvWalletAmount) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvAccountName = tvAccountName;
    this.tvAccountType = tvAccountType;
    this.tvWalletAmount = tvWalletAmount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletAccountCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is refused explicitly because the annotation alone does not stop one at run
    // time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Adds the layout's views to parent; they are then located by ID under parent rather than
    // through the returned view.
    inflater.inflate(R.layout.wallet_account_card_view, parent);
    return bind(parent);
  }

  @NonNull
  public static WalletAccountCardViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // id always holds the ID being looked up, so after a break it names the missing view; for
    // example, a missing tvAccountType leaves id = R.id.tvAccountType.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvAccountName;
      TextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tvAccountType;
      TextView tvAccountType = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountType == null) {
        break missingId;
      }

      id = R.id.tvWalletAmount;
      TextView tvWalletAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletAmount == null) {
        break missingId;
      }

      return new WalletAccountCardViewBinding(rootView, ivIcon, tvAccountName, tvAccountType,
          tvWalletAmount);
    }
    // The resource name is looked up only here, when a required view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
