/*
 * Inflates or wraps the PIN setup layout and keeps typed references to its views, so a screen can
 * read the two PIN fields, the terms checkbox and the error text without repeated lookups. Callers
 * either use inflate, which creates the view tree and passes it to bind, or call bind on a tree
 * that already exists. bind resolves each required child by id in a fixed order and only then
 * builds the holder. The first view it cannot find stops binding with a NullPointerException
 * naming that id, so it never returns a half-filled instance.
 */
package com.lorrorel.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorrorel.core.components.LoadingButton;
import com.lorrorel.money.R;

/**
 * Every field is final and set once, so the references stay tied to the single view tree that bind
 * resolved.
 */
public final class FragmentSetUpPinBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final LoadingButton btnConfirm;

  @NonNull
  public final MaterialButton btnSeeTerms;

  @NonNull
  public final CheckBox cbTerms;

  /**
   * Same CoordinatorLayout as rootView, obtained by casting the root rather than by an id lookup.
   */
  @NonNull
  public final CoordinatorLayout clMain;

  @NonNull
  public final View divider;

  @NonNull
  public final TextInputEditText etConfirmPin;

  @NonNull
  public final TextInputEditText etPin;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Group gvTerms;

  @NonNull
  public final TextInputLayout inputConfirmPin;

  @NonNull
  public final TextInputLayout inputPin;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views without checking them; going through bind is what ensures that no argument is
   * null.
   */
  public FragmentSetUpPinBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LoadingButton btnConfirm, @NonNull MaterialButton btnSeeTerms,
      @NonNull CheckBox cbTerms, @NonNull CoordinatorLayout clMain, @NonNull View divider,
      @NonNull TextInputEditText etConfirmPin, @NonNull TextInputEditText etPin,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart, @NonNull Group gvTerms,
      @NonNull TextInputLayout inputConfirmPin, @NonNull TextInputLayout inputPin,
      @NonNull TextView tvError, @NonNull TextView tvMessage, @NonNull TextView tvTerms,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnSeeTerms = btnSeeTerms;
    this.cbTerms = cbTerms;
    this.clMain = clMain;
    this.divider = divider;
    this.etConfirmPin = etConfirmPin;
    this.etPin = etPin;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.gvTerms = gvTerms;
    this.inputConfirmPin = inputConfirmPin;
    this.inputPin = inputPin;
    this.tvError = tvError;
    this.tvMessage = tvMessage;
    this.tvTerms = tvTerms;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetUpPinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached, so the caller must add it to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetUpPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the returned view is the layout's own root and not the
    // parent, while a non-null parent still supplies layout params. A true attachToParent needs a
    // non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_set_up_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetUpPinBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so a check that breaks out still knows which view
    // was absent.
    int id;
    // Each failed check breaks out of this labeled block to the error path below, and reaching the
    // return means every lookup succeeded.
    missingId: {
      id = R.id.btnConfirm;
      // findChildViewById searches only beneath rootView, which is why the root itself is cast
      // later rather than looked up.
      LoadingButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnSeeTerms;
      MaterialButton btnSeeTerms = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeTerms == null) {
        break missingId;
      }

      id = R.id.cbTerms;
      CheckBox cbTerms = ViewBindings.findChildViewById(rootView, id);
      if (cbTerms == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a CoordinatorLayout, before any
      // later view is checked.
      CoordinatorLayout clMain = (CoordinatorLayout) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.etConfirmPin;
      TextInputEditText etConfirmPin = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPin == null) {
        break missingId;
      }

      id = R.id.etPin;
      TextInputEditText etPin = ViewBindings.findChildViewById(rootView, id);
      if (etPin == null) {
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

      id = R.id.gvTerms;
      Group gvTerms = ViewBindings.findChildViewById(rootView, id);
      if (gvTerms == null) {
        break missingId;
      }

      id = R.id.inputConfirmPin;
      TextInputLayout inputConfirmPin = ViewBindings.findChildViewById(rootView, id);
      if (inputConfirmPin == null) {
        break missingId;
      }

      id = R.id.inputPin;
      TextInputLayout inputPin = ViewBindings.findChildViewById(rootView, id);
      if (inputPin == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTerms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting rootView again for the first argument makes rootView and clMain the same object.
      return new FragmentSetUpPinBinding((CoordinatorLayout) rootView, btnConfirm, btnSeeTerms,
          cbTerms, clMain, divider, etConfirmPin, etPin, guidelineEnd, guidelineStart, gvTerms,
          inputConfirmPin, inputPin, tvError, tvMessage, tvTerms, tvTitle);
    }
    // Converts the last recorded id to its full resource name. For example, if btnConfirm and
    // btnSeeTerms are found but cbTerms is not, id still holds R.id.cbTerms and the message names
    // that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
