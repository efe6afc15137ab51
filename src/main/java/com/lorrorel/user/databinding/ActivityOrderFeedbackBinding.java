/*
 * Gives typed access to the views of R.layout.activity_order_feedback, whose root must be a
 * CoordinatorLayout. Both inflate overloads inflate that layout and pass its root to bind, and a
 * caller that already holds an inflated root can call bind directly. bind finds each required
 * child by ID in a fixed order. It either builds the binding from all of them or throws, naming
 * the first ID it could not find. Every field is final and set once by the constructor, so an
 * instance never changes.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrorel.transport.component.OrderRatingView;
import com.lorrorel.user.R;

public final class ActivityOrderFeedbackBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same root object here and as clMain, so both fields name
   * one view.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnFeedBackDone;

  @NonNull
  public final CoordinatorLayout clMain;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView ivDriverImage;

  @NonNull
  public final OrderRatingView llRatingView;

  @NonNull
  public final NestedScrollView nsView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvMerchantName;

  @NonNull
  public final TextView tvRatingInfo;

  @NonNull
  public final TextView tvTitle;

  public ActivityOrderFeedbackBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnFeedBackDone, @NonNull CoordinatorLayout clMain,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull AppCompatImageView ivDriverImage, @NonNull OrderRatingView llRatingView,
      @NonNull NestedScrollView nsView, @NonNull Toolbar toolbar,
      @NonNull TextView tvMerchantName, @NonNull TextView tvRatingInfo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnFeedBackDone = btnFeedBackDone;
    this.clMain = clMain;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivDriverImage = ivDriverImage;
    this.llRatingView = llRatingView;
    this.nsView = nsView;
    this.toolbar = toolbar;
    this.tvMerchantName = tvMerchantName;
    this.tvRatingInfo = tvRatingInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater only borrows parent to build the root's layout params
    // and returns the inflated root itself rather than parent; attaching happens below.
    View root = inflater.inflate(R.layout.activity_order_feedback, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws while the root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityOrderFeedbackBinding bind(@NonNull View rootView) {
    // Keeps the ID of the latest lookup; breaking out of the block leaves it set to the ID that
    // failed.
    int id;
    missingId: {
      id = R.id.btnFeedBackDone;
      // Yields null when no view below rootView has the ID. The assignment casts the result, so a
      // view of another class throws ClassCastException instead.
      MaterialButton btnFeedBackDone = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedBackDone == null) {
        break missingId;
      }

      // The root itself fills clMain without a lookup; this cast fails if the layout's root is not
      // a CoordinatorLayout.
      CoordinatorLayout clMain = (CoordinatorLayout) rootView;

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

      id = R.id.llRatingView;
      OrderRatingView llRatingView = ViewBindings.findChildViewById(rootView, id);
      if (llRatingView == null) {
        break missingId;
      }

      id = R.id.nsView;
      NestedScrollView nsView = ViewBindings.findChildViewById(rootView, id);
      if (nsView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvMerchantName;
      TextView tvMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantName == null) {
        break missingId;
      }

      id = R.id.tvRatingInfo;
      TextView tvRatingInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingInfo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityOrderFeedbackBinding((CoordinatorLayout) rootView, btnFeedBackDone, clMain,
          guidelineEnd, guidelineStart, ivDriverImage, llRatingView, nsView, toolbar,
          tvMerchantName, tvRatingInfo, tvTitle);
    }
    // Example: if every view before tvRatingInfo is found but tvRatingInfo is not, id equals
    // R.id.tvRatingInfo here and the message ends with its resource name, id/tvRatingInfo. Later
    // lookups are never tried, so only the earliest missing ID is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
