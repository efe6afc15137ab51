/*
 * Holds references to the views of the add-trip-notes dialog layout. inflate() inflates that
 * layout and passes its root to bind(), which finds each child by id and returns a binding, or
 * throws an exception naming the first view it could not find. Unlike the root, clBottomMain is a
 * separate child found by its own id.
 */
package com.lorrorel.courier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrorel.courier.R;

public final class DialogAddTripNotesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnValidate;

  @NonNull
  public final ConstraintLayout clBottomMain;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  public DialogAddTripNotesBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnValidate, @NonNull ConstraintLayout clBottomMain,
      @NonNull EditText etInput, @NonNull AppCompatImageView ivClose, @NonNull TextView tvCount,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnValidate = btnValidate;
    this.clBottomMain = clBottomMain;
    this.etInput = etInput;
    this.ivClose = ivClose;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddTripNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddTripNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, so parent only supplies layout params; attaching is
    // done manually below and throws NullPointerException if attachToParent is true with a null
    // parent.
    View root = inflater.inflate(R.layout.dialog_add_trip_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddTripNotesBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so when break fires it names the view that was being
    // searched; the order is btnValidate, clBottomMain, etInput, ivClose, tvCount, tvTitle.
    missingId: {
      id = R.id.btnValidate;
      MaterialButton btnValidate = ViewBindings.findChildViewById(rootView, id);
      if (btnValidate == null) {
        break missingId;
      }

      id = R.id.clBottomMain;
      ConstraintLayout clBottomMain = ViewBindings.findChildViewById(rootView, id);
      if (clBottomMain == null) {
        break missingId;
      }

      id = R.id.etInput;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all six children are found; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new DialogAddTripNotesBinding((ConstraintLayout) rootView, btnValidate, clBottomMain,
          etInput, ivClose, tvCount, tvTitle);
    }
    // Example: a layout missing tvCount breaks with id equal to R.id.tvCount, and the
    // NullPointerException message then ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
