/*
 * Wraps the views of the dialog_cancle_trip_reason layout in one object with a typed, non-null
 * field for each view. Callers either call inflate, which builds the tree and then calls bind, or
 * pass an already inflated root straight to bind. bind looks up each child by id in field order,
 * stops at the first one it cannot find and throws, and otherwise passes every view to the
 * constructor. The root must itself be a CoordinatorLayout, and it fills both rootView and
 * clBottomMain.
 */
package com.lorrorel.transport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.transport.R;

public final class DialogCancleTripReasonBinding implements ViewBinding {
  /**
   * When built through bind, this is the same object as clBottomMain, because bind passes the cast
   * root for both.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnWaitForChampion;

  /**
   * Not looked up by id: bind casts the root to fill it, so any change made through this field
   * also changes what getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout clBottomMain;

  @NonNull
  public final View dvMain;

  @NonNull
  public final EditText etOtherReason;

  @NonNull
  public final Group gpOtherReason;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final RadioButton rbReasonOther;

  @NonNull
  public final RecyclerView rcvReasons;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMsgCancellation;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views as given, with no lookup or null check; bind is the path that confirms each
   * view exists before calling here.
   */
  public DialogCancleTripReasonBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnWaitForChampion,
      @NonNull CoordinatorLayout clBottomMain, @NonNull View dvMain,
      @NonNull EditText etOtherReason, @NonNull Group gpOtherReason,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull RadioButton rbReasonOther, @NonNull RecyclerView rcvReasons,
      @NonNull TextView tvCount, @NonNull TextView tvMessage, @NonNull TextView tvMsgCancellation,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnWaitForChampion = btnWaitForChampion;
    this.clBottomMain = clBottomMain;
    this.dvMain = dvMain;
    this.etOtherReason = etOtherReason;
    this.gpOtherReason = gpOtherReason;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.rbReasonOther = rbReasonOther;
    this.rcvReasons = rcvReasons;
    this.tvCount = tvCount;
    this.tvMessage = tvMessage;
    this.tvMsgCancellation = tvMsgCancellation;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's root gets no layout parameters from a parent and is
   * returned unattached.
   */
  @NonNull
  public static DialogCancleTripReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancleTripReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call so it returns the layout's own root for bind,
    // while parent still supplies layout parameters; attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.dialog_cancle_trip_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Requires a CoordinatorLayout root whose children carry every listed id; the first failed
   * lookup ends the search, so later ids go unchecked.
   */
  @NonNull
  public static DialogCancleTripReasonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnWaitForChampion;
      Button btnWaitForChampion = ViewBindings.findChildViewById(rootView, id);
      if (btnWaitForChampion == null) {
        break missingId;
      }

      // No id is recorded for this step, so a root of the wrong type fails here with
      // ClassCastException, after both button lookups, instead of producing the missing-view
      // message.
      CoordinatorLayout clBottomMain = (CoordinatorLayout) rootView;

      id = R.id.dvMain;
      View dvMain = ViewBindings.findChildViewById(rootView, id);
      if (dvMain == null) {
        break missingId;
      }

      id = R.id.etOtherReason;
      EditText etOtherReason = ViewBindings.findChildViewById(rootView, id);
      if (etOtherReason == null) {
        break missingId;
      }

      id = R.id.gpOtherReason;
      Group gpOtherReason = ViewBindings.findChildViewById(rootView, id);
      if (gpOtherReason == null) {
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

      id = R.id.rbReasonOther;
      RadioButton rbReasonOther = ViewBindings.findChildViewById(rootView, id);
      if (rbReasonOther == null) {
        break missingId;
      }

      id = R.id.rcvReasons;
      RecyclerView rcvReasons = ViewBindings.findChildViewById(rootView, id);
      if (rcvReasons == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvMsgCancellation;
      TextView tvMsgCancellation = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgCancellation == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogCancleTripReasonBinding((CoordinatorLayout) rootView, btnCancel,
          btnWaitForChampion, clBottomMain, dvMain, etOtherReason, gpOtherReason, guidelineEnd,
          guidelineStart, rbReasonOther, rcvReasons, tvCount, tvMessage, tvMsgCancellation, tvTitle);
    }
    // id still holds the failed lookup's value; getResourceName gives it in package:type/entry
    // form, so a missing tvCount yields a message ending in id/tvCount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
