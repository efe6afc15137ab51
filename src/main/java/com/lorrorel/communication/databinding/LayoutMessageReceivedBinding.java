/*
 * Binds the received-message layout, a ConstraintLayout holding the message text view and its date
 * view, so a caller can set both through fields instead of ID lookups. Both inflate variants end
 * in bind, which checks that each view exists before constructing the binding.
 */
package com.lorrorel.communication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.communication.R;

public final class LayoutMessageReceivedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvReceive;

  @NonNull
  public final TextView tvReceiveDate;

  public LayoutMessageReceivedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvReceive, @NonNull TextView tvReceiveDate) {
    this.rootView = rootView;
    this.tvReceive = tvReceive;
    this.tvReceiveDate = tvReceiveDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens separately through addView, so inflation never attaches on its own; a true
    // attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.layout_message_received, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageReceivedBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // tvReceive is checked first, so if both views are missing the error names tvReceive.
    missingId: {
      id = R.id.tvReceive;
      TextView tvReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvReceive == null) {
        break missingId;
      }

      id = R.id.tvReceiveDate;
      TextView tvReceiveDate = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveDate == null) {
        break missingId;
      }

      // Casting the root throws if the layout's top view is not a ConstraintLayout.
      return new LayoutMessageReceivedBinding((ConstraintLayout) rootView, tvReceive, tvReceiveDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
