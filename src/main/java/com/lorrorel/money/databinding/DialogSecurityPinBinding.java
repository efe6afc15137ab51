/*
 * Binds the dialog_security_pin layout, exposing its root, the views under it and one nested
 * binding as final fields. inflate creates the layout and hands its root to bind, and bind may
 * also be called on an existing view of this layout. bind finds each child in a fixed order, stops
 * at the first absent one and throws with its resource name, so a returned binding has every field
 * set. Two entries differ from the plain lookups: clMain is the root view itself, and pbLoading is
 * an included layout stored as a DialogLoadingBinding rather than as a View.
 */
package com.lorrorel.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.lorrorel.core.components.pinView.PinView;
import com.lorrorel.core.databinding.DialogLoadingBinding;
import com.lorrorel.money.R;

public final class DialogSecurityPinBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final Button btnContactSupport;

  @NonNull
  public final MaterialButton btnSkip;

  @NonNull
  public final ConstraintLayout clBottomMain;

  @NonNull
  public final ConstraintLayout clInfo;

  /**
   * Holds the same object as rootView, since bind fills both from the root.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final View divider;

  /**
   * A ConstraintLayout Group: changing its visibility changes the visibility of each view it
   * references in the layout.
   */
  @NonNull
  public final Group gvCountDown;

  @NonNull
  public final Group gvInfo;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * A binding for an included layout, not a view; the included layout's own views are reached
   * through this object.
   */
  @NonNull
  public final DialogLoadingBinding pbLoading;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final PinView pvOtpView;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvSetupPinError;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTransferAction;

  @NonNull
  public final TextView tvTransferTo;

  /**
   * Takes clMain separately from rootView even though bind passes the same object for both;
   * nothing is checked here.
   */
  public DialogSecurityPinBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAction,
      @NonNull Button btnContactSupport, @NonNull MaterialButton btnSkip,
      @NonNull ConstraintLayout clBottomMain, @NonNull ConstraintLayout clInfo,
      @NonNull ConstraintLayout clMain, @NonNull View divider, @NonNull Group gvCountDown,
      @NonNull Group gvInfo, @NonNull AppCompatImageView ivClose,
      @NonNull DialogLoadingBinding pbLoading, @NonNull LinearProgressIndicator progressBar,
      @NonNull PinView pvOtpView, @NonNull TextView tvCountdown, @NonNull TextView tvError,
      @NonNull TextView tvSetupPinError, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle,
      @NonNull TextView tvTransferAction, @NonNull TextView tvTransferTo) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnContactSupport = btnContactSupport;
    this.btnSkip = btnSkip;
    this.clBottomMain = clBottomMain;
    this.clInfo = clInfo;
    this.clMain = clMain;
    this.divider = divider;
    this.gvCountDown = gvCountDown;
    this.gvInfo = gvInfo;
    this.ivClose = ivClose;
    this.pbLoading = pbLoading;
    this.progressBar = progressBar;
    this.pvOtpView = pvOtpView;
    this.tvCountdown = tvCountdown;
    this.tvError = tvError;
    this.tvSetupPinError = tvSetupPinError;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvTransferAction = tvTransferAction;
    this.tvTransferTo = tvTransferTo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSecurityPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSecurityPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and uses parent only for layout params; attaching is done below
    // and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_security_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSecurityPinBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order, and the first one that returns null ends the block, so views
      // after it are never checked.
      id = R.id.btnAction;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btnContactSupport;
      Button btnContactSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnContactSupport == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      MaterialButton btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.clBottomMain;
      ConstraintLayout clBottomMain = ViewBindings.findChildViewById(rootView, id);
      if (clBottomMain == null) {
        break missingId;
      }

      id = R.id.clInfo;
      ConstraintLayout clInfo = ViewBindings.findChildViewById(rootView, id);
      if (clInfo == null) {
        break missingId;
      }

      // clMain is the root itself, so it is taken by cast instead of looked up, because the search
      // covers only descendants of rootView. A root of another type throws ClassCastException
      // here, before any later lookup runs.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.gvCountDown;
      Group gvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (gvCountDown == null) {
        break missingId;
      }

      id = R.id.gvInfo;
      Group gvInfo = ViewBindings.findChildViewById(rootView, id);
      if (gvInfo == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      // The included layout is found by its include id as a plain View and wrapped below; only its
      // presence is checked at this point.
      View pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }
      // An exception thrown inside this call comes from DialogLoadingBinding and leaves the method
      // directly, skipping the missing-id report below, since the call does not change id.
      DialogLoadingBinding binding_pbLoading = DialogLoadingBinding.bind(pbLoading);

      id = R.id.progressBar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.pvOtpView;
      PinView pvOtpView = ViewBindings.findChildViewById(rootView, id);
      if (pvOtpView == null) {
        break missingId;
      }

      id = R.id.tvCountdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvSetupPinError;
      TextView tvSetupPinError = ViewBindings.findChildViewById(rootView, id);
      if (tvSetupPinError == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTransferAction;
      TextView tvTransferAction = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferAction == null) {
        break missingId;
      }

      id = R.id.tvTransferTo;
      TextView tvTransferTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferTo == null) {
        break missingId;
      }

      // rootView is cast again for the rootView field, so that field and clMain refer to one
      // object.
      return new DialogSecurityPinBinding((ConstraintLayout) rootView, btnAction, btnContactSupport,
          btnSkip, clBottomMain, clInfo, clMain, divider, gvCountDown, gvInfo, ivClose,
          binding_pbLoading, progressBar, pvOtpView, tvCountdown, tvError, tvSetupPinError,
          tvSubTitle, tvTitle, tvTransferAction, tvTransferTo);
    }
    // Reached only by a break, with id holding the failed lookup. For example, if btnAction is
    // present but btnContactSupport is not, the message names btnContactSupport's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
