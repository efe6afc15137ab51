/*
 * Gives typed access to the views of R.layout.activity_order_invoice_submit, whose root must be a
 * ConstraintLayout. inflate produces that root and hands it to bind, which looks up each required
 * child view by ID, one after another. bind returns a binding only when all of them are present;
 * otherwise it throws an unchecked exception naming the first absent ID. Callers therefore get
 * either a complete binding or none at all. The instance holds only final references and does no
 * work after construction.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.lorrorel.gowin.components.GowinEarningPointsView;
import com.lorrorel.user.R;

public final class ActivityOrderInvoiceSubmitBinding implements ViewBinding {
  /**
   * Same object as clMain: bind casts the one root view for both, and getRoot hands it back.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clMainCash;

  @NonNull
  public final CardView cvCash;

  @NonNull
  public final MaterialCardView cvTip;

  @NonNull
  public final GowinEarningPointsView gowinEarningPoints;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView ivCash;

  @NonNull
  public final RecyclerView rcvInvoiceItems;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvInvoiceCashAmount;

  @NonNull
  public final TextView tvInvoiceCollectCash;

  @NonNull
  public final TextView tvPricingDisclaimer;

  @NonNull
  public final TextView tvTip;

  /**
   * Stores the views as given without checking them; only bind ensures each was actually found in
   * the layout.
   */
  public ActivityOrderInvoiceSubmitBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSubmit, @NonNull ConstraintLayout clMain,
      @NonNull ConstraintLayout clMainCash, @NonNull CardView cvCash,
      @NonNull MaterialCardView cvTip, @NonNull GowinEarningPointsView gowinEarningPoints,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull AppCompatImageView ivCash, @NonNull RecyclerView rcvInvoiceItems,
      @NonNull Toolbar toolbar, @NonNull TextView tvInvoiceCashAmount,
      @NonNull TextView tvInvoiceCollectCash, @NonNull TextView tvPricingDisclaimer,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.clMain = clMain;
    this.clMainCash = clMainCash;
    this.cvCash = cvCash;
    this.cvTip = cvTip;
    this.gowinEarningPoints = gowinEarningPoints;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivCash = ivCash;
    this.rcvInvoiceItems = rcvInvoiceItems;
    this.toolbar = toolbar;
    this.tvInvoiceCashAmount = tvInvoiceCashAmount;
    this.tvInvoiceCollectCash = tvInvoiceCollectCash;
    this.tvPricingDisclaimer = tvPricingDisclaimer;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderInvoiceSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // container; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderInvoiceSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root, which bind
    // needs. parent, if given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_order_invoice_submit, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderInvoiceSubmitBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup leaves this block by break. That skips the return and reaches the throw
    // below with id still naming the view that was not found.
    missingId: {
      id = R.id.btnSubmit;
      // Searches the views below rootView, not rootView itself, and yields null if none has the
      // ID. The declared type is applied as a cast on assignment, so a view of another class
      // throws ClassCastException.
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // clMain needs no lookup because it is the root; a root of another class fails this cast
      // with ClassCastException.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.clMainCash;
      ConstraintLayout clMainCash = ViewBindings.findChildViewById(rootView, id);
      if (clMainCash == null) {
        break missingId;
      }

      id = R.id.cvCash;
      CardView cvCash = ViewBindings.findChildViewById(rootView, id);
      if (cvCash == null) {
        break missingId;
      }

      id = R.id.cvTip;
      MaterialCardView cvTip = ViewBindings.findChildViewById(rootView, id);
      if (cvTip == null) {
        break missingId;
      }

      id = R.id.gowinEarningPoints;
      GowinEarningPointsView gowinEarningPoints = ViewBindings.findChildViewById(rootView, id);
      if (gowinEarningPoints == null) {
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

      id = R.id.ivCash;
      AppCompatImageView ivCash = ViewBindings.findChildViewById(rootView, id);
      if (ivCash == null) {
        break missingId;
      }

      id = R.id.rcvInvoiceItems;
      RecyclerView rcvInvoiceItems = ViewBindings.findChildViewById(rootView, id);
      if (rcvInvoiceItems == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvInvoiceCashAmount;
      TextView tvInvoiceCashAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceCashAmount == null) {
        break missingId;
      }

      id = R.id.tvInvoiceCollectCash;
      TextView tvInvoiceCollectCash = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceCollectCash == null) {
        break missingId;
      }

      id = R.id.tvPricingDisclaimer;
      TextView tvPricingDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvPricingDisclaimer == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only after all lookups succeed, so no constructor argument is null on this path.
      return new ActivityOrderInvoiceSubmitBinding((ConstraintLayout) rootView, btnSubmit, clMain,
          clMainCash, cvCash, cvTip, gowinEarningPoints, guidelineEnd, guidelineStart, ivCash,
          rcvInvoiceItems, toolbar, tvInvoiceCashAmount, tvInvoiceCollectCash, tvPricingDisclaimer,
          tvTip);
    }
    // Example: with btnSubmit, clMainCash and cvCash present but cvTip absent, the block exits at
    // the cvTip check and id equals R.id.cvTip. The message then ends with id/cvTip;
    // gowinEarningPoints and the views after it are not checked at all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
