/*
 * Wraps one inflated product item layout so callers reach its views through typed final fields
 * instead of repeated lookups. Callers either call inflate, which inflates the layout and hands
 * the root to bind, or call bind directly on a root they already hold. bind looks up each required
 * child id in a fixed order and builds the binding only when every one is present. The first
 * missing id ends the search and throws. The root itself is cast to ShadowCardView and stored both
 * as rootView and as clProduct, so those two fields always refer to the same object.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.lorrorel.user.R;
import com.lorrorel.user.components.ShadowCardView;

public final class ItemSectionProductBinding implements ViewBinding {
  /**
   * Top of the layout and the value getRoot returns; bind passes this same root object into
   * clProduct as well.
   */
  @NonNull
  public final ShadowCardView rootView;

  @NonNull
  public final Barrier barrierProductBottom;

  @NonNull
  public final MaterialCardView cardAddQty;

  @NonNull
  public final MaterialCardView cardQty;

  @NonNull
  public final MaterialCardView cardShowQty;

  @NonNull
  public final ShadowCardView clImg;

  @NonNull
  public final ShadowCardView clProduct;

  @NonNull
  public final FrameLayout ivAdd;

  @NonNull
  public final ConstraintLayout ivCard;

  @NonNull
  public final AppCompatImageView ivFav;

  @NonNull
  public final FrameLayout ivMinus;

  @NonNull
  public final ShapeableImageView ivPImage;

  @NonNull
  public final FrameLayout ivRemove;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final TextView tvOffer;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShowQty;

  @NonNull
  public final TextView tvUnavailable;

  @NonNull
  public final TextView txtMName;

  @NonNull
  public final TextView txtProductName;

  /**
   * Stores the given references as they are, with no checks of its own; bind is the path that
   * proves every view was found before calling this.
   */
  public ItemSectionProductBinding(@NonNull ShadowCardView rootView,
      @NonNull Barrier barrierProductBottom, @NonNull MaterialCardView cardAddQty,
      @NonNull MaterialCardView cardQty, @NonNull MaterialCardView cardShowQty,
      @NonNull ShadowCardView clImg, @NonNull ShadowCardView clProduct, @NonNull FrameLayout ivAdd,
      @NonNull ConstraintLayout ivCard, @NonNull AppCompatImageView ivFav,
      @NonNull FrameLayout ivMinus, @NonNull ShapeableImageView ivPImage,
      @NonNull FrameLayout ivRemove, @NonNull TextView quantity, @NonNull TextView tvOffer,
      @NonNull TextView tvPrice, @NonNull TextView tvShowQty, @NonNull TextView tvUnavailable,
      @NonNull TextView txtMName, @NonNull TextView txtProductName) {
    this.rootView = rootView;
    this.barrierProductBottom = barrierProductBottom;
    this.cardAddQty = cardAddQty;
    this.cardQty = cardQty;
    this.cardShowQty = cardShowQty;
    this.clImg = clImg;
    this.clProduct = clProduct;
    this.ivAdd = ivAdd;
    this.ivCard = ivCard;
    this.ivFav = ivFav;
    this.ivMinus = ivMinus;
    this.ivPImage = ivPImage;
    this.ivRemove = ivRemove;
    this.quantity = quantity;
    this.tvOffer = tvOffer;
    this.tvPrice = tvPrice;
    this.tvShowQty = tvShowQty;
    this.tvUnavailable = tvUnavailable;
    this.txtMName = txtMName;
    this.txtProductName = txtProductName;
  }

  @Override
  @NonNull
  public ShadowCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the inflater has no container to build the root's
   * layout params from.
   */
  @NonNull
  public static ItemSectionProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSectionProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout's own root rather than parent, while a
    // non-null parent still supplies layout params; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.item_section_product, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectionProductBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it still holds the id that failed.
    int id;
    // A break from this labelled block skips the return and falls through to the throw below.
    missingId: {
      id = R.id.barrierProductBottom;
      Barrier barrierProductBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierProductBottom == null) {
        break missingId;
      }

      // Example: if barrierProductBottom resolves but cardAddQty does not, id is R.id.cardAddQty
      // when the break runs, and the message ends with that entry's name; the later ids are never
      // looked up.
      id = R.id.cardAddQty;
      MaterialCardView cardAddQty = ViewBindings.findChildViewById(rootView, id);
      if (cardAddQty == null) {
        break missingId;
      }

      id = R.id.cardQty;
      MaterialCardView cardQty = ViewBindings.findChildViewById(rootView, id);
      if (cardQty == null) {
        break missingId;
      }

      id = R.id.cardShowQty;
      MaterialCardView cardShowQty = ViewBindings.findChildViewById(rootView, id);
      if (cardShowQty == null) {
        break missingId;
      }

      id = R.id.clImg;
      ShadowCardView clImg = ViewBindings.findChildViewById(rootView, id);
      if (clImg == null) {
        break missingId;
      }

      // Taken from the root itself rather than found among its children, so no null check applies;
      // a root that is not a ShadowCardView fails here with ClassCastException.
      ShadowCardView clProduct = (ShadowCardView) rootView;

      id = R.id.ivAdd;
      FrameLayout ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivCard;
      ConstraintLayout ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.ivFav;
      AppCompatImageView ivFav = ViewBindings.findChildViewById(rootView, id);
      if (ivFav == null) {
        break missingId;
      }

      id = R.id.ivMinus;
      FrameLayout ivMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivMinus == null) {
        break missingId;
      }

      id = R.id.ivPImage;
      ShapeableImageView ivPImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPImage == null) {
        break missingId;
      }

      id = R.id.ivRemove;
      FrameLayout ivRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.tvOffer;
      TextView tvOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvOffer == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvShowQty;
      TextView tvShowQty = ViewBindings.findChildViewById(rootView, id);
      if (tvShowQty == null) {
        break missingId;
      }

      id = R.id.tvUnavailable;
      TextView tvUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (tvUnavailable == null) {
        break missingId;
      }

      id = R.id.txtMName;
      TextView txtMName = ViewBindings.findChildViewById(rootView, id);
      if (txtMName == null) {
        break missingId;
      }

      id = R.id.txtProductName;
      TextView txtProductName = ViewBindings.findChildViewById(rootView, id);
      if (txtProductName == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, which is what lets the
      // constructor's @NonNull parameters hold.
      return new ItemSectionProductBinding((ShadowCardView) rootView, barrierProductBottom,
          cardAddQty, cardQty, cardShowQty, clImg, clProduct, ivAdd, ivCard, ivFav, ivMinus,
          ivPImage, ivRemove, quantity, tvOffer, tvPrice, tvShowQty, tvUnavailable, txtMName,
          txtProductName);
    }
    // Resources.getResourceName yields the full package:type/entry form of the id, which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
