/*
 * Binds the dialog_cancle_trip_reason layout, whose root is a CoordinatorLayout, and exposes
 * thirteen children. They are two buttons, a plain View, an edit text, a radio button, a
 * RecyclerView, four text views, a constraint Group and two Guidelines. inflate creates the layout
 * without attaching it, adds it to a parent only when asked, and passes its root to bind. bind
 * looks the children up one by one in declaration order and throws a NullPointerException naming
 * the first id it cannot find. Only when all thirteen are present does it build the binding
 * through the private constructor.
 */
package com.lorrorel.core.databinding;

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
import com.lorrorel.core.R;

public final class DialogCancleTripReasonBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnWaitForChampion;

  /**
   * Typed as a plain View, so any kind of view with this id satisfies the lookup.
   */
  @NonNull
  public final View dvMain;

  @NonNull
  public final EditText etOtherReason;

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
   * The Group and the two Guidelines are layout helpers from the ConstraintLayout library, and
   * they are still required: bind fails if any of them is missing.
   */
  @NonNull
  public final Group gpOtherReason;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  private DialogCancleTripReasonBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btnCancel, @NonNull Button btnWaitForChampion, @NonNull View dvMain, @NonNull EditText etOtherReason, @NonNull RadioButton rbReasonOther, @NonNull RecyclerView rcvReasons, @NonNull TextView tvCount, @NonNull TextView tvMessage, @NonNull TextView tvMsgCancellation, @NonNull TextView tvTitle, @NonNull Group gpOtherReason, @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnWaitForChampion = btnWaitForChampion;
    this.dvMain = dvMain;
    this.etOtherReason = etOtherReason;
    this.rbReasonOther = rbReasonOther;
    this.rcvReasons = rcvReasons;
    this.tvCount = tvCount;
    this.tvMessage = tvMessage;
    this.tvMsgCancellation = tvMsgCancellation;
    this.tvTitle = tvTitle;
    this.gpOtherReason = gpOtherReason;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancleTripReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancleTripReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root its layout parameters. The explicit
    // addView below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_cancle_trip_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancleTripReasonBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the message after a break names the failing view.
    int id;
    // A break from any check skips straight to the throw. The return inside the block is reached
    // only after all thirteen checks pass.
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

      id = R.id.dvMain;
      // Resolved as a plain View, so its type is not checked.
      View dvMain = ViewBindings.findChildViewById(rootView, id);
      if (dvMain == null) {
        break missingId;
      }

      id = R.id.etOtherReason;
      EditText etOtherReason = ViewBindings.findChildViewById(rootView, id);
      if (etOtherReason == null) {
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

      // The Group is looked up and required like the other views.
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

      // The root is cast, so anything other than a CoordinatorLayout fails here with a
      // ClassCastException.
      return new DialogCancleTripReasonBinding((CoordinatorLayout) rootView, btnCancel, btnWaitForChampion, dvMain, etOtherReason, rbReasonOther, rcvReasons, tvCount, tvMessage, tvMsgCancellation, tvTitle, gpOtherReason, guidelineEnd, guidelineStart);
    }
    // Converts the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
