/*
 * Wraps the item_courier_confirm_invoice layout in an object whose final fields point at its
 * views. inflate builds the tree and defers to bind. bind casts the root to ConstraintLayout, then
 * resolves dv, tvCount, tvSubTitle, tvTitle and tvValue in that order, and throws if any one is
 * absent. clItem and rootView are the same view.
 */
package com.lorrorel.courier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.courier.R;

public final class ItemCourierConfirmInvoiceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final View dv;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  public ItemCourierConfirmInvoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull View dv, @NonNull TextView tvCount,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.dv = dv;
    this.tvCount = tvCount;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourierConfirmInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent. The caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourierConfirmInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attaching is a separate step, so the returned
    // binding always wraps the inflated root. A null parent with attachToParent set to true throws
    // a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_courier_confirm_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourierConfirmInvoiceBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The cast comes first, so a layout whose root is some other ViewGroup fails with
      // ClassCastException before any child is checked.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      id = R.id.dv;
      View dv = ViewBindings.findChildViewById(rootView, id);
      if (dv == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // clItem and the cast rootView are the same reference, so the binding exposes the root under
      // two names.
      return new ItemCourierConfirmInvoiceBinding((ConstraintLayout) rootView, clItem, dv, tvCount,
          tvSubTitle, tvTitle, tvValue);
    }
    // id is left at the ID of the first lookup that returned null. For example, a missing
    // tvSubTitle yields a message ending in that ID's resource name, and the lookups after it are
    // never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
