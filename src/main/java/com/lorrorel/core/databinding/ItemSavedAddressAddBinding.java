/*
 * Binds the item_saved_address_add layout, a MaterialCardView root containing an image view and a
 * title. clAddress is the root cast to MaterialCardView rather than a separately found view, so it
 * and rootView are the same object. bind checks ivIcon and then tvTitle and throws a
 * NullPointerException naming the first id it cannot find. inflate builds the root unattached and
 * adds it to a parent only on request.
 */
package com.lorrorel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lorrorel.core.R;

public final class ItemSavedAddressAddBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView clAddress;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  public ItemSavedAddressAddBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView clAddress, @NonNull ImageView ivIcon, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clAddress = clAddress;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSavedAddressAddBinding bind(@NonNull View rootView) {
    // Each lookup first records its id here, so a break leaves the failing id available for the
    // message.
    int id;
    missingId: {
      // This cast runs before either child is searched, so a root of the wrong type fails with a
      // ClassCastException, not the missing-view error.
      MaterialCardView clAddress = (MaterialCardView) rootView;

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All lookups succeeded. The same card is passed both as root and as clAddress.
      return new ItemSavedAddressAddBinding((MaterialCardView) rootView, clAddress, ivIcon,
          tvTitle);
    }
    // getResourceName is called only on the failure path, to turn the int id into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemSavedAddressAddBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout parameters and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSavedAddressAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so the parent only shapes the layout parameters.
    View root = inflater.inflate(R.layout.item_saved_address_add, parent, false);
    // parent must be non-null whenever this branch is taken.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
