/*
 * Gives typed references to the beneficiary search-result screen layout, seventeen in all. They
 * include content and shimmer containers, an empty-state view, a search row with clear icon, a
 * confirm row with a loading button, a recycler list and several text views. inflate builds the
 * tree and calls bind. bind looks up fifteen ids below the root and takes clMain from the root
 * itself, so rootView and clMain end up as one object. bind returns an instance with every field
 * set, or throws an exception naming the first id not found. The checks stop at that first miss,
 * so later ids are never examined.
 */
package com.lorrorel.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.core.components.EmptyLayout;
import com.lorrorel.core.components.LoadingButton;
import com.lorrorel.core.components.shimmer.ShimmerFrameLayout;
import com.lorrorel.money.R;

public final class FragmentBeneficiarySearchResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * The same object as rootView: bind fills it by casting the root, not by a lookup.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final EmptyLayout clNoResult;

  @NonNull
  public final ConstraintLayout clShimmer;

  @NonNull
  public final View divider;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LoadingButton lbSend;

  @NonNull
  public final LinearLayout llConfirm;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rvProcessors;

  /**
   * The shimmer container comes from the app's own components package and is found by id like the
   * plain views.
   */
  @NonNull
  public final ShimmerFrameLayout slTransactionSummary;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final TextView tvSearch;

  public FragmentBeneficiarySearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clMain,
      @NonNull EmptyLayout clNoResult, @NonNull ConstraintLayout clShimmer, @NonNull View divider,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull ImageView ivClear, @NonNull LoadingButton lbSend, @NonNull LinearLayout llConfirm,
      @NonNull LinearLayout llSearch, @NonNull RecyclerView rvProcessors,
      @NonNull ShimmerFrameLayout slTransactionSummary, @NonNull TextView tvAmount,
      @NonNull TextView tvContentTitle, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clMain = clMain;
    this.clNoResult = clNoResult;
    this.clShimmer = clShimmer;
    this.divider = divider;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivClear = ivClear;
    this.lbSend = lbSend;
    this.llConfirm = llConfirm;
    this.llSearch = llSearch;
    this.rvProcessors = rvProcessors;
    this.slTransactionSummary = slTransactionSummary;
    this.tvAmount = tvAmount;
    this.tvContentTitle = tvContentTitle;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static FragmentBeneficiarySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed only for layout params, never for attaching during inflation. When
   * attachToParent is true, addView attaches the root afterwards, so that case needs a non-null
   * parent.
   */
  @NonNull
  public static FragmentBeneficiarySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_beneficiary_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout: it is cast once for clMain and again for the constructor
   * call.
   */
  @NonNull
  public static FragmentBeneficiarySearchResultBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it names the view that was missing. For
      // example, with clShimmer absent, clContent and clNoResult are found and clMain is cast,
      // then the break leaves id set to clShimmer, and all of those are dropped.
      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      // The cast sits between the first and second lookups. A missing clContent is therefore
      // reported before the root type is ever checked. A root of the wrong class throws
      // ClassCastException once clContent is found, before any later id is checked.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.clNoResult;
      EmptyLayout clNoResult = ViewBindings.findChildViewById(rootView, id);
      if (clNoResult == null) {
        break missingId;
      }

      id = R.id.clShimmer;
      ConstraintLayout clShimmer = ViewBindings.findChildViewById(rootView, id);
      if (clShimmer == null) {
        break missingId;
      }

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

      id = R.id.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.lbSend;
      // The loading button type comes from the app's components package. A view of another class
      // under this id fails with ClassCastException on assignment.
      LoadingButton lbSend = ViewBindings.findChildViewById(rootView, id);
      if (lbSend == null) {
        break missingId;
      }

      id = R.id.llConfirm;
      LinearLayout llConfirm = ViewBindings.findChildViewById(rootView, id);
      if (llConfirm == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rvProcessors;
      // Each typed lookup is cast to its variable's type. A wrongly typed view throws
      // ClassCastException here instead of producing the missing-view message.
      RecyclerView rvProcessors = ViewBindings.findChildViewById(rootView, id);
      if (rvProcessors == null) {
        break missingId;
      }

      id = R.id.slTransactionSummary;
      ShimmerFrameLayout slTransactionSummary = ViewBindings.findChildViewById(rootView, id);
      if (slTransactionSummary == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvContentTitle;
      TextView tvContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The root is passed twice, once cast as rootView and once as clMain, so both fields point
      // at the same ConstraintLayout.
      return new FragmentBeneficiarySearchResultBinding((ConstraintLayout) rootView, clContent,
          clMain, clNoResult, clShimmer, divider, guidelineEnd, guidelineStart, ivClear, lbSend,
          llConfirm, llSearch, rvProcessors, slTransactionSummary, tvAmount, tvContentTitle,
          tvSearch);
    }
    // Reached only through a break, after which id is the first required id that was not found.
    // getResourceName gives its readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
