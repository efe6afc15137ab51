/*
 * Binds the gmoney_item_transaction_simple layout to fields for its root, two image views and two
 * text views. inflate builds the tree and delegates to bind. bind casts the root, then checks the
 * four children in a fixed order, returning only when every one is found. The root is reused as
 * clCategory. A missing child ends the labelled block, and the method throws with that child's
 * resource name, so callers never receive a partly filled binding.
 */
package com.lorrorel.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.money.R;

public final class GmoneyItemTransactionSimpleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the same view as rootView; no separate child with this ID is searched for.
   */
  @NonNull
  public final ConstraintLayout clCategory;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final ImageView ivValue;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvValue;

  public GmoneyItemTransactionSimpleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCategory, @NonNull ImageView ivLabel,
      @NonNull ImageView ivValue, @NonNull TextView tvLabel, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.clCategory = clCategory;
    this.ivLabel = ivLabel;
    this.ivValue = ivValue;
    this.tvLabel = tvLabel;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GmoneyItemTransactionSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GmoneyItemTransactionSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here; attaching happens on the next lines,
    // and only when asked for.
    View root = inflater.inflate(R.layout.gmoney_item_transaction_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GmoneyItemTransactionSimpleBinding bind(@NonNull View rootView) {
    int id;
    // For example, if ivLabel and ivValue are found but tvLabel is not, id still holds
    // R.id.tvLabel when the block is left. The exception then names that ID, and tvValue is never
    // searched.
    missingId: {
      // A root of any other type throws ClassCastException here, before the child checks.
      ConstraintLayout clCategory = (ConstraintLayout) rootView;

      id = R.id.ivLabel;
      ImageView ivLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.ivValue;
      ImageView ivValue = ViewBindings.findChildViewById(rootView, id);
      if (ivValue == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new GmoneyItemTransactionSimpleBinding((ConstraintLayout) rootView, clCategory, ivLabel,
          ivValue, tvLabel, tvValue);
    }
    // id is always assigned before the first break, so it is set whenever this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
