/*
 * Binds the layout_message_audio layout, which holds a chat area, an icon, an image list, sender
 * and date text, and a player controls section under a CoordinatorLayout root. Unlike the other
 * children, rlPlayer is stored as a nested VideoPlayerExoControllersBinding built from the view
 * that was found, so callers reach the controls through that binding's fields. bind checks six ids
 * in order and throws on the first one absent.
 */
package com.lorrorel.communication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.communication.R;
import com.lorrorel.core.databinding.VideoPlayerExoControllersBinding;

public final class LayoutMessageAudioBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout clChat;

  @NonNull
  public final AppCompatImageView ivReceive;

  @NonNull
  public final RecyclerView rcvPickupPointImgs;

  /**
   * Holds a nested binding rather than the view found under the rlPlayer id, so its type differs
   * from that view's type.
   */
  @NonNull
  public final VideoPlayerExoControllersBinding rlPlayer;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvSendDate;

  public LayoutMessageAudioBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout clChat, @NonNull AppCompatImageView ivReceive,
      @NonNull RecyclerView rcvPickupPointImgs, @NonNull VideoPlayerExoControllersBinding rlPlayer,
      @NonNull TextView tvFrom, @NonNull TextView tvSendDate) {
    this.rootView = rootView;
    this.clChat = clChat;
    this.ivReceive = ivReceive;
    this.rcvPickupPointImgs = rcvPickupPointImgs;
    this.rlPlayer = rlPlayer;
    this.tvFrom = tvFrom;
    this.tvSendDate = tvSendDate;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_message_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageAudioBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.clChat;
      ConstraintLayout clChat = ViewBindings.findChildViewById(rootView, id);
      if (clChat == null) {
        break missingId;
      }

      id = R.id.ivReceive;
      AppCompatImageView ivReceive = ViewBindings.findChildViewById(rootView, id);
      if (ivReceive == null) {
        break missingId;
      }

      id = R.id.rcvPickupPointImgs;
      RecyclerView rcvPickupPointImgs = ViewBindings.findChildViewById(rootView, id);
      if (rcvPickupPointImgs == null) {
        break missingId;
      }

      id = R.id.rlPlayer;
      // Looked up as a plain View because only the nested binding needs its concrete type; this
      // null check reports rlPlayer by name before the nested bind runs.
      View rlPlayer = ViewBindings.findChildViewById(rootView, id);
      if (rlPlayer == null) {
        break missingId;
      }
      // The nested bind runs right after its own lookup and before tvFrom and tvSendDate are
      // checked, so anything thrown by this call comes ahead of the checks on those two views.
      VideoPlayerExoControllersBinding binding_rlPlayer = VideoPlayerExoControllersBinding.bind(rlPlayer);

      id = R.id.tvFrom;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tvSendDate;
      TextView tvSendDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSendDate == null) {
        break missingId;
      }

      return new LayoutMessageAudioBinding((CoordinatorLayout) rootView, clChat, ivReceive,
          rcvPickupPointImgs, binding_rlPlayer, tvFrom, tvSendDate);
    }
    // Example: if only tvSendDate is absent, the five earlier lookups and the nested bind succeed,
    // id holds tvSendDate's id, and the message names tvSendDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
