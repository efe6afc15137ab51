/*
 * Binds the trip-note screen built from the fragment_trip_note layout: a toolbar, a close button,
 * title and note texts, a note detail container, two guidelines and a RetryErrorLayout. inflate
 * creates the tree, and bind resolves all nine children in order and then wraps them with the
 * root. Callers reach every view through the fields of the returned object.
 */
package com.lorrorel.transport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.core.components.RetryErrorLayout;
import com.lorrorel.transport.R;

public final class TripNoteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnClose;

  /**
   * Guideline views are invisible positioning anchors for constraints. They are bound here even
   * though they draw nothing.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * A custom view from the core components package. bind only checks that a view with this id
   * exists, and the assignment then requires it to be of this type.
   */
  @NonNull
  public final RetryErrorLayout layoutError;

  @NonNull
  public final LinearLayoutCompat llNoteDetail;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvNoteLabel;

  @NonNull
  public final TextView tvTitle;

  public TripNoteBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnClose,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull RetryErrorLayout layoutError, @NonNull LinearLayoutCompat llNoteDetail,
      @NonNull Toolbar toolbar, @NonNull TextView tvNote, @NonNull TextView tvNoteLabel,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.layoutError = layoutError;
    this.llNoteDetail = llNoteDetail;
    this.toolbar = toolbar;
    this.tvNote = tvNote;
    this.tvNoteLabel = tvNoteLabel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TripNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated layout is fragment_trip_note, not one named after this class. Attaching is done
    // separately by addView.
    View root = inflater.inflate(R.layout.fragment_trip_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripNoteBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so the error path can name the failing view. For
    // example, if btnClose and both guidelines are present but layoutError is absent, the
    // exception names layoutError and the remaining five views are never searched.
    int id;
    missingId: {
      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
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

      id = R.id.layoutError;
      RetryErrorLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.llNoteDetail;
      LinearLayoutCompat llNoteDetail = ViewBindings.findChildViewById(rootView, id);
      if (llNoteDetail == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Toolbar here is the AndroidX appcompat widget. A platform android.widget.Toolbar under
      // this id would not match the expected type and would fail at this assignment.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvNote;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvNoteLabel;
      TextView tvNoteLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteLabel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All nine children were found. The root is cast to ConstraintLayout, as the rootView field
      // requires.
      return new TripNoteBinding((ConstraintLayout) rootView, btnClose, guidelineEnd,
          guidelineStart, layoutError, llNoteDetail, toolbar, tvNote, tvNoteLabel, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
