/*
 * Gives typed access to the item_token layout's views. The inflate overloads build the tree and
 * pass it to bind. bind finds six children by id beneath the ConstraintLayout root, then
 * constructs the binding. On the first missing child it throws a NullPointerException naming that
 * id instead.
 */
package com.lorrorel.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lorrorel.payment.R;

public final class ItemTokenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A MaterialCardView. bind can still reach views nested inside it, since the search covers all
   * descendants of the root.
   */
  @NonNull
  public final MaterialCardView cvToken;

  @NonNull
  public final AppCompatImageView ivAction;

  @NonNull
  public final AppCompatImageView ivPopUpAnchor;

  @NonNull
  public final AppCompatImageView ivToken;

  @NonNull
  public final TextView tvProcessor;

  @NonNull
  public final TextView tvTokenDisplay;

  public ItemTokenBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView cvToken,
      @NonNull AppCompatImageView ivAction, @NonNull AppCompatImageView ivPopUpAnchor,
      @NonNull AppCompatImageView ivToken, @NonNull TextView tvProcessor,
      @NonNull TextView tvTokenDisplay) {
    this.rootView = rootView;
    this.cvToken = cvToken;
    this.ivAction = ivAction;
    this.ivPopUpAnchor = ivPopUpAnchor;
    this.ivToken = ivToken;
    this.tvProcessor = tvProcessor;
    this.tvTokenDisplay = tvTokenDisplay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTokenBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. addView runs only when attachToParent is true, and then it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_token, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTokenBinding bind(@NonNull View rootView) {
    int id;
    // Lookups happen in declaration order, with id set before each one. If both ivPopUpAnchor and
    // tvProcessor were absent, only ivPopUpAnchor, the earlier one, would be reported.
    missingId: {
      id = R.id.cvToken;
      MaterialCardView cvToken = ViewBindings.findChildViewById(rootView, id);
      if (cvToken == null) {
        break missingId;
      }

      id = R.id.ivAction;
      AppCompatImageView ivAction = ViewBindings.findChildViewById(rootView, id);
      if (ivAction == null) {
        break missingId;
      }

      id = R.id.ivPopUpAnchor;
      AppCompatImageView ivPopUpAnchor = ViewBindings.findChildViewById(rootView, id);
      if (ivPopUpAnchor == null) {
        break missingId;
      }

      id = R.id.ivToken;
      AppCompatImageView ivToken = ViewBindings.findChildViewById(rootView, id);
      if (ivToken == null) {
        break missingId;
      }

      id = R.id.tvProcessor;
      TextView tvProcessor = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessor == null) {
        break missingId;
      }

      id = R.id.tvTokenDisplay;
      TextView tvTokenDisplay = ViewBindings.findChildViewById(rootView, id);
      if (tvTokenDisplay == null) {
        break missingId;
      }

      // Runs only once all six lookups have succeeded. The cast demands a ConstraintLayout root.
      return new ItemTokenBinding((ConstraintLayout) rootView, cvToken, ivAction, ivPopUpAnchor,
          ivToken, tvProcessor, tvTokenDisplay);
    }
    // The failed id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
