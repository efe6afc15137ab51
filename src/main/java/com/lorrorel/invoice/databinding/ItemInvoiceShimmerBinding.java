/*
 * Wraps the item_invoice_shimmer layout and keeps only its ConstraintLayout root, since no child
 * view is looked up. Both inflate methods build that root and pass it to bind, which casts it and
 * constructs the binding.
 */
package com.lorrorel.invoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrorel.invoice.R;

public final class ItemInvoiceShimmerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemInvoiceShimmerBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout parameters; with attachToParent
    // true the parent must not be null.
    View root = inflater.inflate(R.layout.item_invoice_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceShimmerBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so a null root is rejected here with a
    // NullPointerException naming rootView, before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemInvoiceShimmerBinding((ConstraintLayout) rootView);
  }
}
