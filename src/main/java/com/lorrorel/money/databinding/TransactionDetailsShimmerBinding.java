/*
 * Wraps one inflated transaction_details_shimmer layout whose root is a ShimmerFrameLayout,
 * exposing the root, a header ConstraintLayout and four ShimmerShapeView placeholders as final
 * fields. inflate builds the view tree and passes its root to bind. bind casts the root first,
 * then resolves each child id in turn, constructing the binding only when every lookup succeeds
 * and otherwise throwing with the name of the first missing id.
 */
package com.lorrorel.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.core.components.ShimmerShapeView;
import com.lorrorel.core.components.shimmer.ShimmerFrameLayout;
import com.lorrorel.money.R;

public final class TransactionDetailsShimmerBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  /**
   * Same object as rootView; bind assigns both from the root view.
   */
  @NonNull
  public final ShimmerFrameLayout clMain;

  @NonNull
  public final ConstraintLayout llHeadShimmer;

  @NonNull
  public final ShimmerShapeView svAmount;

  @NonNull
  public final ShimmerShapeView svProfile;

  @NonNull
  public final ShimmerShapeView svSubTitle;

  @NonNull
  public final ShimmerShapeView svTitle;

  public TransactionDetailsShimmerBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout clMain, @NonNull ConstraintLayout llHeadShimmer,
      @NonNull ShimmerShapeView svAmount, @NonNull ShimmerShapeView svProfile,
      @NonNull ShimmerShapeView svSubTitle, @NonNull ShimmerShapeView svTitle) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.llHeadShimmer = llHeadShimmer;
    this.svAmount = svAmount;
    this.svProfile = svProfile;
    this.svSubTitle = svSubTitle;
    this.svTitle = svTitle;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionDetailsShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root comes back detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionDetailsShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params; attaching is left to the addView below,
    // which runs on attachToParent=true and so needs a non-null parent.
    View root = inflater.inflate(R.layout.transaction_details_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionDetailsShimmerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type throws ClassCastException
      // before any child is searched.
      ShimmerFrameLayout clMain = (ShimmerFrameLayout) rootView;

      id = R.id.llHeadShimmer;
      ConstraintLayout llHeadShimmer = ViewBindings.findChildViewById(rootView, id);
      if (llHeadShimmer == null) {
        break missingId;
      }

      id = R.id.svAmount;
      ShimmerShapeView svAmount = ViewBindings.findChildViewById(rootView, id);
      if (svAmount == null) {
        break missingId;
      }

      id = R.id.svProfile;
      ShimmerShapeView svProfile = ViewBindings.findChildViewById(rootView, id);
      if (svProfile == null) {
        break missingId;
      }

      id = R.id.svSubTitle;
      ShimmerShapeView svSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (svSubTitle == null) {
        break missingId;
      }

      id = R.id.svTitle;
      ShimmerShapeView svTitle = ViewBindings.findChildViewById(rootView, id);
      if (svTitle == null) {
        break missingId;
      }

      return new TransactionDetailsShimmerBinding((ShimmerFrameLayout) rootView, clMain,
          llHeadShimmer, svAmount, svProfile, svSubTitle, svTitle);
    }
    // id holds the lookup that broke out. For example, with svProfile missing, llHeadShimmer and
    // svAmount are found, id stays R.id.svProfile, and svSubTitle and svTitle are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
