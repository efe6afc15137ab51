/*
 * Wraps the empty money services layout, whose root is an EmptyLayout with no named children, so
 * the binding holds only that root. inflate expands the layout and passes it to bind, which checks
 * for null and casts.
 */
package com.lorrorel.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrorel.core.components.EmptyLayout;
import com.lorrorel.money.R;

public final class LayoutEmptyMoneyServicesBinding implements ViewBinding {
  @NonNull public final EmptyLayout rootView;

  public LayoutEmptyMoneyServicesBinding(@NonNull EmptyLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public EmptyLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyMoneyServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyMoneyServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.layout_empty_money_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyMoneyServicesBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException naming rootView even if a caller ignores the
    // annotation. A root that is not an EmptyLayout fails the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutEmptyMoneyServicesBinding((EmptyLayout) rootView);
  }
}
