/*
 * Binds the gowin_item_products layout, whose ConstraintLayout root also serves as clProduct and
 * holds an image and three text views. inflate produces the tree. bind looks up the four child ids
 * in order and throws a NullPointerException naming the first one it cannot find; otherwise it
 * returns a holder of all the views.
 */
package com.lorrorel.gowin.databinding;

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

import com.lorrorel.gowin.R;

public final class GowinItemProductsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind takes it from a cast of the root, not from an id lookup.
   */
  @NonNull
  public final ConstraintLayout clProduct;

  @NonNull
  public final AppCompatImageView ivProductImage;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvOffer;

  public GowinItemProductsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clProduct, @NonNull AppCompatImageView ivProductImage,
      @NonNull TextView tvAmount, @NonNull TextView tvDescription, @NonNull TextView tvOffer) {
    this.rootView = rootView;
    this.clProduct = clProduct;
    this.ivProductImage = ivProductImage;
    this.tvAmount = tvAmount;
    this.tvDescription = tvDescription;
    this.tvOffer = tvOffer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GowinItemProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater apply the XML layout params to the root while attachToRoot
   * stays false. The root is added afterwards only when attachToParent is true, and then parent
   * must be non-null.
   */
  @NonNull
  public static GowinItemProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gowin_item_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GowinItemProductsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes first, so a root that is not a ConstraintLayout throws ClassCastException
      // before any child id is checked.
      ConstraintLayout clProduct = (ConstraintLayout) rootView;

      id = R.id.ivProductImage;
      AppCompatImageView ivProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImage == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvOffer;
      TextView tvOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvOffer == null) {
        break missingId;
      }

      return new GowinItemProductsBinding((ConstraintLayout) rootView, clProduct, ivProductImage,
          tvAmount, tvDescription, tvOffer);
    }
    // id still holds the lookup that broke out of the block, so the message names the view that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
