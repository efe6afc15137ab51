/*
 * Binds the item_digital_order_list layout: it inflates or receives the root and resolves eight
 * required children into final fields, namely a card, an icon and six text views. Inflation always
 * flows into bind, which checks each id in order. It either constructs the binding or throws with
 * the name of the first missing id. The instance keeps no other state.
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

import com.google.android.material.card.MaterialCardView;
import com.lorrorel.user.R;

public final class ItemDigitalOrderListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A MaterialCardView nested under the ConstraintLayout root; bind looks it up first, so a layout
   * without it fails before any text view is checked.
   */
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvExpDate;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPromotion;

  @NonNull
  public final TextView tvUserName;

  /**
   * Stores the given views as they are; no lookup happens here.
   */
  public ItemDigitalOrderListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView card, @NonNull AppCompatImageView ivIcon,
      @NonNull TextView tvAmount, @NonNull TextView tvDesc, @NonNull TextView tvExpDate,
      @NonNull TextView tvOrderNo, @NonNull TextView tvPromotion, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.card = card;
    this.ivIcon = ivIcon;
    this.tvAmount = tvAmount;
    this.tvDesc = tvDesc;
    this.tvExpDate = tvExpDate;
    this.tvOrderNo = tvOrderNo;
    this.tvPromotion = tvPromotion;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDigitalOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching (attachToRoot false), so parent only shapes the layout params, then
   * attaches by hand when asked. Passing true for attachToParent requires a non-null parent.
   */
  @NonNull
  public static ItemDigitalOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_digital_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDigitalOrderListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to that lookup's resource.
    missingId: {
      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvExpDate;
      TextView tvExpDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpDate == null) {
        break missingId;
      }

      id = R.id.tvOrderNo;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tvPromotion;
      TextView tvPromotion = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotion == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even though every child was found.
      return new ItemDigitalOrderListBinding((ConstraintLayout) rootView, card, ivIcon, tvAmount,
          tvDesc, tvExpDate, tvOrderNo, tvPromotion, tvUserName);
    }
    // Turns the numeric id into its resource name for the message, so a missing tvExpDate is
    // reported by its name rather than by its int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
