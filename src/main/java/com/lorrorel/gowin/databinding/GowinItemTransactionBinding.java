/*
 * Binds the gowin_item_transaction layout: a ConstraintLayout root holding a plain View divider
 * and five text views. The inflate overloads create the tree and call bind, which resolves the six
 * child ids in order. At the first id that is absent, bind throws a NullPointerException carrying
 * that id's resource name; otherwise it returns a holder of all seven views, whose fields are
 * final.
 */
package com.lorrorel.gowin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.gowin.R;

public final class GowinItemTransactionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so any view class in the layout under this id satisfies bind.
   */
  @NonNull
  public final View divider;

  /**
   * A separate field from tvPointsBalance; both are required, so a layout missing either one fails
   * in bind.
   */
  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvPointsBalance;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvXp;

  public GowinItemTransactionBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull TextView tvPoints, @NonNull TextView tvPointsBalance, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle, @NonNull TextView tvXp) {
    this.rootView = rootView;
    this.divider = divider;
    this.tvPoints = tvPoints;
    this.tvPointsBalance = tvPointsBalance;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvXp = tvXp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GowinItemTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GowinItemTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then adds the root to parent only when asked; with attachToParent true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.gowin_item_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GowinItemTransactionBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id, looks it up and breaks out on null, so the error path always knows which
    // id failed; divider is checked first.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvPointsBalance;
      TextView tvPointsBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsBalance == null) {
        break missingId;
      }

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

      id = R.id.tvXp;
      TextView tvXp = ViewBindings.findChildViewById(rootView, id);
      if (tvXp == null) {
        break missingId;
      }

      // The root is cast last, after all lookups. A layout whose root is not a ConstraintLayout
      // but whose children are all present therefore fails with ClassCastException.
      return new GowinItemTransactionBinding((ConstraintLayout) rootView, divider, tvPoints,
          tvPointsBalance, tvSubTitle, tvTitle, tvXp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
