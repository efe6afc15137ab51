/*
 * Binds the gmoney_item_transaction_support layout to two buttons and a text view. Both inflate
 * overloads create the tree and pass its root to bind, which looks up each child by ID and builds
 * the instance. Unlike the bindings that reuse the root as a field, this one casts the root to
 * ConstraintLayout only after all three lookups succeed. If any child is missing, it throws with
 * the child's resource name.
 */
package com.lorrorel.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.money.R;

public final class GmoneyItemTransactionSupportBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnContactSupport;

  @NonNull
  public final Button btnViewWalletHistory;

  @NonNull
  public final TextView tvProblem;

  public GmoneyItemTransactionSupportBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnContactSupport, @NonNull Button btnViewWalletHistory,
      @NonNull TextView tvProblem) {
    this.rootView = rootView;
    this.btnContactSupport = btnContactSupport;
    this.btnViewWalletHistory = btnViewWalletHistory;
    this.tvProblem = tvProblem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GmoneyItemTransactionSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: nothing is attached, and the root has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GmoneyItemTransactionSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true, the view is added manually
    // below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.gmoney_item_transaction_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GmoneyItemTransactionSupportBinding bind(@NonNull View rootView) {
    int id;
    // The three lookups run in order and stop at the first null. id keeps the ID of the view being
    // searched, so the exception names the one that failed.
    missingId: {
      id = R.id.btnContactSupport;
      Button btnContactSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnContactSupport == null) {
        break missingId;
      }

      id = R.id.btnViewWalletHistory;
      Button btnViewWalletHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnViewWalletHistory == null) {
        break missingId;
      }

      id = R.id.tvProblem;
      TextView tvProblem = ViewBindings.findChildViewById(rootView, id);
      if (tvProblem == null) {
        break missingId;
      }

      // The cast happens only here, after every child is found. A root that is not a
      // ConstraintLayout therefore throws ClassCastException only once the whole layout has been
      // checked.
      return new GmoneyItemTransactionSupportBinding((ConstraintLayout) rootView, btnContactSupport,
          btnViewWalletHistory, tvProblem);
    }
    // The break path converts the failed numeric ID into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
