/*
 * Gathers the views of the transaction details screen into one immutable object, so callers reach
 * them as fields instead of repeated id lookups. inflate loads activity_transaction_details
 * without attaching it, optionally adds it to the given parent, and passes the root to bind. bind
 * resolves 21 child views by id in declaration order and takes the LinearLayout root itself. It
 * then passes all 23 references to the constructor, whose parameters line up with the fields one
 * for one. Any absent child aborts the whole bind with a NullPointerException naming the first id
 * not found.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.lorrorel.core.components.BackButtonView;
import com.lorrorel.user.R;

public final class ActivityTransactionDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnShare;

  /**
   * clMain is not a separate child: bind assigns it the root LinearLayout, so it is the same
   * object as rootView.
   */
  @NonNull
  public final LinearLayout clMain;

  @NonNull
  public final BackButtonView cvBack;

  @NonNull
  public final CardView cvPayment;

  /**
   * Declared as plain View, so any view class carrying the dv id satisfies the lookup, while the
   * other fields need an instance of their declared class.
   */
  @NonNull
  public final View dv;

  /**
   * Guidelines are ConstraintLayout helpers; they are found by id like any other child even though
   * the root here is a LinearLayout.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatImageView ivLeftCut;

  @NonNull
  public final AppCompatImageView ivPaymentStatus;

  @NonNull
  public final AppCompatImageView ivRightCut;

  @NonNull
  public final LottieAnimationView ltAnimation;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvOperatorName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvScanTitle;

  @NonNull
  public final TextView tvTransactionDate;

  @NonNull
  public final TextView tvTransactionRef;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWallet;

  @NonNull
  public final FrameLayout viewWallet;

  public ActivityTransactionDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnShare, @NonNull LinearLayout clMain, @NonNull BackButtonView cvBack,
      @NonNull CardView cvPayment, @NonNull View dv, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull AppCompatImageView ivImage,
      @NonNull AppCompatImageView ivLeftCut, @NonNull AppCompatImageView ivPaymentStatus,
      @NonNull AppCompatImageView ivRightCut, @NonNull LottieAnimationView ltAnimation,
      @NonNull TextView tvAmount, @NonNull TextView tvMsg, @NonNull TextView tvOperatorName,
      @NonNull TextView tvPhone, @NonNull TextView tvScanTitle,
      @NonNull TextView tvTransactionDate, @NonNull TextView tvTransactionRef,
      @NonNull TextView tvUserName, @NonNull TextView tvWallet,
      @NonNull FrameLayout viewWallet) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.clMain = clMain;
    this.cvBack = cvBack;
    this.cvPayment = cvPayment;
    this.dv = dv;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivImage = ivImage;
    this.ivLeftCut = ivLeftCut;
    this.ivPaymentStatus = ivPaymentStatus;
    this.ivRightCut = ivRightCut;
    this.ltAnimation = ltAnimation;
    this.tvAmount = tvAmount;
    this.tvMsg = tvMsg;
    this.tvOperatorName = tvOperatorName;
    this.tvPhone = tvPhone;
    this.tvScanTitle = tvScanTitle;
    this.tvTransactionDate = tvTransactionDate;
    this.tvTransactionRef = tvTransactionRef;
    this.tvUserName = tvUserName;
    this.tvWallet = tvWallet;
    this.viewWallet = viewWallet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Used when there is no parent: the root is inflated without one and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is still given to inflate, so the root's layout attributes are read against it, while
    // attaching is left to the next lines.
    View root = inflater.inflate(R.layout.activity_transaction_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransactionDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block stands in for early returns: each failed lookup breaks to the code after
    // it, carrying the id most recently stored.
    missingId: {
      id = R.id.btnShare;
      // A lookup that finds a view of the wrong class throws ClassCastException at this
      // assignment, because the generic result is cast to the declared type here.
      MaterialButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      // Unlike the other entries, this takes the root itself; a root that is not a LinearLayout
      // throws ClassCastException here, before cvBack is looked up.
      LinearLayout clMain = (LinearLayout) rootView;

      id = R.id.cvBack;
      BackButtonView cvBack = ViewBindings.findChildViewById(rootView, id);
      if (cvBack == null) {
        break missingId;
      }

      id = R.id.cvPayment;
      CardView cvPayment = ViewBindings.findChildViewById(rootView, id);
      if (cvPayment == null) {
        break missingId;
      }

      id = R.id.dv;
      View dv = ViewBindings.findChildViewById(rootView, id);
      if (dv == null) {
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

      id = R.id.ivImage;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivLeftCut;
      AppCompatImageView ivLeftCut = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftCut == null) {
        break missingId;
      }

      id = R.id.ivPaymentStatus;
      AppCompatImageView ivPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentStatus == null) {
        break missingId;
      }

      id = R.id.ivRightCut;
      AppCompatImageView ivRightCut = ViewBindings.findChildViewById(rootView, id);
      if (ivRightCut == null) {
        break missingId;
      }

      id = R.id.ltAnimation;
      LottieAnimationView ltAnimation = ViewBindings.findChildViewById(rootView, id);
      if (ltAnimation == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvOperatorName;
      TextView tvOperatorName = ViewBindings.findChildViewById(rootView, id);
      if (tvOperatorName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvScanTitle;
      TextView tvScanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScanTitle == null) {
        break missingId;
      }

      id = R.id.tvTransactionDate;
      TextView tvTransactionDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionDate == null) {
        break missingId;
      }

      id = R.id.tvTransactionRef;
      TextView tvTransactionRef = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionRef == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvWallet;
      TextView tvWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvWallet == null) {
        break missingId;
      }

      id = R.id.viewWallet;
      FrameLayout viewWallet = ViewBindings.findChildViewById(rootView, id);
      if (viewWallet == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list. Many neighbours share a type
      // (nine TextViews from tvAmount to tvWallet, four AppCompatImageViews, two Guidelines), so a
      // swap would still compile.
      return new ActivityTransactionDetailsBinding((LinearLayout) rootView, btnShare, clMain,
          cvBack, cvPayment, dv, guidelineEnd, guidelineStart, ivImage, ivLeftCut, ivPaymentStatus,
          ivRightCut, ltAnimation, tvAmount, tvMsg, tvOperatorName, tvPhone, tvScanTitle,
          tvTransactionDate, tvTransactionRef, tvUserName, tvWallet, viewWallet);
    }
    // Example: if every view through ivRightCut exists but ltAnimation does not, id still holds
    // R.id.ltAnimation and the message ends with its package:id/ltAnimation name; the views after
    // it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
