/*
 * Binds the item_favourite_location layout's root and six child views to typed fields. Either
 * inflate overload ends in bind, which finds each child by id in a fixed order and stops at the
 * first absent one, throwing with its resource name; otherwise every field is non-null. The root
 * must be a ConstraintLayout and also backs clFavLocation.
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

public final class ItemFavouriteLocationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFavLocation;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivAction;

  @NonNull
  public final AppCompatImageView ivFavIcon;

  @NonNull
  public final View ivPopUpAnchor;

  @NonNull
  public final TextView tvFavAdd;

  @NonNull
  public final AppCompatTextView tvFavAddressTitle;

  /**
   * Arguments follow field declaration order, root first and clFavLocation second; bind passes the
   * same view for both.
   */
  public ItemFavouriteLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFavLocation, @NonNull View divider,
      @NonNull AppCompatImageView ivAction, @NonNull AppCompatImageView ivFavIcon,
      @NonNull View ivPopUpAnchor, @NonNull TextView tvFavAdd,
      @NonNull AppCompatTextView tvFavAddressTitle) {
    this.rootView = rootView;
    this.clFavLocation = clFavLocation;
    this.divider = divider;
    this.ivAction = ivAction;
    this.ivFavIcon = ivFavIcon;
    this.ivPopUpAnchor = ivPopUpAnchor;
    this.tvFavAdd = tvFavAdd;
    this.tvFavAddressTitle = tvFavAddressTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavouriteLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavouriteLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attachToParent false keeps the inflater from
    // adding the view, and the add is done below when requested.
    View root = inflater.inflate(R.layout.item_favourite_location, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavouriteLocationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The root is cast before the lookups, so a root of the wrong type throws
      // ClassCastException, not the missing-view error.
      ConstraintLayout clFavLocation = (ConstraintLayout) rootView;
      // Lookups run divider, ivAction, ivFavIcon, ivPopUpAnchor, tvFavAdd, tvFavAddressTitle; with
      // ivAction and tvFavAdd both absent, the chain breaks at ivAction and only that id is
      // reported.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivAction;
      // findChildViewById returns whatever type the assignment asks for, so a view with this id
      // that is not an AppCompatImageView throws ClassCastException here.
      AppCompatImageView ivAction = ViewBindings.findChildViewById(rootView, id);
      if (ivAction == null) {
        break missingId;
      }

      id = R.id.ivFavIcon;
      AppCompatImageView ivFavIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFavIcon == null) {
        break missingId;
      }

      id = R.id.ivPopUpAnchor;
      View ivPopUpAnchor = ViewBindings.findChildViewById(rootView, id);
      if (ivPopUpAnchor == null) {
        break missingId;
      }

      id = R.id.tvFavAdd;
      TextView tvFavAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvFavAdd == null) {
        break missingId;
      }

      id = R.id.tvFavAddressTitle;
      // Same typed check: the view must be an AppCompatTextView, while tvFavAdd above only needs
      // to be a TextView.
      AppCompatTextView tvFavAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFavAddressTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded, so every constructor argument is non-null.
      return new ItemFavouriteLocationBinding((ConstraintLayout) rootView, clFavLocation, divider,
          ivAction, ivFavIcon, ivPopUpAnchor, tvFavAdd, tvFavAddressTitle);
    }
    // The id left in id is resolved to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
