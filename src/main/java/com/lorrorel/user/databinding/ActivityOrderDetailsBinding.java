/*
 * Holds typed references to the views of the order details layout, so callers read fields instead
 * of repeating findViewById lookups. Control enters through an inflate overload, which inflates
 * R.layout.activity_order_details and hands the root to bind, or through bind directly for a tree
 * inflated elsewhere. bind resolves each id in a fixed order. It stops at the first id it cannot
 * find and throws with that id's resource name; otherwise it passes every view to the constructor,
 * which only stores them. The root must be a CoordinatorLayout, and it fills both rootView and
 * clMain.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrorel.core.components.RetryErrorLayout;
import com.lorrorel.user.R;

/**
 * Implements ViewBinding so getRoot exposes the top view. All fields are final, so an instance
 * describes exactly one inflated tree and cannot be pointed at another one later.
 */
public final class ActivityOrderDetailsBinding implements ViewBinding {
  /**
   * Top of the bound tree; the same object as clMain, because bind uses the root view for both.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnContactSupport;

  @NonNull
  public final MaterialButton btnDelivery;

  @NonNull
  public final MaterialButton btnFeedback;

  @NonNull
  public final MaterialButton btnInvoice;

  @NonNull
  public final MaterialButton btnReorder;

  @NonNull
  public final MaterialButton btnSeeMerchantDetail;

  @NonNull
  public final MaterialButton btnTip;

  @NonNull
  public final ConstraintLayout clDetail;

  /**
   * Not found by id like the other fields: bind casts the root view itself, so this is the root
   * rather than a nested CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout clMain;

  @NonNull
  public final View dottedLine;

  @NonNull
  public final View dv;

  @NonNull
  public final View dv2;

  @NonNull
  public final View dv4;

  /**
   * Each gp field is a ConstraintLayout Group; changing its visibility applies that visibility to
   * every view it references in the layout.
   */
  @NonNull
  public final Group gpChampionDetail;

  @NonNull
  public final Group gpDeliveryFee;

  @NonNull
  public final Group gpDiscount;

  @NonNull
  public final Group gpServiceFees;

  @NonNull
  public final Group gpSubTotal;

  /**
   * Guidelines only position constrained views in ConstraintLayout and draw nothing themselves.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView ivDImage;

  @NonNull
  public final AppCompatImageView ivMImage;

  @NonNull
  public final AppCompatImageView ivRateMerchant;

  /**
   * Typed as the project's RetryErrorLayout; bind requires a view of that class under this id,
   * like every other field.
   */
  @NonNull
  public final RetryErrorLayout layoutError;

  @NonNull
  public final LinearLayoutCompat llRateMerchant;

  @NonNull
  public final NestedScrollView nsView;

  /**
   * The binding sets no adapter or layout manager, and a RecyclerView without a layout manager
   * lays out no items, so the caller must supply both.
   */
  @NonNull
  public final RecyclerView rcvProduct;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAmountToPay;

  @NonNull
  public final TextView tvDName;

  @NonNull
  public final TextView tvDeliveryBy;

  @NonNull
  public final TextView tvDeliveryFee;

  @NonNull
  public final TextView tvDeliveryFeeValue;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDiscountValue;

  @NonNull
  public final TextView tvMerchantName;

  @NonNull
  public final TextView tvOStatus;

  @NonNull
  public final TextView tvOrderDetails;

  @NonNull
  public final TextView tvRateMerchant;

  @NonNull
  public final TextView tvServiceFees;

  @NonNull
  public final TextView tvServiceFeesValue;

  @NonNull
  public final TextView tvSubTotal;

  @NonNull
  public final TextView tvSubTotalValue;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalValue;

