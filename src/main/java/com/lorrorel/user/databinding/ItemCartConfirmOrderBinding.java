/*
 * Binds the item_cart_confirm_order layout, a ConstraintLayout root with a divider view, a
 * LinearLayout and four text views. inflate produces the root and always passes it to bind. bind
 * searches for each required child by ID and either builds the binding or throws a
 * NullPointerException naming the first missing one. clProduct is the root ConstraintLayout
 * itself, not a separate child.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.user.R;

/**
 * A view binding class for the layout {@code item_cart_confirm_order}.
 */
public final class ItemCartConfirmOrderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * An alias of rootView, set in bind by casting the root, so the two fields always hold the same
   * view.
   */
  @NonNull
  public final ConstraintLayout clProduct;

  @NonNull
  public final View dv;

  @NonNull
  public final LinearLayout llProductOptions;

  @NonNull
  public final TextView tvPCount;

  @NonNull
  public final TextView tvPName;

  @NonNull
  public final TextView tvPTotalPrice;

  @NonNull
  public final TextView tvTotalPrice;

  public ItemCartConfirmOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clProduct, @NonNull View dv,
      @NonNull LinearLayout llProductOptions, @NonNull TextView tvPCount,
      @NonNull TextView tvPName, @NonNull TextView tvPTotalPrice, @NonNull TextView tvTotalPrice) {
    // Plain assignments only; bind is what ensures each argument was found in the layout.
    this.rootView = rootView;
    this.clProduct = clProduct;
    this.dv = dv;
    this.llProductOptions = llProductOptions;
    this.tvPCount = tvPCount;
    this.tvPName = tvPName;
    this.tvPTotalPrice = tvPTotalPrice;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView on it throws a
   * NullPointerException.
   */
  @NonNull
  public static ItemCartConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's root, which is what bind expects
    // to receive.
    View root = inflater.inflate(R.layout.item_cart_confirm_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartConfirmOrderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // This is the first statement in the block, and it sets no id, so if rootView is not a
      // ConstraintLayout the ClassCastException happens before any lookup.
      ConstraintLayout clProduct = (ConstraintLayout) rootView;

      id = R.id.dv;
      View dv = ViewBindings.findChildViewById(rootView, id);
      if (dv == null) {
        break missingId;
      }

      id = R.id.llProductOptions;
      LinearLayout llProductOptions = ViewBindings.findChildViewById(rootView, id);
      if (llProductOptions == null) {
        break missingId;
      }

      id = R.id.tvPCount;
      TextView tvPCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPCount == null) {
        break missingId;
      }

      id = R.id.tvPName;
      TextView tvPName = ViewBindings.findChildViewById(rootView, id);
      if (tvPName == null) {
        break missingId;
      }

      id = R.id.tvPTotalPrice;
      TextView tvPTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPTotalPrice == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // Reached only if all five lookups found a view; the root is passed twice, as rootView and
      // as clProduct.
      return new ItemCartConfirmOrderBinding((ConstraintLayout) rootView, clProduct, dv,
          llProductOptions, tvPCount, tvPName, tvPTotalPrice, tvTotalPrice);
    }
    // id holds the last ID assigned before the break, which is the ID whose lookup returned null,
    // e.g. R.id.tvPName if the first three lookups passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
