/*
 * Binds the item_product_choice_countable layout: a ConstraintLayout root, a constraint Group,
 * three image views and six text views, each held in a final field. The inflate overloads inflate
 * the layout and delegate to bind. bind looks up the ten children in the order the fields are
 * declared and builds the binding only if every one exists. If several are absent, the exception
 * names the first in that order, starting with gvChoice.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.user.R;

public final class ItemProductChoiceCountableBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group draws nothing itself; its visibility and elevation are applied to the
   * views it references in the layout.
   */
  @NonNull
  public final Group gvChoice;

  @NonNull
  public final AppCompatImageView ivAddChoice;

  @NonNull
  public final AppCompatImageView ivMinusChoice;

  @NonNull
  public final AppCompatImageView ivPlusChoice;

  @NonNull
  public final TextView tvChoice;

  @NonNull
  public final TextView tvChoicePrice;

  @NonNull
  public final TextView tvChoicePricePerUnit;

  @NonNull
  public final TextView tvDiscountedPrice;

  @NonNull
  public final TextView tvDot;

  @NonNull
  public final TextView tvItemCount;

  /**
   * Arguments are stored as passed, with no null checks; use bind or inflate to get a binding
   * whose views are all present.
   */
  public ItemProductChoiceCountableBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group gvChoice, @NonNull AppCompatImageView ivAddChoice,
      @NonNull AppCompatImageView ivMinusChoice, @NonNull AppCompatImageView ivPlusChoice,
      @NonNull TextView tvChoice, @NonNull TextView tvChoicePrice,
      @NonNull TextView tvChoicePricePerUnit, @NonNull TextView tvDiscountedPrice,
      @NonNull TextView tvDot, @NonNull TextView tvItemCount) {
    this.rootView = rootView;
    this.gvChoice = gvChoice;
    this.ivAddChoice = ivAddChoice;
    this.ivMinusChoice = ivMinusChoice;
    this.ivPlusChoice = ivPlusChoice;
    this.tvChoice = tvChoice;
    this.tvChoicePrice = tvChoicePrice;
    this.tvChoicePricePerUnit = tvChoicePricePerUnit;
    this.tvDiscountedPrice = tvDiscountedPrice;
    this.tvDot = tvDot;
    this.tvItemCount = tvItemCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductChoiceCountableBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root has no LayoutParams from a
    // container yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductChoiceCountableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach false keeps the inflated view as the return value; with true, the inflater
    // would return parent.
    View root = inflater.inflate(R.layout.item_product_choice_countable, parent, false);
    // parent must be non-null here, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductChoiceCountableBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, which is read after a break to name the missing
    // view.
    int id;
    missingId: {
      id = R.id.gvChoice;
      // findChildViewById skips rootView itself and searches its descendants.
      Group gvChoice = ViewBindings.findChildViewById(rootView, id);
      if (gvChoice == null) {
        break missingId;
      }

      id = R.id.ivAddChoice;
      AppCompatImageView ivAddChoice = ViewBindings.findChildViewById(rootView, id);
      if (ivAddChoice == null) {
        break missingId;
      }

      id = R.id.ivMinusChoice;
      AppCompatImageView ivMinusChoice = ViewBindings.findChildViewById(rootView, id);
      if (ivMinusChoice == null) {
        break missingId;
      }

      id = R.id.ivPlusChoice;
      AppCompatImageView ivPlusChoice = ViewBindings.findChildViewById(rootView, id);
      if (ivPlusChoice == null) {
        break missingId;
      }

      id = R.id.tvChoice;
      TextView tvChoice = ViewBindings.findChildViewById(rootView, id);
      if (tvChoice == null) {
        break missingId;
      }

      id = R.id.tvChoicePrice;
      TextView tvChoicePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvChoicePrice == null) {
        break missingId;
      }

      id = R.id.tvChoicePricePerUnit;
      TextView tvChoicePricePerUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvChoicePricePerUnit == null) {
        break missingId;
      }

      id = R.id.tvDiscountedPrice;
      TextView tvDiscountedPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountedPrice == null) {
        break missingId;
      }

      id = R.id.tvDot;
      TextView tvDot = ViewBindings.findChildViewById(rootView, id);
      if (tvDot == null) {
        break missingId;
      }

      id = R.id.tvItemCount;
      TextView tvItemCount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCount == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root type throws ClassCastException
      // here.
      return new ItemProductChoiceCountableBinding((ConstraintLayout) rootView, gvChoice,
          ivAddChoice, ivMinusChoice, ivPlusChoice, tvChoice, tvChoicePrice, tvChoicePricePerUnit,
          tvDiscountedPrice, tvDot, tvItemCount);
    }
    // Converts the numeric id to its package:id/entry name for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, carrying the name of the first view bind could not find.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
