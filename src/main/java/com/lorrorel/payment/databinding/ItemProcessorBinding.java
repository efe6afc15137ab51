/*
 * Binds the item_processor layout. bind finds four required children under a ConstraintLayout root
 * and wraps them with it, while the inflate overloads create the tree and call bind. A missing
 * child stops binding with a NullPointerException that names its id.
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

import com.lorrorel.payment.R;

public final class ItemProcessorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPaymentType;

  /**
   * Typed only as View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivPaymentIcon;

  @NonNull
  public final TextView tvPaymentName;

  public ItemProcessorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPaymentType, @NonNull View divider,
      @NonNull AppCompatImageView ivPaymentIcon, @NonNull TextView tvPaymentName) {
    this.rootView = rootView;
    this.clPaymentType = clPaymentType;
    this.divider = divider;
    this.ivPaymentIcon = ivPaymentIcon;
    this.tvPaymentName = tvPaymentName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProcessorBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProcessorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. With attachToParent true the root is added
    // explicitly, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_processor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProcessorBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, and a null result breaks out with it still set. For
    // example, a missing ivPaymentIcon after two successful lookups leaves id at
    // R.id.ivPaymentIcon.
    missingId: {
      id = R.id.clPaymentType;
      ConstraintLayout clPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (clPaymentType == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivPaymentIcon;
      AppCompatImageView ivPaymentIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentIcon == null) {
        break missingId;
      }

      id = R.id.tvPaymentName;
      TextView tvPaymentName = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentName == null) {
        break missingId;
      }

      return new ItemProcessorBinding((ConstraintLayout) rootView, clPaymentType, divider,
          ivPaymentIcon, tvPaymentName);
    }
    // Resource name of the first view not found, used in the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
