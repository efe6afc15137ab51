/*
 * Wraps the layout_selected_payment_mode layout. Its binding holds only the ConstraintLayout root,
 * with no child lookups. inflate builds the tree and passes it to bind, which checks the root for
 * null and casts it.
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

public final class LayoutSelectedPaymentModeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LayoutSelectedPaymentModeBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectedPaymentModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectedPaymentModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_selected_payment_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectedPaymentModeBinding bind(@NonNull View rootView) {
    // With no lookups to fail, this explicit check is the only guard. It turns a null root into a
    // NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new LayoutSelectedPaymentModeBinding((ConstraintLayout) rootView);
  }
}
