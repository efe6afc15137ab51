/*
 * Binds the item_product_list layout and exposes its root, a divider, an image and three text
 * views. inflate produces the tree and calls bind. bind treats the root as both rootView and
 * clProduct, then requires five more children by id before constructing the binding. A returned
 * binding never holds a null reference.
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

import com.lorrorel.user.R;

public final class ItemProductListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is the same object as rootView. bind casts the root once and passes it for both fields,
   * so changes made through either reference affect the one view.
   */
  @NonNull
  public final ConstraintLayout clProduct;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivPImage;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPName;

  @NonNull
  public final TextView tvPrice;

  public ItemProductListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clProduct, @NonNull View divider,
      @NonNull AppCompatImageView ivPImage, @NonNull TextView tvDesc, @NonNull TextView tvPName,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.clProduct = clProduct;
    this.divider = divider;
    this.ivPImage = ivPImage;
    this.tvDesc = tvDesc;
    this.tvPName = tvPName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never asked to attach, so parent only provides layout parameters. If
   * attachToParent is true, addView does the attaching, which requires a non-null parent.
   */
  @NonNull
  public static ItemProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductListBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be reported by name.
    int id;
    // The root is cast first, so a root that is not a ConstraintLayout throws ClassCastException
    // before any child lookup. The lookups then run divider, ivPImage, tvDesc, tvPName, tvPrice,
    // and the first absent one is named in the exception.
    missingId: {
      ConstraintLayout clProduct = (ConstraintLayout) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivPImage;
      AppCompatImageView ivPImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPImage == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvPName;
      TextView tvPName = ViewBindings.findChildViewById(rootView, id);
      if (tvPName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new ItemProductListBinding((ConstraintLayout) rootView, clProduct, divider, ivPImage,
          tvDesc, tvPName, tvPrice);
    }
    // This runs only after a break out of the block. getResourceName turns the stored id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
