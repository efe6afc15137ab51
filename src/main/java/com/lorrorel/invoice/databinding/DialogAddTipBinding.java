/*
 * Binds the dialog_add_tip layout: a close image, a NumberFormattedEditText amount field with a
 * currency label, an order price label, a submit button and an inner ConstraintLayout. Both
 * inflate overloads end in bind, which finds the six children by ID. It builds the binding only
 * when all are present; otherwise it throws an exception naming the missing view.
 */
package com.lorrorel.invoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrorel.invoice.R;

public final class DialogAddTipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final ConstraintLayout clBottomMain;

  @NonNull
  public final com.lorrorel.core.components.NumberFormattedEditText etAmount;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvOrderPrice;

  /**
   * Stores the views as given and runs no checks of its own, so the non-null guarantee comes from
   * bind.
   */
  public DialogAddTipBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnSubmit,
      @NonNull ConstraintLayout clBottomMain, @NonNull com.lorrorel.core.components.NumberFormattedEditText etAmount,
      @NonNull AppCompatImageView ivClose, @NonNull TextView tvCurrency,
      @NonNull TextView tvOrderPrice) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.clBottomMain = clBottomMain;
    this.etAmount = etAmount;
    this.ivClose = ivClose;
    this.tvCurrency = tvCurrency;
    this.tvOrderPrice = tvOrderPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), so the root has no parent to take layout parameters
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false whatever attachToParent says, so this returns the layout root
    // that bind needs. Attaching to parent happens separately below.
    View root = inflater.inflate(R.layout.dialog_add_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddTipBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup leaves this block with break, and id keeps the ID of that lookup.
    // Example: if etAmount is missing after btnSubmit and clBottomMain were found, id equals
    // R.id.etAmount and the message names etAmount.
    missingId: {
      id = R.id.btnSubmit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.clBottomMain;
      ConstraintLayout clBottomMain = ViewBindings.findChildViewById(rootView, id);
      if (clBottomMain == null) {
        break missingId;
      }

      id = R.id.etAmount;
      com.lorrorel.core.components.NumberFormattedEditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tvOrderPrice;
      TextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new DialogAddTipBinding((ConstraintLayout) rootView, btnSubmit, clBottomMain, etAmount,
          ivClose, tvCurrency, tvOrderPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
