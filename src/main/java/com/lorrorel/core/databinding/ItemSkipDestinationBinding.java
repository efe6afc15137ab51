/*
 * Binds the item_skip_destination layout, a MaterialCardView root holding an icon and a title.
 * clAddress is the root itself after a cast, so clAddress and rootView are one object. bind finds
 * ivIcon and then tvTitle and throws a NullPointerException naming whichever id is missing first.
 * inflate creates the root unattached, optionally adds it to a parent, and then calls bind.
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

public final class ItemSkipDestinationBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView clAddress;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  public ItemSkipDestinationBinding(@NonNull MaterialCardView rootView,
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
  public static ItemSkipDestinationBinding bind(@NonNull View rootView) {
    // id is reassigned before each search so that, after a break, the message can name the view
    // that was not found.
    int id;
    missingId: {
      // The root is cast up front, so the wrong root type fails with a ClassCastException before
      // the missing-view check can run.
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

      // The card is passed twice, as rootView and as clAddress.
      return new ItemSkipDestinationBinding((MaterialCardView) rootView, clAddress, ivIcon,
          tvTitle);
    }
    // On failure, id is either ivIcon or tvTitle; getResourceName makes it readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemSkipDestinationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the view is created detached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkipDestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; attaching is left to the explicit addView.
    View root = inflater.inflate(R.layout.item_skip_destination, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
