/*
 * Gives typed, non-null access to the views of the order checkout layout. Either inflate method
 * builds the view tree and passes it to bind, and the constructor can also be called directly with
 * views already found. bind looks up each required id below the root in a fixed order and stops at
 * the first one that is absent, throwing an exception that names it. The root must be a
 * CoordinatorLayout, and two entries wrap their own ItemOrderPaymentBinding instead of a single
 * view. Every field is final and set once, so a binding always reflects the tree it was built
 * from.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.lorrorel.core.components.RetryErrorLayout;
import com.lorrorel.payment.components.PaymentMethodSectionView;
import com.lorrorel.user.R;
import com.lorrorel.user.components.DeliveryAddressSectionLayout;

/**
 * Each public field holds a reference to a view found by bind, so callers read the views directly
 * without further lookups. The binding keeps these references for as long as it is reachable.
 */
public final class ActivityOrderCheckoutBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnOrder;

  @NonNull
  public final MaterialCardView cdWarning;

  @NonNull
  public final ConstraintLayout clCheckout;

  /**
   * This is the same object as rootView. bind sets it by casting the root, not by an id lookup, so
   * it can never be reported as missing.
   */
  @NonNull
  public final CoordinatorLayout clMain;

  @NonNull
  public final ConstraintLayout clPayment;

  @NonNull
  public final View dv2;

  @NonNull
  public final View dv3;

  @NonNull
  public final View dvSubTotal;

  @NonNull
  public final View dvTotal;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView ivWarning;

  @NonNull
  public final DeliveryAddressSectionLayout layoutDeliveryAddress;

  @NonNull
  public final RetryErrorLayout layoutError;

  @NonNull
  public final PaymentMethodSectionView layoutPaymentMethod;

  @NonNull
  public final ConstraintLayout layoutWarning;

  @NonNull
  public final NestedScrollView nsView;

  @NonNull
  public final RecyclerView rcvPayments;

  @NonNull
  public final RecyclerView rcvProduct;

  @NonNull
  public final View spaceView;

  /**
   * This is a nested binding over an included layout. Its inner views are reached through its own
   * fields, not through this class.
   */
  @NonNull
  public final ItemOrderPaymentBinding subTotalCart;

  @NonNull
  public final Toolbar toolbar;

  /**
   * This is a second, separate instance of the same binding class, bound to its own included copy,
   * so its views are distinct from those of subTotalCart.
   */
  @NonNull
  public final ItemOrderPaymentBinding totalCart;

  @NonNull
  public final TextView tvAmountSection;

  @NonNull
  public final TextView tvMyBasket;

  @NonNull
  public final TextView tvPaymentSection;

  @NonNull
  public final TextView tvWarningDesc;

  @NonNull
  public final TextView tvWarningTitle;

  /**
   * Only stores the arguments, with no lookups or checks. bind is the route that guarantees each
   * argument was actually found in the layout.
   */
  public ActivityOrderCheckoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnOrder, @NonNull MaterialCardView cdWarning,
      @NonNull ConstraintLayout clCheckout, @NonNull CoordinatorLayout clMain,
      @NonNull ConstraintLayout clPayment, @NonNull View dv2, @NonNull View dv3,
      @NonNull View dvSubTotal, @NonNull View dvTotal, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull AppCompatImageView ivWarning,
      @NonNull DeliveryAddressSectionLayout layoutDeliveryAddress,
      @NonNull RetryErrorLayout layoutError, @NonNull PaymentMethodSectionView layoutPaymentMethod,
      @NonNull ConstraintLayout layoutWarning, @NonNull NestedScrollView nsView,
      @NonNull RecyclerView rcvPayments, @NonNull RecyclerView rcvProduct,
      @NonNull View spaceView, @NonNull ItemOrderPaymentBinding subTotalCart,
      @NonNull Toolbar toolbar, @NonNull ItemOrderPaymentBinding totalCart,
      @NonNull TextView tvAmountSection, @NonNull TextView tvMyBasket,
      @NonNull TextView tvPaymentSection, @NonNull TextView tvWarningDesc,
      @NonNull TextView tvWarningTitle) {
    this.rootView = rootView;
    this.btnOrder = btnOrder;
    this.cdWarning = cdWarning;
    this.clCheckout = clCheckout;
    this.clMain = clMain;
    this.clPayment = clPayment;
    this.dv2 = dv2;
    this.dv3 = dv3;
    this.dvSubTotal = dvSubTotal;
    this.dvTotal = dvTotal;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivWarning = ivWarning;
    this.layoutDeliveryAddress = layoutDeliveryAddress;
    this.layoutError = layoutError;
    this.layoutPaymentMethod = layoutPaymentMethod;
    this.layoutWarning = layoutWarning;
    this.nsView = nsView;
    this.rcvPayments = rcvPayments;
    this.rcvProduct = rcvProduct;
    this.spaceView = spaceView;
    this.subTotalCart = subTotalCart;
    this.toolbar = toolbar;
    this.totalCart = totalCart;
    this.tvAmountSection = tvAmountSection;
    this.tvMyBasket = tvMyBasket;
    this.tvPaymentSection = tvPaymentSection;
    this.tvWarningDesc = tvWarningDesc;
    this.tvWarningTitle = tvWarningTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the outermost view of the layout, which is the same object held in clMain.
    return rootView;
  }

  @NonNull
  public static ActivityOrderCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the inflated root gets no layout params from a parent and is
    // not attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because LayoutInflater would otherwise return the parent
    // instead of the layout's own root, and bind needs that root. A non-null parent still supplies
    // the root's layout params.
    View root = inflater.inflate(R.layout.activity_order_checkout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView fails before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderCheckoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Each step assigns id before its lookup, so after a break, id holds the failing id. Because
    // the checks run in this fixed order, only the first missing view is reported. For example, if
    // both btnOrder and toolbar are absent, the exception names btnOrder.
    missingId: {
      id = R.id.btnOrder;
      // findChildViewById searches the descendants of rootView, and its generic result is cast to
      // the declared type. If a view has the right id but the wrong class, the code throws
      // ClassCastException rather than the missing-view exception.
      MaterialButton btnOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnOrder == null) {
        break missingId;
      }

      id = R.id.cdWarning;
      MaterialCardView cdWarning = ViewBindings.findChildViewById(rootView, id);
      if (cdWarning == null) {
        break missingId;
      }

      id = R.id.clCheckout;
      ConstraintLayout clCheckout = ViewBindings.findChildViewById(rootView, id);
      if (clCheckout == null) {
        break missingId;
      }

      // The unchecked cast runs after only three lookups. A root of another class throws
      // ClassCastException here, so no later id is checked.
      CoordinatorLayout clMain = (CoordinatorLayout) rootView;

      id = R.id.clPayment;
      ConstraintLayout clPayment = ViewBindings.findChildViewById(rootView, id);
      if (clPayment == null) {
        break missingId;
      }

      id = R.id.dv2;
      View dv2 = ViewBindings.findChildViewById(rootView, id);
      if (dv2 == null) {
        break missingId;
      }

      id = R.id.dv3;
      View dv3 = ViewBindings.findChildViewById(rootView, id);
      if (dv3 == null) {
        break missingId;
      }

      id = R.id.dvSubTotal;
      View dvSubTotal = ViewBindings.findChildViewById(rootView, id);
      if (dvSubTotal == null) {
        break missingId;
      }

      id = R.id.dvTotal;
      View dvTotal = ViewBindings.findChildViewById(rootView, id);
      if (dvTotal == null) {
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

      id = R.id.ivWarning;
      AppCompatImageView ivWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivWarning == null) {
        break missingId;
      }

      id = R.id.layoutDeliveryAddress;
      DeliveryAddressSectionLayout layoutDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.layoutError;
      RetryErrorLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.layoutPaymentMethod;
      PaymentMethodSectionView layoutPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentMethod == null) {
        break missingId;
      }

      id = R.id.layoutWarning;
      ConstraintLayout layoutWarning = ViewBindings.findChildViewById(rootView, id);
      if (layoutWarning == null) {
        break missingId;
      }

      id = R.id.nsView;
      NestedScrollView nsView = ViewBindings.findChildViewById(rootView, id);
      if (nsView == null) {
        break missingId;
      }

      id = R.id.rcvPayments;
      RecyclerView rcvPayments = ViewBindings.findChildViewById(rootView, id);
      if (rcvPayments == null) {
        break missingId;
      }

      id = R.id.rcvProduct;
      RecyclerView rcvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rcvProduct == null) {
        break missingId;
      }

      id = R.id.spaceView;
      View spaceView = ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
        break missingId;
      }

      id = R.id.subTotalCart;
      // Fetched as a plain View because it is the root of an included layout, which gets its own
      // binding in the next step.
      View subTotalCartRoot = ViewBindings.findChildViewById(rootView, id);
      if (subTotalCartRoot == null) {
        break missingId;
      }
      // The nested bind runs at once, so anything it throws surfaces here, before toolbar and the
      // later ids are checked.
      ItemOrderPaymentBinding subTotalCart = ItemOrderPaymentBinding.bind(subTotalCartRoot);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.totalCart;
      View totalCartRoot = ViewBindings.findChildViewById(rootView, id);
      if (totalCartRoot == null) {
        break missingId;
      }
      // Same pattern as subTotalCart. Each included copy needs its own root lookup, because both
      // copies share the ItemOrderPaymentBinding class.
      ItemOrderPaymentBinding totalCart = ItemOrderPaymentBinding.bind(totalCartRoot);

      id = R.id.tvAmountSection;
      TextView tvAmountSection = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountSection == null) {
        break missingId;
      }

      id = R.id.tvMyBasket;
      TextView tvMyBasket = ViewBindings.findChildViewById(rootView, id);
      if (tvMyBasket == null) {
        break missingId;
      }

      id = R.id.tvPaymentSection;
      TextView tvPaymentSection = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentSection == null) {
        break missingId;
      }

      id = R.id.tvWarningDesc;
      TextView tvWarningDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningDesc == null) {
        break missingId;
      }

      id = R.id.tvWarningTitle;
      TextView tvWarningTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningTitle == null) {
        break missingId;
      }

      // This line is reached only when every lookup succeeded. rootView is cast again and ends up
      // as both rootView and clMain in the new binding.
      return new ActivityOrderCheckoutBinding((CoordinatorLayout) rootView, btnOrder, cdWarning,
          clCheckout, clMain, clPayment, dv2, dv3, dvSubTotal, dvTotal, guidelineEnd,
          guidelineStart, ivWarning, layoutDeliveryAddress, layoutError, layoutPaymentMethod,
          layoutWarning, nsView, rcvPayments, rcvProduct, spaceView, subTotalCart, toolbar,
          totalCart, tvAmountSection, tvMyBasket, tvPaymentSection, tvWarningDesc, tvWarningTitle);
    }
    // getResourceName gives the full "package:type/entry" form, such as
    // "com.lorrorel.user:id/btnOrder", which names the missing view in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null. Any absent view ends in this exception, so callers need no null
    // check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
