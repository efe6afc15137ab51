/*
 * Binds the item_cart_product_update layout, a ConstraintLayout root holding a MaterialButton, a
 * divider view, two image views and four text views. Creation always ends in bind: inflate builds
 * the view tree, then bind looks up each child by ID. If a child is missing, bind throws a
 * NullPointerException naming the first one it cannot find; otherwise it hands every view to the
 * constructor to store. clProduct is the root ConstraintLayout itself, so it and rootView are one
 * object.
 */
package com.lorrorel.user.databinding;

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

import com.google.android.material.button.MaterialButton;
import com.lorrorel.user.R;

/**
 * A view binding class for the layout {@code item_cart_product_update}.
 */
public final class ItemCartProductUpdateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * MaterialButton from the Material Components library; the lookup result is cast to this type,
   * so a different view class under btnEdit fails with ClassCastException.
   */
  @NonNull
  public final MaterialButton btnEdit;

  /**
   * Set from the root by a cast rather than by lookup, so it can never trigger the missing-view
   * error.
   */
  @NonNull
  public final ConstraintLayout clProduct;

  @NonNull
  public final View dv;

  @NonNull
  public final AppCompatImageView ivMinus;

  @NonNull
  public final AppCompatImageView ivPlus;

  @NonNull
  public final TextView tvItemCount;

  @NonNull
  public final TextView tvPDesc;

  @NonNull
  public final TextView tvPName;

  @NonNull
  public final TextView tvPTotalPrice;

  /**
   * Assigns only; bind is the path that makes sure each argument exists in the layout.
   */
  public ItemCartProductUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnEdit, @NonNull ConstraintLayout clProduct, @NonNull View dv,
      @NonNull AppCompatImageView ivMinus, @NonNull AppCompatImageView ivPlus,
      @NonNull TextView tvItemCount, @NonNull TextView tvPDesc, @NonNull TextView tvPName,
      @NonNull TextView tvPTotalPrice) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.clProduct = clProduct;
    this.dv = dv;
    this.ivMinus = ivMinus;
    this.ivPlus = ivPlus;
    this.tvItemCount = tvItemCount;
    this.tvPDesc = tvPDesc;
    this.tvPName = tvPName;
    this.tvPTotalPrice = tvPTotalPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is returned unattached and without parent
   * layout params.
   */
  @NonNull
  public static ItemCartProductUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartProductUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; attaching happens only through addView below, and only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_cart_product_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is btnEdit, dv, ivMinus, ivPlus, tvItemCount, tvPDesc, tvPName, tvPTotalPrice,
   * and the first null ends the search; rootView must be the layout root itself, since it is cast
   * to ConstraintLayout.
   */
  @NonNull
  public static ItemCartProductUpdateBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.btnEdit;
      MaterialButton btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      // Sits between the btnEdit and dv lookups; it leaves id at R.id.btnEdit but cannot fail on a
      // missing view, only on a wrong root type.
      ConstraintLayout clProduct = (ConstraintLayout) rootView;

      id = R.id.dv;
      View dv = ViewBindings.findChildViewById(rootView, id);
      if (dv == null) {
        break missingId;
      }

      id = R.id.ivMinus;
      AppCompatImageView ivMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivMinus == null) {
        break missingId;
      }

      id = R.id.ivPlus;
      AppCompatImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.tvItemCount;
      TextView tvItemCount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCount == null) {
        break missingId;
      }

      id = R.id.tvPDesc;
      TextView tvPDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPDesc == null) {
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

      // Reached only after all eight lookups succeed; rootView fills both the root and the
      // clProduct parameters.
      return new ItemCartProductUpdateBinding((ConstraintLayout) rootView, btnEdit, clProduct, dv,
          ivMinus, ivPlus, tvItemCount, tvPDesc, tvPName, tvPTotalPrice);
    }
    // For example, with btnEdit and dv present but ivMinus absent, id was last set to
    // R.id.ivMinus, so the message names ivMinus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
