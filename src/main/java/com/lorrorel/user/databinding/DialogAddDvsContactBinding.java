/*
 * Gives typed, final access to the views of a dialog layout holding a phone input component, a
 * text field, image icons and a button. inflate produces the root ConstraintLayout from the layout
 * resource, optionally attaches it to a parent, and always passes it to bind. bind resolves eleven
 * child views by id in declaration order. The first null result stops the search and becomes an
 * exception naming that id; otherwise all views go to the constructor with the root cast to
 * ConstraintLayout.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.core.components.PhoneView;
import com.lorrorel.user.R;

public final class DialogAddDvsContactBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnValid;

  @NonNull
  public final ConstraintLayout clBottomMain;

  @NonNull
  public final ConstraintLayout clOptionalName;

  /**
   * Typed as the custom PhoneView, so the view under this id must be that class or a subclass, or
   * the generic lookup's implicit cast in bind fails.
   */
  @NonNull
  public final PhoneView clPhone;

  @NonNull
  public final EditText etName;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivContact;

  @NonNull
  public final AppCompatImageView ivPromo;

  @NonNull
  public final TextView tvTitle;

  public DialogAddDvsContactBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnValid,
      @NonNull ConstraintLayout clBottomMain, @NonNull ConstraintLayout clOptionalName,
      @NonNull PhoneView clPhone, @NonNull EditText etName, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivContact, @NonNull AppCompatImageView ivPromo,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnValid = btnValid;
    this.clBottomMain = clBottomMain;
    this.clOptionalName = clOptionalName;
    this.clPhone = clPhone;
    this.etName = etName;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivClose = ivClose;
    this.ivContact = ivContact;
    this.ivPromo = ivPromo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters from the resource are not applied
   * against any container; use the three-argument form when a parent should supply them.
   */
  @NonNull
  public static DialogAddDvsContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddDvsContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so whether the root is added is decided only by attachToParent
    // below.
    View root = inflater.inflate(R.layout.dialog_add_dvs_contact, parent, false);
    // A true attachToParent with a null parent ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddDvsContactBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress; breaking out of this labeled block with it set is how a
    // missing view reaches the error path below.
    missingId: {
      id = R.id.btnValid;
      Button btnValid = ViewBindings.findChildViewById(rootView, id);
      if (btnValid == null) {
        break missingId;
      }

      id = R.id.clBottomMain;
      ConstraintLayout clBottomMain = ViewBindings.findChildViewById(rootView, id);
      if (clBottomMain == null) {
        break missingId;
      }

      id = R.id.clOptionalName;
      ConstraintLayout clOptionalName = ViewBindings.findChildViewById(rootView, id);
      if (clOptionalName == null) {
        break missingId;
      }

      id = R.id.clPhone;
      PhoneView clPhone = ViewBindings.findChildViewById(rootView, id);
      if (clPhone == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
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

      id = R.id.ivContact;
      AppCompatImageView ivContact = ViewBindings.findChildViewById(rootView, id);
      if (ivContact == null) {
        break missingId;
      }

      id = R.id.ivPromo;
      AppCompatImageView ivPromo = ViewBindings.findChildViewById(rootView, id);
      if (ivPromo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose top element is not a
      // ConstraintLayout fails here with a ClassCastException even after every child was found.
      return new DialogAddDvsContactBinding((ConstraintLayout) rootView, btnValid, clBottomMain,
          clOptionalName, clPhone, etName, guidelineEnd, guidelineStart, ivClose, ivContact, ivPromo,
          tvTitle);
    }
    // Builds the message from the resource name of the missing id, so an absent ivPromo, for
    // example, is reported by name instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
