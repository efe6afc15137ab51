/*
 * Binds the placeholder views of the transaction_summary_shimmer layout, mostly ShimmerShapeView
 * shapes plus two ConstraintLayouts and an AppCompatImageView, to final fields. There is no
 * detached inflate. The only inflate overload puts the layout's views straight into a
 * caller-supplied parent and then binds that parent, so rootView is the container and not a view
 * taken from this layout. bind accepts any View and looks up each id beneath it in a fixed order.
 * It returns a binding only when every lookup succeeds, and otherwise throws with the name of the
 * first missing id.
 */
package com.lorrorel.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.core.components.ShimmerShapeView;
import com.lorrorel.money.R;

public final class TransactionSummaryShimmerBinding implements ViewBinding {
  /**
   * Typed as a plain View because it is whatever container bind was given; through inflate that is
   * the caller's parent, so getRoot returns the parent.
   */
  @NonNull
  public final View rootView;

  /**
   * Found by id below the root, unlike a binding whose ConstraintLayout is the root itself.
   */
  @NonNull
  public final ConstraintLayout clSummary;

  @NonNull
  public final ShimmerShapeView dividerTop;

  @NonNull
  public final AppCompatImageView slArrow;

  @NonNull
  public final ShimmerShapeView slCategory;

  @NonNull
  public final ConstraintLayout slClCategory;

  @NonNull
  public final ShimmerShapeView slEditFrom;

  @NonNull
  public final ShimmerShapeView slEditTo;

  @NonNull
  public final ShimmerShapeView slIcon;

  @NonNull
  public final ShimmerShapeView slIconFrom;

  @NonNull
  public final ShimmerShapeView slIconTo;

  @NonNull
  public final ShimmerShapeView slNote;

  @NonNull
  public final ShimmerShapeView slSubTitleFrom;

  @NonNull
  public final ShimmerShapeView slSubTitleTo;

  @NonNull
  public final ShimmerShapeView slTitleFrom;

  @NonNull
  public final ShimmerShapeView slTitleTo;

  @NonNull
  public final ShimmerShapeView slTotalAmount;

  @NonNull
  public final ShimmerShapeView slTransactionFees;

  @NonNull
  public final ShimmerShapeView slTransactionType;

  public TransactionSummaryShimmerBinding(@NonNull View rootView,
      @NonNull ConstraintLayout clSummary, @NonNull ShimmerShapeView dividerTop,
      @NonNull AppCompatImageView slArrow, @NonNull ShimmerShapeView slCategory,
      @NonNull ConstraintLayout slClCategory, @NonNull ShimmerShapeView slEditFrom,
      @NonNull ShimmerShapeView slEditTo, @NonNull ShimmerShapeView slIcon,
      @NonNull ShimmerShapeView slIconFrom, @NonNull ShimmerShapeView slIconTo,
      @NonNull ShimmerShapeView slNote, @NonNull ShimmerShapeView slSubTitleFrom,
      @NonNull ShimmerShapeView slSubTitleTo, @NonNull ShimmerShapeView slTitleFrom,
      @NonNull ShimmerShapeView slTitleTo, @NonNull ShimmerShapeView slTotalAmount,
      @NonNull ShimmerShapeView slTransactionFees, @NonNull ShimmerShapeView slTransactionType) {
    this.rootView = rootView;
    this.clSummary = clSummary;
    this.dividerTop = dividerTop;
    this.slArrow = slArrow;
    this.slCategory = slCategory;
    this.slClCategory = slClCategory;
    this.slEditFrom = slEditFrom;
    this.slEditTo = slEditTo;
    this.slIcon = slIcon;
    this.slIconFrom = slIconFrom;
    this.slIconTo = slIconTo;
    this.slNote = slNote;
    this.slSubTitleFrom = slSubTitleFrom;
    this.slSubTitleTo = slSubTitleTo;
    this.slTitleFrom = slTitleFrom;
    this.slTitleTo = slTitleTo;
    this.slTotalAmount = slTotalAmount;
    this.slTransactionFees = slTransactionFees;
    this.slTransactionType = slTransactionType;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionSummaryShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is mandatory because the layout is inflated straight into it; a null is rejected
    // here, with "parent" as the message, before inflation is attempted.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to parent and returns parent itself, so the
    // result is not kept; bind then searches parent for the new views.
    inflater.inflate(R.layout.transaction_summary_shimmer, parent);
    // Binding parent is what makes rootView and getRoot refer to the caller's container.
    return bind(parent);
  }

