/*
 * Holds typed references to the views of the customer account number layout so callers avoid
 * repeated lookups. Both inflate overloads expand the layout and hand its root to bind. bind finds
 * each required child by id. It either builds the binding or throws, naming the first id it could
 * not find. Fields are final and set once in the constructor, and the root ConstraintLayout is
 * stored twice, as rootView and clBottomMain.
 */
package com.lorrorel.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrorel.core.components.ShimmerShapeView;
import com.lorrorel.money.R;

public final class LayoutCustomerAccountNumberBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final MaterialButton btnConfirm;

  /**
   * Same object as rootView, because bind passes the cast root for both constructor parameters.
   */
  @NonNull public final ConstraintLayout clBottomMain;

  @NonNull public final AppCompatEditText etAccountNumber;

  @NonNull public final ShimmerShapeView ssView;

  @NonNull public final TextView tvTitleEnterNumber;

  @NonNull public final View view;

  public LayoutCustomerAccountNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnConfirm, @NonNull ConstraintLayout clBottomMain,
      @NonNull AppCompatEditText etAccountNumber, @NonNull ShimmerShapeView ssView,
      @NonNull TextView tvTitleEnterNumber, @NonNull View view) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.clBottomMain = clBottomMain;
    this.etAccountNumber = etAccountNumber;
    this.ssView = ssView;
    this.tvTitleEnterNumber = tvTitleEnterNumber;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomerAccountNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomerAccountNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation here never attaches. Attaching happens below through addView, so a true flag with
    // a null parent fails at that call.
    View root = inflater.inflate(R.layout.layout_customer_account_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomerAccountNumberBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Labeled block: any missing view breaks out to the throw below, with id still holding the
    // failed lookup. For example, if btnConfirm is found but etAccountNumber is not, the message
    // names etAccountNumber and the later lookups never run. Reaching the return means all five
    // lookups succeeded.
    missingId: {
      id = R.id.btnConfirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up, so clBottomMain is rootView. A root that is
      // not a ConstraintLayout throws ClassCastException here, after the btnConfirm lookup has
      // passed.
      ConstraintLayout clBottomMain = (ConstraintLayout) rootView;

      id = R.id.etAccountNumber;
      AppCompatEditText etAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (etAccountNumber == null) {
        break missingId;
      }

      id = R.id.ssView;
      ShimmerShapeView ssView = ViewBindings.findChildViewById(rootView, id);
      if (ssView == null) {
        break missingId;
      }

      id = R.id.tvTitleEnterNumber;
      TextView tvTitleEnterNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEnterNumber == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new LayoutCustomerAccountNumberBinding(clBottomMain, btnConfirm, clBottomMain,
          etAccountNumber, ssView, tvTitleEnterNumber, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
