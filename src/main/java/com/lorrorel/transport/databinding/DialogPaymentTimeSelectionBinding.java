/*
 * Wraps the dialog_payment_time_selection layout: a ConstraintLayout root holding an included
 * layout and a MaterialButton. bind finds the include's root view by id and hands it to
 * LayoutPaymentTimeSelectionBinding.bind, whose nested binding gives typed access to the views
 * inside it; then it finds tvConfirm and builds the outer binding.
 */
package com.lorrorel.transport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrorel.transport.R;

public final class DialogPaymentTimeSelectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A nested binding rather than a plain view; its own fields reach the views inside the included
   * layout.
   */
  @NonNull
  public final LayoutPaymentTimeSelectionBinding llPaymentTimeSelection;

  @NonNull
  public final MaterialButton tvConfirm;

  public DialogPaymentTimeSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutPaymentTimeSelectionBinding llPaymentTimeSelection,
      @NonNull MaterialButton tvConfirm) {
    this.rootView = rootView;
    this.llPaymentTimeSelection = llPaymentTimeSelection;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaymentTimeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymentTimeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters only, so the inflater returns this layout's root;
    // attachment is done below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_payment_time_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaymentTimeSelectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    missingId: {
      id = R.id.llPaymentTimeSelection;
      View llPaymentTimeSelection = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentTimeSelection == null) {
        break missingId;
      }
      // Nothing here catches what the nested bind throws, so such an exception reaches the caller
      // before tvConfirm is checked.
      LayoutPaymentTimeSelectionBinding binding_llPaymentTimeSelection = LayoutPaymentTimeSelectionBinding.bind(llPaymentTimeSelection);

      id = R.id.tvConfirm;
      MaterialButton tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new DialogPaymentTimeSelectionBinding((ConstraintLayout) rootView,
          binding_llPaymentTimeSelection, tvConfirm);
    }
    // id is either R.id.llPaymentTimeSelection or R.id.tvConfirm, whichever lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
