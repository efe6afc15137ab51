/*
 * Binds a sub-category item layout with an ArcView, an arrow image, a category image and two text
 * views under a ConstraintLayout root. inflate inflates the layout and hands its root to bind,
 * which resolves the child ids in order and throws on the first one missing. The root view is
 * stored twice, as rootView and as llCategory.
 */
package com.lorrorel.user.databinding;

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

import com.google.android.material.imageview.ShapeableImageView;
import com.lorrorel.core.components.arcView.shapes.ArcView;
import com.lorrorel.user.R;

public final class ItemSubCategoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ArcView ivArcImage;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final ShapeableImageView ivCategory;

  /**
   * Not a child: bind fills it with the root, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout llCategory;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvDesc;

  public ItemSubCategoryBinding(@NonNull ConstraintLayout rootView, @NonNull ArcView ivArcImage,
      @NonNull AppCompatImageView ivArrow, @NonNull ShapeableImageView ivCategory,
      @NonNull ConstraintLayout llCategory, @NonNull TextView tvCategory, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.ivArcImage = ivArcImage;
    this.ivArrow = ivArrow;
    this.ivCategory = ivCategory;
    this.llCategory = llCategory;
    this.tvCategory = tvCategory;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the layout root comes back; when attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_sub_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order ivArcImage, ivArrow, ivCategory, tvCategory, tvDesc. A missing id
    // breaks out with id set to it, skips the remaining lookups and reaches the throw.
    missingId: {
      id = R.id.ivArcImage;
      ArcView ivArcImage = ViewBindings.findChildViewById(rootView, id);
      if (ivArcImage == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivCategory;
      ShapeableImageView ivCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivCategory == null) {
        break missingId;
      }

      // The root is reused here instead of being searched for, because the child search starts
      // below the root. This cast and the one in the return fail with ClassCastException if the
      // root is not a ConstraintLayout.
      ConstraintLayout llCategory = (ConstraintLayout) rootView;

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      return new ItemSubCategoryBinding((ConstraintLayout) rootView, ivArcImage, ivArrow,
          ivCategory, llCategory, tvCategory, tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
