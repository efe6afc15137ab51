/*
 * Binds the item_merchant_shimmer layout to typed references; its ShimmerFrameLayout root also
 * serves as the shimmerMerchant field. Both inflate methods end in bind, which looks up eight
 * child views by ID in a fixed order and stops at the first absent one. Otherwise it passes them,
 * with the root, to the constructor. tvCategory, tvMName and tvRating are held as plain View, so
 * no text members are reachable through them without a cast.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.core.components.ShimmerShapeView;
import com.lorrorel.core.components.shimmer.ShimmerFrameLayout;
import com.lorrorel.user.R;

public final class ItemMerchantShimmerBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  @NonNull
  public final CardView clMerchant;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ShimmerShapeView ivMImage;

  @NonNull
  public final AppCompatImageView ivMerchantFav;

  /**
   * Refers to the same object as rootView.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerMerchant;

  /**
   * Declared as View rather than a text type, so code that needs more than View methods must cast
   * it.
   */
  @NonNull
  public final View tvCategory;

  @NonNull
  public final View tvMName;

  @NonNull
  public final View tvRating;

  public ItemMerchantShimmerBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull CardView clMerchant, @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull ShimmerShapeView ivMImage, @NonNull AppCompatImageView ivMerchantFav,
      @NonNull ShimmerFrameLayout shimmerMerchant, @NonNull View tvCategory, @NonNull View tvMName,
      @NonNull View tvRating) {
    this.rootView = rootView;
    this.clMerchant = clMerchant;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivMImage = ivMImage;
    this.ivMerchantFav = ivMerchantFav;
    this.shimmerMerchant = shimmerMerchant;
    this.tvCategory = tvCategory;
    this.tvMName = tvMName;
    this.tvRating = tvRating;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMerchantShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMerchantShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout params from parent
    // without adding it; addView then attaches it, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_merchant_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMerchantShimmerBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.clMerchant;
      // The found view is cast to CardView at assignment, so a differently typed view with this ID
      // raises ClassCastException instead of the missing-view error.
      CardView clMerchant = ViewBindings.findChildViewById(rootView, id);
      if (clMerchant == null) {
        break missingId;
      }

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

      id = R.id.ivMImage;
      ShimmerShapeView ivMImage = ViewBindings.findChildViewById(rootView, id);
      if (ivMImage == null) {
        break missingId;
      }

      id = R.id.ivMerchantFav;
      AppCompatImageView ivMerchantFav = ViewBindings.findChildViewById(rootView, id);
      if (ivMerchantFav == null) {
        break missingId;
      }

      // This cast sits between lookups, so for a root of the wrong type it throws
      // ClassCastException only after the first five children were found, and a missing
      // tvCategory, tvMName or tvRating is then never reported.
      ShimmerFrameLayout shimmerMerchant = (ShimmerFrameLayout) rootView;

      id = R.id.tvCategory;
      View tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvMName;
      View tvMName = ViewBindings.findChildViewById(rootView, id);
      if (tvMName == null) {
        break missingId;
      }

      id = R.id.tvRating;
      View tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      return new ItemMerchantShimmerBinding((ShimmerFrameLayout) rootView, clMerchant,
          guidelineEnd, guidelineStart, ivMImage, ivMerchantFav, shimmerMerchant, tvCategory,
          tvMName, tvRating);
    }
    // Example: if guidelineStart is absent, clMerchant and guidelineEnd were already found, id
    // holds R.id.guidelineStart, and the message names that resource; the later views are not
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
