/*
 * Binds the item_section_category_shimmer layout: a ShimmerFrameLayout root over a
 * ConstraintLayout, an AppCompatImageView and a plain View. In ItemSectionCategoryBinding,
 * clCategory is the root itself. Here it is a child found by ID. bind looks up clCategory, ivImage
 * and tvName in that order and throws, naming the first one absent.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.core.components.shimmer.ShimmerFrameLayout;
import com.lorrorel.user.R;

public final class ItemSectionCategoryShimmerBinding implements ViewBinding {
  @NonNull public final ShimmerFrameLayout rootView;

  @NonNull public final ConstraintLayout clCategory;

  /**
   * ItemSectionCategoryBinding types its ivImage as ShapeableImageView, so code handling both
   * bindings can rely only on what the two types share.
   */
  @NonNull public final AppCompatImageView ivImage;

  @NonNull public final View tvName;

  public ItemSectionCategoryShimmerBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ConstraintLayout clCategory, @NonNull AppCompatImageView ivImage,
      @NonNull View tvName) {
    this.rootView = rootView;
    this.clCategory = clCategory;
    this.ivImage = ivImage;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSectionCategoryShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSectionCategoryShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_section_category_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectionCategoryShimmerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clCategory is found by ID because it sits under the ShimmerFrameLayout root;
      // findChildViewById does not match the root itself.
      id = R.id.clCategory;
      ConstraintLayout clCategory = ViewBindings.findChildViewById(rootView, id);
      if (clCategory == null) {
        break missingId;
      }

      id = R.id.ivImage;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvName;
      // Held as plain View, so any view type carrying this ID passes the lookup.
      View tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast last, after all three children are found.
      return new ItemSectionCategoryShimmerBinding((ShimmerFrameLayout) rootView, clCategory,
          ivImage, tvName);
    }
    // For a root lacking ivImage, id was last set to R.id.ivImage, so the message ends with a name
    // of the form package:id/ivImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
