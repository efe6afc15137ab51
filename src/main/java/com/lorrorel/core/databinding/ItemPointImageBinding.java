/*
 * Binds the item_point_image layout, whose root is a MaterialCardView holding one image view,
 * ivPoint. inflate creates the view detached, optionally adds it to a parent, and then passes it
 * to bind. bind finds ivPoint, casts the root, and throws with the resource name of ivPoint if it
 * is absent.
 */
package com.lorrorel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lorrorel.core.R;

public final class ItemPointImageBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView ivPoint;

  public ItemPointImageBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView ivPoint) {
    this.rootView = rootView;
    this.ivPoint = ivPoint;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPointImageBinding bind(@NonNull View rootView) {
    // id is set before the lookup so the failure path can name it.
    int id;
    missingId: {
      id = R.id.ivPoint;
      AppCompatImageView ivPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivPoint == null) {
        break missingId;
      }

      // The root must be a MaterialCardView. Any other type fails this cast with a
      // ClassCastException after ivPoint has already been found.
      return new ItemPointImageBinding((MaterialCardView) rootView, ivPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemPointImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view is created unattached, and the caller must add it to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPointImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the parent supplies only layout parameters.
    // Attaching, when requested, is done by the addView call below.
    View root = inflater.inflate(R.layout.item_point_image, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
