/*
 * Binds the item_quick_call_reply layout, exposing its reply text and divider. cvQuickReply is the
 * root itself, so it and rootView refer to the same ConstraintLayout. bind looks up divider and
 * then tvReply, throwing on the first one absent; inflate only builds the tree and then defers to
 * bind.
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

public final class ItemQuickCallReplyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cvQuickReply;

  /**
   * Typed as a plain View, so callers get only View methods, such as visibility changes, whatever
   * concrete type the layout uses for it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvReply;

  public ItemQuickCallReplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cvQuickReply, @NonNull View divider, @NonNull TextView tvReply) {
    this.rootView = rootView;
    this.cvQuickReply = cvQuickReply;
    this.divider = divider;
    this.tvReply = tvReply;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuickCallReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuickCallReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the inflater returns the layout root rather than parent, which bind
    // needs for its cast.
    View root = inflater.inflate(R.layout.item_quick_call_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuickCallReplyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Assigned from the root before any id is set, so this line never leads to the named-id
      // exception; a wrong root type throws ClassCastException instead.
      ConstraintLayout cvQuickReply = (ConstraintLayout) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tvReply;
      TextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      return new ItemQuickCallReplyBinding((ConstraintLayout) rootView, cvQuickReply, divider,
          tvReply);
    }
    // Example: with divider present and tvReply absent, id was last set to tvReply's id, so the
    // message names tvReply.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
