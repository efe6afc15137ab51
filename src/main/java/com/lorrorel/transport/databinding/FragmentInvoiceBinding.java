/*
 * Gives typed, non-null access to the views of the fragment_invoice layout, whose root is a
 * ConstraintLayout. The inflate overloads inflate that layout and pass the root to bind. bind
 * checks each required id in a fixed order and hands the found views to the constructor. The three
 * included placeholder rows are each wrapped in their own ItemInvoiceShimmerBinding. The first id
 * that cannot be found stops binding with an exception that names it, so a returned instance never
 * holds a missing view.
 */
package com.lorrorel.transport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.lorrorel.core.components.shimmer.ShimmerFrameLayout;
import com.lorrorel.gowin.components.GowinEarningPointsView;
import com.lorrorel.invoice.databinding.ItemInvoiceShimmerBinding;
import com.lorrorel.transport.R;

/**
 * All fields are final and set once by the constructor; getRoot returns rootView, the layout's
 * ConstraintLayout root.
 */
public final class FragmentInvoiceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSubmit;

  /**
   * bind does not find clMain by id; it casts rootView itself, so clMain and rootView refer to the
   * same object.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clMainCash;

  @NonNull
  public final CardView cvCash;

  @NonNull
  public final CardView cvShimmer;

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
  public final LinearLayoutCompat llInvoiceItemShimmer;

  @NonNull
  public final NestedScrollView nsView;

  @NonNull
  public final RecyclerView rcvInvoiceItems;

  /**
   * shimmer1, shimmer2 and shimmer3 are three separate ItemInvoiceShimmerBinding instances, each
   * bound to a different included view. They share a type but no views, so a change made through
   * one does not reach the others.
   */
  @NonNull
  public final ItemInvoiceShimmerBinding shimmer1;

  @NonNull
  public final ItemInvoiceShimmerBinding shimmer2;

  @NonNull
  public final ItemInvoiceShimmerBinding shimmer3;

  @NonNull
  public final ShimmerFrameLayout shimmerInvoice;

  @NonNull
  public final TextView tvInvoiceCashAmount;

  @NonNull
  public final TextView tvInvoiceCollectCash;

  @NonNull
  public final TextView tvPricingDisclaimer;

  @NonNull
  public final TextView tvTip;

  /**
   * view3 and view4 are typed only as View, so using any subclass behaviour on them needs a cast.
   */
  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * Assigns the references as given with no checks; bind is the path that verifies each view
   * exists before calling this.
   */
  public FragmentInvoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSubmit, @NonNull ConstraintLayout clMain,
      @NonNull ConstraintLayout clMainCash, @NonNull CardView cvCash, @NonNull CardView cvShimmer,
      @NonNull MaterialCardView cvTip, @NonNull GowinEarningPointsView gowinEarningPoints,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull AppCompatImageView ivCash, @NonNull LinearLayoutCompat llInvoiceItemShimmer,
      @NonNull NestedScrollView nsView, @NonNull RecyclerView rcvInvoiceItems,
      @NonNull ItemInvoiceShimmerBinding shimmer1, @NonNull ItemInvoiceShimmerBinding shimmer2,
      @NonNull ItemInvoiceShimmerBinding shimmer3, @NonNull ShimmerFrameLayout shimmerInvoice,
      @NonNull TextView tvInvoiceCashAmount, @NonNull TextView tvInvoiceCollectCash,
      @NonNull TextView tvPricingDisclaimer, @NonNull TextView tvTip, @NonNull View view3,
      @NonNull View view4) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.clMain = clMain;
    this.clMainCash = clMainCash;
    this.cvCash = cvCash;
    this.cvShimmer = cvShimmer;
    this.cvTip = cvTip;
    this.gowinEarningPoints = gowinEarningPoints;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivCash = ivCash;
    this.llInvoiceItemShimmer = llInvoiceItemShimmer;
    this.nsView = nsView;
    this.rcvInvoiceItems = rcvInvoiceItems;
    this.shimmer1 = shimmer1;
    this.shimmer2 = shimmer2;
    this.shimmer3 = shimmer3;
    this.shimmerInvoice = shimmerInvoice;
    this.tvInvoiceCashAmount = tvInvoiceCashAmount;
    this.tvInvoiceCollectCash = tvInvoiceCollectCash;
    this.tvPricingDisclaimer = tvPricingDisclaimer;
    this.tvTip = tvTip;
    this.view3 = view3;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachment off, so the root comes back detached and its XML layout
    // params from a parent are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always off here and done by addView below, because inflating with attachment
    // on returns the parent, not the layout root that bind needs. If attachToParent is true,
    // parent must be non-null, or addView is called on null and throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvoiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out of this labeled block to the error code below. Because id is
    // updated before each lookup, it holds the missing view's id at that point, and lookups stop
    // at the first missing view.
    missingId: {
      id = R.id.btnSubmit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // The cast runs after btnSubmit is checked. A missing btnSubmit is therefore reported before
      // a root of the wrong type, which throws ClassCastException here.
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

      id = R.id.cvShimmer;
      CardView cvShimmer = ViewBindings.findChildViewById(rootView, id);
      if (cvShimmer == null) {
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

      id = R.id.llInvoiceItemShimmer;
      LinearLayoutCompat llInvoiceItemShimmer = ViewBindings.findChildViewById(rootView, id);
      if (llInvoiceItemShimmer == null) {
        break missingId;
      }

      id = R.id.nsView;
      NestedScrollView nsView = ViewBindings.findChildViewById(rootView, id);
      if (nsView == null) {
        break missingId;
      }

      id = R.id.rcvInvoiceItems;
      RecyclerView rcvInvoiceItems = ViewBindings.findChildViewById(rootView, id);
      if (rcvInvoiceItems == null) {
        break missingId;
      }

      id = R.id.shimmer1;
      // An included layout is fetched as a plain View and then bound separately. If the include is
      // absent, the reported id is the include's own, here R.id.shimmer1.
      View shimmer1 = ViewBindings.findChildViewById(rootView, id);
      if (shimmer1 == null) {
        break missingId;
      }
      // Nothing in this method catches exceptions, so any failure inside the nested bind
      // propagates unchanged to the caller. The rows are bound in order 1, 2, 3.
      ItemInvoiceShimmerBinding binding_shimmer1 = ItemInvoiceShimmerBinding.bind(shimmer1);

      id = R.id.shimmer2;
      View shimmer2 = ViewBindings.findChildViewById(rootView, id);
      if (shimmer2 == null) {
        break missingId;
      }
      ItemInvoiceShimmerBinding binding_shimmer2 = ItemInvoiceShimmerBinding.bind(shimmer2);

      id = R.id.shimmer3;
      View shimmer3 = ViewBindings.findChildViewById(rootView, id);
      if (shimmer3 == null) {
        break missingId;
      }
      ItemInvoiceShimmerBinding binding_shimmer3 = ItemInvoiceShimmerBinding.bind(shimmer3);

      id = R.id.shimmerInvoice;
      ShimmerFrameLayout shimmerInvoice = ViewBindings.findChildViewById(rootView, id);
      if (shimmerInvoice == null) {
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

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // rootView is cast again for the root argument; it and clMain are the same object, so the
      // binding holds the root twice under different names.
      return new FragmentInvoiceBinding((ConstraintLayout) rootView, btnSubmit, clMain, clMainCash,
          cvCash, cvShimmer, cvTip, gowinEarningPoints, guidelineEnd, guidelineStart, ivCash,
          llInvoiceItemShimmer, nsView, rcvInvoiceItems, binding_shimmer1, binding_shimmer2,
          binding_shimmer3, shimmerInvoice, tvInvoiceCashAmount, tvInvoiceCollectCash,
          tvPricingDisclaimer, tvTip, view3, view4);
    }
    // Example: if shimmer1 was found but shimmer2 was not, id equals R.id.shimmer2 when control
    // reaches here. getResourceName turns it into its package:id/shimmer2 name, and the thrown
    // NullPointerException message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
