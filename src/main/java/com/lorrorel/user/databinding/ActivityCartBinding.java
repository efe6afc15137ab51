/*
 * Binds the cart screen's layout to typed fields so callers reach its views without repeated id
 * lookups. Either inflate overload builds the view tree from the cart layout and passes its root
 * to bind. bind looks up each required child by id in a fixed order and hands them all to the
 * constructor. The resulting object holds only final references and keeps no other state. A
 * missing child aborts binding with a NullPointerException naming the resource id, and a root that
 * is not a CoordinatorLayout fails on the cast instead.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrorel.core.components.LoadingButton;
import com.lorrorel.core.components.RetryErrorLayout;
import com.lorrorel.core.components.shimmer.ShimmerFrameLayout;
import com.lorrorel.user.R;
import com.lorrorel.user.components.CartAmountView;
import com.lorrorel.user.components.CartBillView;

public final class ActivityCartBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is the same object as clMain because bind
   * uses the root for both.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final LoadingButton btnOrder;

  @NonNull
  public final ConstraintLayout clCheckout;

  /**
   * Not looked up by id: bind reuses the root view here, so changing clMain's layout or visibility
   * affects the whole inflated tree.
   */
  @NonNull
  public final CoordinatorLayout clMain;

  @NonNull
  public final View dv;

  /**
   * A ConstraintLayout Group helper rather than a container; setting its visibility changes the
   * views it references by id.
   */
  @NonNull
  public final Group gvPromo;

  @NonNull
  public final RetryErrorLayout layoutError;

  @NonNull
  public final LinearLayout llPromo;

  @NonNull
  public final LinearLayout llSubTotal;

  @NonNull
  public final LinearLayout llTotal;

  @NonNull
  public final NestedScrollView nsView;

  @NonNull
  public final RecyclerView rcvProduct;

  @NonNull
  public final RecyclerView rcvPromoCodes;

  @NonNull
  public final ShimmerFrameLayout shimmerLoading;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialButton tvAddItem;

  @NonNull
  public final TextView tvAppliedPromoCode;

  @NonNull
  public final TextView tvProductCount;

  @NonNull
  public final TextView tvPromoAvailable;

  @NonNull
  public final TextView tvRemoveCart;

  @NonNull
  public final TextView tvSubTotal;

  @NonNull
  public final TextView tvSubTotalValue;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalPromo;

  @NonNull
  public final TextView tvTotalPromoValue;

  @NonNull
  public final TextView tvTotalValue;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final CartAmountView layoutAmount;

  @NonNull
  public final CartBillView layoutBill;

  /**
   * Stores each argument as given without checking it; bind confirms that every view exists before
   * it calls this.
   */
  public ActivityCartBinding(@NonNull CoordinatorLayout rootView, @NonNull LoadingButton btnOrder,
      @NonNull ConstraintLayout clCheckout, @NonNull CoordinatorLayout clMain, @NonNull View dv,
      @NonNull Group gvPromo, @NonNull RetryErrorLayout layoutError, @NonNull LinearLayout llPromo,
      @NonNull LinearLayout llSubTotal, @NonNull LinearLayout llTotal,
      @NonNull NestedScrollView nsView, @NonNull RecyclerView rcvProduct,
      @NonNull RecyclerView rcvPromoCodes, @NonNull ShimmerFrameLayout shimmerLoading,
      @NonNull Toolbar toolbar, @NonNull MaterialButton tvAddItem,
      @NonNull TextView tvAppliedPromoCode, @NonNull TextView tvProductCount,
      @NonNull TextView tvPromoAvailable, @NonNull TextView tvRemoveCart,
      @NonNull TextView tvSubTotal, @NonNull TextView tvSubTotalValue, @NonNull TextView tvTotal,
      @NonNull TextView tvTotalPromo, @NonNull TextView tvTotalPromoValue,
      @NonNull TextView tvTotalValue, @NonNull TextView tvNote, @NonNull CartAmountView layoutAmount, @NonNull CartBillView layoutBill) {
    this.rootView = rootView;
    this.btnOrder = btnOrder;
    this.clCheckout = clCheckout;
    this.clMain = clMain;
    this.dv = dv;
    this.gvPromo = gvPromo;
    this.layoutError = layoutError;
    this.llPromo = llPromo;
    this.llSubTotal = llSubTotal;
    this.llTotal = llTotal;
    this.nsView = nsView;
    this.rcvProduct = rcvProduct;
    this.rcvPromoCodes = rcvPromoCodes;
    this.shimmerLoading = shimmerLoading;
    this.toolbar = toolbar;
    this.tvAddItem = tvAddItem;
    this.tvAppliedPromoCode = tvAppliedPromoCode;
    this.tvProductCount = tvProductCount;
    this.tvPromoAvailable = tvPromoAvailable;
    this.tvRemoveCart = tvRemoveCart;
    this.tvSubTotal = tvSubTotal;
    this.tvSubTotalValue = tvSubTotalValue;
    this.tvTotal = tvTotal;
    this.tvTotalPromo = tvTotalPromo;
    this.tvTotalPromoValue = tvTotalPromoValue;
    this.tvTotalValue = tvTotalValue;
    this.tvNote = tvNote;
    this.layoutAmount = layoutAmount;
    this.layoutBill = layoutBill;
  }

  /**
   * Meets the ViewBinding contract with the narrower CoordinatorLayout return type, so callers
   * need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must place it, for example as an activity's content view.
   */
  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, because with true LayoutInflater returns
    // the parent instead of the inflated root; the parent is still given so the root receives
    // layout params suited to that parent type.
    View root = inflater.inflate(R.layout.activity_cart, parent, false);
    // Attaching needs a non-null parent; with attachToParent true and a null parent, addView is
    // called on null and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is added, so if a required view is missing the exception is thrown
    // with the root already in the parent.
    return bind(root);
  }

  /**
   * Resolves every required child with ViewBindings.findChildViewById, which searches beneath the
   * given root. It works on any view tree built from this layout, including one inflated
   * elsewhere.
   */
  @NonNull
  public static ActivityCartBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a failed lookup it names the missing view.
    int id;
    // A labeled block used as a structured jump: each null result breaks out to the single error
    // path below, and only a complete set of views reaches the return inside.
    missingId: {
      id = R.id.btnOrder;
      LoadingButton btnOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnOrder == null) {
        // Binding stops at the first missing view, so the exception names only that one even if
        // later views are absent too. Example: if btnOrder is present but clCheckout is missing,
        // id is R.id.clCheckout when the break runs, and the checks from dv onward never run.
        break missingId;
      }

      id = R.id.clCheckout;
      ConstraintLayout clCheckout = ViewBindings.findChildViewById(rootView, id);
      if (clCheckout == null) {
        break missingId;
      }

      // No null check is needed because the root itself is used. If the layout's root is another
      // type, the cast throws ClassCastException rather than the missing-view
      // NullPointerException.
      CoordinatorLayout clMain = (CoordinatorLayout) rootView;

      id = R.id.dv;
      View dv = ViewBindings.findChildViewById(rootView, id);
      if (dv == null) {
        break missingId;
      }

      id = R.id.gvPromo;
      Group gvPromo = ViewBindings.findChildViewById(rootView, id);
      if (gvPromo == null) {
        break missingId;
      }

      id = R.id.layoutError;
      RetryErrorLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.llPromo;
      LinearLayout llPromo = ViewBindings.findChildViewById(rootView, id);
      if (llPromo == null) {
        break missingId;
      }

      id = R.id.llSubTotal;
      LinearLayout llSubTotal = ViewBindings.findChildViewById(rootView, id);
      if (llSubTotal == null) {
        break missingId;
      }

      id = R.id.llTotal;
      LinearLayout llTotal = ViewBindings.findChildViewById(rootView, id);
      if (llTotal == null) {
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

      id = R.id.rcvPromoCodes;
      RecyclerView rcvPromoCodes = ViewBindings.findChildViewById(rootView, id);
      if (rcvPromoCodes == null) {
        break missingId;
      }

      id = R.id.shimmerLoading;
      ShimmerFrameLayout shimmerLoading = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLoading == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAddItem;
      MaterialButton tvAddItem = ViewBindings.findChildViewById(rootView, id);
      if (tvAddItem == null) {
        break missingId;
      }

      id = R.id.tvAppliedPromoCode;
      TextView tvAppliedPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAppliedPromoCode == null) {
        break missingId;
      }

      id = R.id.tvProductCount;
      TextView tvProductCount = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCount == null) {
        break missingId;
      }

      id = R.id.tvPromoAvailable;
      TextView tvPromoAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoAvailable == null) {
        break missingId;
      }

      id = R.id.tvRemoveCart;
      TextView tvRemoveCart = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveCart == null) {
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

      id = R.id.tvTotalPromo;
      TextView tvTotalPromo = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPromo == null) {
        break missingId;
      }

      id = R.id.tvTotalPromoValue;
      TextView tvTotalPromoValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPromoValue == null) {
        break missingId;
      }

      id = R.id.tvTotalValue;
      TextView tvTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalValue == null) {
        break missingId;
      }

      id = R.id.tvNote;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.layoutAmount;
      CartAmountView layoutAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutAmount == null) {
        break missingId;
      }

      id = R.id.layoutBill;
      CartBillView layoutBill = ViewBindings.findChildViewById(rootView, id);
      if (layoutBill == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as clMain, so both fields point at the same
      // view.
      return new ActivityCartBinding((CoordinatorLayout) rootView, btnOrder, clCheckout, clMain, dv,
          gvPromo, layoutError, llPromo, llSubTotal, llTotal, nsView, rcvProduct, rcvPromoCodes,
          shimmerLoading, toolbar, tvAddItem, tvAppliedPromoCode, tvProductCount, tvPromoAvailable,
          tvRemoveCart, tvSubTotal, tvSubTotalValue, tvTotal, tvTotalPromo, tvTotalPromoValue,
          tvTotalValue, tvNote, layoutAmount, layoutBill);
    }
    // getResourceName expands the numeric id into its package:type/entry form, so the message
    // identifies the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is always reported as a NullPointerException, so callers that want to detect
    // a layout mismatch must catch it rather than test for null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
