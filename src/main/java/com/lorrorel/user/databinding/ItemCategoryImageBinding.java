/*
 * Binds the item_category_image layout: a ConstraintLayout root with an image view, a LinearLayout
 * and two TextViews. Both inflate overloads delegate to bind, which resolves the four children by
 * id in a fixed order and passes them to the constructor. The first child found missing aborts
 * bind with a NullPointerException that carries its resource name, so no binding with null fields
 * is ever returned.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.user.R;

public final class ItemCategoryImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivPicture;

  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final TextView tvBgTrans;

  @NonNull
  public final TextView tvCategory;

  /**
   * Assigns the views as given, without checks; only bind guarantees they are non-null.
   */
  public ItemCategoryImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivPicture, @NonNull LinearLayout llCategory,
      @NonNull TextView tvBgTrans, @NonNull TextView tvCategory) {
    this.rootView = rootView;
    this.ivPicture = ivPicture;
    this.llCategory = llCategory;
    this.tvBgTrans = tvBgTrans;
    this.tvCategory = tvCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the value kept and bound is the layout's own root.
    View root = inflater.inflate(R.layout.item_category_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryImageBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still holds the id that was not found.
    int id;
    // The order is ivPicture, llCategory, tvBgTrans, tvCategory. For example, if both tvBgTrans
    // and tvCategory were absent, only tvBgTrans would be named, because the block exits at the
    // first null.
    missingId: {
      id = R.id.ivPicture;
      AppCompatImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.llCategory;
      LinearLayout llCategory = ViewBindings.findChildViewById(rootView, id);
      if (llCategory == null) {
        break missingId;
      }

      id = R.id.tvBgTrans;
      TextView tvBgTrans = ViewBindings.findChildViewById(rootView, id);
      if (tvBgTrans == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      // The root is cast, so the layout must have a ConstraintLayout at its top.
      return new ItemCategoryImageBinding((ConstraintLayout) rootView, ivPicture, llCategory,
          tvBgTrans, tvCategory);
    }
    // Looks up the resource name for the failed id to make the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
