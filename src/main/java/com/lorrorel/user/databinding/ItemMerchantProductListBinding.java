/*
 * Binds the item_merchant_product_list layout to typed fields, so callers reach its views without
 * repeated lookups. Callers either inflate the layout through one of the two inflate methods, both
 * of which end in bind, or pass an already inflated root straight to bind. bind resolves eighteen
 * child views by ID in a fixed order and stops at the first one that is absent. Otherwise it hands
 * all of them, plus the root, to the constructor, and the instance keeps those final references
 * from then on.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lorrorel.user.R;

/**
 * Every field is final and set once in the constructor; the non-null marks hold because bind
 * builds no instance while any lookup returned null.
 */
public final class ItemMerchantProductListBinding implements ViewBinding {
  /**
   * The root ConstraintLayout of the inflated row; getRoot returns this same reference.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardAddOneQty;

  @NonNull
  public final MaterialCardView cardQty;

  @NonNull
  public final MaterialCardView cardShowQty;

  @NonNull
  public final ConstraintLayout clProduct;

  /**
   * Held as a plain View, so only View methods are reachable on it without a cast.
   */
  @NonNull
  public final View divStart;

  @NonNull
  public final FrameLayout ivAdd;

  @NonNull
  public final MaterialCardView ivCard;

  @NonNull
  public final AppCompatImageView ivFav;

  @NonNull
  public final FrameLayout ivMinus;

  @NonNull
  public final AppCompatImageView ivPImage;

  @NonNull
  public final FrameLayout ivRemove;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvOffer;

  @NonNull
  public final TextView tvPName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShowQty;

  /**
   * Stores each argument without checks; the non-null contract is kept by bind, so a direct caller
   * must supply every view itself.
   */
  public ItemMerchantProductListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardAddOneQty, @NonNull MaterialCardView cardQty,
      @NonNull MaterialCardView cardShowQty, @NonNull ConstraintLayout clProduct,
      @NonNull View divStart, @NonNull FrameLayout ivAdd, @NonNull MaterialCardView ivCard,
      @NonNull AppCompatImageView ivFav, @NonNull FrameLayout ivMinus,
      @NonNull AppCompatImageView ivPImage, @NonNull FrameLayout ivRemove,
      @NonNull TextView quantity, @NonNull Space space, @NonNull TextView tvDesc,
      @NonNull TextView tvOffer, @NonNull TextView tvPName, @NonNull TextView tvPrice,
      @NonNull TextView tvShowQty) {
    this.rootView = rootView;
    this.cardAddOneQty = cardAddOneQty;
    this.cardQty = cardQty;
    this.cardShowQty = cardShowQty;
    this.clProduct = clProduct;
    this.divStart = divStart;
    this.ivAdd = ivAdd;
    this.ivCard = ivCard;
    this.ivFav = ivFav;
    this.ivMinus = ivMinus;
    this.ivPImage = ivPImage;
    this.ivRemove = ivRemove;
    this.quantity = quantity;
    this.space = space;
    this.tvDesc = tvDesc;
    this.tvOffer = tvOffer;
    this.tvPName = tvPName;
    this.tvPrice = tvPrice;
    this.tvShowQty = tvShowQty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMerchantProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes have no parent to build layout params from,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMerchantProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater only uses parent to build the root's layout
    // params; attaching is left to the addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_merchant_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMerchantProductListBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so a missing view can be reported by name.
    int id;
    // Each lookup writes its ID into id before searching, so a break leaves id naming the view
    // that failed; only the fully successful path returns from inside the block.
    missingId: {
      id = R.id.cardAddOneQty;
      // findChildViewById searches the root's descendants and its result is cast at assignment, so
      // a view with this ID but another class ends in ClassCastException rather than the
      // missing-view error.
      MaterialCardView cardAddOneQty = ViewBindings.findChildViewById(rootView, id);
      if (cardAddOneQty == null) {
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

      id = R.id.clProduct;
      ConstraintLayout clProduct = ViewBindings.findChildViewById(rootView, id);
      if (clProduct == null) {
        break missingId;
      }

      id = R.id.divStart;
      View divStart = ViewBindings.findChildViewById(rootView, id);
      if (divStart == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      FrameLayout ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivCard;
      MaterialCardView ivCard = ViewBindings.findChildViewById(rootView, id);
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
      AppCompatImageView ivPImage = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvOffer;
      TextView tvOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvOffer == null) {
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

      id = R.id.tvShowQty;
      TextView tvShowQty = ViewBindings.findChildViewById(rootView, id);
      if (tvShowQty == null) {
        break missingId;
      }

      // The root is cast only here, after all eighteen lookups succeed, so a root that is not a
      // ConstraintLayout fails with ClassCastException only once every child was found.
      return new ItemMerchantProductListBinding((ConstraintLayout) rootView, cardAddOneQty,
          cardQty, cardShowQty, clProduct, divStart, ivAdd, ivCard, ivFav, ivMinus, ivPImage,
          ivRemove, quantity, space, tvDesc, tvOffer, tvPName, tvPrice, tvShowQty);
    }
    // Example: if tvOffer is absent, id still holds R.id.tvOffer, getResourceName turns it into
    // its full package:type/entry name, and the message ends with that name; tvPName, tvPrice and
    // tvShowQty are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent view in lookup order is named; others that are also absent go
    // unreported until that one is present.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
