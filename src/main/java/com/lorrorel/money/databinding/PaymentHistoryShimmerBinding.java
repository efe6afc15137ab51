/*
 * Provides typed handles to the payment history placeholder layout: a divider and five
 * ShimmerShapeView shapes under a ConstraintLayout root. inflate expands the layout and passes the
 * root to bind, which looks up the six children in order and throws naming the first missing id.
 * Unlike the account number and kiosk bindings, the root is kept only as rootView and not under a
 * second field name.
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
import com.lorrorel.money.R;

public final class PaymentHistoryShimmerBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final View divider;

  @NonNull public final ShimmerShapeView view1;

  @NonNull public final ShimmerShapeView view2;

  @NonNull public final ShimmerShapeView view3;

  @NonNull public final ShimmerShapeView view4;

  @NonNull public final ShimmerShapeView view5;

  public PaymentHistoryShimmerBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ShimmerShapeView view1, @NonNull ShimmerShapeView view2,
      @NonNull ShimmerShapeView view3, @NonNull ShimmerShapeView view4,
      @NonNull ShimmerShapeView view5) {
    this.rootView = rootView;
    this.divider = divider;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentHistoryShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentHistoryShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. addView runs only when attachToParent is true, and in that
    // case parent must be non-null.
    View root = inflater.inflate(R.layout.payment_history_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentHistoryShimmerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Lookup order is divider, then view1 through view5. If view3 is missing, id holds R.id.view3
    // at the break and the message names it, with view4 and view5 never searched.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.view1;
      ShimmerShapeView view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      ShimmerShapeView view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      ShimmerShapeView view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      ShimmerShapeView view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      ShimmerShapeView view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // The cast runs only after all six lookups succeed. A root of the wrong type therefore
      // passes every lookup and only fails here with ClassCastException.
      return new PaymentHistoryShimmerBinding((ConstraintLayout) rootView, divider, view1, view2,
          view3, view4, view5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
