/*
 * Holds typed references to the views of the item_invoice_total layout: its ConstraintLayout root,
 * a nested ConstraintLayout, a plain View, an AppCompatImageView and three TextViews. Both inflate
 * methods build the root from that layout and pass it to bind. bind finds the six children by id
 * and passes them to the constructor, and it can also wrap a view inflated elsewhere. Each field
 * is final and set once, so the binding stays tied to the views it was built from.
 */
package com.lorrorel.invoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.invoice.R;

public final class ItemInvoiceTotalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItemInvoice;

  @NonNull
  public final View dvTop;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  public ItemInvoiceTotalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemInvoice, @NonNull View dvTop,
      @NonNull AppCompatImageView ivIcon, @NonNull TextView tvMsg, @NonNull TextView tvPrice,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clItemInvoice = clItemInvoice;
    this.dvTop = dvTop;
    this.ivIcon = ivIcon;
    this.tvMsg = tvMsg;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceTotalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only provides layout parameters and the result is the
    // inflated view itself; attaching is done below. With attachToParent true the parent must be
    // non-null, as addView is called on it.
    View root = inflater.inflate(R.layout.item_invoice_total, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceTotalBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id at the first child missing in this
    // order; with dvTop and tvPrice both absent, the message names dvTop.
    missingId: {
      id = R.id.clItemInvoice;
      ConstraintLayout clItemInvoice = ViewBindings.findChildViewById(rootView, id);
      if (clItemInvoice == null) {
        break missingId;
      }

      id = R.id.dvTop;
      View dvTop = ViewBindings.findChildViewById(rootView, id);
      if (dvTop == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new ItemInvoiceTotalBinding((ConstraintLayout) rootView, clItemInvoice, dvTop, ivIcon,
          tvMsg, tvPrice, tvTitle);
    }
    // getResourceName gives the id's resource name, so the exception names the missing view
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
