/*
 * Binds the item_product_choice_single layout, which matches the multi-choice binding field for
 * field, except that it holds an AppCompatRadioButton where that one holds a checkbox. The inflate
 * overloads inflate the layout and pass its root to bind. bind looks up rbChoice, tvChoicePrice,
 * tvDiscountedPrice and tvDot in that order and throws on the first missing one.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.user.R;

public final class ItemProductChoiceSingleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatRadioButton rbChoice;

  @NonNull
  public final TextView tvChoicePrice;

  @NonNull
  public final TextView tvDiscountedPrice;

  @NonNull
  public final TextView tvDot;

  /**
   * Stores the given references unchecked; bind supplies them only after confirming each exists.
   */
  public ItemProductChoiceSingleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatRadioButton rbChoice, @NonNull TextView tvChoicePrice,
      @NonNull TextView tvDiscountedPrice, @NonNull TextView tvDot) {
    this.rootView = rootView;
    this.rbChoice = rbChoice;
    this.tvChoicePrice = tvChoicePrice;
    this.tvDiscountedPrice = tvDiscountedPrice;
    this.tvDot = tvDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductChoiceSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container LayoutParams until it is added to a view
    // group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductChoiceSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_choice_single, parent, false);
    // Attaching manually after inflating with attach false keeps the returned view as the layout
    // root; a null parent with true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductChoiceSingleBinding bind(@NonNull View rootView) {
    // Assigned before every lookup, so the throw can report which id was missing.
    int id;
    missingId: {
      id = R.id.rbChoice;
      AppCompatRadioButton rbChoice = ViewBindings.findChildViewById(rootView, id);
      if (rbChoice == null) {
        break missingId;
      }

      id = R.id.tvChoicePrice;
      TextView tvChoicePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvChoicePrice == null) {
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

      // A root that is not a ConstraintLayout throws ClassCastException at this cast.
      return new ItemProductChoiceSingleBinding((ConstraintLayout) rootView, rbChoice, tvChoicePrice,
          tvDiscountedPrice, tvDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
