/*
 * Binds the item_cancellation_reason layout, a ConstraintLayout root with a divider view and a
 * RadioButton, to typed fields. bind looks up the divider first and the radio button second.
 * Whichever is missing first is named in the NullPointerException, and the root itself is only
 * cast, never looked up.
 */
package com.lorrorel.transport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.transport.R;

public final class ItemCancellationReasonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View dv;

  @NonNull
  public final RadioButton rbReason;

  public ItemCancellationReasonBinding(@NonNull ConstraintLayout rootView, @NonNull View dv,
      @NonNull RadioButton rbReason) {
    this.rootView = rootView;
    this.dv = dv;
    this.rbReason = rbReason;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCancellationReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCancellationReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the new root layout params from parent without attaching it;
    // attachToParent true then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_cancellation_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCancellationReasonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dv;
      View dv = ViewBindings.findChildViewById(rootView, id);
      if (dv == null) {
        break missingId;
      }

      id = R.id.rbReason;
      // findChildViewById is generic, so the result is cast to RadioButton on assignment; another
      // view type under this ID throws ClassCastException rather than reaching the null check.
      RadioButton rbReason = ViewBindings.findChildViewById(rootView, id);
      if (rbReason == null) {
        break missingId;
      }

      // The root cast sits after both lookups, so a root that is not a ConstraintLayout fails with
      // ClassCastException only once both children were found.
      return new ItemCancellationReasonBinding((ConstraintLayout) rootView, dv, rbReason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
