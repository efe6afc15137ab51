/*
 * Binds the layout_withdraw_payment layout, exposing only its root ConstraintLayout. Both inflate
 * overloads end in bind, which rejects a null root and casts any other.
 */
package com.lorrorel.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrorel.payment.R;

public final class LayoutWithdrawPaymentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LayoutWithdrawPaymentBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWithdrawPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWithdrawPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach. The addView below does so only on request, and then it
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_withdraw_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWithdrawPaymentBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView", before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a ConstraintLayout causes ClassCastException.
    return new LayoutWithdrawPaymentBinding((ConstraintLayout) rootView);
  }
}
