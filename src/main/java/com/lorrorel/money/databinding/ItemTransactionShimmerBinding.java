/*
 * Inflates or wraps the transaction-row shimmer layout and exposes its ConstraintLayout root and
 * two ShimmerShapeView children. Both inflate overloads end in bind, which looks up view1 and then
 * view2. It builds the binding only when both are found and otherwise throws a
 * NullPointerException naming the id that failed.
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

public final class ItemTransactionShimmerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShimmerShapeView view1;

  @NonNull
  public final ShimmerShapeView view2;

  public ItemTransactionShimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShimmerShapeView view1, @NonNull ShimmerShapeView view2) {
    this.rootView = rootView;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root its layout params; the explicit addView below does the attaching, and
    // it throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.item_transaction_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionShimmerBinding bind(@NonNull View rootView) {
    // Tracks the id of the last looked-up view so a missing one can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding the id just tried; success
    // returns from inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.view1;
      ShimmerShapeView view1 = (ShimmerShapeView) ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      ShimmerShapeView view2 = (ShimmerShapeView) ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemTransactionShimmerBinding((ConstraintLayout) rootView, view1, view2);
    }
    // For example, if view1 is found and view2 is not, id is R.id.view2, and getResourceName turns
    // it into its full package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
