/*
 * Wraps the multi-promo card layout in typed fields. inflate builds the view tree from
 * R.layout.item_ecommerce_promo_multiple, adds it to a parent if asked, and passes the root to
 * bind. bind finds five child views by ID and stores them with the root in a new instance. The
 * one-argument inflate delegates with no parent and no attachment. If an ID is removed from or
 * renamed in the layout, bind throws a NullPointerException naming the first child it cannot find,
 * so the problem shows up at bind time rather than as a null field later.
 */
package com.lorrorel.promotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.promotion.R;

public final class ItemEcommercePromoMultipleBinding implements ViewBinding {
  /**
   * This is the card at the top of the layout, and getRoot returns it. bind casts whatever root it
   * receives to CardView, so any other root type throws ClassCastException.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ConstraintLayout clPromo;

  @NonNull
  public final CardView clPromoTop;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvPromoCodeName;

  @NonNull
  public final TextView tvPromoCodeValue;

  public ItemEcommercePromoMultipleBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clPromo, @NonNull CardView clPromoTop, @NonNull ImageView ivIcon,
      @NonNull TextView tvPromoCodeName, @NonNull TextView tvPromoCodeValue) {
    this.rootView = rootView;
    this.clPromo = clPromo;
    this.clPromoTop = clPromoTop;
    this.ivIcon = ivIcon;
    this.tvPromoCodeName = tvPromoCodeName;
    this.tvPromoCodeValue = tvPromoCodeValue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEcommercePromoMultipleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEcommercePromoMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root. Because
    // attachment happens below instead, the call returns the layout's own root and not the parent,
    // and bind needs that root.
    View root = inflater.inflate(R.layout.item_ecommerce_promo_multiple, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEcommercePromoMultipleBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the ID that was not found.
    // For example, if clPromo is found but clPromoTop is not, the message below names clPromoTop.
    missingId: {
      id = R.id.clPromo;
      ConstraintLayout clPromo = ViewBindings.findChildViewById(rootView, id);
      if (clPromo == null) {
        break missingId;
      }

      id = R.id.clPromoTop;
      CardView clPromoTop = ViewBindings.findChildViewById(rootView, id);
      if (clPromoTop == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvPromoCodeName;
      TextView tvPromoCodeName = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoCodeName == null) {
        break missingId;
      }

      id = R.id.tvPromoCodeValue;
      TextView tvPromoCodeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoCodeValue == null) {
        break missingId;
      }

      // Control reaches here only when all five lookups return non-null views.
      return new ItemEcommercePromoMultipleBinding((CardView) rootView, clPromo, clPromoTop, ivIcon,
          tvPromoCodeName, tvPromoCodeValue);
    }
    // getResourceName turns the numeric ID back into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
