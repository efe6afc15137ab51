/*
 * Holds typed references to the views of the merchant home-page item, whose root is a CardView.
 * inflate inflates the layout and hands the root to bind. bind casts the root, then looks up
 * fourteen children by ID in a fixed order. It returns a binding, or throws naming the first ID
 * that is missing. The root is exposed twice, as rootView and clMerchant, so code using either
 * field acts on the same card.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.user.R;

public final class ItemMerchantHomePageBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Here clMerchant is the root card itself, not a child found by ID, and its type is CardView,
   * unlike the ShadowCardView field of the same name in ItemMerchantBinding; code shared between
   * the two bindings cannot rely on one type.
   */
  @NonNull
  public final CardView clMerchant;

  @NonNull
  public final CardView clTime;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * A ConstraintLayout Group; setting its visibility also sets the visibility of every view it
   * references.
   */
  @NonNull
  public final Group gvOpenHour;

  @NonNull
  public final AppCompatImageView ivMImage;

  @NonNull
  public final AppCompatImageView ivMerchantFav;

  @NonNull
  public final View tvBgTrans;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvDeliveryFee;

  @NonNull
  public final TextView tvDeliveryTime;

  @NonNull
  public final TextView tvMName;

  @NonNull
  public final TextView tvOpenHour;

  @NonNull
  public final TextView tvPromotion;

  @NonNull
  public final TextView tvRating;

  /**
   * Stores the views as given without checks; only bind verifies that each one was found.
   */
  public ItemMerchantHomePageBinding(@NonNull CardView rootView, @NonNull CardView clMerchant,
      @NonNull CardView clTime, @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull Group gvOpenHour, @NonNull AppCompatImageView ivMImage,
      @NonNull AppCompatImageView ivMerchantFav, @NonNull View tvBgTrans,
      @NonNull TextView tvCategory, @NonNull TextView tvDeliveryFee,
      @NonNull TextView tvDeliveryTime, @NonNull TextView tvMName, @NonNull TextView tvOpenHour,
      @NonNull TextView tvPromotion, @NonNull TextView tvRating) {
    this.rootView = rootView;
    this.clMerchant = clMerchant;
    this.clTime = clTime;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.gvOpenHour = gvOpenHour;
    this.ivMImage = ivMImage;
    this.ivMerchantFav = ivMerchantFav;
    this.tvBgTrans = tvBgTrans;
    this.tvCategory = tvCategory;
    this.tvDeliveryFee = tvDeliveryFee;
    this.tvDeliveryTime = tvDeliveryTime;
    this.tvMName = tvMName;
    this.tvOpenHour = tvOpenHour;
    this.tvPromotion = tvPromotion;
    this.tvRating = tvRating;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached, for callers that attach it themselves.
   */
  @NonNull
  public static ItemMerchantHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMerchantHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the value returned is the card rather
    // than the parent; the parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.item_merchant_home_page, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a CardView; the cast is the first step, so a wrong root type throws
   * ClassCastException before any ID is checked.
   */
  @NonNull
  public static ItemMerchantHomePageBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      CardView clMerchant = (CardView) rootView;

      // Each lookup sets id first, and a null result breaks out with id still naming that view;
      // the order of these blocks decides which ID is reported when several are missing.
      id = R.id.clTime;
      CardView clTime = ViewBindings.findChildViewById(rootView, id);
      if (clTime == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.gvOpenHour;
      Group gvOpenHour = ViewBindings.findChildViewById(rootView, id);
      if (gvOpenHour == null) {
        break missingId;
      }

      id = R.id.ivMImage;
      AppCompatImageView ivMImage = ViewBindings.findChildViewById(rootView, id);
      if (ivMImage == null) {
        break missingId;
      }

      id = R.id.ivMerchantFav;
      AppCompatImageView ivMerchantFav = ViewBindings.findChildViewById(rootView, id);
      if (ivMerchantFav == null) {
        break missingId;
      }

      id = R.id.tvBgTrans;
      View tvBgTrans = ViewBindings.findChildViewById(rootView, id);
      if (tvBgTrans == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvDeliveryFee;
      TextView tvDeliveryFee = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryFee == null) {
        break missingId;
      }

      id = R.id.tvDeliveryTime;
      TextView tvDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryTime == null) {
        break missingId;
      }

      id = R.id.tvMName;
      TextView tvMName = ViewBindings.findChildViewById(rootView, id);
      if (tvMName == null) {
        break missingId;
      }

      id = R.id.tvOpenHour;
      TextView tvOpenHour = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenHour == null) {
        break missingId;
      }

      id = R.id.tvPromotion;
      TextView tvPromotion = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotion == null) {
        break missingId;
      }

      id = R.id.tvRating;
      TextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      // Reached only once all fourteen lookups have found a view; the root is cast again and
      // passed as both rootView and clMerchant.
      return new ItemMerchantHomePageBinding((CardView) rootView, clMerchant, clTime, guidelineEnd,
          guidelineStart, gvOpenHour, ivMImage, ivMerchantFav, tvBgTrans, tvCategory, tvDeliveryFee,
          tvDeliveryTime, tvMName, tvOpenHour, tvPromotion, tvRating);
    }
    // Example: if only tvRating is missing, every earlier lookup passes, the break leaves id at
    // R.id.tvRating, and the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
