/*
 * Binds the item_recent_history_locations layout, whose MaterialCardView root holds an icon and a
 * title. The clAddress field is not looked up by id; it is the root itself, so rootView and
 * clAddress are the same object. inflate creates the root, optionally adds it to a parent, and
 * hands it to bind. bind then finds ivIcon and tvTitle, throwing with the resource name of the
 * first missing id.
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

public final class ItemRecentHistoryLocationsBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView clAddress;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  public ItemRecentHistoryLocationsBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView clAddress, @NonNull AppCompatImageView ivIcon,
      @NonNull TextView tvTitle) {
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
  public static ItemRecentHistoryLocationsBinding bind(@NonNull View rootView) {
    // id is updated before every lookup so that the failure path names the view that was not
    // found.
    int id;
    missingId: {
      // The root is cast here, before any lookup, so a root that is not a MaterialCardView fails
      // with a ClassCastException before any id check. Whatever changes later are made to
      // clAddress also affect rootView.
      MaterialCardView clAddress = (MaterialCardView) rootView;

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and clAddress are passed as the same instance.
      return new ItemRecentHistoryLocationsBinding((MaterialCardView) rootView, clAddress, ivIcon,
          tvTitle);
    }
    // Reached only through a break; id holds ivIcon or tvTitle, whichever was missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemRecentHistoryLocationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view with no parent and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentHistoryLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here; attaching depends solely on the flag checked
    // below.
    View root = inflater.inflate(R.layout.item_recent_history_locations, parent, false);
    // attachToParent set to true with a null parent would fail at addView, so a parent is required
    // in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
