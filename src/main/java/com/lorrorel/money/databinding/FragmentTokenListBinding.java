/*
 * Inflates or wraps the token list layout and keeps typed references to its views: the list, the
 * add-token card, the empty and error layouts, and a nested binding for the shimmer placeholder.
 * inflate creates the tree and hands it to bind. bind first casts the root, then resolves each
 * child by id in a fixed order and builds the holder. A child that is not found ends binding with
 * a NullPointerException naming the first absent id, so an instance is built only when every view
 * is present.
 */
package com.lorrorel.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lorrorel.core.components.EmptyLayout;
import com.lorrorel.core.components.RetryErrorLayout;
import com.lorrorel.money.R;

/**
 * Holder whose final fields all point into the one view tree passed to bind.
 */
public final class FragmentTokenListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final View divider;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Group gvTokens;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivOtherPayment;

  @NonNull
  public final EmptyLayout layoutEmpty;

  @NonNull
  public final RetryErrorLayout layoutError;

  @NonNull
  public final MaterialCardView llAddToken;

  @NonNull
  public final RecyclerView rcvToken;

  /**
   * Binding for an included layout, so its inner views are reached through this nested object
   * instead of as fields here.
   */
  @NonNull
  public final TokenListShimmerBinding tokenListShimmer;

  @NonNull
  public final TextView tvAddToken;

  @NonNull
  public final TextView tvMethod;

  @NonNull
  public final TextView tvMethodTitle;

  public FragmentTokenListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull View divider, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull Group gvTokens, @NonNull AppCompatImageView ivIcon,
      @NonNull AppCompatImageView ivOtherPayment, @NonNull EmptyLayout layoutEmpty,
      @NonNull RetryErrorLayout layoutError, @NonNull MaterialCardView llAddToken,
      @NonNull RecyclerView rcvToken, @NonNull TokenListShimmerBinding tokenListShimmer,
      @NonNull TextView tvAddToken, @NonNull TextView tvMethod, @NonNull TextView tvMethodTitle) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.divider = divider;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.gvTokens = gvTokens;
    this.ivIcon = ivIcon;
    this.ivOtherPayment = ivOtherPayment;
    this.layoutEmpty = layoutEmpty;
    this.layoutError = layoutError;
    this.llAddToken = llAddToken;
    this.rcvToken = rcvToken;
    this.tokenListShimmer = tokenListShimmer;
    this.tvAddToken = tvAddToken;
    this.tvMethod = tvMethod;
    this.tvMethodTitle = tvMethodTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTokenListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves attaching the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTokenListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the inflated root and not the parent, while the
    // parent still gives that root matching layout params. With attachToParent true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.fragment_token_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTokenListBinding bind(@NonNull View rootView) {
    // Records the id being looked up, so breaking out of the block still reports which view
    // failed.
    int id;
    missingId: {
      // The root is cast rather than found by id because findChildViewById looks only below
      // rootView. A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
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

      id = R.id.gvTokens;
      Group gvTokens = ViewBindings.findChildViewById(rootView, id);
      if (gvTokens == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivOtherPayment;
      AppCompatImageView ivOtherPayment = ViewBindings.findChildViewById(rootView, id);
      if (ivOtherPayment == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      EmptyLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.layoutError;
      RetryErrorLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.llAddToken;
      MaterialCardView llAddToken = ViewBindings.findChildViewById(rootView, id);
      if (llAddToken == null) {
        break missingId;
      }

      id = R.id.rcvToken;
      RecyclerView rcvToken = ViewBindings.findChildViewById(rootView, id);
      if (rcvToken == null) {
        break missingId;
      }

      id = R.id.tokenListShimmer;
      // Fetched as a plain View because the match is the top of the included layout, which the
      // next line wraps in its own binding.
      View tokenListShimmer = ViewBindings.findChildViewById(rootView, id);
      if (tokenListShimmer == null) {
        break missingId;
      }
      // Called only after the null check so that the nested bind gets a real view. It runs before
      // tvAddToken, tvMethod and tvMethodTitle are looked up.
      TokenListShimmerBinding binding_tokenListShimmer = TokenListShimmerBinding.bind(tokenListShimmer);

      id = R.id.tvAddToken;
      TextView tvAddToken = ViewBindings.findChildViewById(rootView, id);
      if (tvAddToken == null) {
        break missingId;
      }

      id = R.id.tvMethod;
      TextView tvMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvMethod == null) {
        break missingId;
      }

      id = R.id.tvMethodTitle;
      TextView tvMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMethodTitle == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order exactly. Several share a type,
      // such as the two Guidelines and the three TextViews, so a swap would still compile.
      return new FragmentTokenListBinding((ConstraintLayout) rootView, clMain, divider,
          guidelineEnd, guidelineStart, gvTokens, ivIcon, ivOtherPayment, layoutEmpty, layoutError,
          llAddToken, rcvToken, binding_tokenListShimmer, tvAddToken, tvMethod, tvMethodTitle);
    }
    // Resolves the last recorded id to its resource name. For example, if divider through rcvToken
    // are found but tokenListShimmer is not, the message names the tokenListShimmer entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
