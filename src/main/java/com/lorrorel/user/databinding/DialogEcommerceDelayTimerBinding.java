/*
 * Holds typed references to every view of the dialog_ecommerce_delay_timer layout, so callers can
 * reach its buttons, lists, text fields and embedded payment row without their own lookups.
 * Callers get an instance from one of the two inflate methods or from bind. Both inflate paths end
 * in bind, which finds each required child by id, wraps the totalCart child in its own
 * ItemOrderPaymentBinding and passes everything to the constructor. All fields are final and set
 * once, so an instance describes one view tree and is never rebound. If any required view is
 * absent, bind throws instead of returning a partly filled object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrorel.user.R;

/**
 * Implements ViewBinding so generic code can take any binding and ask it for its root view through
 * getRoot.
 */
public final class DialogEcommerceDelayTimerBinding implements ViewBinding {
  /**
   * The outermost view of the inflated tree. bind casts the passed view to ConstraintLayout, so a
   * layout with another root type fails there with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnDisable;

  @NonNull
  public final MaterialButton btnEnable;

  @NonNull
  public final ConstraintLayout clBottomMain;

  /**
   * Refers to the same object as rootView, because bind assigns both from the root view rather
   * than from a child lookup.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout cvInvoice;

  @NonNull
  public final LinearLayoutCompat cvPaymentType;

  @NonNull
  public final LinearLayoutCompat cvPricing;

  @NonNull
  public final LinearLayoutCompat cvProductCount;

  @NonNull
  public final ConstraintLayout cvProducts;

  @NonNull
  public final View dvTotal;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivMerchant;

  @NonNull
  public final AppCompatImageView ivPaymentMode;

  @NonNull
  public final LinearLayoutCompat llButtons;

  @NonNull
  public final NestedScrollView nsView;

  @NonNull
  public final RecyclerView rcvPayments;

  @NonNull
  public final RecyclerView rcvProduct;

  /**
   * A nested binding for the included row, not a plain view; its own fields give access to the
   * views inside that row.
   */
  @NonNull
  public final ItemOrderPaymentBinding totalCart;

  @NonNull
  public final TextView tvAmountSection;

  @NonNull
  public final TextView tvCartTotal;

  @NonNull
  public final TextView tvCartTotalDesc;

  @NonNull
  public final TextView tvMerchant;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvPaymentMode;

  @NonNull
  public final TextView tvProductCount;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTitle;

  public DialogEcommerceDelayTimerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnDisable, @NonNull MaterialButton btnEnable,
      @NonNull ConstraintLayout clBottomMain, @NonNull ConstraintLayout clRoot,
      @NonNull ConstraintLayout cvInvoice, @NonNull LinearLayoutCompat cvPaymentType,
      @NonNull LinearLayoutCompat cvPricing, @NonNull LinearLayoutCompat cvProductCount,
      @NonNull ConstraintLayout cvProducts, @NonNull View dvTotal, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivMerchant, @NonNull AppCompatImageView ivPaymentMode,
      @NonNull LinearLayoutCompat llButtons, @NonNull NestedScrollView nsView,
      @NonNull RecyclerView rcvPayments, @NonNull RecyclerView rcvProduct,
      @NonNull ItemOrderPaymentBinding totalCart, @NonNull TextView tvAmountSection,
      @NonNull TextView tvCartTotal, @NonNull TextView tvCartTotalDesc,
      @NonNull TextView tvMerchant, @NonNull TextView tvMessage, @NonNull TextView tvPaymentMode,
      @NonNull TextView tvProductCount, @NonNull TextView tvTimer, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDisable = btnDisable;
    this.btnEnable = btnEnable;
    this.clBottomMain = clBottomMain;
    this.clRoot = clRoot;
    this.cvInvoice = cvInvoice;
    this.cvPaymentType = cvPaymentType;
    this.cvPricing = cvPricing;
    this.cvProductCount = cvProductCount;
    this.cvProducts = cvProducts;
    this.dvTotal = dvTotal;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivClose = ivClose;
    this.ivMerchant = ivMerchant;
    this.ivPaymentMode = ivPaymentMode;
    this.llButtons = llButtons;
    this.nsView = nsView;
    this.rcvPayments = rcvPayments;
    this.rcvProduct = rcvProduct;
    this.totalCart = totalCart;
    this.tvAmountSection = tvAmountSection;
    this.tvCartTotal = tvCartTotal;
    this.tvCartTotalDesc = tvCartTotalDesc;
    this.tvMerchant = tvMerchant;
    this.tvMessage = tvMessage;
    this.tvPaymentMode = tvPaymentMode;
    this.tvProductCount = tvProductCount;
    this.tvTimer = tvTimer;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns rootView, the view to display, typed as ConstraintLayout rather than plain View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params derived from a
   * parent.
   */
  @NonNull
  public static DialogEcommerceDelayTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets the inflater build layout params for the root from that parent, even
   * when attachToParent is false.
   */
  @NonNull
  public static DialogEcommerceDelayTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the inflater returns the root itself, not the
    // parent, and bind receives it. Attachment, if asked for, happens in the next step.
    View root = inflater.inflate(R.layout.dialog_ecommerce_delay_timer, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a binding over an already inflated tree from this layout. The lookups run in a fixed
   * order and stop at the first missing id.
   */
  @NonNull
  public static DialogEcommerceDelayTimerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first writes its resource id into id. A break out of this labeled block
    // therefore leaves id holding the view that was not found, and the code after the block
    // reports that one.
    missingId: {
      // Example: if btnDisable is found but btnEnable is not, id still equals R.id.btnEnable at
      // the break, so the message names btnEnable and the views after it are never looked up.
      id = R.id.btnDisable;
      // findChildViewById searches below rootView and returns null when no view has the id. A view
      // found with the id but of another class fails with a ClassCastException on this assignment.
      MaterialButton btnDisable = ViewBindings.findChildViewById(rootView, id);
      if (btnDisable == null) {
        break missingId;
      }

      id = R.id.btnEnable;
      MaterialButton btnEnable = ViewBindings.findChildViewById(rootView, id);
      if (btnEnable == null) {
        break missingId;
      }

      id = R.id.clBottomMain;
      ConstraintLayout clBottomMain = ViewBindings.findChildViewById(rootView, id);
      if (clBottomMain == null) {
        break missingId;
      }

      // No lookup happens here because the root itself is this view. This cast cannot add a
      // missing-id case; it can only throw a ClassCastException for a root that is not a
      // ConstraintLayout.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.cvInvoice;
      ConstraintLayout cvInvoice = ViewBindings.findChildViewById(rootView, id);
      if (cvInvoice == null) {
        break missingId;
      }

      id = R.id.cvPaymentType;
      LinearLayoutCompat cvPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (cvPaymentType == null) {
        break missingId;
      }

      id = R.id.cvPricing;
      LinearLayoutCompat cvPricing = ViewBindings.findChildViewById(rootView, id);
      if (cvPricing == null) {
        break missingId;
      }

      id = R.id.cvProductCount;
      LinearLayoutCompat cvProductCount = ViewBindings.findChildViewById(rootView, id);
      if (cvProductCount == null) {
        break missingId;
      }

      id = R.id.cvProducts;
      ConstraintLayout cvProducts = ViewBindings.findChildViewById(rootView, id);
      if (cvProducts == null) {
        break missingId;
      }

      id = R.id.dvTotal;
      // Typed as plain View, so any view class with this id satisfies the lookup.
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

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivMerchant;
      AppCompatImageView ivMerchant = ViewBindings.findChildViewById(rootView, id);
      if (ivMerchant == null) {
        break missingId;
      }

      id = R.id.ivPaymentMode;
      AppCompatImageView ivPaymentMode = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentMode == null) {
        break missingId;
      }

      id = R.id.llButtons;
      LinearLayoutCompat llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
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

      id = R.id.totalCart;
      // Found as a plain View first so that the null check can report the missing id; it is
      // converted into the nested binding below.
      View totalCart = ViewBindings.findChildViewById(rootView, id);
      if (totalCart == null) {
        break missingId;
      }
      // Lookups inside the included row are delegated to ItemOrderPaymentBinding.bind, so how a
      // missing inner view is handled is decided there, not here.
      ItemOrderPaymentBinding binding_totalCart = ItemOrderPaymentBinding.bind(totalCart);

      id = R.id.tvAmountSection;
      TextView tvAmountSection = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountSection == null) {
        break missingId;
      }

      id = R.id.tvCartTotal;
      TextView tvCartTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvCartTotal == null) {
        break missingId;
      }

      id = R.id.tvCartTotalDesc;
      TextView tvCartTotalDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCartTotalDesc == null) {
        break missingId;
      }

      id = R.id.tvMerchant;
      TextView tvMerchant = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchant == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvPaymentMode;
      TextView tvPaymentMode = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMode == null) {
        break missingId;
      }

      id = R.id.tvProductCount;
      TextView tvProductCount = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCount == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is cast again and passed as rootView,
      // and clRoot is passed as a second reference to the same object.
      return new DialogEcommerceDelayTimerBinding((ConstraintLayout) rootView, btnDisable,
          btnEnable, clBottomMain, clRoot, cvInvoice, cvPaymentType, cvPricing, cvProductCount,
          cvProducts, dvTotal, guidelineEnd, guidelineStart, ivClose, ivMerchant, ivPaymentMode,
          llButtons, nsView, rcvPayments, rcvProduct, binding_totalCart, tvAmountSection,
          tvCartTotal, tvCartTotalDesc, tvMerchant, tvMessage, tvPaymentMode, tvProductCount,
          tvTimer, tvTitle);
    }
    // Turns the numeric id left by the last assignment into its resource name, so the message
    // reads in package:type/entry form rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked exception, so callers are not forced to catch it; it signals a mismatch
    // between the layout and this class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
