/*
 * Binds the merchant-details shimmer layout, a ConstraintLayout root with three included
 * product-shimmer rows and several placeholder views. bind finds each child by ID in a fixed
 * order. Each of the three included rows is wrapped at once in an ItemProductShimmerBinding, so
 * callers reach their inner views through those nested bindings rather than as plain views. If any
 * lookup returns null, the labeled block is left and a NullPointerException names the missing ID;
 * otherwise the constructor stores all twelve references. inflate inflates the resource and feeds
 * its root to bind.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.user.R;

public final class LayoutShimmerMerchantDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is the nested binding for the first included row. The other two rows follow the same
   * pattern, and each is built in bind from the child view found under its ID.
   */
  @NonNull
  public final ItemProductShimmerBinding itemShimmer1;

  @NonNull
  public final ItemProductShimmerBinding itemShimmer2;

  @NonNull
  public final ItemProductShimmerBinding itemShimmer3;

  @NonNull
  public final View ivMImageShimmer;

  @NonNull
  public final ImageView ivMerchantCircleShimmer;

  @NonNull
  public final View ivProfileShimmer;

  @NonNull
  public final LinearLayout llShimmerDetailBox;

  @NonNull
  public final LinearLayout shimmerPromo;

  @NonNull
  public final View shimmerSearch;

  @NonNull
  public final View tvCategoryShimmer;

  @NonNull
  public final View tvMNameShimmer;

  /**
   * The constructor only stores references and runs no lookups or checks. bind is the path that
   * checks each view lookup for null before calling it.
   */
  public LayoutShimmerMerchantDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemProductShimmerBinding itemShimmer1,
      @NonNull ItemProductShimmerBinding itemShimmer2,
      @NonNull ItemProductShimmerBinding itemShimmer3, @NonNull View ivMImageShimmer,
      @NonNull ImageView ivMerchantCircleShimmer, @NonNull View ivProfileShimmer,
      @NonNull LinearLayout llShimmerDetailBox, @NonNull LinearLayout shimmerPromo,
      @NonNull View shimmerSearch, @NonNull View tvCategoryShimmer,
      @NonNull View tvMNameShimmer) {
    this.rootView = rootView;
    this.itemShimmer1 = itemShimmer1;
    this.itemShimmer2 = itemShimmer2;
    this.itemShimmer3 = itemShimmer3;
    this.ivMImageShimmer = ivMImageShimmer;
    this.ivMerchantCircleShimmer = ivMerchantCircleShimmer;
    this.ivProfileShimmer = ivProfileShimmer;
    this.llShimmerDetailBox = llShimmerDetailBox;
    this.shimmerPromo = shimmerPromo;
    this.shimmerSearch = shimmerSearch;
    this.tvCategoryShimmer = tvCategoryShimmer;
    this.tvMNameShimmer = tvMNameShimmer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShimmerMerchantDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShimmerMerchantDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params while inflating. The root is added to it below only if
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_shimmer_merchant_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShimmerMerchantDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // id is reassigned before every lookup, so the error code after the block always reports the
    // lookup that failed. For example, if itemShimmer1 through ivMImageShimmer are all found but
    // ivMerchantCircleShimmer is not, the message names ivMerchantCircleShimmer.
    missingId: {
      id = R.id.itemShimmer1;
      View itemShimmer1 = ViewBindings.findChildViewById(rootView, id);
      if (itemShimmer1 == null) {
        break missingId;
      }
      // Each included row is bound right after its view is found, before the next ID is tried.
      ItemProductShimmerBinding binding_itemShimmer1 = ItemProductShimmerBinding.bind(itemShimmer1);

      id = R.id.itemShimmer2;
      View itemShimmer2 = ViewBindings.findChildViewById(rootView, id);
      if (itemShimmer2 == null) {
        break missingId;
      }
      ItemProductShimmerBinding binding_itemShimmer2 = ItemProductShimmerBinding.bind(itemShimmer2);

      id = R.id.itemShimmer3;
      View itemShimmer3 = ViewBindings.findChildViewById(rootView, id);
      if (itemShimmer3 == null) {
        break missingId;
      }
      ItemProductShimmerBinding binding_itemShimmer3 = ItemProductShimmerBinding.bind(itemShimmer3);

      id = R.id.ivMImageShimmer;
      View ivMImageShimmer = ViewBindings.findChildViewById(rootView, id);
      if (ivMImageShimmer == null) {
        break missingId;
      }

      id = R.id.ivMerchantCircleShimmer;
      ImageView ivMerchantCircleShimmer = ViewBindings.findChildViewById(rootView, id);
      if (ivMerchantCircleShimmer == null) {
        break missingId;
      }

      id = R.id.ivProfileShimmer;
      View ivProfileShimmer = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileShimmer == null) {
        break missingId;
      }

      id = R.id.llShimmerDetailBox;
      LinearLayout llShimmerDetailBox = ViewBindings.findChildViewById(rootView, id);
      if (llShimmerDetailBox == null) {
        break missingId;
      }

      id = R.id.shimmerPromo;
      LinearLayout shimmerPromo = ViewBindings.findChildViewById(rootView, id);
      if (shimmerPromo == null) {
        break missingId;
      }

      id = R.id.shimmerSearch;
      View shimmerSearch = ViewBindings.findChildViewById(rootView, id);
      if (shimmerSearch == null) {
        break missingId;
      }

      id = R.id.tvCategoryShimmer;
      View tvCategoryShimmer = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryShimmer == null) {
        break missingId;
      }

      id = R.id.tvMNameShimmer;
      View tvMNameShimmer = ViewBindings.findChildViewById(rootView, id);
      if (tvMNameShimmer == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every lookup has succeeded, so a wrong
      // root type shows up as ClassCastException rather than a missing-ID message.
      return new LayoutShimmerMerchantDetailsBinding((ConstraintLayout) rootView,
          binding_itemShimmer1, binding_itemShimmer2, binding_itemShimmer3, ivMImageShimmer,
          ivMerchantCircleShimmer, ivProfileShimmer, llShimmerDetailBox, shimmerPromo, shimmerSearch,
          tvCategoryShimmer, tvMNameShimmer);
    }
    // getResourceName gives the full resource name for the failed ID, which is appended to the
    // fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
