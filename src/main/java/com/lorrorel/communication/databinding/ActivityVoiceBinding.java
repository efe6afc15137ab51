/*
 * Gives typed, named access to the views of the voice call layout, so callers use fields instead
 * of looking each view up by id. The inflate methods build R.layout.activity_voice and hand its
 * root to bind. bind resolves eighteen children in a fixed order and either returns a complete
 * instance or throws, naming the first id that is absent. The root itself also serves as clRoot.
 */
package com.lorrorel.communication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.communication.R;
import com.lorrorel.core.components.ShimmerShapeView;

/**
 * Immutable after construction; only bind checks that each reference exists before the constructor
 * runs.
 */
public final class ActivityVoiceBinding implements ViewBinding {
  /**
   * The top-level ConstraintLayout; clRoot refers to the same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShimmerShapeView bgProfile;

  @NonNull
  public final AppCompatImageView btnAccept;

  @NonNull
  public final AppCompatImageView btnEndCall;

  @NonNull
  public final AppCompatImageView btnMessage;

  @NonNull
  public final AppCompatImageView btnMic;

  @NonNull
  public final AppCompatImageView btnReject;

  @NonNull
  public final AppCompatImageView btnSpeaker;

  @NonNull
  public final ConstraintLayout clCallAccept;

  @NonNull
  public final ConstraintLayout clCallOngoing;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final AppCompatImageView ivUserImage;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvCallStatus;

  @NonNull
  public final TextView tvMessage;

  /**
   * Unlike the other text fields, this one is typed as AppCompatTextView, so the view with this id
   * must be that class or a subclass for bind to succeed.
   */
  @NonNull
  public final AppCompatTextView tvRate;

  @NonNull
  public final TextView tvReject;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUsername;

  /**
   * Copies the references without checking them. Six parameters are AppCompatImageViews and six
   * are TextViews in a row, so argument order must follow the field list, because a swap would
   * compile silently.
   */
  public ActivityVoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShimmerShapeView bgProfile, @NonNull AppCompatImageView btnAccept,
      @NonNull AppCompatImageView btnEndCall, @NonNull AppCompatImageView btnMessage,
      @NonNull AppCompatImageView btnMic, @NonNull AppCompatImageView btnReject,
      @NonNull AppCompatImageView btnSpeaker, @NonNull ConstraintLayout clCallAccept,
      @NonNull ConstraintLayout clCallOngoing, @NonNull ConstraintLayout clRoot,
      @NonNull Guideline guidelineCenter, @NonNull AppCompatImageView ivUserImage,
      @NonNull TextView tvAccept, @NonNull TextView tvCallStatus, @NonNull TextView tvMessage,
      @NonNull AppCompatTextView tvRate, @NonNull TextView tvReject, @NonNull TextView tvTime,
      @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.bgProfile = bgProfile;
    this.btnAccept = btnAccept;
    this.btnEndCall = btnEndCall;
    this.btnMessage = btnMessage;
    this.btnMic = btnMic;
    this.btnReject = btnReject;
    this.btnSpeaker = btnSpeaker;
    this.clCallAccept = clCallAccept;
    this.clCallOngoing = clCallOngoing;
    this.clRoot = clRoot;
    this.guidelineCenter = guidelineCenter;
    this.ivUserImage = ivUserImage;
    this.tvAccept = tvAccept;
    this.tvCallStatus = tvCallStatus;
    this.tvMessage = tvMessage;
    this.tvRate = tvRate;
    this.tvReject = tvReject;
    this.tvTime = tvTime;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Satisfies ViewBinding by returning the top-level view given to the constructor.
    return rootView;
  }

  @NonNull
  public static ActivityVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can produce fitting layout params. Attachment is
    // always done separately below, never by the inflater.
    View root = inflater.inflate(R.layout.activity_voice, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or this throws a
      // NullPointerException. The view is added before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    // A failed lookup breaks to just after this block, and id then still holds the id of the view
    // that was not found.
    missingId: {
      id = R.id.bgProfile;
      // A view with this id but of another class causes a ClassCastException at this assignment
      // instead of the missing-view error.
      ShimmerShapeView bgProfile = ViewBindings.findChildViewById(rootView, id);
      if (bgProfile == null) {
        break missingId;
      }

      id = R.id.btnAccept;
      AppCompatImageView btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btnEndCall;
      AppCompatImageView btnEndCall = ViewBindings.findChildViewById(rootView, id);
      if (btnEndCall == null) {
        break missingId;
      }

      id = R.id.btnMessage;
      AppCompatImageView btnMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnMessage == null) {
        break missingId;
      }

      id = R.id.btnMic;
      AppCompatImageView btnMic = ViewBindings.findChildViewById(rootView, id);
      if (btnMic == null) {
        break missingId;
      }

      id = R.id.btnReject;
      AppCompatImageView btnReject = ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.btnSpeaker;
      AppCompatImageView btnSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeaker == null) {
        break missingId;
      }

      id = R.id.clCallAccept;
      ConstraintLayout clCallAccept = ViewBindings.findChildViewById(rootView, id);
      if (clCallAccept == null) {
        break missingId;
      }

      id = R.id.clCallOngoing;
      ConstraintLayout clCallOngoing = ViewBindings.findChildViewById(rootView, id);
      if (clCallOngoing == null) {
        break missingId;
      }

      // The root is cast rather than looked up; after the nine lookups above succeed, a root that
      // is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.guidelineCenter;
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.ivUserImage;
      AppCompatImageView ivUserImage = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImage == null) {
        break missingId;
      }

      id = R.id.tvAccept;
      TextView tvAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvAccept == null) {
        break missingId;
      }

      id = R.id.tvCallStatus;
      TextView tvCallStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCallStatus == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvRate;
      // A plain TextView with this id would fail the cast at this assignment.
      AppCompatTextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tvReject;
      TextView tvReject = ViewBindings.findChildViewById(rootView, id);
      if (tvReject == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvUsername;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the root is cast again and passed both as
      // rootView and as clRoot.
      return new ActivityVoiceBinding((ConstraintLayout) rootView, bgProfile, btnAccept, btnEndCall,
          btnMessage, btnMic, btnReject, btnSpeaker, clCallAccept, clCallOngoing, clRoot,
          guidelineCenter, ivUserImage, tvAccept, tvCallStatus, tvMessage, tvRate, tvReject, tvTime,
          tvUsername);
    }
    // Uses the id left by the failed step. For example, a missing tvTime yields a name ending in
    // ":id/tvTime".
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as an unchecked NullPointerException, so an incomplete layout fails when bind is
    // called, not when a field is later used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
