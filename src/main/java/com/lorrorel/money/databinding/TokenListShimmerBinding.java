/*
 * Wraps the token list shimmer layout, whose root is a ShimmerFrameLayout with no named children,
 * so the binding holds only that root. Both inflate overloads end in bind, which rejects null and
 * casts the root.
 */
package com.lorrorel.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrorel.core.components.shimmer.ShimmerFrameLayout;
import com.lorrorel.money.R;

public final class TokenListShimmerBinding implements ViewBinding {
  @NonNull public final ShimmerFrameLayout rootView;

  public TokenListShimmerBinding(@NonNull ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TokenListShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TokenListShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.token_list_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TokenListShimmerBinding bind(@NonNull View rootView) {
    // Null is rejected with a NullPointerException naming rootView. Any root that is not a
    // ShimmerFrameLayout instead fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TokenListShimmerBinding((ShimmerFrameLayout) rootView);
  }
}