  @NonNull
  public static TransactionSummaryShimmerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // The lookups run in this order, and the first id not found ends the sequence, so views
      // after a miss are never checked.
      id = R.id.clSummary;
      // findChildViewById returns whatever type the variable asks for, so a view found under this
      // id but of another type fails at this assignment with a ClassCastException, not with the
      // missing-id error.
      ConstraintLayout clSummary = ViewBindings.findChildViewById(rootView, id);
      if (clSummary == null) {
        break missingId;
      }

      id = R.id.dividerTop;
      ShimmerShapeView dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.slArrow;
      AppCompatImageView slArrow = ViewBindings.findChildViewById(rootView, id);
      if (slArrow == null) {
        break missingId;
      }

      id = R.id.slCategory;
      ShimmerShapeView slCategory = ViewBindings.findChildViewById(rootView, id);
      if (slCategory == null) {
        break missingId;
      }

      id = R.id.slClCategory;
      ConstraintLayout slClCategory = ViewBindings.findChildViewById(rootView, id);
      if (slClCategory == null) {
        break missingId;
      }

      id = R.id.slEditFrom;
      ShimmerShapeView slEditFrom = ViewBindings.findChildViewById(rootView, id);
      if (slEditFrom == null) {
        break missingId;
      }

      id = R.id.slEditTo;
      ShimmerShapeView slEditTo = ViewBindings.findChildViewById(rootView, id);
      if (slEditTo == null) {
        break missingId;
      }

      id = R.id.slIcon;
      ShimmerShapeView slIcon = ViewBindings.findChildViewById(rootView, id);
      if (slIcon == null) {
        break missingId;
      }

      id = R.id.slIconFrom;
      ShimmerShapeView slIconFrom = ViewBindings.findChildViewById(rootView, id);
      if (slIconFrom == null) {
        break missingId;
      }

      id = R.id.slIconTo;
      ShimmerShapeView slIconTo = ViewBindings.findChildViewById(rootView, id);
      if (slIconTo == null) {
        break missingId;
      }

      id = R.id.slNote;
      ShimmerShapeView slNote = ViewBindings.findChildViewById(rootView, id);
      if (slNote == null) {
        break missingId;
      }

      id = R.id.slSubTitleFrom;
      ShimmerShapeView slSubTitleFrom = ViewBindings.findChildViewById(rootView, id);
      if (slSubTitleFrom == null) {
        break missingId;
      }

      id = R.id.slSubTitleTo;
      ShimmerShapeView slSubTitleTo = ViewBindings.findChildViewById(rootView, id);
      if (slSubTitleTo == null) {
        break missingId;
      }

      id = R.id.slTitleFrom;
      ShimmerShapeView slTitleFrom = ViewBindings.findChildViewById(rootView, id);
      if (slTitleFrom == null) {
        break missingId;
      }

      id = R.id.slTitleTo;
      ShimmerShapeView slTitleTo = ViewBindings.findChildViewById(rootView, id);
      if (slTitleTo == null) {
        break missingId;
      }

      id = R.id.slTotalAmount;
      ShimmerShapeView slTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (slTotalAmount == null) {
        break missingId;
      }

      id = R.id.slTransactionFees;
      ShimmerShapeView slTransactionFees = ViewBindings.findChildViewById(rootView, id);
      if (slTransactionFees == null) {
        break missingId;
      }

      id = R.id.slTransactionType;
      ShimmerShapeView slTransactionType = ViewBindings.findChildViewById(rootView, id);
      if (slTransactionType == null) {
        break missingId;
      }

      // rootView is passed unchanged, so the binding keeps the container as its root rather than
      // clSummary.
      return new TransactionSummaryShimmerBinding(rootView, clSummary, dividerTop, slArrow,
          slCategory, slClCategory, slEditFrom, slEditTo, slIcon, slIconFrom, slIconTo, slNote,
          slSubTitleFrom, slSubTitleTo, slTitleFrom, slTitleTo, slTotalAmount, slTransactionFees,
          slTransactionType);
    }
    // id still names the lookup that failed. For example, with slNote missing, the ten lookups
    // from clSummary to slIconTo succeed, id stays R.id.slNote, and getResourceName turns it into
    // the resource name for the message. The seven views after it are never examined.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
