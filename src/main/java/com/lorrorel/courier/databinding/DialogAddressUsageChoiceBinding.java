/*
 * Holds typed references to the views of the dialog_address_usage_choice layout: a close icon, a
 * RecyclerView for details, a button text, a message and a title. An instance comes either from
 * inflate, which inflates the layout and then calls bind, or from passing an already inflated root
 * to bind. bind looks up each child by id and throws on the first one that is absent, so it never
 * returns a binding with a missing view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.courier.R;

public final class DialogAddressUsageChoiceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rcvDetails;

  @NonNull
  public final TextView tvButton1;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  public DialogAddressUsageChoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull RecyclerView rcvDetails,
      @NonNull TextView tvButton1, @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rcvDetails = rcvDetails;
    this.tvButton1 = tvButton1;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddressUsageChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddressUsageChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false even when attaching. Its layout params are
    // still built from parent, and the returned root stays the layout's own root, whereas
    // attaching through the inflater would return parent instead.
    View root = inflater.inflate(R.layout.dialog_address_usage_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddressUsageChoiceBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves id set to the view just sought and breaks out of this block to the
    // error below. Reaching the end means all five child views were found.
    missingId: {
      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rcvDetails;
      RecyclerView rcvDetails = ViewBindings.findChildViewById(rootView, id);
      if (rcvDetails == null) {
        break missingId;
      }

      id = R.id.tvButton1;
      TextView tvButton1 = ViewBindings.findChildViewById(rootView, id);
      if (tvButton1 == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout, and a root of any other type
      // throws ClassCastException.
      return new DialogAddressUsageChoiceBinding((ConstraintLayout) rootView, ivClose, rcvDetails,
          tvButton1, tvMessage, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
