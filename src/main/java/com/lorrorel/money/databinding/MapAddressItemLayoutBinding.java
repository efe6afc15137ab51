/*
 * Binds the map_address_item_layout layout: an item icon, a distance and duration text, and a
 * title. inflate inflates the layout and passes its root to bind. bind finds the three children by
 * id, in that order, and builds the binding, or throws NullPointerException naming the first
 * missing view.
 */
package com.lorrorel.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.money.R;

public final class MapAddressItemLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivItemIcon;

  @NonNull
  public final TextView tvDistanceDuration;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes views already found by bind and keeps them unchanged for the binding's life.
   */
  public MapAddressItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivItemIcon, @NonNull TextView tvDistanceDuration,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivItemIcon = ivItemIcon;
    this.tvDistanceDuration = tvDistanceDuration;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapAddressItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapAddressItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent's layout parameters shape the root while
    // still returning the root itself, not the parent.
    View root = inflater.inflate(R.layout.map_address_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapAddressItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any of the three failed lookups jump to the one shared error path.
    missingId: {
      id = R.id.ivItemIcon;
      AppCompatImageView ivItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivItemIcon == null) {
        break missingId;
      }

      id = R.id.tvDistanceDuration;
      TextView tvDistanceDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceDuration == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MapAddressItemLayoutBinding((ConstraintLayout) rootView, ivItemIcon,
          tvDistanceDuration, tvTitle);
    }
    // id holds the last id tried, which is the one that failed, since every successful lookup
    // carries on to set the next id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
