/*
 * Wraps the popup promo row layout in typed fields. inflate builds it from
 * R.layout.item_popup_promo, attaches it to a parent if asked, and hands the root to bind. bind
 * collects the root and two text views into a new instance. It throws a NullPointerException
 * naming the first text view it cannot find.
 */
package com.lorrorel.promotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.promotion.R;

public final class ItemPopupPromoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This holds the same view as rootView, because bind casts the root itself instead of searching
   * for a child.
   */
  @NonNull
  public final ConstraintLayout clPromo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleValue;

  public ItemPopupPromoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPromo, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleValue) {
    this.rootView = rootView;
    this.clPromo = clPromo;
    this.tvTitle = tvTitle;
    this.tvTitleValue = tvTitleValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopupPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_popup_promo, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupPromoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This step does no lookup, so it can never break out. A root that is not a ConstraintLayout
      // fails this cast with ClassCastException before any child is searched.
      ConstraintLayout clPromo = (ConstraintLayout) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleValue;
      TextView tvTitleValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleValue == null) {
        break missingId;
      }

      return new ItemPopupPromoBinding((ConstraintLayout) rootView, clPromo, tvTitle, tvTitleValue);
    }
    // id holds the ID of whichever lookup returned null. For example, if tvTitle was found and
    // tvTitleValue was not, the message names tvTitleValue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
