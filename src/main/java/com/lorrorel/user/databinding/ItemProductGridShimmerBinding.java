/*
 * Binds the item_product_grid_shimmer layout, whose children are held as plain View references
 * rather than specific widget types. inflate delegates to bind, which requires four children by id
 * and reuses the root as shimmerMerchant. A returned binding always has every field set, with
 * rootView and shimmerMerchant pointing at the same ConstraintLayout.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.user.R;

public final class ItemProductGridShimmerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View ivPImage;

  @NonNull
  public final ConstraintLayout shimmerMerchant;

  @NonNull
  public final View tvMName;

  @NonNull
  public final View tvMNameE;

  @NonNull
  public final View tvRating;

  /**
   * The parameter order differs from the field order: the four child views come first, then the
   * root, then shimmerMerchant. Callers building this directly must follow this order. The last
   * two parameters are both ConstraintLayout, so swapping them would still compile.
   */
  public ItemProductGridShimmerBinding(@NonNull View ivPImage, @NonNull View tvMName,
      @NonNull View tvMNameE, @NonNull View tvRating, @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout shimmerMerchant) {
    this.rootView = rootView;
    this.ivPImage = ivPImage;
    this.shimmerMerchant = shimmerMerchant;
    this.tvMName = tvMName;
    this.tvMNameE = tvMNameE;
    this.tvRating = tvRating;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductGridShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters during inflation. If attachToParent is true, the root
   * is added afterwards with addView, so parent must be non-null then.
   */
  @NonNull
  public static ItemProductGridShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_grid_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductGridShimmerBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be reported by name.
    int id;
    // ivPImage is looked up before the root is cast, so a missing ivPImage is reported even when
    // the root type is wrong. After that point, a root that is not a ConstraintLayout throws
    // ClassCastException at the cast below.
    missingId: {
      id = R.id.ivPImage;
      View ivPImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPImage == null) {
        break missingId;
      }

      // shimmerMerchant is the root view itself, not a looked-up child, so it and rootView refer
      // to the same object.
      ConstraintLayout shimmerMerchant = (ConstraintLayout) rootView;

      id = R.id.tvMName;
      View tvMName = ViewBindings.findChildViewById(rootView, id);
      if (tvMName == null) {
        break missingId;
      }

      id = R.id.tvMNameE;
      View tvMNameE = ViewBindings.findChildViewById(rootView, id);
      if (tvMNameE == null) {
        break missingId;
      }

      id = R.id.tvRating;
      View tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      return new ItemProductGridShimmerBinding(ivPImage, tvMName, tvMNameE, tvRating,
          (ConstraintLayout) rootView, shimmerMerchant);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
