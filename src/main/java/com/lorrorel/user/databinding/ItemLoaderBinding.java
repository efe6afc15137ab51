/*
 * Binds the item_loader layout, a MaterialCardView root that also serves as llShimmer. The root
 * holds two Guidelines and four children typed only as plain View. bind resolves guidelineEnd,
 * guidelineStart, ivPImage, tvMNameE, tvMNamex and tvRating in that order and throws naming the
 * first one absent. inflate feeds bind a freshly built tree.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lorrorel.user.R;

public final class ItemLoaderBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * Typed as View, so only View methods are available without a cast; the same holds for tvMNameE,
   * tvMNamex and tvRating.
   */
  @NonNull
  public final View ivPImage;

  /**
   * This is the same object as rootView, assigned from the one root cast in bind.
   */
  @NonNull
  public final MaterialCardView llShimmer;

  @NonNull
  public final View tvMNameE;

  @NonNull
  public final View tvMNamex;

  @NonNull
  public final View tvRating;

  public ItemLoaderBinding(@NonNull MaterialCardView rootView, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull View ivPImage,
      @NonNull MaterialCardView llShimmer, @NonNull View tvMNameE, @NonNull View tvMNamex,
      @NonNull View tvRating) {
    this.rootView = rootView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivPImage = ivPImage;
    this.llShimmer = llShimmer;
    this.tvMNameE = tvMNameE;
    this.tvMNamex = tvMNamex;
    this.tvRating = tvRating;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only shapes layout params. It gains the view only through the addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Guidelines are views in the tree too, so they are looked up and required like any other
      // child. A layout without guidelineEnd fails on this first check.
      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.ivPImage;
      View ivPImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPImage == null) {
        break missingId;
      }

      // No lookup happens here because the root is reused. id still holds R.id.ivPImage, but no
      // break can occur at this step.
      MaterialCardView llShimmer = (MaterialCardView) rootView;

      id = R.id.tvMNameE;
      View tvMNameE = ViewBindings.findChildViewById(rootView, id);
      if (tvMNameE == null) {
        break missingId;
      }

      id = R.id.tvMNamex;
      View tvMNamex = ViewBindings.findChildViewById(rootView, id);
      if (tvMNamex == null) {
        break missingId;
      }

      id = R.id.tvRating;
      View tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      return new ItemLoaderBinding((MaterialCardView) rootView, guidelineEnd, guidelineStart,
          ivPImage, llShimmer, tvMNameE, tvMNamex, tvRating);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
