/*
 * Binds the sent-message layout: a CoordinatorLayout with an image view and two text views for the
 * message body and its send date. inflate loads the layout, optionally attaches it, and passes the
 * root to bind. bind's lookups must all succeed, or it throws before any binding exists.
 */
package com.lorrorel.communication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.communication.R;

public final class LayoutMessageSendBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView ivReceive;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvSendDate;

  public LayoutMessageSendBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView ivReceive, @NonNull TextView tvSend,
      @NonNull TextView tvSendDate) {
    this.rootView = rootView;
    this.ivReceive = ivReceive;
    this.tvSend = tvSend;
    this.tvSendDate = tvSendDate;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root layout params suited to that
    // parent; attaching, when asked, goes through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_message_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageSendBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Lookups run in field order: ivReceive, tvSend, tvSendDate. The first null one leaves id set
    // to its ID, so a layout missing only tvSendDate yields a message naming tvSendDate.
    missingId: {
      id = R.id.ivReceive;
      AppCompatImageView ivReceive = ViewBindings.findChildViewById(rootView, id);
      if (ivReceive == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tvSendDate;
      TextView tvSendDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSendDate == null) {
        break missingId;
      }

      return new LayoutMessageSendBinding((CoordinatorLayout) rootView, ivReceive, tvSend,
          tvSendDate);
    }
    // Only reached through a break, so id names a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
