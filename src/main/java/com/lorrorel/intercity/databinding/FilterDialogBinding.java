/*
 * Wraps the views of the filter_dialog layout in typed fields: three trip options (all, one way,
 * round trip) with their radio buttons and labels, a radio group, a close icon, a confirm button,
 * a divider and two guidelines. inflate builds the tree and passes it to bind. bind fetches each
 * of the seventeen child views by id in a fixed order and returns a binding only if every one is
 * found; otherwise it throws naming the first id that was missing.
 */
package com.lorrorel.intercity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrorel.intercity.R;

/** A view binding subclass for the layout filter_dialog. */
public final class FilterDialogBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; unlike the activity binding, no other field aliases
   * it.
   */
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final MaterialButton btnConfirm;

  @NonNull public final ConstraintLayout clBottomMain;

  @NonNull public final View divider;

  /**
   * Guidelines are invisible layout anchors, but bind still requires them, so removing either from
   * the layout makes binding fail.
   */
  @NonNull public final Guideline guidelineEnd;

  @NonNull public final Guideline guidelineStart;

  @NonNull public final AppCompatImageView ivClose;

  @NonNull public final LinearLayout optionAll;

  @NonNull public final LinearLayout optionOneWayTrip;

  @NonNull public final LinearLayout optionRoundTrip;

  @NonNull public final RadioGroup radioGp;

  @NonNull public final RadioButton radioOptionAll;

  @NonNull public final RadioButton radioOptionOneWayTrip;

  @NonNull public final RadioButton radioOptionRoundTrip;

  @NonNull public final TextView tvAll;

  @NonNull public final TextView tvOneWayTrip;

  @NonNull public final TextView tvRoundTrip;

  @NonNull public final TextView tvTitle;

  public FilterDialogBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnConfirm,
      @NonNull ConstraintLayout clBottomMain,
      @NonNull View divider,
      @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart,
      @NonNull AppCompatImageView ivClose,
      @NonNull LinearLayout optionAll,
      @NonNull LinearLayout optionOneWayTrip,
      @NonNull LinearLayout optionRoundTrip,
      @NonNull RadioGroup radioGp,
      @NonNull RadioButton radioOptionAll,
      @NonNull RadioButton radioOptionOneWayTrip,
      @NonNull RadioButton radioOptionRoundTrip,
      @NonNull TextView tvAll,
      @NonNull TextView tvOneWayTrip,
      @NonNull TextView tvRoundTrip,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.clBottomMain = clBottomMain;
    this.divider = divider;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivClose = ivClose;
    this.optionAll = optionAll;
    this.optionOneWayTrip = optionOneWayTrip;
    this.optionRoundTrip = optionRoundTrip;
    this.radioGp = radioGp;
    this.radioOptionAll = radioOptionAll;
    this.radioOptionOneWayTrip = radioOptionOneWayTrip;
    this.radioOptionRoundTrip = radioOptionRoundTrip;
    this.tvAll = tvAll;
    this.tvOneWayTrip = tvOneWayTrip;
    this.tvRoundTrip = tvRoundTrip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached and added by hand only when requested; attachToParent
    // true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.filter_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterDialogBinding bind(@NonNull View rootView) {
    // On the first missing child, leaves the block with its id set for the error message.
    int id;
    missingId: {
      // Lookups run in field order, and id is set before each one so the failure path reports
      // exactly the view that came back null.
      id = R.id.btnConfirm;
      // Each result is cast to its declared type on assignment, so a view with the right id but
      // the wrong class throws a ClassCastException rather than reaching the missing-id message.
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.clBottomMain;
      ConstraintLayout clBottomMain = ViewBindings.findChildViewById(rootView, id);
      if (clBottomMain == null) {
        break missingId;
      }

      id = R.id.divider;
      // divider is taken as a plain View, so a view of any class with this id satisfies the
      // lookup.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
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

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.optionAll;
      LinearLayout optionAll = ViewBindings.findChildViewById(rootView, id);
      if (optionAll == null) {
        break missingId;
      }

      id = R.id.optionOneWayTrip;
      LinearLayout optionOneWayTrip = ViewBindings.findChildViewById(rootView, id);
      if (optionOneWayTrip == null) {
        break missingId;
      }

      id = R.id.optionRoundTrip;
      LinearLayout optionRoundTrip = ViewBindings.findChildViewById(rootView, id);
      if (optionRoundTrip == null) {
        break missingId;
      }

      id = R.id.radioGp;
      RadioGroup radioGp = ViewBindings.findChildViewById(rootView, id);
      if (radioGp == null) {
        break missingId;
      }

      id = R.id.radioOptionAll;
      RadioButton radioOptionAll = ViewBindings.findChildViewById(rootView, id);
      if (radioOptionAll == null) {
        break missingId;
      }

      id = R.id.radioOptionOneWayTrip;
      RadioButton radioOptionOneWayTrip = ViewBindings.findChildViewById(rootView, id);
      if (radioOptionOneWayTrip == null) {
        break missingId;
      }

      id = R.id.radioOptionRoundTrip;
      RadioButton radioOptionRoundTrip = ViewBindings.findChildViewById(rootView, id);
      if (radioOptionRoundTrip == null) {
        break missingId;
      }

      id = R.id.tvAll;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvOneWayTrip;
      TextView tvOneWayTrip = ViewBindings.findChildViewById(rootView, id);
      if (tvOneWayTrip == null) {
        break missingId;
      }

      id = R.id.tvRoundTrip;
      TextView tvRoundTrip = ViewBindings.findChildViewById(rootView, id);
      if (tvRoundTrip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only the root is cast rather than searched, so a root that is not a ConstraintLayout fails
      // here, after all seventeen lookups have succeeded.
      return new FilterDialogBinding((ConstraintLayout) rootView, btnConfirm, clBottomMain, divider,
          guidelineEnd, guidelineStart, ivClose, optionAll, optionOneWayTrip, optionRoundTrip,
          radioGp, radioOptionAll, radioOptionOneWayTrip, radioOptionRoundTrip, tvAll, tvOneWayTrip,
          tvRoundTrip, tvTitle);
    }
    // The message uses the resource name of the first missing id; a NullPointerException is thrown
    // even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
