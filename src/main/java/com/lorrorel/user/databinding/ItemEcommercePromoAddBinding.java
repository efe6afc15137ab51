/*
 * Binds a promo-entry row: a ConstraintLayout root holding an AppCompatImageView, a TicketView and
 * two TextViews. inflate builds the tree and calls bind. bind reuses the root as clAddPromoCode
 * and looks up the four other children by id in a fixed order, throwing with the id of the first
 * one missing. The finished binding only holds references and never searches again.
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

public final class ItemEcommercePromoAddBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, since bind takes it from the root rather than from a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout clAddPromoCode;

  @NonNull
  public final AppCompatImageView ivAddPromo;

  @NonNull
  public final TicketView ticketView;

  @NonNull
  public final TextView tvAddPromo;

  @NonNull
  public final TextView tvNoPromo;

  public ItemEcommercePromoAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAddPromoCode, @NonNull AppCompatImageView ivAddPromo,
      @NonNull TicketView ticketView, @NonNull TextView tvAddPromo, @NonNull TextView tvNoPromo) {
    this.rootView = rootView;
    this.clAddPromoCode = clAddPromoCode;
    this.ivAddPromo = ivAddPromo;
    this.ticketView = ticketView;
    this.tvAddPromo = tvAddPromo;
    this.tvNoPromo = tvNoPromo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEcommercePromoAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes have no parent to resolve against
    // during inflation.
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes layout params; the root is added to it afterwards, and only when
   * attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static ItemEcommercePromoAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ecommerce_promo_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEcommercePromoAddBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    missingId: {
      // No search is made for this field, so it cannot cause the missing-view error. A root of
      // another type throws ClassCastException before any child is looked up.
      ConstraintLayout clAddPromoCode = (ConstraintLayout) rootView;

      // Order is ivAddPromo, ticketView, tvAddPromo, tvNoPromo. If ticketView and tvNoPromo are
      // both missing, the message names ticketView because the block exits at the first null.
      id = R.id.ivAddPromo;
      AppCompatImageView ivAddPromo = ViewBindings.findChildViewById(rootView, id);
      if (ivAddPromo == null) {
        break missingId;
      }

      id = R.id.ticketView;
      TicketView ticketView = ViewBindings.findChildViewById(rootView, id);
      if (ticketView == null) {
        break missingId;
      }

      id = R.id.tvAddPromo;
      TextView tvAddPromo = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPromo == null) {
        break missingId;
      }

      id = R.id.tvNoPromo;
      TextView tvNoPromo = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPromo == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter, so both arguments refer to the same
      // ConstraintLayout.
      return new ItemEcommercePromoAddBinding((ConstraintLayout) rootView, clAddPromoCode,
          ivAddPromo, ticketView, tvAddPromo, tvNoPromo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
