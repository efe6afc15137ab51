/*
 * Binds the item_near_by_merchant layout's ConstraintLayout root and five child views to typed
 * fields. Both inflate overloads end in bind, which checks the children one by one by id and
 * throws with the resource name of the first missing one, so every field of a returned binding is
 * non-null. The root also serves as clFavLocation.
 */
package com.lorrorel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.core.R;

public final class ItemNearByMerchantBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFavLocation;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivAction;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final TextView tvAvailable;

  @NonNull
  public final AppCompatTextView tvMerchantName;

  /**
   * Arguments go in field order; bind supplies the same view for rootView and clFavLocation.
   */
  public ItemNearByMerchantBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFavLocation, @NonNull View divider,
      @NonNull AppCompatImageView ivAction, @NonNull AppCompatImageView ivIcon,
      @NonNull TextView tvAvailable, @NonNull AppCompatTextView tvMerchantName) {
    this.rootView = rootView;
    this.clFavLocation = clFavLocation;
    this.divider = divider;
    this.ivAction = ivAction;
    this.ivIcon = ivIcon;
    this.tvAvailable = tvAvailable;
    this.tvMerchantName = tvMerchantName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNearByMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNearByMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.item_near_by_merchant, parent, false);
    // A true attachToParent with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNearByMerchantBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Casting first means a root of another type throws ClassCastException before any child is
      // looked up.
      ConstraintLayout clFavLocation = (ConstraintLayout) rootView;

      // The check order is divider, ivAction, ivIcon, tvAvailable, tvMerchantName; with ivIcon and
      // tvMerchantName both missing, only ivIcon is reported.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivAction;
      // The result is taken as an AppCompatImageView, so a view with this id of another class
      // throws ClassCastException at this assignment, not the missing-view error.
      AppCompatImageView ivAction = ViewBindings.findChildViewById(rootView, id);
      if (ivAction == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvAvailable;
      TextView tvAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailable == null) {
        break missingId;
      }

      id = R.id.tvMerchantName;
      // tvMerchantName must be an AppCompatTextView, whereas tvAvailable above need only be a
      // TextView.
      AppCompatTextView tvMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantName == null) {
        break missingId;
      }

      // Reached only when all five lookups found their views.
      return new ItemNearByMerchantBinding((ConstraintLayout) rootView, clFavLocation, divider,
          ivAction, ivIcon, tvAvailable, tvMerchantName);
    }
    // The id left in id when the chain broke is turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
