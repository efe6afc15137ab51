/*
 * Binds the transaction list layout. inflate creates the view tree, and bind looks up the progress
 * bar, the recycler and the toolbar by id, failing at once if any of them is missing. The layout's
 * root must be a CoordinatorLayout, because bind casts it.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.user.R;

public final class ActivityDvsTransactionListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rcvTransactions;

  @NonNull
  public final Toolbar toolbar;

  private ActivityDvsTransactionListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rcvTransactions,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.rcvTransactions = rcvTransactions;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDvsTransactionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDvsTransactionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false and added by hand afterwards, so the returned root is the
    // layout's own root, not the parent. Passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_dvs_transaction_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDvsTransactionListBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is left by break at the first missing view. id still holds that view's id
    // for the error message.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rcvTransactions;
      RecyclerView rcvTransactions = ViewBindings.findChildViewById(rootView, id);
      if (rcvTransactions == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded, so every field is non-null.
      return new ActivityDvsTransactionListBinding((CoordinatorLayout) rootView, progressBar,
          rcvTransactions, toolbar);
    }
    // Turns the numeric id into its resource name, for example one ending in id/toolbar, so the
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
