/*
 * Binds the gmoney_item_wallet_history layout to fields for a divider, a LetterImageView and five
 * text views. inflate builds the tree and delegates to bind. bind searches for the seven children
 * by ID in a fixed order and casts the root to ConstraintLayout only once all are found. Any
 * missing child stops the search and triggers a NullPointerException carrying that child's
 * resource name. A returned instance therefore always has every field set.
 */
package com.lorrorel.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.core.components.LetterImageView;
import com.lorrorel.money.R;

public final class GmoneyItemWalletHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed only as View, so it carries no behaviour beyond the base view; it is bound like the
   * other children.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LetterImageView ivPhoto;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWallet;

  public GmoneyItemWalletHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull LetterImageView ivPhoto, @NonNull TextView tvAmount,
      @NonNull TextView tvStatus, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle,
      @NonNull TextView tvWallet) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivPhoto = ivPhoto;
    this.tvAmount = tvAmount;
    this.tvStatus = tvStatus;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvWallet = tvWallet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GmoneyItemWalletHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached row with no parent-derived layout params, since no parent is supplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GmoneyItemWalletHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. Attaching is done separately,
    // and only when attachToParent is true; parent must then be non-null.
    View root = inflater.inflate(R.layout.gmoney_item_wallet_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GmoneyItemWalletHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in this order: divider, ivPhoto, tvAmount, tvStatus, tvSubTitle, tvTitle,
    // tvWallet. For example, if tvStatus is absent, id equals R.id.tvStatus at the break, and the
    // later three are never searched.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      LetterImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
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

      id = R.id.tvWallet;
      TextView tvWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvWallet == null) {
        break missingId;
      }

      // The root cast runs only after all seven children exist. A non-ConstraintLayout root thus
      // fails here with ClassCastException rather than with the missing-view error.
      return new GmoneyItemWalletHistoryBinding((ConstraintLayout) rootView, divider, ivPhoto,
          tvAmount, tvStatus, tvSubTitle, tvTitle, tvWallet);
    }
    // Only the break path reaches this line; it turns the stored numeric ID into a resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
