/*
 * Wraps the view tree inflated from the activity_tip layout and exposes each required child view
 * as a typed final field, so callers need no repeated id lookups. Both inflate overloads lead into
 * bind. bind looks up each id beneath the given root and stops at the first one that is absent,
 * throwing an exception that names it. Otherwise it passes every view it found to the constructor.
 * The root itself is cast to CoordinatorLayout and stored twice, as rootView and as clMain. An
 * instance holds no other state, and its fields never change after construction.
 */
package com.lorrorel.transport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrorel.transport.R;

public final class ActivityTipBinding implements ViewBinding {
  /**
   * Outermost view of the inflated tree, returned by getRoot; bind sets it to the same object as
   * clMain.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnSubmitWithTip;

  @NonNull
  public final MaterialButton btnSubmitWithoutTip;

  @NonNull
  public final CardView cdTips;

  /**
   * Not looked up by id: bind casts the root view itself, so this always holds the same reference
   * as rootView.
   */
  @NonNull
  public final CoordinatorLayout clMain;

  @NonNull
  public final Group gpEasyTags;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView ivDriverImage;

  @NonNull
  public final NestedScrollView nsView;

  @NonNull
  public final RecyclerView rcvEasyAmounts;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvEditTip;

  @NonNull
  public final TextView tvMerchantName;

  @NonNull
  public final TextView tvOr;

  @NonNull
  public final TextView tvRatingInfo;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTipInfo;

  @NonNull
  public final TextView tvTipName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vOr;

  @NonNull
  public final TextView tvPickUpAddress;

  @NonNull
  public final TextView tvBillingLabel;

  @NonNull
  public final TextView tvTripTitle;

  @NonNull
  public final TextView tvBillingTotal;

