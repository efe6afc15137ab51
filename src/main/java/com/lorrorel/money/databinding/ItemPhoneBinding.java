/*
 * Inflates or wraps the phone item layout, whose root is a PhoneView with no bound children, so
 * the binding holds just that root.
 */
package com.lorrorel.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrorel.core.components.PhoneView;
import com.lorrorel.money.R;

public final class ItemPhoneBinding implements ViewBinding {
  @NonNull
  public final PhoneView rootView;

  public ItemPhoneBinding(@NonNull PhoneView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public PhoneView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent supplies layout params; attachment happens only through addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhoneBinding bind(@NonNull View rootView) {
    // Rejects a null root by name; otherwise a null would pass the cast and be stored as the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a PhoneView.
    return new ItemPhoneBinding((PhoneView) rootView);
  }
}
