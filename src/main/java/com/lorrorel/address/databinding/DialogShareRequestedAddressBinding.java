/*
 * Gives typed references to the buttons, images, text views and share row of the
 * dialog_share_requested_address layout. inflate delegates to bind, which looks up each required
 * child in a fixed order and throws on the first absent one. Unlike the other children,
 * clBottomMain is not looked up: it is the root itself, so rootView and clBottomMain point at the
 * same ConstraintLayout.
 */
package com.lorrorel.address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrorel.address.R;

public final class DialogShareRequestedAddressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnDisable;

  @NonNull
  public final MaterialButton btnEnable;

  /**
   * Same instance as rootView when built by bind, so a change made through either field affects
   * one view.
   */
  @NonNull
  public final ConstraintLayout clBottomMain;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView ivPicture;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Does no checks. bind passes the root for both ConstraintLayout arguments, but a direct caller
   * could pass two different views.
   */
  public DialogShareRequestedAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnDisable, @NonNull MaterialButton btnEnable,
      @NonNull ConstraintLayout clBottomMain, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull AppCompatImageView ivPicture,
      @NonNull AppCompatImageView ivShare, @NonNull LinearLayout llShare, @NonNull TextView tvCode,
      @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDisable = btnDisable;
    this.btnEnable = btnEnable;
    this.clBottomMain = clBottomMain;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivPicture = ivPicture;
    this.ivShare = ivShare;
    this.llShare = llShare;
    this.tvCode = tvCode;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareRequestedAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are ignored and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareRequestedAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the view is added only by the explicit addView below; with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.dialog_share_requested_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareRequestedAddressBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // A break leaves id set to the view that was missing. With btnEnable and tvCode both absent,
    // the break happens at btnEnable, and that is the name in the message.
    missingId: {
      id = R.id.btnDisable;
      // The found view is cast to MaterialButton, so a plain Button with this id throws
      // ClassCastException.
      MaterialButton btnDisable = ViewBindings.findChildViewById(rootView, id);
      if (btnDisable == null) {
        break missingId;
      }

      id = R.id.btnEnable;
      MaterialButton btnEnable = ViewBindings.findChildViewById(rootView, id);
      if (btnEnable == null) {
        break missingId;
      }

      // id is not changed for this step, and the cast runs only after both buttons were found. If
      // the root were not a ConstraintLayout and btnDisable were also missing, the missing-view
      // exception would come first.
      ConstraintLayout clBottomMain = (ConstraintLayout) rootView;

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.ivPicture;
      AppCompatImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.ivShare;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.llShare;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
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

      // The same root is passed twice, as rootView and as clBottomMain.
      return new DialogShareRequestedAddressBinding((ConstraintLayout) rootView, btnDisable,
          btnEnable, clBottomMain, guidelineEnd, guidelineStart, ivPicture, ivShare, llShare, tvCode,
          tvMessage, tvTitle);
    }
    // getResourceName needs the id saved before the break; it gives the full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a missing view with NullPointerException instead of returning null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
