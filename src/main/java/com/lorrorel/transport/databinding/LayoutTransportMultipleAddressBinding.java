/*
 * Binds the multiple-address transport layout to twenty-six typed final fields plus the root,
 * covering its address lists, toggle, security switch and confirm button. The two inflate methods
 * inflate the layout and pass it to bind, and bind can also be given a root inflated elsewhere.
 * bind looks up twenty-five children one by one in a fixed order and takes clMain from the root
 * itself. It then either builds the binding or throws a NullPointerException naming the first
 * required id it did not find.
 */
package com.lorrorel.transport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorrorel.core.components.LoadingButton;
import com.lorrorel.core.components.ShimmerShapeView;
import com.lorrorel.transport.R;

public final class LayoutTransportMultipleAddressBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; bind passes the same object again as clMain.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShimmerShapeView bgToggle;

  @NonNull
  public final LoadingButton btnConfirm;

  @NonNull
  public final TextView btnDistance;

  @NonNull
  public final TextView btnDuration;

  @NonNull
  public final ConstraintLayout clData;

  /**
   * Not looked up: bind assigns the root itself here, so clMain and rootView always refer to the
   * same view.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clTopDetails;

  @NonNull
  public final ConstraintLayout clUserProfile;

  /**
   * Typed only as View, so the binding promises nothing about this child beyond its id.
   */
  @NonNull
  public final View dividerPin;

  /**
   * Guidelines are ConstraintLayout helpers, but they are still required, so a layout without them
   * fails bind just like a missing visible view.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * A ConstraintLayout Group changes the visibility of the views it references as a set, so
   * callers can show or hide that set through this one field.
   */
  @NonNull
  public final Group gvRecentAddress;

  @NonNull
  public final Group gvSecuritySection;

  @NonNull
  public final ImageView ivDropDown;

  @NonNull
  public final ShapeableImageView ivUserImage;

  @NonNull
  public final RecyclerView rcvAddress;

  @NonNull
  public final RecyclerView rcvRecentAddress;

  @NonNull
  public final ConstraintLayout securitySection;

  @NonNull
  public final SwitchCompat swSecurityCode;

  @NonNull
  public final MotionLayout toggleDistanceAndHourly;

  @NonNull
  public final TextView tvOrderFor;

  @NonNull
  public final TextView tvRecentAddress;

  @NonNull
  public final TextView tvSecurity;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextView tvUserType;

  /**
   * Despite its generic name this is a ShimmerShapeView, and it is the last child bind checks.
   */
  @NonNull
  public final ShimmerShapeView view;

  /**
   * Stores each reference as given and performs no lookup or null check, so a caller other than
   * bind must supply every view itself.
   */
  public LayoutTransportMultipleAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShimmerShapeView bgToggle, @NonNull LoadingButton btnConfirm,
      @NonNull TextView btnDistance, @NonNull TextView btnDuration, @NonNull ConstraintLayout clData,
      @NonNull ConstraintLayout clMain, @NonNull ConstraintLayout clTopDetails,
      @NonNull ConstraintLayout clUserProfile, @NonNull View dividerPin,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull Group gvRecentAddress, @NonNull Group gvSecuritySection,
      @NonNull ImageView ivDropDown, @NonNull ShapeableImageView ivUserImage,
      @NonNull RecyclerView rcvAddress, @NonNull RecyclerView rcvRecentAddress,
      @NonNull ConstraintLayout securitySection, @NonNull SwitchCompat swSecurityCode,
      @NonNull MotionLayout toggleDistanceAndHourly, @NonNull TextView tvOrderFor,
      @NonNull TextView tvRecentAddress, @NonNull TextView tvSecurity,
      @NonNull AppCompatTextView tvTitle, @NonNull TextView tvUserType,
      @NonNull ShimmerShapeView view) {
    this.rootView = rootView;
    this.bgToggle = bgToggle;
    this.btnConfirm = btnConfirm;
    this.btnDistance = btnDistance;
    this.btnDuration = btnDuration;
    this.clData = clData;
    this.clMain = clMain;
    this.clTopDetails = clTopDetails;
    this.clUserProfile = clUserProfile;
    this.dividerPin = dividerPin;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.gvRecentAddress = gvRecentAddress;
    this.gvSecuritySection = gvSecuritySection;
    this.ivDropDown = ivDropDown;
    this.ivUserImage = ivUserImage;
    this.rcvAddress = rcvAddress;
    this.rcvRecentAddress = rcvRecentAddress;
    this.securitySection = securitySection;
    this.swSecurityCode = swSecurityCode;
    this.toggleDistanceAndHourly = toggleDistanceAndHourly;
    this.tvOrderFor = tvOrderFor;
    this.tvRecentAddress = tvRecentAddress;
    this.tvSecurity = tvSecurity;
    this.tvTitle = tvTitle;
    this.tvUserType = tvUserType;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTransportMultipleAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent layout params and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTransportMultipleAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, so parent only shapes layout params; with attachToParent
    // true a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.layout_transport_multiple_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTransportMultipleAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step stores the id before searching, so on a break id names exactly the view that was
      // not found; with bgToggle through btnDistance present and btnDuration missing, the
      // exception names btnDuration and no later id is checked.
      id = R.id.bgToggle;
      // findChildViewById returns whatever view has the id, and the cast to the declared type
      // happens on assignment, so a view of the wrong class throws ClassCastException instead of
      // reaching the null check.
      ShimmerShapeView bgToggle = ViewBindings.findChildViewById(rootView, id);
      if (bgToggle == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      LoadingButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnDistance;
      TextView btnDistance = ViewBindings.findChildViewById(rootView, id);
      if (btnDistance == null) {
        break missingId;
      }

      id = R.id.btnDuration;
      TextView btnDuration = ViewBindings.findChildViewById(rootView, id);
      if (btnDuration == null) {
        break missingId;
      }

      id = R.id.clData;
      ConstraintLayout clData = ViewBindings.findChildViewById(rootView, id);
      if (clData == null) {
        break missingId;
      }

      // The root is cast only after the first five lookups, so a missing bgToggle, btnConfirm,
      // btnDistance, btnDuration or clData is reported before a root of the wrong type raises
      // ClassCastException here; later missing views are reported only once this cast succeeds.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.clTopDetails;
      ConstraintLayout clTopDetails = ViewBindings.findChildViewById(rootView, id);
      if (clTopDetails == null) {
        break missingId;
      }

      id = R.id.clUserProfile;
      ConstraintLayout clUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (clUserProfile == null) {
        break missingId;
      }

      id = R.id.dividerPin;
      View dividerPin = ViewBindings.findChildViewById(rootView, id);
      if (dividerPin == null) {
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

      id = R.id.gvRecentAddress;
      Group gvRecentAddress = ViewBindings.findChildViewById(rootView, id);
      if (gvRecentAddress == null) {
        break missingId;
      }

      id = R.id.gvSecuritySection;
      Group gvSecuritySection = ViewBindings.findChildViewById(rootView, id);
      if (gvSecuritySection == null) {
        break missingId;
      }

      id = R.id.ivDropDown;
      ImageView ivDropDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDropDown == null) {
        break missingId;
      }

      id = R.id.ivUserImage;
      ShapeableImageView ivUserImage = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImage == null) {
        break missingId;
      }

      id = R.id.rcvAddress;
      RecyclerView rcvAddress = ViewBindings.findChildViewById(rootView, id);
      if (rcvAddress == null) {
        break missingId;
      }

      id = R.id.rcvRecentAddress;
      RecyclerView rcvRecentAddress = ViewBindings.findChildViewById(rootView, id);
      if (rcvRecentAddress == null) {
        break missingId;
      }

      id = R.id.securitySection;
      ConstraintLayout securitySection = ViewBindings.findChildViewById(rootView, id);
      if (securitySection == null) {
        break missingId;
      }

      id = R.id.swSecurityCode;
      SwitchCompat swSecurityCode = ViewBindings.findChildViewById(rootView, id);
      if (swSecurityCode == null) {
        break missingId;
      }

      id = R.id.toggleDistanceAndHourly;
      MotionLayout toggleDistanceAndHourly = ViewBindings.findChildViewById(rootView, id);
      if (toggleDistanceAndHourly == null) {
        break missingId;
      }

      id = R.id.tvOrderFor;
      TextView tvOrderFor = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderFor == null) {
        break missingId;
      }

      id = R.id.tvRecentAddress;
      TextView tvRecentAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentAddress == null) {
        break missingId;
      }

      id = R.id.tvSecurity;
      TextView tvSecurity = ViewBindings.findChildViewById(rootView, id);
      if (tvSecurity == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUserType;
      TextView tvUserType = ViewBindings.findChildViewById(rootView, id);
      if (tvUserType == null) {
        break missingId;
      }

      id = R.id.view;
      ShimmerShapeView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all twenty-five lookups and the root cast succeed; the root is passed
      // twice, once as rootView and once as clMain.
      return new LayoutTransportMultipleAddressBinding((ConstraintLayout) rootView, bgToggle,
          btnConfirm, btnDistance, btnDuration, clData, clMain, clTopDetails, clUserProfile,
          dividerPin, guidelineEnd, guidelineStart, gvRecentAddress, gvSecuritySection, ivDropDown,
          ivUserImage, rcvAddress, rcvRecentAddress, securitySection, swSecurityCode,
          toggleDistanceAndHourly, tvOrderFor, tvRecentAddress, tvSecurity, tvTitle, tvUserType,
          view);
    }
    // getResourceName turns the id into a name of the form package:id/entry, so the message shows
    // the view's id name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
