/*
 * Holds the views of the product-section shimmer layout in one object with a final field for each
 * child, so callers reach them without repeated lookups. Both inflate overloads inflate the layout
 * resource and pass its root to bind. bind finds the eight children by ID and either builds the
 * binding or throws naming the first ID it could not find. The one-argument inflate calls the
 * three-argument one with no parent and no attach.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.core.components.shimmer.ShimmerFrameLayout;
import com.lorrorel.user.R;

public final class LayoutProductSectionRecyclerviewShimmerBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatImageView ivMoreImage;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final View tvDesc;

  @NonNull
  public final View tvTitle;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  public LayoutProductSectionRecyclerviewShimmerBinding(
      @NonNull ShimmerFrameLayout rootView, @NonNull ConstraintLayout clTitle,
      @NonNull AppCompatImageView ivImage, @NonNull AppCompatImageView ivMoreImage,
      @NonNull RecyclerView rcv, @NonNull View tvDesc, @NonNull View tvTitle,
      @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.ivImage = ivImage;
    this.ivMoreImage = ivMoreImage;
    this.rcv = rcv;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductSectionRecyclerviewShimmerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductSectionRecyclerviewShimmerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build the root's layout params
    // from parent without adding it. The add happens just below and only when asked, so a null
    // parent works when attachToParent is false but is required when it is true.
    View root = inflater.inflate(R.layout.layout_product_section_recyclerview_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductSectionRecyclerviewShimmerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // Each failed lookup jumps straight to the error code after this block, and id still holds the
    // ID that was not found. For example, if clTitle is found but ivImage is not, id is
    // R.id.ivImage when the block is left.
    missingId: {
      id = R.id.clTitle;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.ivImage;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivMoreImage;
      AppCompatImageView ivMoreImage = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreImage == null) {
        break missingId;
      }

      id = R.id.rcv;
      RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      View tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      View tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The root is cast only after all eight children are found, so a root that is not a
      // ShimmerFrameLayout fails here with a ClassCastException rather than a missing-ID message.
      return new LayoutProductSectionRecyclerviewShimmerBinding((ShimmerFrameLayout) rootView,
          clTitle, ivImage, ivMoreImage, rcv, tvDesc, tvTitle, view1, view2);
    }
    // getResourceName turns the numeric ID into its full resource name so the exception message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
