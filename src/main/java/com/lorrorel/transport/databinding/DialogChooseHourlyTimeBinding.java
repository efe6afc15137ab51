/*
 * Wraps the views of the dialog_choose_hourly_time layout, whose root must be a ConstraintLayout.
 * inflate builds the view tree and hands it to bind, which finds each required child by id, throws
 * naming the first one it cannot find, and otherwise passes all the views to the constructor. The
 * root fills both rootView and clMain, while clBottomMain is a separate child found by id.
 */
package com.lorrorel.transport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrorel.transport.R;

public final class DialogChooseHourlyTimeBinding implements ViewBinding {
  /**
   * When created by bind, this is the same object as clMain.
   */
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

  @NonNull
  public final RecyclerView rcvDetails;

  @NonNull
  public final MaterialButton tvButton1;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the views as given, with no lookups or checks; only bind verifies that each one exists.
   */
  public DialogChooseHourlyTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottomMain, @NonNull ConstraintLayout clMain,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull AppCompatImageView ivClose, @NonNull RecyclerView rcvDetails,
      @NonNull MaterialButton tvButton1, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clBottomMain = clBottomMain;
    this.clMain = clMain;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivClose = ivClose;
    this.rcvDetails = rcvDetails;
    this.tvButton1 = tvButton1;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseHourlyTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseHourlyTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters here, so the inflater returns the layout's own root;
    // attaching happens below, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_choose_hourly_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding follows the attach, so a missing child throws after the root is already in parent.
    return bind(root);
  }

  /**
   * Lookups run in field order, clBottomMain first and tvTitle last, and the first null ends the
   * search.
   */
  @NonNull
  public static DialogChooseHourlyTimeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    missingId: {
      id = R.id.clBottomMain;
      ConstraintLayout clBottomMain = ViewBindings.findChildViewById(rootView, id);
      if (clBottomMain == null) {
        break missingId;
      }

      // No id is recorded for this cast: a root that is not a ConstraintLayout fails here with
      // ClassCastException, after clBottomMain was found, rather than with the missing-view
      // message.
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

      id = R.id.tvButton1;
      MaterialButton tvButton1 = ViewBindings.findChildViewById(rootView, id);
      if (tvButton1 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogChooseHourlyTimeBinding((ConstraintLayout) rootView, clBottomMain, clMain,
          guidelineEnd, guidelineStart, ivClose, rcvDetails, tvButton1, tvTitle);
    }
    // For example, if rcvDetails is absent, id still equals R.id.rcvDetails, tvButton1 and tvTitle
    // are never checked, and the message ends with id/rcvDetails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
