/*
 * Holds typed references to every view of the merchant item layout, so callers can skip repeated
 * ID lookups. A caller either calls inflate, which inflates the layout and hands the root to bind,
 * or calls bind on a root it already has. bind casts the root to FrameLayout and finds eighteen
 * children by ID in a fixed order. It then returns a binding holding all of them, or throws naming
 * the first ID it could not find. All fields are final and set once in the constructor, so an
 * instance reflects the single view tree passed to bind.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.user.R;
import com.lorrorel.user.components.ShadowCardView;

public final class ItemMerchantBinding implements ViewBinding {
  /**
   * The inflated root; bind passes the same object as flMerchant, so both fields refer to one
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ShadowCardView clMerchant;

  @NonNull
  public final CardView clTime;

  /**
   * Not a child: bind assigns the root itself here, so anything done through this field acts on
   * the whole item.
   */
  @NonNull
  public final FrameLayout flMerchant;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * This field and gvSponsor are ConstraintLayout Groups; setting a Group's visibility also sets
   * the visibility of every view it references.
   */
  @NonNull
  public final Group gvOpenHour;

  @NonNull
  public final Group gvSponsor;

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
  public final TextView tvDot;

  @NonNull
  public final TextView tvMName;

  @NonNull
  public final TextView tvOpenHour;

  @NonNull
  public final TextView tvPromotion;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvSponsorMerchant;

  public ItemMerchantBinding(@NonNull FrameLayout rootView, @NonNull ShadowCardView clMerchant,
      @NonNull CardView clTime, @NonNull FrameLayout flMerchant, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull Group gvOpenHour, @NonNull Group gvSponsor,
      @NonNull AppCompatImageView ivMImage, @NonNull AppCompatImageView ivMerchantFav,
      @NonNull View tvBgTrans, @NonNull TextView tvCategory, @NonNull TextView tvDeliveryFee,
      @NonNull TextView tvDeliveryTime, @NonNull TextView tvDot, @NonNull TextView tvMName,
      @NonNull TextView tvOpenHour, @NonNull TextView tvPromotion, @NonNull TextView tvRating,
      @NonNull TextView tvSponsorMerchant) {
    this.rootView = rootView;
    this.clMerchant = clMerchant;
    this.clTime = clTime;
    this.flMerchant = flMerchant;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.gvOpenHour = gvOpenHour;
    this.gvSponsor = gvSponsor;
    this.ivMImage = ivMImage;
    this.ivMerchantFav = ivMerchantFav;
    this.tvBgTrans = tvBgTrans;
    this.tvCategory = tvCategory;
    this.tvDeliveryFee = tvDeliveryFee;
    this.tvDeliveryTime = tvDeliveryTime;
    this.tvDot = tvDot;
    this.tvMName = tvMName;
    this.tvOpenHour = tvOpenHour;
    this.tvPromotion = tvPromotion;
    this.tvRating = tvRating;
    this.tvSponsorMerchant = tvSponsorMerchant;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached, for callers that attach it themselves.
   */
  @NonNull
  public static ItemMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; passing
    // false keeps the inflater from attaching it, so the value returned is the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.item_merchant, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a root from any source, such as a recycled item view; the root must be a FrameLayout,
   * or the cast below throws ClassCastException.
   */
  @NonNull
  public static ItemMerchantBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      // id is set before each lookup, so when a break fires it still holds the failing ID; because
      // the lookups run in this order, only the first missing view is reported.
      id = R.id.clMerchant;
      ShadowCardView clMerchant = ViewBindings.findChildViewById(rootView, id);
      if (clMerchant == null) {
        break missingId;
      }

      id = R.id.clTime;
      CardView clTime = ViewBindings.findChildViewById(rootView, id);
      if (clTime == null) {
        break missingId;
      }

      // No lookup here, because the root is not its own child; the cast sits between two lookups,
      // so a wrong root type is only caught once clMerchant and clTime have been found.
      FrameLayout flMerchant = (FrameLayout) rootView;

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

      id = R.id.gvSponsor;
      Group gvSponsor = ViewBindings.findChildViewById(rootView, id);
      if (gvSponsor == null) {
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

      id = R.id.tvDot;
      TextView tvDot = ViewBindings.findChildViewById(rootView, id);
      if (tvDot == null) {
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

      id = R.id.tvSponsorMerchant;
      TextView tvSponsorMerchant = ViewBindings.findChildViewById(rootView, id);
      if (tvSponsorMerchant == null) {
        break missingId;
      }

      return new ItemMerchantBinding((FrameLayout) rootView, clMerchant, clTime, flMerchant,
          guidelineEnd, guidelineStart, gvOpenHour, gvSponsor, ivMImage, ivMerchantFav, tvBgTrans,
          tvCategory, tvDeliveryFee, tvDeliveryTime, tvDot, tvMName, tvOpenHour, tvPromotion,
          tvRating, tvSponsorMerchant);
    }
    // Example: if only tvDeliveryFee is absent, every earlier lookup passes, id still holds
    // R.id.tvDeliveryFee, and getResourceName turns it into its package:id/tvDeliveryFee form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
