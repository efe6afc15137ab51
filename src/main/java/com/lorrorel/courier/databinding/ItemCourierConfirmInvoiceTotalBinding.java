/*
 * Exposes the views of the item_courier_confirm_invoice_total layout as final, typed fields. The
 * inflate overloads produce the root and pass it to bind. bind casts it to ConstraintLayout and
 * requires dv, ivIcon, tvTitle and tvValue in turn. rootView and clItem end up as the same object.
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

public final class ItemCourierConfirmInvoiceTotalBinding implements ViewBinding {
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
   * The parameters are not in field order: the four child views come first, then the root, then
   * clItem. bind passes its arguments to match this list.
   */
  public ItemCourierConfirmInvoiceTotalBinding(@NonNull View dv, @NonNull TextView tvTitle,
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
  public static ItemCourierConfirmInvoiceTotalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, leaving the root free to be added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourierConfirmInvoiceTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at inflation. The addView below runs only on request
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_courier_confirm_invoice_total, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourierConfirmInvoiceTotalBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The root is cast before any child is searched, so a wrong root type shows up as
      // ClassCastException.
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

      return new ItemCourierConfirmInvoiceTotalBinding(dv, tvTitle, tvValue, ivIcon,
          (ConstraintLayout) rootView, clItem);
    }
    // Because id is reassigned just before each lookup, the message names the first absent view.
    // If dv is missing, it names R.id.dv's resource and nothing else is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
