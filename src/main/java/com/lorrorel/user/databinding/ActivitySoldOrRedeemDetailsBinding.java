/*
 * Binds the sold-or-redeem details layout's views to final, non-null fields. inflate builds the
 * view tree and passes its root to bind, which looks up seven children in order and throws
 * NullPointerException with the first missing id's resource name. The root is held twice, as
 * rootView and as clMain, both pointing to the same CoordinatorLayout.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lorrorel.core.components.BackButtonView;
import com.lorrorel.core.components.EmptyLayout;
import com.lorrorel.core.components.LoadingButton;
import com.lorrorel.core.components.RetryErrorLayout;
import com.lorrorel.core.components.shimmer.ShimmerFrameLayout;
import com.lorrorel.user.R;

public final class ActivitySoldOrRedeemDetailsBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final LoadingButton btnSeeQrCode;

  /**
   * Set by bind to the root itself, cast to CoordinatorLayout, not found by id; it is the same
   * object as rootView.
   */
  @NonNull
  public final CoordinatorLayout clMain;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final RetryErrorLayout errorLayout;

  @NonNull
  public final BackButtonView ivBack;

  @NonNull
  public final LottieAnimationView ltAnimation;

  @NonNull
  public final RecyclerView rcvProductDetails;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  /**
   * bind supplies these arguments by position. rootView and clMain share the CoordinatorLayout
   * type and receive the same object, so the compiler cannot catch other views passed out of order
   * when they share a type.
   */
  public ActivitySoldOrRedeemDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LoadingButton btnSeeQrCode, @NonNull CoordinatorLayout clMain,
      @NonNull EmptyLayout emptyLayout, @NonNull RetryErrorLayout errorLayout,
      @NonNull BackButtonView ivBack, @NonNull LottieAnimationView ltAnimation,
      @NonNull RecyclerView rcvProductDetails, @NonNull ShimmerFrameLayout shimmerViewContainer) {
    this.rootView = rootView;
    this.btnSeeQrCode = btnSeeQrCode;
    this.clMain = clMain;
    this.emptyLayout = emptyLayout;
    this.errorLayout = errorLayout;
    this.ivBack = ivBack;
    this.ltAnimation = ltAnimation;
    this.rcvProductDetails = rcvProductDetails;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySoldOrRedeemDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySoldOrRedeemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use parent for layout params while still
    // returning the inflated root. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_sold_or_redeem_details, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySoldOrRedeemDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // id is set before each lookup, so a null result leaves the failing id for the resource-name
      // lookup after the block.
      id = R.id.btnSeeQrCode;
      LoadingButton btnSeeQrCode = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeQrCode == null) {
        break missingId;
      }

      // The cast happens after btnSeeQrCode is found but before the remaining lookups. A root of
      // another type throws ClassCastException here, not a missing-view error.
      CoordinatorLayout clMain = (CoordinatorLayout) rootView;

      id = R.id.emptyLayout;
      EmptyLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      RetryErrorLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.ivBack;
      BackButtonView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ltAnimation;
      LottieAnimationView ltAnimation = ViewBindings.findChildViewById(rootView, id);
      if (ltAnimation == null) {
        break missingId;
      }

      id = R.id.rcvProductDetails;
      RecyclerView rcvProductDetails = ViewBindings.findChildViewById(rootView, id);
      if (rcvProductDetails == null) {
        break missingId;
      }

      id = R.id.shimmerViewContainer;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      // Reached only when all seven child lookups returned non-null, so the constructor never
      // receives a null view.
      return new ActivitySoldOrRedeemDetailsBinding((CoordinatorLayout) rootView, btnSeeQrCode,
          clMain, emptyLayout, errorLayout, ivBack, ltAnimation, rcvProductDetails,
          shimmerViewContainer);
    }
    // Converts the id to a resource name such as com.lorrorel.user:id/ivBack for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding stops at the first gap, so only one missing id is reported. For example, if
    // ltAnimation and rcvProductDetails are both absent, only ltAnimation is named, since it is
    // looked up first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
