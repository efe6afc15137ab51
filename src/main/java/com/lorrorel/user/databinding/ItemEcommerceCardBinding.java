/*
 * Binds the item_ecommerce_card layout, resolving a nested ConstraintLayout, an icon, a radio
 * button and a details text view under the root. inflate routes into bind, which looks up clCard,
 * ivCardIcon, ivSelected and tvCardDetails in order. All four must exist, or a
 * NullPointerException names the first one missing. The binding stores references only and holds
 * no selection state.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.user.R;

public final class ItemEcommerceCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCard;

  @NonNull
  public final AppCompatImageView ivCardIcon;

  /**
   * This field is an AppCompatRadioButton, and bind's assignment requires the view under
   * R.id.ivSelected to be one.
   */
  @NonNull
  public final AppCompatRadioButton ivSelected;

  @NonNull
  public final TextView tvCardDetails;

  /**
   * Fields are set once here and never reassigned.
   */
  public ItemEcommerceCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCard, @NonNull AppCompatImageView ivCardIcon,
      @NonNull AppCompatRadioButton ivSelected, @NonNull TextView tvCardDetails) {
    this.rootView = rootView;
    this.clCard = clCard;
    this.ivCardIcon = ivCardIcon;
    this.ivSelected = ivSelected;
    this.tvCardDetails = tvCardDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEcommerceCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only for layout params. Attaching is done with addView when
   * attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ItemEcommerceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ecommerce_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEcommerceCardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break reports the exact view that returned null.
    missingId: {
      id = R.id.clCard;
      ConstraintLayout clCard = ViewBindings.findChildViewById(rootView, id);
      if (clCard == null) {
        break missingId;
      }

      id = R.id.ivCardIcon;
      AppCompatImageView ivCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCardIcon == null) {
        break missingId;
      }

      id = R.id.ivSelected;
      // A view of another class under this id throws ClassCastException on this assignment instead
      // of taking the missing-id path.
      AppCompatRadioButton ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.tvCardDetails;
      TextView tvCardDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvCardDetails == null) {
        break missingId;
      }

      // The root cast is the last step; it throws if the root is not a ConstraintLayout.
      return new ItemEcommerceCardBinding((ConstraintLayout) rootView, clCard, ivCardIcon,
          ivSelected, tvCardDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
