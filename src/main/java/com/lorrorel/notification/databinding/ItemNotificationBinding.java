/*
 * Binds the item_notification layout: inflate builds the view tree and passes its root to bind,
 * which finds each required child by id and returns one object holding them all. A missing child
 * stops bind with an exception that names the first absent id. The root ConstraintLayout also
 * serves as clNotificationItem, so those two fields hold the same object.
 */
package com.lorrorel.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.notification.R;

public final class ItemNotificationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clNotificationItem;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatImageView ivStatus;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMsg;

  public ItemNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNotificationItem, @NonNull View divider,
      @NonNull AppCompatImageView ivImage, @NonNull AppCompatImageView ivStatus,
      @NonNull TextView tvDate, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.clNotificationItem = clNotificationItem;
    this.divider = divider;
    this.ivImage = ivImage;
    this.ivStatus = ivStatus;
    this.tvDate = tvDate;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind gets the item root rather than the parent, and a
    // given parent only supplies layout params; passing true for attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than with the missing-view exception.
      ConstraintLayout clNotificationItem = (ConstraintLayout) rootView;

      // id is set before each lookup, so a break leaves it holding the id that was not found; the
      // lookups search only the root's descendants, never the root itself.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivImage;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      AppCompatImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      return new ItemNotificationBinding((ConstraintLayout) rootView, clNotificationItem, divider, ivImage, ivStatus, tvDate,
          tvMsg);
    }
    // Reached only through a break: if tvDate is absent while the three earlier views exist, id is
    // R.id.tvDate and tvMsg is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
