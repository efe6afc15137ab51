/*
 * Gives typed access to the dialog_confirm_with_input layout: a title, an input field, a count
 * label, a close icon, a validate button and a bottom container. inflate produces the view tree
 * from the layout and bind looks up each child by ID, returning the finished holder or throwing
 * for the first one missing. No listeners or text are set here; wiring the input to the count or
 * the button is up to the caller.
 */
package com.lorrorel.core.databinding;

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
import com.lorrorel.core.R;

public final class DialogConfirmWithInputBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnValidate;

  @NonNull
  public final ConstraintLayout clBottomMain;

  /**
   * Typed as EditText, so the view under this ID must be an EditText or a subclass, or bind fails
   * with a ClassCastException.
   */
  @NonNull
  public final EditText etInput;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes views in a fixed positional order; tvCount and tvTitle share a type, so swapping them
   * would compile but bind them the wrong way round.
   */
  public DialogConfirmWithInputBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogConfirmWithInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Layout params come from the parent if one is given; attaching is a separate addView, which
   * requires the parent to be non-null.
   */
  @NonNull
  public static DialogConfirmWithInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_confirm_with_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmWithInputBinding bind(@NonNull View rootView) {
    // Look up each child in turn; the first missing one is reported by its resource name.
    int id;
    // The search stops at the first absent child, with id left at that child's ID, so only one
    // missing view is ever reported per call.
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

      // The final cast of the root happens only after all six children are found, so a root of the
      // wrong type is detected last.
      return new DialogConfirmWithInputBinding((ConstraintLayout) rootView, btnValidate,
          clBottomMain, etInput, ivClose, tvCount, tvTitle);
    }
    // For example, if etInput is absent, btnValidate and clBottomMain are found first, then the
    // break leaves id at etInput and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
