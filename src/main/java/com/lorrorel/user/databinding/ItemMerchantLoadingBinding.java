/*
 * Wraps the merchant loading item, a layout with only a FrameLayout root and no child views to
 * look up. inflate inflates it and passes the root to bind, which checks for null, casts and wraps
 * it.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrorel.user.R;

public final class ItemMerchantLoadingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ItemMerchantLoadingBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMerchantLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMerchantLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true needs a non-null parent, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.item_merchant_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMerchantLoadingBinding bind(@NonNull View rootView) {
    // With no children to find, this null check is the only validation; a non-null root of another
    // type fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemMerchantLoadingBinding((FrameLayout) rootView);
  }
}