  public ActivityOrderDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnContactSupport, @NonNull MaterialButton btnDelivery,
      @NonNull MaterialButton btnFeedback, @NonNull MaterialButton btnInvoice,
      @NonNull MaterialButton btnReorder, @NonNull MaterialButton btnSeeMerchantDetail,
      @NonNull MaterialButton btnTip, @NonNull ConstraintLayout clDetail,
      @NonNull CoordinatorLayout clMain, @NonNull View dottedLine, @NonNull View dv,
      @NonNull View dv2, @NonNull View dv4, @NonNull Group gpChampionDetail,
      @NonNull Group gpDeliveryFee, @NonNull Group gpDiscount, @NonNull Group gpServiceFees,
      @NonNull Group gpSubTotal, @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull AppCompatImageView ivDImage, @NonNull AppCompatImageView ivMImage,
      @NonNull AppCompatImageView ivRateMerchant, @NonNull RetryErrorLayout layoutError,
      @NonNull LinearLayoutCompat llRateMerchant, @NonNull NestedScrollView nsView,
      @NonNull RecyclerView rcvProduct, @NonNull Toolbar toolbar, @NonNull TextView tvAmountToPay,
      @NonNull TextView tvDName, @NonNull TextView tvDeliveryBy, @NonNull TextView tvDeliveryFee,
      @NonNull TextView tvDeliveryFeeValue, @NonNull TextView tvDiscount,
      @NonNull TextView tvDiscountValue, @NonNull TextView tvMerchantName,
      @NonNull TextView tvOStatus, @NonNull TextView tvOrderDetails,
      @NonNull TextView tvRateMerchant, @NonNull TextView tvServiceFees,
      @NonNull TextView tvServiceFeesValue, @NonNull TextView tvSubTotal,
      @NonNull TextView tvSubTotalValue, @NonNull TextView tvTotal,
      @NonNull TextView tvTotalValue) {
    this.rootView = rootView;
    this.btnContactSupport = btnContactSupport;
    this.btnDelivery = btnDelivery;
    this.btnFeedback = btnFeedback;
    this.btnInvoice = btnInvoice;
    this.btnReorder = btnReorder;
    this.btnSeeMerchantDetail = btnSeeMerchantDetail;
    this.btnTip = btnTip;
    this.clDetail = clDetail;
    this.clMain = clMain;
    this.dottedLine = dottedLine;
    this.dv = dv;
    this.dv2 = dv2;
    this.dv4 = dv4;
    this.gpChampionDetail = gpChampionDetail;
    this.gpDeliveryFee = gpDeliveryFee;
    this.gpDiscount = gpDiscount;
    this.gpServiceFees = gpServiceFees;
    this.gpSubTotal = gpSubTotal;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivDImage = ivDImage;
    this.ivMImage = ivMImage;
    this.ivRateMerchant = ivRateMerchant;
    this.layoutError = layoutError;
    this.llRateMerchant = llRateMerchant;
    this.nsView = nsView;
    this.rcvProduct = rcvProduct;
    this.toolbar = toolbar;
    this.tvAmountToPay = tvAmountToPay;
    this.tvDName = tvDName;
    this.tvDeliveryBy = tvDeliveryBy;
    this.tvDeliveryFee = tvDeliveryFee;
    this.tvDeliveryFeeValue = tvDeliveryFeeValue;
    this.tvDiscount = tvDiscount;
    this.tvDiscountValue = tvDiscountValue;
    this.tvMerchantName = tvMerchantName;
    this.tvOStatus = tvOStatus;
    this.tvOrderDetails = tvOrderDetails;
    this.tvRateMerchant = tvRateMerchant;
    this.tvServiceFees = tvServiceFees;
    this.tvServiceFeesValue = tvServiceFeesValue;
    this.tvSubTotal = tvSubTotal;
    this.tvSubTotalValue = tvSubTotalValue;
    this.tvTotal = tvTotal;
    this.tvTotalValue = tvTotalValue;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the stored root without any lookup.
    return rootView;
  }

  /**
   * With no parent, the inflater cannot build LayoutParams for the root, so the root's layout_
   * attributes are dropped and the result stays detached.
   */
  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested. Passing parent still
    // makes the inflater build LayoutParams of the parent's type for the root, and addView then
    // does the attach. As a result the returned root is always the inflated view, never the
    // parent.
    View root = inflater.inflate(R.layout.activity_order_details, parent, false);
    // Callers must pass a non-null parent when attachToParent is true, because addView is called
    // on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run against the inflated subtree only, so views elsewhere in parent are never
    // matched.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a CoordinatorLayout holding all the ids below. Example: a
   * FrameLayout root containing every id passes the first eight lookups through clDetail, then
   * fails with ClassCastException at the clMain cast, not with the missing-id error.
   */
  @NonNull
  public static ActivityOrderDetailsBinding bind(@NonNull View rootView) {
    // Holds the id most recently tried and is declared outside the labeled block, so the error
    // path can name the view that failed.
    int id;
    // Every break jumps past the return to the throw after this block, so only a run in which all
    // lookups succeed produces a binding.
    missingId: {
      id = R.id.btnContactSupport;
      // findChildViewById searches the root's children and their subtrees, not the root itself.
      // Its result is generic, so a view of another class under this id fails with
      // ClassCastException at the assignment rather than reaching the null check.
      MaterialButton btnContactSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnContactSupport == null) {
        break missingId;
      }

      id = R.id.btnDelivery;
      MaterialButton btnDelivery = ViewBindings.findChildViewById(rootView, id);
      if (btnDelivery == null) {
        break missingId;
      }

      id = R.id.btnFeedback;
      MaterialButton btnFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedback == null) {
        break missingId;
      }

      id = R.id.btnInvoice;
      MaterialButton btnInvoice = ViewBindings.findChildViewById(rootView, id);
      if (btnInvoice == null) {
        break missingId;
      }

      id = R.id.btnReorder;
      MaterialButton btnReorder = ViewBindings.findChildViewById(rootView, id);
      if (btnReorder == null) {
        break missingId;
      }

      id = R.id.btnSeeMerchantDetail;
      MaterialButton btnSeeMerchantDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeMerchantDetail == null) {
        break missingId;
      }

      id = R.id.btnTip;
      MaterialButton btnTip = ViewBindings.findChildViewById(rootView, id);
      if (btnTip == null) {
        break missingId;
      }

      // clDetail must resolve before the root cast below, so a missing clDetail is reported before
      // a wrong root type is detected.
      id = R.id.clDetail;
      ConstraintLayout clDetail = ViewBindings.findChildViewById(rootView, id);
      if (clDetail == null) {
        break missingId;
      }

      // Casts the root rather than searching for it, so no id is set here and a failure is a
      // ClassCastException rather than the missing-id message.
      CoordinatorLayout clMain = (CoordinatorLayout) rootView;

      id = R.id.dottedLine;
      View dottedLine = ViewBindings.findChildViewById(rootView, id);
      if (dottedLine == null) {
        break missingId;
      }

      id = R.id.dv;
      View dv = ViewBindings.findChildViewById(rootView, id);
      if (dv == null) {
        break missingId;
      }

      id = R.id.dv2;
      View dv2 = ViewBindings.findChildViewById(rootView, id);
      if (dv2 == null) {
        break missingId;
      }

      id = R.id.dv4;
      View dv4 = ViewBindings.findChildViewById(rootView, id);
      if (dv4 == null) {
        break missingId;
      }

      // Group is a View subclass, so it is found and checked exactly like the plain views.
      id = R.id.gpChampionDetail;
      Group gpChampionDetail = ViewBindings.findChildViewById(rootView, id);
      if (gpChampionDetail == null) {
        break missingId;
      }

      id = R.id.gpDeliveryFee;
      Group gpDeliveryFee = ViewBindings.findChildViewById(rootView, id);
      if (gpDeliveryFee == null) {
        break missingId;
      }

      id = R.id.gpDiscount;
      Group gpDiscount = ViewBindings.findChildViewById(rootView, id);
      if (gpDiscount == null) {
        break missingId;
      }

      id = R.id.gpServiceFees;
      Group gpServiceFees = ViewBindings.findChildViewById(rootView, id);
      if (gpServiceFees == null) {
        break missingId;
      }

      id = R.id.gpSubTotal;
      Group gpSubTotal = ViewBindings.findChildViewById(rootView, id);
      if (gpSubTotal == null) {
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

      id = R.id.ivDImage;
      AppCompatImageView ivDImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDImage == null) {
        break missingId;
      }

      id = R.id.ivMImage;
      AppCompatImageView ivMImage = ViewBindings.findChildViewById(rootView, id);
      if (ivMImage == null) {
        break missingId;
      }

      id = R.id.ivRateMerchant;
      AppCompatImageView ivRateMerchant = ViewBindings.findChildViewById(rootView, id);
      if (ivRateMerchant == null) {
        break missingId;
      }

      // A missing layoutError is reported only if all earlier ids in this order resolved.
      id = R.id.layoutError;
      RetryErrorLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.llRateMerchant;
      LinearLayoutCompat llRateMerchant = ViewBindings.findChildViewById(rootView, id);
      if (llRateMerchant == null) {
        break missingId;
      }

      id = R.id.nsView;
      NestedScrollView nsView = ViewBindings.findChildViewById(rootView, id);
      if (nsView == null) {
        break missingId;
      }

      id = R.id.rcvProduct;
      RecyclerView rcvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rcvProduct == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAmountToPay;
      TextView tvAmountToPay = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountToPay == null) {
        break missingId;
      }

      id = R.id.tvDName;
      TextView tvDName = ViewBindings.findChildViewById(rootView, id);
      if (tvDName == null) {
        break missingId;
      }

      id = R.id.tvDeliveryBy;
      TextView tvDeliveryBy = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryBy == null) {
        break missingId;
      }

      id = R.id.tvDeliveryFee;
      TextView tvDeliveryFee = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryFee == null) {
        break missingId;
      }

      id = R.id.tvDeliveryFeeValue;
      TextView tvDeliveryFeeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryFeeValue == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvDiscountValue;
      TextView tvDiscountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountValue == null) {
        break missingId;
      }

      id = R.id.tvMerchantName;
      TextView tvMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantName == null) {
        break missingId;
      }

      id = R.id.tvOStatus;
      TextView tvOStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOStatus == null) {
        break missingId;
      }

      id = R.id.tvOrderDetails;
      TextView tvOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetails == null) {
        break missingId;
      }

      id = R.id.tvRateMerchant;
      TextView tvRateMerchant = ViewBindings.findChildViewById(rootView, id);
      if (tvRateMerchant == null) {
        break missingId;
      }

      id = R.id.tvServiceFees;
      TextView tvServiceFees = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceFees == null) {
        break missingId;
      }

      id = R.id.tvServiceFeesValue;
      TextView tvServiceFeesValue = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceFeesValue == null) {
        break missingId;
      }

      id = R.id.tvSubTotal;
      TextView tvSubTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTotal == null) {
        break missingId;
      }

      id = R.id.tvSubTotalValue;
      TextView tvSubTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTotalValue == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // Last lookup; passing its check means every argument of the constructor call below is
      // non-null.
      id = R.id.tvTotalValue;
      TextView tvTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalValue == null) {
        break missingId;
      }

      // Casts rootView again for the rootView field; it is the same object already stored in
      // clMain.
      return new ActivityOrderDetailsBinding((CoordinatorLayout) rootView, btnContactSupport,
          btnDelivery, btnFeedback, btnInvoice, btnReorder, btnSeeMerchantDetail, btnTip, clDetail,
          clMain, dottedLine, dv, dv2, dv4, gpChampionDetail, gpDeliveryFee, gpDiscount,
          gpServiceFees, gpSubTotal, guidelineEnd, guidelineStart, ivDImage, ivMImage,
          ivRateMerchant, layoutError, llRateMerchant, nsView, rcvProduct, toolbar, tvAmountToPay,
          tvDName, tvDeliveryBy, tvDeliveryFee, tvDeliveryFeeValue, tvDiscount, tvDiscountValue,
          tvMerchantName, tvOStatus, tvOrderDetails, tvRateMerchant, tvServiceFees,
          tvServiceFeesValue, tvSubTotal, tvSubTotalValue, tvTotal, tvTotalValue);
    }
    // getResourceName returns the full package:type/entry form of the last id tried. Example: if
    // only tvDiscount is absent, every earlier lookup succeeds, id equals R.id.tvDiscount, and the
    // name ends in id/tvDiscount. An id unknown to the resources would make this call throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported. Example: if both btnTip and tvTotal
    // are absent, the message names btnTip because it is checked earlier.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
