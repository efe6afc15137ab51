/*
 * Holds typed references to the views of the view_transaction_summary layout: paired From and To
 * icons, titles and subtitles, three edit ImageButtons, an arrow and an icon, and text views for
 * total amount, description and fees. inflate adds the layout's views directly to a required
 * parent and binds that parent, so rootView is the caller's container. bind checks the ids in a
 * fixed order. It either builds the binding with every view or throws, naming the first id it did
 * not find.
 */
package com.lorrorel.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.core.components.LetterImageView;
import com.lorrorel.money.R;

public final class ViewTransactionSummaryBinding implements ViewBinding {
  /**
   * Typed as a plain View because it is the container passed to bind; via inflate this is the
   * caller's parent, so getRoot hands back that parent.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ConstraintLayout clSummary;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final ImageButton ivEditAmount;

  @NonNull
  public final ImageButton ivEditFrom;

  @NonNull
  public final ImageButton ivEditTo;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final LetterImageView ivIconFrom;

  @NonNull
  public final LetterImageView ivIconTo;

  @NonNull
  public final TextView tvSubTitleFrom;

  @NonNull
  public final TextView tvSubTitleTo;

  @NonNull
  public final TextView tvTitleFrom;

  @NonNull
  public final TextView tvTitleTo;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTransactionDesc;

  @NonNull
  public final TextView tvTransactionFees;

  public ViewTransactionSummaryBinding(@NonNull View rootView, @NonNull ConstraintLayout clSummary,
      @NonNull AppCompatImageView ivArrow, @NonNull ImageButton ivEditAmount,
      @NonNull ImageButton ivEditFrom, @NonNull ImageButton ivEditTo,
      @NonNull AppCompatImageView ivIcon, @NonNull LetterImageView ivIconFrom,
      @NonNull LetterImageView ivIconTo, @NonNull TextView tvSubTitleFrom,
      @NonNull TextView tvSubTitleTo, @NonNull TextView tvTitleFrom, @NonNull TextView tvTitleTo,
      @NonNull TextView tvTotalAmount, @NonNull TextView tvTransactionDesc,
      @NonNull TextView tvTransactionFees) {
    this.rootView = rootView;
    this.clSummary = clSummary;
    this.ivArrow = ivArrow;
    this.ivEditAmount = ivEditAmount;
    this.ivEditFrom = ivEditFrom;
    this.ivEditTo = ivEditTo;
    this.ivIcon = ivIcon;
    this.ivIconFrom = ivIconFrom;
    this.ivIconTo = ivIconTo;
    this.tvSubTitleFrom = tvSubTitleFrom;
    this.tvSubTitleTo = tvSubTitleTo;
    this.tvTitleFrom = tvTitleFrom;
    this.tvTitleTo = tvTitleTo;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTransactionDesc = tvTransactionDesc;
    this.tvTransactionFees = tvTransactionFees;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTransactionSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is inflated into parent, so parent is required; a null is rejected here before
    // any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to parent and returns parent, so the result is
    // dropped and bind searches parent instead.
    inflater.inflate(R.layout.view_transaction_summary, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTransactionSummaryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // Each assignment fixes the expected type, so a view found under one of these ids but of
      // another class throws ClassCastException here instead of reaching the missing-id path.
      id = R.id.clSummary;
      ConstraintLayout clSummary = ViewBindings.findChildViewById(rootView, id);
      if (clSummary == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivEditAmount;
      ImageButton ivEditAmount = ViewBindings.findChildViewById(rootView, id);
      if (ivEditAmount == null) {
        break missingId;
      }

      id = R.id.ivEditFrom;
      ImageButton ivEditFrom = ViewBindings.findChildViewById(rootView, id);
      if (ivEditFrom == null) {
        break missingId;
      }

      id = R.id.ivEditTo;
      ImageButton ivEditTo = ViewBindings.findChildViewById(rootView, id);
      if (ivEditTo == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivIconFrom;
      LetterImageView ivIconFrom = ViewBindings.findChildViewById(rootView, id);
      if (ivIconFrom == null) {
        break missingId;
      }

      id = R.id.ivIconTo;
      LetterImageView ivIconTo = ViewBindings.findChildViewById(rootView, id);
      if (ivIconTo == null) {
        break missingId;
      }

      id = R.id.tvSubTitleFrom;
      TextView tvSubTitleFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitleFrom == null) {
        break missingId;
      }

      id = R.id.tvSubTitleTo;
      TextView tvSubTitleTo = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitleTo == null) {
        break missingId;
      }

      id = R.id.tvTitleFrom;
      TextView tvTitleFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFrom == null) {
        break missingId;
      }

      id = R.id.tvTitleTo;
      TextView tvTitleTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTo == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tvTransactionDesc;
      TextView tvTransactionDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionDesc == null) {
        break missingId;
      }

      id = R.id.tvTransactionFees;
      TextView tvTransactionFees = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionFees == null) {
        break missingId;
      }

      // The binding is built only after all fifteen lookups succeed, and rootView stays the
      // container passed in.
      return new ViewTransactionSummaryBinding(rootView, clSummary, ivArrow, ivEditAmount,
          ivEditFrom, ivEditTo, ivIcon, ivIconFrom, ivIconTo, tvSubTitleFrom, tvSubTitleTo,
          tvTitleFrom, tvTitleTo, tvTotalAmount, tvTransactionDesc, tvTransactionFees);
    }
    // Reached only through a break, so id still holds the failed lookup. For example, with
    // tvTitleTo missing, the eleven lookups from clSummary to tvTitleFrom succeed, id stays
    // R.id.tvTitleTo, and its resource name forms the message. tvTotalAmount, tvTransactionDesc
    // and tvTransactionFees are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
