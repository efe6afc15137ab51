/*
 * Gives final, typed access to the views of the item_courier_confirm_invoice_special layout. Each
 * inflate overload ends in bind, which requires dv, ivIcon, tvTitle and tvValue to exist under the
 * root and reports the first missing one by name. The root is cast to ConstraintLayout and stored
 * as both rootView and clItem.
 */
package com.lorrorel.courier.databinding;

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

import com.lorrorel.courier.R;

public final class ItemCourierConfirmInvoiceSpecialBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final View dv;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  /**
   * The parameter order (dv, tvTitle, tvValue, ivIcon, rootView, clItem) differs from the field
   * order, and bind relies on it. A change here must be matched at the call in bind.
   */
  public ItemCourierConfirmInvoiceSpecialBinding(@NonNull View dv, @NonNull TextView tvTitle,
      @NonNull TextView tvValue, @NonNull AppCompatImageView ivIcon,
      @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clItem) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.dv = dv;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourierConfirmInvoiceSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourierConfirmInvoiceSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled separately from inflation, so bind always gets the layout root. parent
    // must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_courier_confirm_invoice_special, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourierConfirmInvoiceSpecialBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // This cast happens before the child lookups. A non-ConstraintLayout root throws
      // ClassCastException here, not the missing-view exception.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      id = R.id.dv;
      View dv = ViewBindings.findChildViewById(rootView, id);
      if (dv == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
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

      return new ItemCourierConfirmInvoiceSpecialBinding(dv, tvTitle, tvValue, ivIcon,
          (ConstraintLayout) rootView, clItem);
    }
    // id holds the ID that was being looked up when the break happened. A missing ivIcon, for
    // instance, is reported with ivIcon's resource name even if tvTitle and tvValue are also
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
