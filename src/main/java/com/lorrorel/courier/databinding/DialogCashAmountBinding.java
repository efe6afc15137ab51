/*
 * Holds typed references to the dialog_cash_amount layout: its ConstraintLayout root and eight
 * children, namely a validate button, a bottom container, a NumberFormattedEditText for the
 * amount, a close icon and four texts for currency, fees, subtitle and title. inflate creates the
 * view tree and hands its root to bind, and bind can also be called on a root inflated elsewhere.
 * Each view is looked up by id, and the first one absent aborts binding with a
 * NullPointerException naming it.
 */
package com.lorrorel.courier.databinding;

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

import com.google.android.material.button.MaterialButton;
import com.lorrorel.core.components.NumberFormattedEditText;
import com.lorrorel.courier.R;

public final class DialogCashAmountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnValidate;

  @NonNull
  public final ConstraintLayout clBottomMain;

  @NonNull
  public final NumberFormattedEditText etAmount;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvFees;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  public DialogCashAmountBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnValidate, @NonNull ConstraintLayout clBottomMain,
      @NonNull NumberFormattedEditText etAmount, @NonNull AppCompatImageView ivClose,
      @NonNull TextView tvCurrency, @NonNull TextView tvFees, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnValidate = btnValidate;
    this.clBottomMain = clBottomMain;
    this.etAmount = etAmount;
    this.ivClose = ivClose;
    this.tvCurrency = tvCurrency;
    this.tvFees = tvFees;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCashAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_width and layout_height attributes are not turned into
    // layout params, so its size depends on how the caller later adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCashAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_cash_amount, parent, false);
    // parent must be non-null when attachToParent is true, since a null parent throws
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCashAmountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnValidate;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // so these ids must sit below the root.
      MaterialButton btnValidate = ViewBindings.findChildViewById(rootView, id);
      if (btnValidate == null) {
        break missingId;
      }

      id = R.id.clBottomMain;
      ConstraintLayout clBottomMain = ViewBindings.findChildViewById(rootView, id);
      if (clBottomMain == null) {
        break missingId;
      }

      id = R.id.etAmount;
      // The result is assigned as a NumberFormattedEditText, so a view of another type under this
      // id throws ClassCastException at the assignment.
      NumberFormattedEditText etAmount = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tvFees;
      TextView tvFees = ViewBindings.findChildViewById(rootView, id);
      if (tvFees == null) {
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

      return new DialogCashAmountBinding((ConstraintLayout) rootView, btnValidate, clBottomMain,
          etAmount, ivClose, tvCurrency, tvFees, tvSubTitle, tvTitle);
    }
    // The lookup stops at the first absent id, so the message names only that view, in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
