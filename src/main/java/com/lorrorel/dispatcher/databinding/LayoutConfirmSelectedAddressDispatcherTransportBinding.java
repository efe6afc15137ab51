/*
 * Holds typed references to the views of a confirm-address panel under a ConstraintLayout root:
 * phone entry with a call icon, a generate-code switch with a lock icon and notes, two Groups and
 * two Guidelines. inflate builds the layout and passes its root to bind, or bind can be called on
 * a root inflated elsewhere. bind finds each child by id in a fixed order and constructs the
 * binding only when all of them are present. Fields are final and set once, so a binding never
 * holds a missing view.
 */
package com.lorrorel.dispatcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.core.components.PhoneView;
import com.lorrorel.dispatcher.R;

public final class LayoutConfirmSelectedAddressDispatcherTransportBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Not looked up as a child: bind passes the root itself here, so clConfirm and rootView are the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clConfirm;

  @NonNull
  public final ConstraintLayout clGenerateCode;

  @NonNull
  public final ConstraintLayout clPhone;

  /**
   * Group and Guideline are View subclasses from ConstraintLayout, so bind finds them with the
   * same child lookup by id as the visible views.
   */
  @NonNull
  public final Group gpGenerateCode;

  @NonNull
  public final Group gpSelectDiffLocation;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView ivCall;

  @NonNull
  public final AppCompatImageView ivLock;

  @NonNull
  public final PhoneView llEditPhone;

  @NonNull
  public final SwitchCompat swGenerateCode;

  @NonNull
  public final TextView tvCodeNote;

  @NonNull
  public final TextView tvGenerateCode;

  @NonNull
  public final TextView tvOptional;

  @NonNull
  public final TextView tvPhoneLabel;

  /**
   * Assigns each argument to its field with no validation; the non-null guarantee comes from bind,
   * which calls this only after every lookup has succeeded.
   */
  public LayoutConfirmSelectedAddressDispatcherTransportBinding(
      @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clConfirm,
      @NonNull ConstraintLayout clGenerateCode, @NonNull ConstraintLayout clPhone,
      @NonNull Group gpGenerateCode, @NonNull Group gpSelectDiffLocation,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull AppCompatImageView ivCall, @NonNull AppCompatImageView ivLock,
      @NonNull PhoneView llEditPhone, @NonNull SwitchCompat swGenerateCode,
      @NonNull TextView tvCodeNote, @NonNull TextView tvGenerateCode, @NonNull TextView tvOptional,
      @NonNull TextView tvPhoneLabel) {
    this.rootView = rootView;
    this.clConfirm = clConfirm;
    this.clGenerateCode = clGenerateCode;
    this.clPhone = clPhone;
    this.gpGenerateCode = gpGenerateCode;
    this.gpSelectDiffLocation = gpSelectDiffLocation;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivCall = ivCall;
    this.ivLock = ivLock;
    this.llEditPhone = llEditPhone;
    this.swGenerateCode = swGenerateCode;
    this.tvCodeNote = tvCodeNote;
    this.tvGenerateCode = tvGenerateCode;
    this.tvOptional = tvOptional;
    this.tvPhoneLabel = tvPhoneLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the returned root is detached and gets no layout params from a parent.
   */
  @NonNull
  public static LayoutConfirmSelectedAddressDispatcherTransportBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConfirmSelectedAddressDispatcherTransportBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view the panel root, which bind needs, while parent
    // still supplies layout params. addView is done separately, so attachToParent true with a null
    // parent throws there.
    View root = inflater.inflate(R.layout.layout_confirm_selected_address_dispatcher_transport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConfirmSelectedAddressDispatcherTransportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labelled block is left with break at the first lookup that returns null. id always holds
    // the id being checked, so after the block it names the missing view. For example, a layout
    // lacking ivLock passes the checks from clGenerateCode through ivCall, stops at ivLock, and
    // leaves id equal to R.id.ivLock.
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException instead of the missing-view message.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.clGenerateCode;
      ConstraintLayout clGenerateCode = ViewBindings.findChildViewById(rootView, id);
      if (clGenerateCode == null) {
        break missingId;
      }

      id = R.id.clPhone;
      ConstraintLayout clPhone = ViewBindings.findChildViewById(rootView, id);
      if (clPhone == null) {
        break missingId;
      }

      id = R.id.gpGenerateCode;
      Group gpGenerateCode = ViewBindings.findChildViewById(rootView, id);
      if (gpGenerateCode == null) {
        break missingId;
      }

      id = R.id.gpSelectDiffLocation;
      Group gpSelectDiffLocation = ViewBindings.findChildViewById(rootView, id);
      if (gpSelectDiffLocation == null) {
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

      id = R.id.ivCall;
      AppCompatImageView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.ivLock;
      AppCompatImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.llEditPhone;
      PhoneView llEditPhone = ViewBindings.findChildViewById(rootView, id);
      if (llEditPhone == null) {
        break missingId;
      }

      id = R.id.swGenerateCode;
      SwitchCompat swGenerateCode = ViewBindings.findChildViewById(rootView, id);
      if (swGenerateCode == null) {
        break missingId;
      }

      id = R.id.tvCodeNote;
      TextView tvCodeNote = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeNote == null) {
        break missingId;
      }

      id = R.id.tvGenerateCode;
      TextView tvGenerateCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGenerateCode == null) {
        break missingId;
      }

      id = R.id.tvOptional;
      TextView tvOptional = ViewBindings.findChildViewById(rootView, id);
      if (tvOptional == null) {
        break missingId;
      }

      id = R.id.tvPhoneLabel;
      TextView tvPhoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneLabel == null) {
        break missingId;
      }

      // rootView2 is the same object as rootView and fills the clConfirm slot. Because the lookups
      // run in field order, the view reported missing is the first one in that order.
      return new LayoutConfirmSelectedAddressDispatcherTransportBinding((ConstraintLayout) rootView,
          rootView2, clGenerateCode, clPhone, gpGenerateCode, gpSelectDiffLocation, guidelineEnd,
          guidelineStart, ivCall, ivLock, llEditPhone, swGenerateCode, tvCodeNote, tvGenerateCode,
          tvOptional, tvPhoneLabel);
    }
    // The local String can share the label's name because Java keeps statement labels in a
    // separate namespace. The exception message ends with the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
