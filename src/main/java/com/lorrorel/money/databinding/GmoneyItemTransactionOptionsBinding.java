/*
 * Holds typed references to the views of the gmoney_item_transaction_options layout: a
 * ConstraintLayout root with one image and one text view. Both inflate overloads end in bind,
 * which finds each child by id and throws if one is absent.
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

/**
 * @noinspection ALL
 */
public final class GmoneyItemTransactionOptionsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTransactionOption;

  @NonNull
  public final TextView tvTransactionOption;

  /**
   * Parameters come in image, text, root order, unlike the field order; bind passes them in this
   * order.
   */
  public GmoneyItemTransactionOptionsBinding(@NonNull ImageView ivTransactionOption,
      @NonNull TextView tvTransactionOption, @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.ivTransactionOption = ivTransactionOption;
    this.tvTransactionOption = tvTransactionOption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GmoneyItemTransactionOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GmoneyItemTransactionOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below still lets the parent supply layout params
    // during inflation; parent must not be null when attachToParent is true, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.gmoney_item_transaction_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GmoneyItemTransactionOptionsBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the first missing view;
    // for example, if the image is found but the text view is not, the message names
    // tvTransactionOption.
    missingId: {
      id = R.id.ivTransactionOption;
      ImageView ivTransactionOption = ViewBindings.findChildViewById(rootView, id);
      if (ivTransactionOption == null) {
        break missingId;
      }

      id = R.id.tvTransactionOption;
      TextView tvTransactionOption = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionOption == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new GmoneyItemTransactionOptionsBinding(ivTransactionOption, tvTransactionOption,
          (ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
