/*
 * Binds the item_promo_advice layout: a LinearLayout root holding the advice text and a TextView
 * serving as a view-promo button. Inflation always goes through bind. bind finds btnViewPromo and
 * tvPromoAdvice under the root and exposes the root twice, as rootView and as llPromoAdvice.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.user.R;

public final class ItemPromoAdviceBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;

  @NonNull public final TextView btnViewPromo;

  /**
   * Same object as rootView, taken by cast in bind.
   */
  @NonNull public final LinearLayout llPromoAdvice;

  @NonNull public final TextView tvPromoAdvice;

  public ItemPromoAdviceBinding(@NonNull LinearLayout rootView, @NonNull TextView btnViewPromo,
      @NonNull LinearLayout llPromoAdvice, @NonNull TextView tvPromoAdvice) {
    this.rootView = rootView;
    this.btnViewPromo = btnViewPromo;
    this.llPromoAdvice = llPromoAdvice;
    this.tvPromoAdvice = tvPromoAdvice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromoAdviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromoAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_promo_advice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromoAdviceBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order btnViewPromo, root cast, tvPromoAdvice. If btnViewPromo is missing,
    // the error names it even when the root has the wrong type. If it is present, a root that is
    // not a LinearLayout throws ClassCastException before tvPromoAdvice is looked for.
    missingId: {
      id = R.id.btnViewPromo;
      TextView btnViewPromo = ViewBindings.findChildViewById(rootView, id);
      if (btnViewPromo == null) {
        break missingId;
      }

      LinearLayout llPromoAdvice = (LinearLayout) rootView;

      id = R.id.tvPromoAdvice;
      TextView tvPromoAdvice = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoAdvice == null) {
        break missingId;
      }

      return new ItemPromoAdviceBinding((LinearLayout) rootView, btnViewPromo, llPromoAdvice,
          tvPromoAdvice);
    }
    // id still holds the ID of the lookup that returned null, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
