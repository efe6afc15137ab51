/*
 * Binds a layout that is inflated straight into a caller-supplied parent, so the binding's root is
 * that parent, not a view created by the layout. inflate requires the parent, inflates into it and
 * binds it. bind finds the arrow, transaction list and shadow views under the given root and
 * throws on the first missing id.
 */
package com.lorrorel.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.money.R;

public final class LayoutTransactionsBottomViewBinding implements ViewBinding {
  /**
   * Typed as View because it is whatever parent or root the caller passed, not a fixed layout
   * root.
   */
  @NonNull public final View rootView;

  @NonNull public final ImageView ivArrow;

  @NonNull public final RecyclerView rcvTransactions;

  @NonNull public final View viewShadow;

  public LayoutTransactionsBottomViewBinding(@NonNull View rootView, @NonNull ImageView ivArrow,
      @NonNull RecyclerView rcvTransactions, @NonNull View viewShadow) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.rcvTransactions = rcvTransactions;
    this.viewShadow = viewShadow;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTransactionsBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, which is why the parent
    // itself is bound next.
    inflater.inflate(R.layout.layout_transactions_bottom_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutTransactionsBottomViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      // Order is ivArrow, rcvTransactions, then viewShadow. If only rcvTransactions is missing, id
      // holds R.id.rcvTransactions at the break and viewShadow is never searched.
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.rcvTransactions;
      RecyclerView rcvTransactions = ViewBindings.findChildViewById(rootView, id);
      if (rcvTransactions == null) {
        break missingId;
      }

      id = R.id.viewShadow;
      View viewShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow == null) {
        break missingId;
      }

      // rootView is passed through unchanged, so getRoot returns exactly the view given to bind.
      return new LayoutTransactionsBottomViewBinding(rootView, ivArrow, rcvTransactions,
          viewShadow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
