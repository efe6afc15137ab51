/*
 * Binds the dialog_quick_call_reply layout: inflate builds the tree, and bind gathers its close
 * icon, list, guidelines and layouts into one object. clMain is not looked up by id but is the
 * root view itself, so clMain and rootView are the same object. bind checks five child ids in
 * order and throws on the first one that is absent, naming it.
 */
package com.lorrorel.communication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.communication.R;

public final class DialogQuickCallReplyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottomMain;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * Nothing in this binding sets an adapter or layout manager on this RecyclerView, and a
   * RecyclerView without them shows no items.
   */
  @NonNull
  public final RecyclerView rcvDetails;

  public DialogQuickCallReplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottomMain, @NonNull ConstraintLayout clMain,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull AppCompatImageView ivClose, @NonNull RecyclerView rcvDetails) {
    this.rootView = rootView;
    this.clBottomMain = clBottomMain;
    this.clMain = clMain;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivClose = ivClose;
    this.rcvDetails = rcvDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuickCallReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so the root takes layout parameters from parent but stays
   * detached, and it is added only when attachToParent is set.
   */
  @NonNull
  public static DialogQuickCallReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_quick_call_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuickCallReplyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.clBottomMain;
      ConstraintLayout clBottomMain = ViewBindings.findChildViewById(rootView, id);
      if (clBottomMain == null) {
        break missingId;
      }

      // Taken from the root and not found by id, so this step never breaks out and sets no id; a
      // root that is not a ConstraintLayout throws ClassCastException here, before the later
      // lookups run.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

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

      return new DialogQuickCallReplyBinding((ConstraintLayout) rootView, clBottomMain, clMain,
          guidelineEnd, guidelineStart, ivClose, rcvDetails);
    }
    // Example: if rcvDetails is absent while the other views exist, the four earlier checks pass,
    // id holds rcvDetails's id, and the message names rcvDetails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
