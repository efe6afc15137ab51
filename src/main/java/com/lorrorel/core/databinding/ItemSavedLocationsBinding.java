/*
 * Binds the item_saved_locations layout, whose MaterialCardView root contains an icon and two text
 * views, tvAddress and tvTitle. clAddress is the root itself after a cast, so rootView and
 * clAddress always refer to one object. bind searches for ivIcon, tvAddress and tvTitle in that
 * order and throws a NullPointerException naming the first missing id. inflate produces the root
 * unattached, adds it to the parent only when asked, and then binds it.
 */
package com.lorrorel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lorrorel.core.R;

public final class ItemSavedLocationsBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView clAddress;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvTitle;

  public ItemSavedLocationsBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView clAddress, @NonNull AppCompatImageView ivIcon,
      @NonNull TextView tvAddress, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clAddress = clAddress;
    this.ivIcon = ivIcon;
    this.tvAddress = tvAddress;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSavedLocationsBinding bind(@NonNull View rootView) {
    // id carries the id currently being searched for. For example, if ivIcon is found and
    // tvAddress is not, the break leaves id at tvAddress and tvTitle is skipped.
    int id;
    missingId: {
      // A root that is not a MaterialCardView fails this cast with a ClassCastException before any
      // child lookup runs.
      MaterialCardView clAddress = (MaterialCardView) rootView;

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Built only when all three child lookups succeeded; rootView and clAddress are passed as
      // the same card.
      return new ItemSavedLocationsBinding((MaterialCardView) rootView, clAddress, ivIcon,
          tvAddress, tvTitle);
    }
    // The resource name is resolved only after a failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemSavedLocationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view without a parent, so the caller is responsible for placing it in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSavedLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater; the parent, if any, only supplies layout parameters here.
    View root = inflater.inflate(R.layout.item_saved_locations, parent, false);
    // When attachToParent is true, a null parent would throw at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