  /**
   * Stores each argument unchanged and does no lookup or null check of its own, so a direct caller
   * must supply the views that bind would otherwise have found.
   */
  public ActivityTipBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnSubmitWithTip, @NonNull MaterialButton btnSubmitWithoutTip,
      @NonNull CardView cdTips, @NonNull CoordinatorLayout clMain, @NonNull Group gpEasyTags,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull AppCompatImageView ivDriverImage, @NonNull NestedScrollView nsView,
      @NonNull RecyclerView rcvEasyAmounts, @NonNull Toolbar toolbar, @NonNull TextView tvEditTip,
      @NonNull TextView tvMerchantName, @NonNull TextView tvOr, @NonNull TextView tvRatingInfo,
      @NonNull TextView tvTip, @NonNull TextView tvTipInfo, @NonNull TextView tvTipName,
      @NonNull TextView tvTitle, @NonNull View vOr, @NonNull TextView tvPickUpAddress, @NonNull TextView tvBillingLabel, @NonNull TextView tvTripTitle, @NonNull TextView tvBillingTotal) {
    this.rootView = rootView;
    this.btnSubmitWithTip = btnSubmitWithTip;
    this.btnSubmitWithoutTip = btnSubmitWithoutTip;
    this.cdTips = cdTips;
    this.clMain = clMain;
    this.gpEasyTags = gpEasyTags;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivDriverImage = ivDriverImage;
    this.nsView = nsView;
    this.rcvEasyAmounts = rcvEasyAmounts;
    this.toolbar = toolbar;
    this.tvEditTip = tvEditTip;
    this.tvMerchantName = tvMerchantName;
    this.tvOr = tvOr;
    this.tvRatingInfo = tvRatingInfo;
    this.tvTip = tvTip;
    this.tvTipInfo = tvTipInfo;
    this.tvTipName = tvTipName;
    this.tvTitle = tvTitle;
    this.vOr = vOr;
    this.tvPickUpAddress = tvPickUpAddress;
    this.tvBillingLabel = tvBillingLabel;
    this.tvTripTitle = tvTripTitle;
    this.tvBillingTotal = tvBillingTotal;
  }

  /**
   * Satisfies ViewBinding with the narrower CoordinatorLayout type, so callers get the root
   * without casting.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the new tree starts detached and gets no
   * layout params from any parent.
   */
  @NonNull
  public static ActivityTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent and false here, LayoutInflater uses the parent only to build matching
    // layout params for the root, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_tip, parent, false);
    // When attachToParent is true, parent is used without a check, so it must be non-null in that
    // case.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if an id is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Finds each required child with one lookup per id and returns a binding only when all of them
   * exist. Otherwise it throws on the first id that is absent.
   */
  @NonNull
  public static ActivityTipBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that the code after it can still read the last id that
    // was tried.
    int id;
    // Any break leaves the block and skips the return, so control falls through to the throw
    // below.
    missingId: {
      // Lookups run in the constructor's field order, and id is set before each one. If tvTip and
      // tvTitle were both absent, the message would name tvTip, because it is tried first.
      id = R.id.btnSubmitWithTip;
      // findChildViewById searches the views beneath rootView but not rootView itself, and returns
      // null when no match is found.
      MaterialButton btnSubmitWithTip = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitWithTip == null) {
        break missingId;
      }

      id = R.id.btnSubmitWithoutTip;
      MaterialButton btnSubmitWithoutTip = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitWithoutTip == null) {
        break missingId;
      }

      id = R.id.cdTips;
      CardView cdTips = ViewBindings.findChildViewById(rootView, id);
      if (cdTips == null) {
        break missingId;
      }

      // Unchecked cast of the root. A root that is not a CoordinatorLayout fails here with
      // ClassCastException before any later lookup runs.
      CoordinatorLayout clMain = (CoordinatorLayout) rootView;

      id = R.id.gpEasyTags;
      Group gpEasyTags = ViewBindings.findChildViewById(rootView, id);
      if (gpEasyTags == null) {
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

      id = R.id.ivDriverImage;
      AppCompatImageView ivDriverImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDriverImage == null) {
        break missingId;
      }

      id = R.id.nsView;
      NestedScrollView nsView = ViewBindings.findChildViewById(rootView, id);
      if (nsView == null) {
        break missingId;
      }

      id = R.id.rcvEasyAmounts;
      RecyclerView rcvEasyAmounts = ViewBindings.findChildViewById(rootView, id);
      if (rcvEasyAmounts == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvEditTip;
      TextView tvEditTip = ViewBindings.findChildViewById(rootView, id);
      if (tvEditTip == null) {
        break missingId;
      }

      id = R.id.tvMerchantName;
      TextView tvMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantName == null) {
        break missingId;
      }

      id = R.id.tvOr;
      TextView tvOr = ViewBindings.findChildViewById(rootView, id);
      if (tvOr == null) {
        break missingId;
      }

      id = R.id.tvRatingInfo;
      TextView tvRatingInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingInfo == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTipInfo;
      TextView tvTipInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTipInfo == null) {
        break missingId;
      }

      id = R.id.tvTipName;
      TextView tvTipName = ViewBindings.findChildViewById(rootView, id);
      if (tvTipName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vOr;
      View vOr = ViewBindings.findChildViewById(rootView, id);
      if (vOr == null) {
        break missingId;
      }

      id = R.id.tvPickUpAddress;
      TextView tvPickUpAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvPickUpAddress == null) {
        break missingId;
      }

      id = R.id.tvBillingLabel;
      TextView tvBillingLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBillingLabel == null) {
        break missingId;
      }

      id = R.id.tvTripTitle;
      TextView tvTripTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTripTitle == null) {
        break missingId;
      }

      id = R.id.tvBillingTotal;
      TextView tvBillingTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvBillingTotal == null) {
        break missingId;
      }

      // The root is cast again here, so rootView and clMain end up as the same object.
      return new ActivityTipBinding((CoordinatorLayout) rootView, btnSubmitWithTip,
          btnSubmitWithoutTip, cdTips, clMain, gpEasyTags, guidelineEnd, guidelineStart,
          ivDriverImage, nsView, rcvEasyAmounts, toolbar, tvEditTip, tvMerchantName, tvOr,
          tvRatingInfo, tvTip, tvTipInfo, tvTipName, tvTitle, vOr, tvPickUpAddress, tvBillingLabel, tvTripTitle, tvBillingTotal);
    }
    // Turns the int id from the failed lookup into its resource name, so the message names that
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
