/*
 * Gives typed, named access to the views of the choose-caller dialog layout. The inflate methods
 * build R.layout.dialog_choose_caller and pass its root to bind. bind looks up thirteen children
 * in order and returns a populated instance, or throws naming the first id it could not find.
 */
package com.lorrorel.communication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.communication.R;

/**
 * All fields are final and set once, so a bound instance keeps pointing at the same views for its
 * whole life.
 */
public final class DialogChooseCallerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottomMain;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * A Group from ConstraintLayout, looked up by id like the other children.
   */
  @NonNull
  public final Group gvAppCalling;

  @NonNull
  public final AppCompatImageView ivCall;

  @NonNull
  public final AppCompatImageView ivCallViaApp;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivWhatsApp;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCallPhone;

  @NonNull
  public final TextView tvCallViaApp;

  @NonNull
  public final TextView tvCallWhatsapp;

  /**
   * Assigns the references without checks. The two Guidelines, four AppCompatImageViews and five
   * TextViews share types, so swapped arguments would compile and silently bind the wrong view.
   */
  public DialogChooseCallerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottomMain, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull Group gvAppCalling,
      @NonNull AppCompatImageView ivCall, @NonNull AppCompatImageView ivCallViaApp,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivWhatsApp,
      @NonNull TextView subTitle, @NonNull TextView title, @NonNull TextView tvCallPhone,
      @NonNull TextView tvCallViaApp, @NonNull TextView tvCallWhatsapp) {
    this.rootView = rootView;
    this.clBottomMain = clBottomMain;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.gvAppCalling = gvAppCalling;
    this.ivCall = ivCall;
    this.ivCallViaApp = ivCallViaApp;
    this.ivClose = ivClose;
    this.ivWhatsApp = ivWhatsApp;
    this.subTitle = subTitle;
    this.title = title;
    this.tvCallPhone = tvCallPhone;
    this.tvCallViaApp = tvCallViaApp;
    this.tvCallWhatsapp = tvCallWhatsapp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseCallerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseCallerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only to generate layout params for the root. Attaching is left to the addView
    // below, whatever the flag is.
    View root = inflater.inflate(R.layout.dialog_choose_caller, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or a NullPointerException is thrown.
      // The root is attached before binding.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseCallerBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    // Breaking out of this labeled block skips the return and lands on the throw, with id naming
    // the lookup that failed.
    missingId: {
      id = R.id.clBottomMain;
      // A view with this id but the wrong class makes the generic cast throw ClassCastException
      // here, not the missing-view error.
      ConstraintLayout clBottomMain = ViewBindings.findChildViewById(rootView, id);
      if (clBottomMain == null) {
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

      id = R.id.gvAppCalling;
      Group gvAppCalling = ViewBindings.findChildViewById(rootView, id);
      if (gvAppCalling == null) {
        break missingId;
      }

      id = R.id.ivCall;
      AppCompatImageView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.ivCallViaApp;
      AppCompatImageView ivCallViaApp = ViewBindings.findChildViewById(rootView, id);
      if (ivCallViaApp == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivWhatsApp;
      AppCompatImageView ivWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (ivWhatsApp == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvCallPhone;
      TextView tvCallPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvCallPhone == null) {
        break missingId;
      }

      id = R.id.tvCallViaApp;
      TextView tvCallViaApp = ViewBindings.findChildViewById(rootView, id);
      if (tvCallViaApp == null) {
        break missingId;
      }

      id = R.id.tvCallWhatsapp;
      TextView tvCallWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (tvCallWhatsapp == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout passes all thirteen
      // lookups and then fails with ClassCastException.
      return new DialogChooseCallerBinding((ConstraintLayout) rootView, clBottomMain, guidelineEnd,
          guidelineStart, gvAppCalling, ivCall, ivCallViaApp, ivClose, ivWhatsApp, subTitle, title,
          tvCallPhone, tvCallViaApp, tvCallWhatsapp);
    }
    // Resolves the failing id to its full resource name. For example, a missing ivClose gives a
    // message ending in ":id/ivClose".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
