/*
 * Binds the dialog_scan_qr_code_actions layout to typed fields for its root and six child views.
 * The inflate methods inflate the layout, optionally add it to a parent and pass the root to bind.
 * bind looks the children up in a fixed order and either builds the binding or throws, naming the
 * first absent view. A returned binding therefore has every field filled, and the fields never
 * change afterwards.
 */
package com.lorrorel.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.money.R;

public final class DialogScanQrCodeActionsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottomMain;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ImageView ivUserImage;

  /**
   * Only the view is held here; nothing in this class sets an adapter or a layout manager on it.
   */
  @NonNull
  public final RecyclerView rcvActions;

  @NonNull
  public final TextView tvAccountNo;

  @NonNull
  public final TextView tvName;

  public DialogScanQrCodeActionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottomMain, @NonNull AppCompatImageView ivClose,
      @NonNull ImageView ivUserImage, @NonNull RecyclerView rcvActions,
      @NonNull TextView tvAccountNo, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clBottomMain = clBottomMain;
    this.ivClose = ivClose;
    this.ivUserImage = ivUserImage;
    this.rcvActions = rcvActions;
    this.tvAccountNo = tvAccountNo;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScanQrCodeActionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the root starts detached and without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScanQrCodeActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false so inflation never attaches and parent only supplies
    // layout params; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_scan_qr_code_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScanQrCodeActionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss, so only one missing view is ever
      // reported even when several are absent.
      id = R.id.clBottomMain;
      ConstraintLayout clBottomMain = ViewBindings.findChildViewById(rootView, id);
      if (clBottomMain == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivUserImage;
      ImageView ivUserImage = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImage == null) {
        break missingId;
      }

      id = R.id.rcvActions;
      RecyclerView rcvActions = ViewBindings.findChildViewById(rootView, id);
      if (rcvActions == null) {
        break missingId;
      }

      id = R.id.tvAccountNo;
      TextView tvAccountNo = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNo == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout here, so a root of any other type throws
      // ClassCastException even after all lookups succeed.
      return new DialogScanQrCodeActionsBinding((ConstraintLayout) rootView, clBottomMain, ivClose,
          ivUserImage, rcvActions, tvAccountNo, tvName);
    }
    // Turns the numeric id left by the failed lookup into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
