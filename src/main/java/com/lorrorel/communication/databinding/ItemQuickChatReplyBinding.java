/*
 * Binds the item_quick_chat_reply layout, whose MaterialCardView root holds one TextView, tvReply.
 * cvQuickReply is the root under a second name, not a separate child, and bind looks up only
 * tvReply by id.
 */
package com.lorrorel.communication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lorrorel.communication.R;

public final class ItemQuickChatReplyBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  /**
   * The same object as rootView, so changes made through either field affect the one card.
   */
  @NonNull
  public final MaterialCardView cvQuickReply;

  @NonNull
  public final TextView tvReply;

  public ItemQuickChatReplyBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cvQuickReply, @NonNull TextView tvReply) {
    this.rootView = rootView;
    this.cvQuickReply = cvQuickReply;
    this.tvReply = tvReply;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuickChatReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuickChatReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the inflater returns the card root rather than parent, which the
    // cast in bind requires.
    View root = inflater.inflate(R.layout.item_quick_chat_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuickChatReplyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // A cast of the root rather than a lookup; tvReply is the only id checked, so it is the only
      // name the exception can report.
      MaterialCardView cvQuickReply = (MaterialCardView) rootView;

      id = R.id.tvReply;
      TextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      return new ItemQuickChatReplyBinding((MaterialCardView) rootView, cvQuickReply, tvReply);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
