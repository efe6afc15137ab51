/*
 * Binds the gmoney_item_wallet_account layout, whose only bound view is its root
 * WalletAccountCardView. inflate builds the view and passes it to bind. bind does no child
 * lookups; it casts the root and stores it in both fields.
 */
package com.lorrorel.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrorel.money.R;
import com.lorrorel.money.presentation.component.WalletAccountCardView;

public final class GmoneyItemWalletAccountBinding implements ViewBinding {
  @NonNull
  public final WalletAccountCardView rootView;

  /**
   * Same instance as rootView; bind passes the one cast root for both.
   */
  @NonNull
  public final WalletAccountCardView cvWallet;

  public GmoneyItemWalletAccountBinding(@NonNull WalletAccountCardView rootView,
      @NonNull WalletAccountCardView cvWallet) {
    this.rootView = rootView;
    this.cvWallet = cvWallet;
  }

  @Override
  @NonNull
  public WalletAccountCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GmoneyItemWalletAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GmoneyItemWalletAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the root is added to parent only after inflating detached, so
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.gmoney_item_wallet_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GmoneyItemWalletAccountBinding bind(@NonNull View rootView) {
    // This binding has no child checks, so this explicit null check is its only validation beyond
    // the cast. A root of another type throws ClassCastException on the next line.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    WalletAccountCardView cvWallet = (WalletAccountCardView) rootView;
    return new GmoneyItemWalletAccountBinding((WalletAccountCardView) rootView, cvWallet);
  }
}
