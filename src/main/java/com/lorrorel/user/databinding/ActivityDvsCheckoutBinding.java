/*
 * Binds the views of the activity_dvs_checkout layout to typed final fields: a confirm button,
 * layout containers, dividers, guidelines, an error layout, a payment method section, a scroll
 * view, two lists, a toolbar and section labels. Two included sections, subTotalCart and
 * totalCart, are found as plain views and wrapped in their own ItemOrderPaymentBinding, so callers
 * reach their inner views through nested bindings. Both inflate overloads end in bind, which
 * resolves the views in field order and throws at the first one missing. The root also serves as
 * clMain, so rootView and clMain refer to the same object.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.core.components.LoadingButton;
import com.lorrorel.core.components.RetryErrorLayout;
import com.lorrorel.payment.components.PaymentMethodSectionView;
import com.lorrorel.user.R;

public final class ActivityDvsCheckoutBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final LoadingButton btnConfirm;

  @NonNull
  public final ConstraintLayout clCheckout;

  /**
   * Holds the same object as rootView; bind takes it from the root by a cast, not by an id lookup.
   */
  @NonNull
  public final CoordinatorLayout clMain;

  @NonNull
  public final ConstraintLayout clPayment;

  @NonNull
  public final View dv2;

  @NonNull
  public final View dvSubTotal;

  @NonNull
  public final View dvTotal;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final RetryErrorLayout layoutError;

  @NonNull
  public final PaymentMethodSectionView layoutPaymentMethod;

  @NonNull
  public final NestedScrollView nsView;

  @NonNull
  public final RecyclerView rcvPayments;

  @NonNull
  public final RecyclerView rcvProduct;

  /**
   * Nested binding over the included view with id subTotalCart. Its own fields come from
   * ItemOrderPaymentBinding.bind, not from this class.
   */
  @NonNull
  public final ItemOrderPaymentBinding subTotalCart;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Second nested binding of the same type, built from the view with id totalCart. It is separate
   * from subTotalCart even though both share a layout type.
   */
  @NonNull
  public final ItemOrderPaymentBinding totalCart;

  @NonNull
  public final TextView tvAmountSection;

  @NonNull
  public final TextView tvMyBasket;

  @NonNull
  public final TextView tvPaymentSection;

  /**
   * Stores each argument as given. bind is the only caller here, and it passes the root twice:
   * once as rootView and once as clMain.
   */
  public ActivityDvsCheckoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LoadingButton btnConfirm, @NonNull ConstraintLayout clCheckout,
      @NonNull CoordinatorLayout clMain, @NonNull ConstraintLayout clPayment, @NonNull View dv2,
      @NonNull View dvSubTotal, @NonNull View dvTotal, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull RetryErrorLayout layoutError,
      @NonNull PaymentMethodSectionView layoutPaymentMethod, @NonNull NestedScrollView nsView,
      @NonNull RecyclerView rcvPayments, @NonNull RecyclerView rcvProduct,
      @NonNull ItemOrderPaymentBinding subTotalCart, @NonNull Toolbar toolbar,
      @NonNull ItemOrderPaymentBinding totalCart, @NonNull TextView tvAmountSection,
      @NonNull TextView tvMyBasket, @NonNull TextView tvPaymentSection) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.clCheckout = clCheckout;
    this.clMain = clMain;
    this.clPayment = clPayment;
    this.dv2 = dv2;
    this.dvSubTotal = dvSubTotal;
    this.dvTotal = dvTotal;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.layoutError = layoutError;
    this.layoutPaymentMethod = layoutPaymentMethod;
    this.nsView = nsView;
    this.rcvPayments = rcvPayments;
    this.rcvProduct = rcvProduct;
    this.subTotalCart = subTotalCart;
    this.toolbar = toolbar;
    this.totalCart = totalCart;
    this.tvAmountSection = tvAmountSection;
    this.tvMyBasket = tvMyBasket;
    this.tvPaymentSection = tvPaymentSection;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDvsCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so layout params in the XML root are not resolved
    // against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDvsCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation, so a true attachToParent with a null parent
    // cannot succeed; false returns a detached root.
    View root = inflater.inflate(R.layout.activity_dvs_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDvsCheckoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      LoadingButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.clCheckout;
      ConstraintLayout clCheckout = ViewBindings.findChildViewById(rootView, id);
      if (clCheckout == null) {
        break missingId;
      }

      // findChildViewById looks only at descendants of the root, so the root is cast directly. A
      // root that is not a CoordinatorLayout throws ClassCastException before the payment lookups
      // run.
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
      // Guidelines are matched by id like any other view; a layout that drops either guideline
      // fails here with its name.
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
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

      id = R.id.subTotalCart;
      // Looked up as a plain View because an included layout's root carries the include's id. The
      // typed wrapper is made right after the null check, so a missing include is reported by this
      // id, not inside the nested bind.
      View subTotalCart = ViewBindings.findChildViewById(rootView, id);
      if (subTotalCart == null) {
        break missingId;
      }
      // Built before toolbar and the later views are checked, so any failure raised inside this
      // nested bind happens before those lookups.
      ItemOrderPaymentBinding binding_subTotalCart = ItemOrderPaymentBinding.bind(subTotalCart);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.totalCart;
      View totalCart = ViewBindings.findChildViewById(rootView, id);
      if (totalCart == null) {
        break missingId;
      }
      // Same pattern as subTotalCart: null check first, then the nested binding from the found
      // view.
      ItemOrderPaymentBinding binding_totalCart = ItemOrderPaymentBinding.bind(totalCart);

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

      // Reached only when all lookups succeeded. The argument order must match the constructor
      // exactly, since several neighbours share a type and a swap would still compile.
      return new ActivityDvsCheckoutBinding((CoordinatorLayout) rootView, btnConfirm, clCheckout,
          clMain, clPayment, dv2, dvSubTotal, dvTotal, guidelineEnd, guidelineStart, layoutError,
          layoutPaymentMethod, nsView, rcvPayments, rcvProduct, binding_subTotalCart, toolbar,
          binding_totalCart, tvAmountSection, tvMyBasket, tvPaymentSection);
    }
    // id still holds the first id whose lookup returned null. For example, if rcvPayments is
    // missing, the message ends in "id/rcvPayments" and rcvProduct is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
