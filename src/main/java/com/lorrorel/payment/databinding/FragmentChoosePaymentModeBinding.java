/*
 * Binds the views of the fragment_choose_payment_mode layout to typed final fields. The layout
 * holds six PaymentModeLayout rows with divider views, an EditText with image and text controls, a
 * RecyclerView, two constraint Groups, and EmptyLayout and RetryErrorLayout views. inflate creates
 * the tree and hands its root to bind. bind looks up 29 children by ID in a fixed order and either
 * returns a filled binding or throws at the first absent one. Callers then work only through the
 * public fields and getRoot. The fields are never reassigned.
 */
package com.lorrorel.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.core.components.EmptyLayout;
import com.lorrorel.core.components.PaymentModeLayout;
import com.lorrorel.core.components.RetryErrorLayout;
import com.lorrorel.payment.R;

/**
 * All fields are final and public. The constructor checks nothing, so only bind guarantees that
 * each field is non-null.
 */
public final class FragmentChoosePaymentModeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnApplyPromo;

  @NonNull
  public final PaymentModeLayout clCard;

  @NonNull
  public final PaymentModeLayout clCash;

  @NonNull
  public final PaymentModeLayout clCashOnDelivery;

  @NonNull
  public final PaymentModeLayout clCashOnPickUp;

  @NonNull
  public final PaymentModeLayout clCorporate;

  @NonNull
  public final PaymentModeLayout clWallet;

  @NonNull
  public final View dividerCard;

  @NonNull
  public final View dividerCash;

  @NonNull
  public final View dividerCashOnDelivery;

  @NonNull
  public final View dividerCashOnPickUp;

  @NonNull
  public final View dividerPromo;

  @NonNull
  public final View dividerWallet;

  @NonNull
  public final View dvPromoApply;

  @NonNull
  public final EditText edtPromoCode;

  /**
   * Guidelines draw nothing, yet they are required like any other view, so a missing guideline
   * fails bind just as a missing visible view does.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * A ConstraintLayout Group draws nothing itself. Setting its visibility applies to every view it
   * references in the layout XML, so one call can show or hide several views.
   */
  @NonNull
  public final Group gvPromoSections;

  @NonNull
  public final AppCompatImageView ivClearPromo;

  @NonNull
  public final AppCompatImageView ivPromoCodeTitle;

  @NonNull
  public final EmptyLayout layoutEmptyPromo;

  @NonNull
  public final RetryErrorLayout layoutError;

  /**
   * This is also a Group, not a container, so views are not added to it; it only steers the views
   * it references.
   */
  @NonNull
  public final Group llPromoCode;

  @NonNull
  public final NestedScrollView nsView;

  /**
   * Unlike the root, this ConstraintLayout is a child that bind finds by its own ID.
   */
  @NonNull
  public final ConstraintLayout paymentModeSection;

  @NonNull
  public final RecyclerView rcvPromoCodes;

  @NonNull
  public final TextView tvChoosePromoCode;

  @NonNull
  public final TextView tvPromoCodeTitle;

  @NonNull
  public final TextView tvSelectedPromo;

  /**
   * The arguments are positional and must match the order used by bind's return statement. Six
   * share the PaymentModeLayout type and seven are plain Views, so swapping two of them would
   * still compile but would wire fields to the wrong views.
   */
  public FragmentChoosePaymentModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnApplyPromo, @NonNull PaymentModeLayout clCard,
      @NonNull PaymentModeLayout clCash, @NonNull PaymentModeLayout clCashOnDelivery,
      @NonNull PaymentModeLayout clCashOnPickUp, @NonNull PaymentModeLayout clCorporate,
      @NonNull PaymentModeLayout clWallet, @NonNull View dividerCard,
      @NonNull View dividerCash, @NonNull View dividerCashOnDelivery,
      @NonNull View dividerCashOnPickUp, @NonNull View dividerPromo, @NonNull View dividerWallet,
      @NonNull View dvPromoApply, @NonNull EditText edtPromoCode, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull Group gvPromoSections,
      @NonNull AppCompatImageView ivClearPromo, @NonNull AppCompatImageView ivPromoCodeTitle,
      @NonNull EmptyLayout layoutEmptyPromo, @NonNull RetryErrorLayout layoutError,
      @NonNull Group llPromoCode, @NonNull NestedScrollView nsView,
      @NonNull ConstraintLayout paymentModeSection, @NonNull RecyclerView rcvPromoCodes,
      @NonNull TextView tvChoosePromoCode, @NonNull TextView tvPromoCodeTitle,
      @NonNull TextView tvSelectedPromo) {
    this.rootView = rootView;
    this.btnApplyPromo = btnApplyPromo;
    this.clCard = clCard;
    this.clCash = clCash;
    this.clCashOnDelivery = clCashOnDelivery;
    this.clCashOnPickUp = clCashOnPickUp;
    this.clCorporate = clCorporate;
    this.clWallet = clWallet;
    this.dividerCard = dividerCard;
    this.dividerCash = dividerCash;
    this.dividerCashOnDelivery = dividerCashOnDelivery;
    this.dividerCashOnPickUp = dividerCashOnPickUp;
    this.dividerPromo = dividerPromo;
    this.dividerWallet = dividerWallet;
    this.dvPromoApply = dvPromoApply;
    this.edtPromoCode = edtPromoCode;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.gvPromoSections = gvPromoSections;
    this.ivClearPromo = ivClearPromo;
    this.ivPromoCodeTitle = ivPromoCodeTitle;
    this.layoutEmptyPromo = layoutEmptyPromo;
    this.layoutError = layoutError;
    this.llPromoCode = llPromoCode;
    this.nsView = nsView;
    this.paymentModeSection = paymentModeSection;
    this.rcvPromoCodes = rcvPromoCodes;
    this.tvChoosePromoCode = tvChoosePromoCode;
    this.tvPromoCodeTitle = tvPromoCodeTitle;
    this.tvSelectedPromo = tvSelectedPromo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChoosePaymentModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChoosePaymentModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is deferred to the explicit addView below,
    // so bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.fragment_choose_payment_mode, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent fails here, because the code does not check
      // the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChoosePaymentModeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is reported after the block.
    int id;
    // The labeled block has a single normal exit, the return at its end. Each failed lookup breaks
    // straight past that return to the throw that follows the block.
    missingId: {
      // Order matters for the error: if clWallet and tvSelectedPromo are both absent, the search
      // stops at clWallet and the message names only that ID.
      id = R.id.btnApplyPromo;
      TextView btnApplyPromo = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyPromo == null) {
        break missingId;
      }

      id = R.id.clCard;
      // findChildViewById casts the found view to this variable's type. A view with this ID but
      // another class fails with ClassCastException at this assignment, not with the missing-view
      // error.
      PaymentModeLayout clCard = ViewBindings.findChildViewById(rootView, id);
      if (clCard == null) {
        break missingId;
      }

      id = R.id.clCash;
      PaymentModeLayout clCash = ViewBindings.findChildViewById(rootView, id);
      if (clCash == null) {
        break missingId;
      }

      id = R.id.clCashOnDelivery;
      PaymentModeLayout clCashOnDelivery = ViewBindings.findChildViewById(rootView, id);
      if (clCashOnDelivery == null) {
        break missingId;
      }

      id = R.id.clCashOnPickUp;
      PaymentModeLayout clCashOnPickUp = ViewBindings.findChildViewById(rootView, id);
      if (clCashOnPickUp == null) {
        break missingId;
      }

      id = R.id.clCorporate;
      PaymentModeLayout clCorporate = ViewBindings.findChildViewById(rootView, id);
      if (clCorporate == null) {
        break missingId;
      }

      id = R.id.clWallet;
      PaymentModeLayout clWallet = ViewBindings.findChildViewById(rootView, id);
      if (clWallet == null) {
        break missingId;
      }

      id = R.id.dividerCard;
      View dividerCard = ViewBindings.findChildViewById(rootView, id);
      if (dividerCard == null) {
        break missingId;
      }

      id = R.id.dividerCash;
      View dividerCash = ViewBindings.findChildViewById(rootView, id);
      if (dividerCash == null) {
        break missingId;
      }

      id = R.id.dividerCashOnDelivery;
      View dividerCashOnDelivery = ViewBindings.findChildViewById(rootView, id);
      if (dividerCashOnDelivery == null) {
        break missingId;
      }

      id = R.id.dividerCashOnPickUp;
      View dividerCashOnPickUp = ViewBindings.findChildViewById(rootView, id);
      if (dividerCashOnPickUp == null) {
        break missingId;
      }

      id = R.id.dividerPromo;
      View dividerPromo = ViewBindings.findChildViewById(rootView, id);
      if (dividerPromo == null) {
        break missingId;
      }

      id = R.id.dividerWallet;
      View dividerWallet = ViewBindings.findChildViewById(rootView, id);
      if (dividerWallet == null) {
        break missingId;
      }

      id = R.id.dvPromoApply;
      View dvPromoApply = ViewBindings.findChildViewById(rootView, id);
      if (dvPromoApply == null) {
        break missingId;
      }

      id = R.id.edtPromoCode;
      EditText edtPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (edtPromoCode == null) {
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

      id = R.id.gvPromoSections;
      Group gvPromoSections = ViewBindings.findChildViewById(rootView, id);
      if (gvPromoSections == null) {
        break missingId;
      }

      id = R.id.ivClearPromo;
      AppCompatImageView ivClearPromo = ViewBindings.findChildViewById(rootView, id);
      if (ivClearPromo == null) {
        break missingId;
      }

      id = R.id.ivPromoCodeTitle;
      AppCompatImageView ivPromoCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivPromoCodeTitle == null) {
        break missingId;
      }

      id = R.id.layoutEmptyPromo;
      // EmptyLayout and RetryErrorLayout (next) are both required, so a layout that drops either
      // state view fails bind even if it is never shown.
      EmptyLayout layoutEmptyPromo = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyPromo == null) {
        break missingId;
      }

      id = R.id.layoutError;
      RetryErrorLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.llPromoCode;
      Group llPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (llPromoCode == null) {
        break missingId;
      }

      id = R.id.nsView;
      NestedScrollView nsView = ViewBindings.findChildViewById(rootView, id);
      if (nsView == null) {
        break missingId;
      }

      id = R.id.paymentModeSection;
      // paymentModeSection is looked up like any child. The root is not reused for it, so its ID
      // must exist on a descendant.
      ConstraintLayout paymentModeSection = ViewBindings.findChildViewById(rootView, id);
      if (paymentModeSection == null) {
        break missingId;
      }

      id = R.id.rcvPromoCodes;
      RecyclerView rcvPromoCodes = ViewBindings.findChildViewById(rootView, id);
      if (rcvPromoCodes == null) {
        break missingId;
      }

      id = R.id.tvChoosePromoCode;
      TextView tvChoosePromoCode = ViewBindings.findChildViewById(rootView, id);
      if (tvChoosePromoCode == null) {
        break missingId;
      }

      id = R.id.tvPromoCodeTitle;
      TextView tvPromoCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoCodeTitle == null) {
        break missingId;
      }

      id = R.id.tvSelectedPromo;
      TextView tvSelectedPromo = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedPromo == null) {
        break missingId;
      }

      // This line is reached only after all 29 lookups succeed. The root is cast to
      // ConstraintLayout only here, so a root of another type passes every lookup and then throws
      // ClassCastException instead of the missing-view error.
      return new FragmentChoosePaymentModeBinding((ConstraintLayout) rootView, btnApplyPromo, clCard,
          clCash, clCashOnDelivery, clCashOnPickUp, clCorporate, clWallet, dividerCard, dividerCash,
          dividerCashOnDelivery, dividerCashOnPickUp, dividerPromo, dividerWallet, dvPromoApply,
          edtPromoCode, guidelineEnd, guidelineStart, gvPromoSections, ivClearPromo, ivPromoCodeTitle,
          layoutEmptyPromo, layoutError, llPromoCode, nsView, paymentModeSection, rcvPromoCodes,
          tvChoosePromoCode, tvPromoCodeTitle, tvSelectedPromo);
    }
    // id still holds the failed lookup, so the message names that view, for example
    // "com.lorrorel.payment:id/nsView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
