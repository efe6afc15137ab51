/*
 * Gives typed access to the item_product_detail_header layout through its ConstraintLayout root
 * plus twelve children found by id. inflate builds the tree and delegates to bind. bind looks each
 * child up in a fixed order and constructs the binding only once every one is present. No field
 * aliases the root. The root appears only as rootView and is cast to ConstraintLayout when the
 * binding is built.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.user.R;

public final class ItemProductDetailHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Barrier and Guideline are ConstraintLayout helpers that position other views. They are still
   * looked up by id and required, like any visible child.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout clStatus;

  @NonNull
  public final CardView cvCouponStatus;

  @NonNull
  public final View divider;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView ivCouponStatus;

  @NonNull
  public final AppCompatImageView ivProduct;

  @NonNull
  public final TextView tvCouponDescription;

  @NonNull
  public final TextView tvCouponStatus;

  @NonNull
  public final TextView tvCouponStatusDetail;

  @NonNull
  public final TextView tvCouponTitle;

  public ItemProductDetailHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull ConstraintLayout clStatus,
      @NonNull CardView cvCouponStatus, @NonNull View divider, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull AppCompatImageView ivCouponStatus,
      @NonNull AppCompatImageView ivProduct, @NonNull TextView tvCouponDescription,
      @NonNull TextView tvCouponStatus, @NonNull TextView tvCouponStatusDetail,
      @NonNull TextView tvCouponTitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.clStatus = clStatus;
    this.cvCouponStatus = cvCouponStatus;
    this.divider = divider;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivCouponStatus = ivCouponStatus;
    this.ivProduct = ivProduct;
    this.tvCouponDescription = tvCouponDescription;
    this.tvCouponStatus = tvCouponStatus;
    this.tvCouponStatusDetail = tvCouponStatusDetail;
    this.tvCouponTitle = tvCouponTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly, so parent only lends its layout parameters. If
   * attachToParent is true, the root is added with addView afterwards, so a null parent combined
   * with true fails at that call.
   */
  @NonNull
  public static ItemProductDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the inflated item_product_detail_header root, since each id is searched below
   * it. The final cast throws ClassCastException if the root is not a ConstraintLayout.
   */
  @NonNull
  public static ItemProductDetailHeaderBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups run in the order of the statements below and stop at the first null. With several
    // views absent, the message names only the earliest, for example barrier before clStatus. id
    // is reassigned before each call so that the code after the block knows which lookup failed.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.clStatus;
      ConstraintLayout clStatus = ViewBindings.findChildViewById(rootView, id);
      if (clStatus == null) {
        break missingId;
      }

      id = R.id.cvCouponStatus;
      CardView cvCouponStatus = ViewBindings.findChildViewById(rootView, id);
      if (cvCouponStatus == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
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

      id = R.id.ivCouponStatus;
      AppCompatImageView ivCouponStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponStatus == null) {
        break missingId;
      }

      id = R.id.ivProduct;
      AppCompatImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.tvCouponDescription;
      TextView tvCouponDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDescription == null) {
        break missingId;
      }

      id = R.id.tvCouponStatus;
      TextView tvCouponStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponStatus == null) {
        break missingId;
      }

      id = R.id.tvCouponStatusDetail;
      TextView tvCouponStatusDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponStatusDetail == null) {
        break missingId;
      }

      id = R.id.tvCouponTitle;
      TextView tvCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTitle == null) {
        break missingId;
      }

      // This is reached only when all twelve lookups succeeded. The argument order must match the
      // constructor's parameter list exactly, because several parameters share a type (four
      // TextViews, two Guidelines) and a swap would still compile.
      return new ItemProductDetailHeaderBinding((ConstraintLayout) rootView, barrier, clStatus,
          cvCouponStatus, divider, guidelineEnd, guidelineStart, ivCouponStatus, ivProduct,
          tvCouponDescription, tvCouponStatus, tvCouponStatusDetail, tvCouponTitle);
    }
    // getResourceName yields the full package:type/entry form of the failing id, and that is what
    // follows the message prefix. The failure is thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
