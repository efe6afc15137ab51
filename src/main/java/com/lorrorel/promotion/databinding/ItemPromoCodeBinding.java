/*
 * Wraps the selectable promo-code card in typed fields. inflate builds it from
 * R.layout.item_promo_code, attaches it to a parent if asked, and passes the root to bind. bind
 * looks up a checkbox, an info image and a text view, aliases the root card as clPromo, and
 * returns them all in a new instance. A missing child ID throws a NullPointerException naming that
 * ID. A root that is not a MaterialCardView throws ClassCastException.
 */
package com.lorrorel.promotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lorrorel.promotion.R;

public final class ItemPromoCodeBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final AppCompatCheckBox cbSelected;

  /**
   * This is the same MaterialCardView as rootView, and bind sets it from the root rather than by
   * searching for a child.
   */
  @NonNull
  public final MaterialCardView clPromo;

  @NonNull
  public final AppCompatImageView ivInfo;

  @NonNull
  public final TextView tvPromoCode;

  public ItemPromoCodeBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatCheckBox cbSelected, @NonNull MaterialCardView clPromo,
      @NonNull AppCompatImageView ivInfo, @NonNull TextView tvPromoCode) {
    this.rootView = rootView;
    this.cbSelected = cbSelected;
    this.clPromo = clPromo;
    this.ivInfo = ivInfo;
    this.tvPromoCode = tvPromoCode;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromoCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and attachment is decided by the flag below. A true
    // flag with a null parent throws on addView.
    View root = inflater.inflate(R.layout.item_promo_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromoCodeBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order cbSelected, ivInfo, tvPromoCode, and each assigns id first. A
    // break therefore reports the earliest missing view. If both ivInfo and tvPromoCode are
    // absent, only ivInfo is named.
    missingId: {
      id = R.id.cbSelected;
      AppCompatCheckBox cbSelected = ViewBindings.findChildViewById(rootView, id);
      if (cbSelected == null) {
        break missingId;
      }

      // This sits between lookups but can never break. If cbSelected is missing, that is reported
      // before this cast is tried.
      MaterialCardView clPromo = (MaterialCardView) rootView;

      id = R.id.ivInfo;
      AppCompatImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.tvPromoCode;
      TextView tvPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoCode == null) {
        break missingId;
      }

      return new ItemPromoCodeBinding((MaterialCardView) rootView, cbSelected, clPromo, ivInfo,
          tvPromoCode);
    }
    // This is reached only through a break, with id set by the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
