/*
 * Inflates or wraps the transaction details layout and keeps typed references to its views: the
 * toolbar, the header with the user image and amount, the refreshable details list, the error
 * layout, and a nested binding for the shimmer placeholder. inflate builds the tree and passes it
 * to bind. bind casts the root, then resolves each child by id in a fixed order before
 * constructing the holder. Binding stops at the first absent view with a NullPointerException
 * naming its id.
 */
package com.lorrorel.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.core.components.LetterImageView;
import com.lorrorel.core.components.RetryErrorLayout;
import com.lorrorel.money.R;

/**
 * All fields are final references into the one tree that bind resolved.
 */
public final class FragmentTransactionDetailsBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout clMain;

  @NonNull
  public final ImageView ivActivity;

  @NonNull
  public final LetterImageView ivUser;

  @NonNull
  public final RetryErrorLayout layoutError;

  @NonNull
  public final ConstraintLayout llHead;

  @NonNull
  public final RecyclerView rcvDetails;

  @NonNull
  public final SwipeRefreshLayout swpRefresh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TransactionDetailsShimmerBinding transactionDetailsShimmer;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTxnAmount;

  public FragmentTransactionDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout clMain, @NonNull ImageView ivActivity,
      @NonNull LetterImageView ivUser, @NonNull RetryErrorLayout layoutError,
      @NonNull ConstraintLayout llHead, @NonNull RecyclerView rcvDetails,
      @NonNull SwipeRefreshLayout swpRefresh, @NonNull Toolbar toolbar,
      @NonNull TransactionDetailsShimmerBinding transactionDetailsShimmer,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle, @NonNull TextView tvTxnAmount) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.ivActivity = ivActivity;
    this.ivUser = ivUser;
    this.layoutError = layoutError;
    this.llHead = llHead;
    this.rcvDetails = rcvDetails;
    this.swpRefresh = swpRefresh;
    this.toolbar = toolbar;
    this.transactionDetailsShimmer = transactionDetailsShimmer;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvTxnAmount = tvTxnAmount;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind always receives the layout's own root, and the parent,
    // when given, only supplies layout params. A true attachToParent needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.fragment_transaction_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionDetailsBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup, so the error path can name whichever view was absent.
    int id;
    missingId: {
      // Cast rather than looked up because findChildViewById searches only below rootView. A root
      // of another type throws ClassCastException here.
      CoordinatorLayout clMain = (CoordinatorLayout) rootView;

      id = R.id.ivActivity;
      ImageView ivActivity = ViewBindings.findChildViewById(rootView, id);
      if (ivActivity == null) {
        break missingId;
      }

      id = R.id.ivUser;
      LetterImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.layoutError;
      RetryErrorLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.llHead;
      ConstraintLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.rcvDetails;
      RecyclerView rcvDetails = ViewBindings.findChildViewById(rootView, id);
      if (rcvDetails == null) {
        break missingId;
      }

      id = R.id.swpRefresh;
      SwipeRefreshLayout swpRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swpRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.transactionDetailsShimmer;
      // Taken as a plain View because it is the top of an included layout, which the next line
      // wraps in its own binding.
      View transactionDetailsShimmer = ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailsShimmer == null) {
        break missingId;
      }
      // Called only after the null check so that the nested bind receives an existing view. It
      // runs before the three TextViews are looked up.
      TransactionDetailsShimmerBinding binding_transactionDetailsShimmer = TransactionDetailsShimmerBinding.bind(transactionDetailsShimmer);

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTxnAmount;
      TextView tvTxnAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTxnAmount == null) {
        break missingId;
      }

      // Argument order must match the constructor exactly. tvSubTitle, tvTitle and tvTxnAmount are
      // all TextViews, so swapping them would still compile.
      return new FragmentTransactionDetailsBinding((CoordinatorLayout) rootView, clMain, ivActivity,
          ivUser, layoutError, llHead, rcvDetails, swpRefresh, toolbar,
          binding_transactionDetailsShimmer, tvSubTitle, tvTitle, tvTxnAmount);
    }
    // Turns the last recorded id into its resource name. For example, if ivActivity and ivUser are
    // found but layoutError is not, the message names the layoutError entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
