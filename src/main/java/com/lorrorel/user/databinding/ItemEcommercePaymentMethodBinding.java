/*
 * Binds the item_ecommerce_payment_method layout. It exposes the root a second time as
 * clPaymentMethod, along with a divider view, an icon, a radio button and a name text view.
 * Inflation flows into bind, which takes clPaymentMethod from the root itself and then looks up
 * the four children in order. If any child is absent, it throws with the name of the first missing
 * id.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.user.R;

public final class ItemEcommercePaymentMethodBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, since bind takes it from the root rather than by a
   * child lookup.
   */
  @NonNull
  public final ConstraintLayout clPaymentMethod;

  /**
   * Plain View type, so any view class is accepted under this id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivPaymentIcon;

  @NonNull
  public final AppCompatRadioButton ivSelected;

  @NonNull
  public final TextView tvPaymentName;

  /**
   * bind passes the same root object for both rootView and clPaymentMethod.
   */
  public ItemEcommercePaymentMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPaymentMethod, @NonNull View divider,
      @NonNull AppCompatImageView ivPaymentIcon, @NonNull AppCompatRadioButton ivSelected,
      @NonNull TextView tvPaymentName) {
    this.rootView = rootView;
    this.clPaymentMethod = clPaymentMethod;
    this.divider = divider;
    this.ivPaymentIcon = ivPaymentIcon;
    this.ivSelected = ivSelected;
    this.tvPaymentName = tvPaymentName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEcommercePaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent requires a non-null parent for addView; otherwise parent only
   * supplies layout params.
   */
  @NonNull
  public static ItemEcommercePaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ecommerce_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEcommercePaymentMethodBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException at once and no missing-id message is produced; it also means
      // clPaymentMethod needs no id check.
      ConstraintLayout clPaymentMethod = (ConstraintLayout) rootView;

      // Example: if divider is absent, id is R.id.divider when the block exits and the message
      // names it; the icon, radio button and name are not checked.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivPaymentIcon;
      AppCompatImageView ivPaymentIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentIcon == null) {
        break missingId;
      }

      id = R.id.ivSelected;
      AppCompatRadioButton ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.tvPaymentName;
      TextView tvPaymentName = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentName == null) {
        break missingId;
      }

      return new ItemEcommercePaymentMethodBinding((ConstraintLayout) rootView, clPaymentMethod,
          divider, ivPaymentIcon, ivSelected, tvPaymentName);
    }
    // Reached only through a break, so id never refers to clPaymentMethod, which has no lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
