package com.lorrorel.invoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.invoice.R;

public final class ItemInvoiceDetailsTotalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItemInvoice;

  public ItemInvoiceDetailsTotalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemInvoice) {
    this.rootView = rootView;
    this.clItemInvoice = clItemInvoice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceDetailsTotalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceDetailsTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_invoice_details_total, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceDetailsTotalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clItemInvoice;
      ConstraintLayout clItemInvoice = ViewBindings.findChildViewById(rootView, id);
      if (clItemInvoice == null) {
        break missingId;
      }

      return new ItemInvoiceDetailsTotalBinding((ConstraintLayout) rootView, clItemInvoice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
