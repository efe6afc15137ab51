/*
 * Binds the placeholder version of the reason-category row, item_reason_category_shimmer. Its name
 * and icon slots are ShimmerShapeView instances, while the arrow stays an image view. inflate
 * builds the tree and passes it to bind. bind resolves the four children by ID in a fixed order
 * and wraps them with the ConstraintLayout root. If any child is missing, the first absent ID is
 * turned into its resource name and thrown in a NullPointerException.
 */
package com.lorrorel.feedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.core.components.ShimmerShapeView;
import com.lorrorel.feedback.R;

public final class ItemReasonCategoryShimmerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View dividerShimmer;

  @NonNull
  public final ShimmerShapeView ivCategoryShimmer;

  @NonNull
  public final AppCompatImageView ivNextShimmer;

  @NonNull
  public final ShimmerShapeView tvCategoryNameShimmer;

  public ItemReasonCategoryShimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerShimmer, @NonNull ShimmerShapeView ivCategoryShimmer,
      @NonNull AppCompatImageView ivNextShimmer,
      @NonNull ShimmerShapeView tvCategoryNameShimmer) {
    this.rootView = rootView;
    this.dividerShimmer = dividerShimmer;
    this.ivCategoryShimmer = ivCategoryShimmer;
    this.ivNextShimmer = ivNextShimmer;
    this.tvCategoryNameShimmer = tvCategoryNameShimmer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReasonCategoryShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReasonCategoryShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater use parent's layout params
    // without adding the view. The addView below does the attaching, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_reason_category_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReasonCategoryShimmerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dividerShimmer;
      View dividerShimmer = ViewBindings.findChildViewById(rootView, id);
      if (dividerShimmer == null) {
        break missingId;
      }

      id = R.id.ivCategoryShimmer;
      // findChildViewById is generic, so this assignment casts the found view. A view with this ID
      // but a different class throws ClassCastException here, not the missing-ID error.
      ShimmerShapeView ivCategoryShimmer = ViewBindings.findChildViewById(rootView, id);
      if (ivCategoryShimmer == null) {
        break missingId;
      }

      id = R.id.ivNextShimmer;
      AppCompatImageView ivNextShimmer = ViewBindings.findChildViewById(rootView, id);
      if (ivNextShimmer == null) {
        break missingId;
      }

      id = R.id.tvCategoryNameShimmer;
      ShimmerShapeView tvCategoryNameShimmer = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryNameShimmer == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout. Calling bind on any
      // other root fails with ClassCastException, and only after all four children were found.
      return new ItemReasonCategoryShimmerBinding((ConstraintLayout) rootView, dividerShimmer,
          ivCategoryShimmer, ivNextShimmer, tvCategoryNameShimmer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
