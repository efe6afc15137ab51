/*
 * Binds a merchant offer row: a ConstraintLayout root holding an AppCompatImageView and two
 * TextViews. inflate turns the layout into views and passes the root to bind. bind reuses the root
 * as clOffer, looks up the other three children by id, and throws a NullPointerException naming
 * the first one missing. Callers fill the image and texts through the public fields.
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

public final class ItemEcommerceMerchantOfferBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView; bind assigns both from the root without a lookup.
   */
  @NonNull
  public final ConstraintLayout clOffer;

  @NonNull
  public final AppCompatImageView ivOffer;

  @NonNull
  public final TextView tvOffer;

  @NonNull
  public final TextView tvOfferDetails;

  public ItemEcommerceMerchantOfferBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOffer, @NonNull AppCompatImageView ivOffer,
      @NonNull TextView tvOffer, @NonNull TextView tvOfferDetails) {
    this.rootView = rootView;
    this.clOffer = clOffer;
    this.ivOffer = ivOffer;
    this.tvOffer = tvOffer;
    this.tvOfferDetails = tvOfferDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEcommerceMerchantOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches on its own; the explicit addView runs only when attachToParent is
   * true, so that case needs a non-null parent.
   */
  @NonNull
  public static ItemEcommerceMerchantOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ecommerce_merchant_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEcommerceMerchantOfferBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    missingId: {
      // Because no lookup is made for clOffer, a missing-view error can only name ivOffer, tvOffer
      // or tvOfferDetails. A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout clOffer = (ConstraintLayout) rootView;

      // Searches run ivOffer, tvOffer, tvOfferDetails. With ivOffer missing, the block exits at
      // once and the other two are never checked.
      id = R.id.ivOffer;
      AppCompatImageView ivOffer = ViewBindings.findChildViewById(rootView, id);
      if (ivOffer == null) {
        break missingId;
      }

      id = R.id.tvOffer;
      TextView tvOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvOffer == null) {
        break missingId;
      }

      id = R.id.tvOfferDetails;
      TextView tvOfferDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferDetails == null) {
        break missingId;
      }

      return new ItemEcommerceMerchantOfferBinding((ConstraintLayout) rootView, clOffer, ivOffer,
          tvOffer, tvOfferDetails);
    }
    // The stored id is turned into its "package:id/name" resource name so the message names the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
