/*
 * Binds the item_payment_mode layout, which inflate adds straight into a caller-supplied parent,
 * and exposes three image views and two text views as final fields. The parent itself serves as
 * the binding's root, so getRoot returns the same ViewGroup that was passed to inflate. bind looks
 * up each child id in a fixed order and stops at the first one that is absent, throwing with that
 * id's resource name. A binding is built only when all five views are found.
 */
package com.lorrorel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.core.R;

public final class ItemPaymentModeBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatImageView ivCheck;

  @NonNull
  public final AppCompatImageView ivGo;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvPaymentMethod;

  public ItemPaymentModeBinding(@NonNull View rootView, @NonNull AppCompatImageView ivCheck,
      @NonNull AppCompatImageView ivGo, @NonNull AppCompatImageView ivIcon,
      @NonNull TextView tvMessage, @NonNull TextView tvPaymentMethod) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivGo = ivGo;
    this.ivIcon = ivIcon;
    this.tvMessage = tvMessage;
    this.tvPaymentMethod = tvPaymentMethod;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentModeBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup so that after a break it still holds the id that failed.
    // For example, if ivCheck is found but ivGo is not, ivIcon, tvMessage and tvPaymentMethod are
    // never searched and the message names ivGo.
    int id;
    missingId: {
      id = R.id.ivCheck;
      AppCompatImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ivGo;
      AppCompatImageView ivGo = ViewBindings.findChildViewById(rootView, id);
      if (ivGo == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvPaymentMethod;
      TextView tvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethod == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, so each field passed to the constructor is
      // non-null.
      return new ItemPaymentModeBinding(rootView, ivCheck, ivGo, ivIcon, tvMessage,
          tvPaymentMethod);
    }
    // getResourceName turns the numeric id into its full resource name so the exception text is
    // readable. This runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemPaymentModeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required here because it is both the inflation target and the root handed to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's content to parent, so bind searches parent
    // rather than a separately returned view.
    inflater.inflate(R.layout.item_payment_mode, parent);
    return bind(parent);
  }
}
