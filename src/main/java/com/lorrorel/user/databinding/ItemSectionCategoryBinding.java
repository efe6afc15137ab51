/*
 * Binds the item_section_category layout: a ConstraintLayout root holding a ShapeableImageView for
 * the image and a TextView for the name. Both inflate methods route through bind. bind requires
 * both children and returns them with the root, which appears twice, as rootView and as
 * clCategory.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorrorel.user.R;

public final class ItemSectionCategoryBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;

  /**
   * Same object as rootView, taken by cast in bind.
   */
  @NonNull public final ConstraintLayout clCategory;

  @NonNull public final ShapeableImageView ivImage;

  @NonNull public final TextView tvName;

  public ItemSectionCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCategory, @NonNull ShapeableImageView ivImage,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clCategory = clCategory;
    this.ivImage = ivImage;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSectionCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSectionCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_section_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectionCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes first, so a root of another type throws ClassCastException before any ID is
      // checked.
      ConstraintLayout clCategory = (ConstraintLayout) rootView;

      id = R.id.ivImage;
      // The generic lookup result is assigned to ShapeableImageView here, so a view with this ID
      // but a different type fails at this line with ClassCastException.
      ShapeableImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemSectionCategoryBinding((ConstraintLayout) rootView, clCategory, ivImage,
          tvName);
    }
    // If ivImage is missing, id still holds R.id.ivImage and tvName is never looked up, so the
    // message names ivImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
