/*
 * Wraps the views of the dialog_new_phone_number layout so callers reach them as typed fields
 * instead of repeated lookups. A caller gets an instance from an inflate method, which inflates
 * the layout and passes its root to bind, or calls bind directly on a view that already holds this
 * layout. bind resolves the children one by one and throws as soon as one is absent, so a returned
 * binding has every field set. The fields are final and are assigned only in the constructor.
 */
package com.lorrorel.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.core.components.LoadingButton;
import com.lorrorel.core.components.PhoneView;
import com.lorrorel.money.R;

/**
 * Implements ViewBinding so code that knows only that interface can still reach the root through
 * getRoot.
 */
public final class DialogNewPhoneNumberBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout; bind fills it by casting the root view it was given.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LoadingButton btnConfirm;

  @NonNull
  public final AppCompatCheckBox cbContact;

  @NonNull
  public final ConstraintLayout clBottomMain;

  @NonNull
  public final ConstraintLayout clName;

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
  public final TextView tvTitle;

  /**
   * Stores the views exactly as given and checks nothing, so the non-null guarantee on the fields
   * comes only from bind.
   */
  public DialogNewPhoneNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingButton btnConfirm, @NonNull AppCompatCheckBox cbContact,
      @NonNull ConstraintLayout clBottomMain, @NonNull ConstraintLayout clName,
      @NonNull PhoneView clPhone, @NonNull EditText etName, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull AppCompatImageView ivClose,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.cbContact = cbContact;
    this.clBottomMain = clBottomMain;
    this.clName = clName;
    this.clPhone = clPhone;
    this.etName = etName;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, because the third argument is always false; parent still supplies
    // layout params, and attaching is done by hand below. When attachToParent is true, parent must
    // not be null or addView throws.
    View root = inflater.inflate(R.layout.dialog_new_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view throws here even though the root may
    // already sit in parent.
    return bind(root);
  }

  @NonNull
  public static DialogNewPhoneNumberBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      // The search covers only descendants of rootView, and the result is cast to the declared
      // type, so a view with this id but another class raises ClassCastException instead of taking
      // the missing-view path.
      LoadingButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cbContact;
      AppCompatCheckBox cbContact = ViewBindings.findChildViewById(rootView, id);
      if (cbContact == null) {
        break missingId;
      }

      id = R.id.clBottomMain;
      ConstraintLayout clBottomMain = ViewBindings.findChildViewById(rootView, id);
      if (clBottomMain == null) {
        break missingId;
      }

      id = R.id.clName;
      ConstraintLayout clName = ViewBindings.findChildViewById(rootView, id);
      if (clName == null) {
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; the cast assumes the layout root is a
      // ConstraintLayout, and any other root type throws ClassCastException.
      return new DialogNewPhoneNumberBinding((ConstraintLayout) rootView, btnConfirm, cbContact,
          clBottomMain, clName, clPhone, etName, guidelineEnd, guidelineStart, ivClose, tvTitle);
    }
    // id still holds the first id whose lookup failed. For example, if btnConfirm and cbContact
    // are found but clBottomMain is not, the message names clBottomMain's resource and the later
    // views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
