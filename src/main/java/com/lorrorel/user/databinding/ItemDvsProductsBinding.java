/*
 * Gives typed access to one selectable product row: a radio button, name and amount texts, and a
 * divider. inflate builds R.layout.item_dvs_products and calls bind. bind takes the root as
 * clDvsProduct, then resolves divider, rbChoice, tvAmount and tvProductName in that order,
 * throwing with the resource name of the first missing id.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.user.R;

public final class ItemDvsProductsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDvsProduct;

  @NonNull
  public final View divider;

  /**
   * Only the view reference is held here; the checked state lives in the RadioButton, and nothing
   * in this class groups rows together.
   */
  @NonNull
  public final RadioButton rbChoice;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvProductName;

  public ItemDvsProductsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDvsProduct, @NonNull View divider,
      @NonNull RadioButton rbChoice, @NonNull TextView tvAmount, @NonNull TextView tvProductName) {
    this.rootView = rootView;
    this.clDvsProduct = clDvsProduct;
    this.divider = divider;
    this.rbChoice = rbChoice;
    this.tvAmount = tvAmount;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDvsProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDvsProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attachment out of the inflater. addView below attaches the view only
    // when asked, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_dvs_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDvsProductsBinding bind(@NonNull View rootView) {
    // Updated before each lookup so it names the view whose lookup failed.
    int id;
    missingId: {
      // This is the root itself, cast rather than looked up, so clDvsProduct and rootView are the
      // same ConstraintLayout.
      ConstraintLayout clDvsProduct = (ConstraintLayout) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.rbChoice;
      RadioButton rbChoice = ViewBindings.findChildViewById(rootView, id);
      if (rbChoice == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      return new ItemDvsProductsBinding((ConstraintLayout) rootView, clDvsProduct, divider, rbChoice,
          tvAmount, tvProductName);
    }
    // Example: a row layout lacking tvAmount passes the divider and rbChoice checks, breaks at the
    // third lookup, and reports tvAmount's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
