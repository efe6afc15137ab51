/*
 * Holds typed references to the views of the item_invoice_details_total layout: its
 * ConstraintLayout root, a nested ConstraintLayout, three TextViews and an ImageView. Either
 * inflate method builds the root from that layout and hands it to bind. bind looks up each child
 * by id and passes them all to the constructor, and a caller may also call bind on a view inflated
 * elsewhere. The fields are final, so a binding keeps pointing at the views it was built from.
 */
package com.lorrorel.invoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import android.widget.ImageView;
import android.widget.TextView;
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

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final ImageView ivIcon;

  public ItemInvoiceDetailsTotalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemInvoice,
      @NonNull TextView tvTitle,
      @NonNull TextView tvMsg,
      @NonNull TextView tvPrice,
      @NonNull ImageView ivIcon) {
    this.ivIcon = ivIcon;
    this.tvPrice = tvPrice;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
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
    // Inflating with attachToRoot false lets the parent supply layout parameters while the
    // returned root stays the inflated view; attaching is done by hand below. With attachToParent
    // true the parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_invoice_details_total, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceDetailsTotalBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id at the
    // first view not found, in the order tried: with tvTitle and tvPrice both absent, the message
    // names tvTitle.
    missingId: {
      id = R.id.clItemInvoice;
      ConstraintLayout clItemInvoice = ViewBindings.findChildViewById(rootView, id);
      if (clItemInvoice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemInvoiceDetailsTotalBinding((ConstraintLayout) rootView, clItemInvoice, tvTitle, tvMsg, tvPrice, ivIcon);
    }
    // getResourceName turns the numeric id into its resource name, so the exception names the
    // missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
