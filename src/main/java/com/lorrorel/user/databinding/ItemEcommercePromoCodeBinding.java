/*
 * Binds the item_ecommerce_promo_code layout to typed fields. inflate builds the view tree, adds
 * it to a parent only on request, and hands the root to bind. bind looks up each required child by
 * id and either returns a binding holding them all or throws, naming the first id it could not
 * find. The root is a ConstraintLayout that also serves as clPromo, so both fields point at the
 * same view.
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

import com.lorrorel.core.components.ticket.TicketView;
import com.lorrorel.user.R;

public final class ItemEcommercePromoCodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPromo;

  @NonNull
  public final AppCompatImageView ivPromoImage;

  @NonNull
  public final TicketView ticketView;

  @NonNull
  public final TextView tvPromoCode;

  @NonNull
  public final TextView tvPromoCodeDetails;

  public ItemEcommercePromoCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPromo, @NonNull AppCompatImageView ivPromoImage,
      @NonNull TicketView ticketView, @NonNull TextView tvPromoCode,
      @NonNull TextView tvPromoCodeDetails) {
    this.rootView = rootView;
    this.clPromo = clPromo;
    this.ivPromoImage = ivPromoImage;
    this.ticketView = ticketView;
    this.tvPromoCode = tvPromoCode;
    this.tvPromoCodeDetails = tvPromoCodeDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEcommercePromoCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached item: with no parent nothing is added, and the root keeps only the
    // layout's own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEcommercePromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from it without attaching;
    // the view is added below only on request, so parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_ecommerce_promo_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEcommercePromoCodeBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the return and falls to the throw with id still set to
    // the failed lookup. For example, if ticketView is absent, id holds R.id.ticketView and the
    // message carries that resource name.
    missingId: {
      // Throws ClassCastException if the given root is not a ConstraintLayout, before any child is
      // looked up.
      ConstraintLayout clPromo = (ConstraintLayout) rootView;

      id = R.id.ivPromoImage;
      AppCompatImageView ivPromoImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPromoImage == null) {
        break missingId;
      }

      id = R.id.ticketView;
      TicketView ticketView = ViewBindings.findChildViewById(rootView, id);
      if (ticketView == null) {
        break missingId;
      }

      id = R.id.tvPromoCode;
      TextView tvPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoCode == null) {
        break missingId;
      }

      id = R.id.tvPromoCodeDetails;
      TextView tvPromoCodeDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoCodeDetails == null) {
        break missingId;
      }

      return new ItemEcommercePromoCodeBinding((ConstraintLayout) rootView, clPromo, ivPromoImage,
          ticketView, tvPromoCode, tvPromoCodeDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
