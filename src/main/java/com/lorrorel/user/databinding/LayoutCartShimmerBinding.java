/*
 * Binds the cart shimmer layout, which has no bound children, so the binding holds only its
 * LinearLayout root.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrorel.user.R;

public final class LayoutCartShimmerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public LayoutCartShimmerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCartShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCartShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent as true needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.layout_cart_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCartShimmerBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missingId block. A null root is rejected here explicitly,
    // and a root that is not a LinearLayout throws ClassCastException on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutCartShimmerBinding((LinearLayout) rootView);
  }
}
