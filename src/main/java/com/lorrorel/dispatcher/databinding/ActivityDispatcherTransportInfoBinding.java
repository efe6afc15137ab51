/*
 * Holds typed references to the views of the activity_dispatcher_transport_info layout, whose root
 * is a RelativeLayout. The inflate overloads and bind work as a chain: inflating produces the
 * root, and bind checks each required child by ID before building the object. A missing child
 * stops construction with a NullPointerException naming its resource. The two editable fields, the
 * confirm button and the scroll container are exposed as final fields for callers to use.
 */
package com.lorrorel.dispatcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrorel.dispatcher.R;

public final class ActivityDispatcherTransportInfoBinding implements ViewBinding {
  /**
   * The same object is also stored as clMain, so the two fields are interchangeable.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final RelativeLayout clMain;

  /**
   * This class never reads or writes the text of these edit fields; it only holds the references.
   */
  @NonNull
  public final AppCompatEditText etRaceNote;

  @NonNull
  public final AppCompatEditText etRaceTitle;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView ivCourierInfo;

  @NonNull
  public final AppCompatImageView ivNotepin;

  @NonNull
  public final NestedScrollView nsView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCourierInfoMsg;

  @NonNull
  public final TextView tvRaceTitle;

  public ActivityDispatcherTransportInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnConfirm, @NonNull RelativeLayout clMain,
      @NonNull AppCompatEditText etRaceNote, @NonNull AppCompatEditText etRaceTitle,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull AppCompatImageView ivCourierInfo, @NonNull AppCompatImageView ivNotepin,
      @NonNull NestedScrollView nsView, @NonNull Toolbar toolbar, @NonNull TextView tvCourierInfoMsg,
      @NonNull TextView tvRaceTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.clMain = clMain;
    this.etRaceNote = etRaceNote;
    this.etRaceTitle = etRaceTitle;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivCourierInfo = ivCourierInfo;
    this.ivNotepin = ivNotepin;
    this.nsView = nsView;
    this.toolbar = toolbar;
    this.tvCourierInfoMsg = tvCourierInfoMsg;
    this.tvRaceTitle = tvRaceTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDispatcherTransportInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent and no attaching, so the root gets no LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDispatcherTransportInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attaching is asked for, addView does it below, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_dispatcher_transport_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDispatcherTransportInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and the first one that returns null breaks to the error path,
    // so only one missing view is ever reported.
    missingId: {
      id = R.id.btnConfirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // Casting the root, not searching for it, gives clMain. It comes after the btnConfirm check,
      // so a missing button is reported before a wrong root type could raise ClassCastException.
      RelativeLayout clMain = (RelativeLayout) rootView;

      id = R.id.etRaceNote;
      AppCompatEditText etRaceNote = ViewBindings.findChildViewById(rootView, id);
      if (etRaceNote == null) {
        break missingId;
      }

      id = R.id.etRaceTitle;
      AppCompatEditText etRaceTitle = ViewBindings.findChildViewById(rootView, id);
      if (etRaceTitle == null) {
        break missingId;
      }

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

      id = R.id.ivCourierInfo;
      AppCompatImageView ivCourierInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivCourierInfo == null) {
        break missingId;
      }

      id = R.id.ivNotepin;
      AppCompatImageView ivNotepin = ViewBindings.findChildViewById(rootView, id);
      if (ivNotepin == null) {
        break missingId;
      }

      id = R.id.nsView;
      NestedScrollView nsView = ViewBindings.findChildViewById(rootView, id);
      if (nsView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCourierInfoMsg;
      TextView tvCourierInfoMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvCourierInfoMsg == null) {
        break missingId;
      }

      id = R.id.tvRaceTitle;
      TextView tvRaceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRaceTitle == null) {
        break missingId;
      }

      // Uses the root twice, once as rootView and once as the already cast clMain.
      return new ActivityDispatcherTransportInfoBinding((RelativeLayout) rootView, btnConfirm,
          clMain, etRaceNote, etRaceTitle, guidelineEnd, guidelineStart, ivCourierInfo, ivNotepin,
          nsView, toolbar, tvCourierInfoMsg, tvRaceTitle);
    }
    // id still holds the failed lookup's ID; for example, if etRaceNote is the first absent view,
    // the message names the etRaceNote resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
