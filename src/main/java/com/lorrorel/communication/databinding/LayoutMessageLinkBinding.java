/*
 * Binds the message-link layout to typed fields. Both inflate methods load the layout and pass its
 * root to bind. bind finds the chat container, two image views and two text views beneath that
 * root and stores them alongside it. Nothing is looked up again afterwards, so each instance stays
 * tied to the one view tree it was built from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorrorel.communication.R;

public final class LayoutMessageLinkBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout clChat;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final AppCompatImageView ivReceive;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSendDate;

  public LayoutMessageLinkBinding(@NonNull CoordinatorLayout rootView, @NonNull ConstraintLayout clChat,
      @NonNull ShapeableImageView ivImage, @NonNull AppCompatImageView ivReceive,
      @NonNull TextView tvContent, @NonNull TextView tvSendDate) {
    this.rootView = rootView;
    this.clChat = clChat;
    this.ivImage = ivImage;
    this.ivReceive = ivReceive;
    this.tvContent = tvContent;
    this.tvSendDate = tvSendDate;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params that suit it, while false
    // defers attaching to the addView call below; when attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.layout_message_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageLinkBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path with id still
    // holding the missing view's ID; for example, if ivImage is absent, id is R.id.ivImage and
    // only clChat had been found.
    missingId: {
      id = R.id.clChat;
      ConstraintLayout clChat = ViewBindings.findChildViewById(rootView, id);
      if (clChat == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ShapeableImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivReceive;
      AppCompatImageView ivReceive = ViewBindings.findChildViewById(rootView, id);
      if (ivReceive == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvSendDate;
      TextView tvSendDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSendDate == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CoordinatorLayout, even when every
      // child was found.
      return new LayoutMessageLinkBinding((CoordinatorLayout) rootView, clChat, ivImage, ivReceive,
          tvContent, tvSendDate);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message shows
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
