/*
 * Holds typed references to the views of the dialog_choose_caller_with_recepient layout, so
 * callers can reach its text, icons and sections without their own id lookups. The usual path is
 * inflate, which builds the view tree and hands its root to bind. bind resolves every child id one
 * by one and calls the constructor only after all of them are found, so a binding returned by bind
 * holds all twenty child views. The fields are final and set once, so each binding stays tied to
 * the single view tree it was built from.
 */
package com.lorrorel.communication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public final class DialogChooseCallerWithRecepientBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; this is the reference to attach or show when
   * the whole layout is displayed.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottomMain;

  /**
   * Guidelines are invisible positioning aids inside a ConstraintLayout, so these two fields are
   * for reading or moving the guides rather than for display.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * A ConstraintLayout Group applies visibility and elevation changes to every view it references,
   * so changing it shows or hides that set together.
   */
  @NonNull
  public final Group gvAppCalling;

  @NonNull
  public final AppCompatImageView ivCall;

  @NonNull
  public final AppCompatImageView ivCallRecipient;

  @NonNull
  public final AppCompatImageView ivCallViaApp;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivWhatsApp;

  @NonNull
  public final AppCompatImageView ivWhatsAppRecipient;

  @NonNull
  public final LinearLayout llChampion;

  @NonNull
  public final LinearLayout llRecipient;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView subTitleRecipient;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCallPhone;

  @NonNull
  public final TextView tvCallPhoneRecipient;

  @NonNull
  public final TextView tvCallViaApp;

  @NonNull
  public final TextView tvCallWhatsapp;

  @NonNull
  public final TextView tvCallWhatsappRecipient;

  /**
   * Only stores references and checks nothing, so a caller that builds it directly must pass views
   * from one tree; bind is the path that verifies each one exists.
   */
  public DialogChooseCallerWithRecepientBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottomMain, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull Group gvAppCalling,
      @NonNull AppCompatImageView ivCall, @NonNull AppCompatImageView ivCallRecipient,
      @NonNull AppCompatImageView ivCallViaApp, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivWhatsApp, @NonNull AppCompatImageView ivWhatsAppRecipient,
      @NonNull LinearLayout llChampion, @NonNull LinearLayout llRecipient,
      @NonNull TextView subTitle, @NonNull TextView subTitleRecipient, @NonNull TextView title,
      @NonNull TextView tvCallPhone, @NonNull TextView tvCallPhoneRecipient,
      @NonNull TextView tvCallViaApp, @NonNull TextView tvCallWhatsapp,
      @NonNull TextView tvCallWhatsappRecipient) {
    this.rootView = rootView;
    this.clBottomMain = clBottomMain;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.gvAppCalling = gvAppCalling;
    this.ivCall = ivCall;
    this.ivCallRecipient = ivCallRecipient;
    this.ivCallViaApp = ivCallViaApp;
    this.ivClose = ivClose;
    this.ivWhatsApp = ivWhatsApp;
    this.ivWhatsAppRecipient = ivWhatsAppRecipient;
    this.llChampion = llChampion;
    this.llRecipient = llRecipient;
    this.subTitle = subTitle;
    this.subTitleRecipient = subTitleRecipient;
    this.title = title;
    this.tvCallPhone = tvCallPhone;
    this.tvCallPhoneRecipient = tvCallPhoneRecipient;
    this.tvCallViaApp = tvCallViaApp;
    this.tvCallWhatsapp = tvCallWhatsapp;
    this.tvCallWhatsappRecipient = tvCallWhatsappRecipient;
  }

  /**
   * Narrows the View return type of ViewBinding to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater cannot resolve the root's layout_ attributes against any
   * container, so they are not applied until the view is added somewhere.
   */
  @NonNull
  public static DialogChooseCallerWithRecepientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is given parent but told not to attach, so the root gets layout parameters from
   * that parent while the inflater still returns the root itself rather than parent, which bind
   * requires. Attaching is then done by hand only when attachToParent is set.
   */
  @NonNull
  public static DialogChooseCallerWithRecepientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_choose_caller_with_recepient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the listed order, and the first one that fails stops the rest. For example, if
   * both ivClose and title are absent, ivClose is checked first, so the exception names ivClose
   * and title is never looked up.
   */
  @NonNull
  public static DialogChooseCallerWithRecepientBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labelled block to the throwing code below it, while
    // reaching the return inside the block means every lookup succeeded.
    missingId: {
      id = R.id.clBottomMain;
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

      id = R.id.ivCallRecipient;
      AppCompatImageView ivCallRecipient = ViewBindings.findChildViewById(rootView, id);
      if (ivCallRecipient == null) {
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

      id = R.id.ivWhatsAppRecipient;
      AppCompatImageView ivWhatsAppRecipient = ViewBindings.findChildViewById(rootView, id);
      if (ivWhatsAppRecipient == null) {
        break missingId;
      }

      id = R.id.llChampion;
      LinearLayout llChampion = ViewBindings.findChildViewById(rootView, id);
      if (llChampion == null) {
        break missingId;
      }

      id = R.id.llRecipient;
      LinearLayout llRecipient = ViewBindings.findChildViewById(rootView, id);
      if (llRecipient == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.subTitleRecipient;
      TextView subTitleRecipient = ViewBindings.findChildViewById(rootView, id);
      if (subTitleRecipient == null) {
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

      id = R.id.tvCallPhoneRecipient;
      TextView tvCallPhoneRecipient = ViewBindings.findChildViewById(rootView, id);
      if (tvCallPhoneRecipient == null) {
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

      id = R.id.tvCallWhatsappRecipient;
      TextView tvCallWhatsappRecipient = ViewBindings.findChildViewById(rootView, id);
      if (tvCallWhatsappRecipient == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another view type fails here with
      // ClassCastException, but only after all twenty child lookups have passed.
      return new DialogChooseCallerWithRecepientBinding((ConstraintLayout) rootView, clBottomMain,
          guidelineEnd, guidelineStart, gvAppCalling, ivCall, ivCallRecipient, ivCallViaApp,
          ivClose, ivWhatsApp, ivWhatsAppRecipient, llChampion, llRecipient, subTitle,
          subTitleRecipient, title, tvCallPhone, tvCallPhoneRecipient, tvCallViaApp, tvCallWhatsapp,
          tvCallWhatsappRecipient);
    }
    // getResourceName returns the full name in package:type/entry form, and it throws
    // Resources.NotFoundException if the id matches no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
