/*
 * Wraps the item_loading_button layout, whose root is a LoadingButtonLayout and the binding's only
 * view. bind does no id lookups: it rejects a null root and casts the rest, so a root of another
 * type throws ClassCastException.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrorel.core.components.LoadingButtonLayout;
import com.lorrorel.user.R;

public final class ItemLoadingButtonBinding implements ViewBinding {
  @NonNull
  public final LoadingButtonLayout rootView;

  public ItemLoadingButtonBinding(@NonNull LoadingButtonLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LoadingButtonLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoadingButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoadingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. The view joins it below when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_loading_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoadingButtonBinding bind(@NonNull View rootView) {
    // This is the only explicit check, as there is no child lookup that could report a failure.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemLoadingButtonBinding((LoadingButtonLayout) rootView);
  }
}
