/*
 * Binds the item_product_grid_shimer layout, whose children are held only as plain View, Guideline
 * and ConstraintLayout references, with no text or image types. bind resolves seven children by id
 * and reuses the root as shimmerMerchant. It then returns a binding or throws NullPointerException
 * with the resource name of the first missing id.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.user.R;

public final class ItemProductGridShimerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * Typed as plain View, so callers get no image or text methods from this field; the same holds
   * for tvCategory, tvMName, tvMNameE and tvRating.
   */
  @NonNull
  public final View ivPImage;

  /**
   * Same object as rootView; bind assigns the cast root here.
   */
  @NonNull
  public final ConstraintLayout shimmerMerchant;

  @NonNull
  public final View tvCategory;

  @NonNull
  public final View tvMName;

  @NonNull
  public final View tvMNameE;

  @NonNull
  public final View tvRating;

  public ItemProductGridShimerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart, @NonNull View ivPImage,
      @NonNull ConstraintLayout shimmerMerchant, @NonNull View tvCategory, @NonNull View tvMName,
      @NonNull View tvMNameE, @NonNull View tvRating) {
    this.rootView = rootView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivPImage = ivPImage;
    this.shimmerMerchant = shimmerMerchant;
    this.tvCategory = tvCategory;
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
  public static ItemProductGridShimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductGridShimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is this layout's root; attaching, if
    // requested, happens just after.
    View root = inflater.inflate(R.layout.item_product_grid_shimer, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductGridShimerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id holds the view being sought, so a break reports the first failure. For example, if
      // guidelineStart is missing, guidelineEnd succeeds, the block exits and the message names
      // guidelineStart.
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

      // The root cast sits after three lookups, so a layout missing a guideline or ivPImage throws
      // the missing-view error before a wrong root type could raise ClassCastException.
      ConstraintLayout shimmerMerchant = (ConstraintLayout) rootView;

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

      // The root is cast again here, and both of these arguments are the same object.
      return new ItemProductGridShimerBinding((ConstraintLayout) rootView, guidelineEnd,
          guidelineStart, ivPImage, shimmerMerchant, tvCategory, tvMName, tvMNameE, tvRating);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
