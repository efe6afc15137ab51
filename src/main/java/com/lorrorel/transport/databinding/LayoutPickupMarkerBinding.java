/*
 * Binds the pickup marker layout's pin, arrow, address card and its text views to typed final
 * fields. Both inflate methods inflate the layout and hand the result to bind, which looks up
 * eight required children in field order. bind constructs the binding only when all eight are
 * present, and otherwise throws naming the first missing id. No field here aliases the root, and
 * the root is cast only when the constructor is called.
 */
package com.lorrorel.transport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.transport.R;

public final class LayoutPickupMarkerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final CardView cvAddress;

  @NonNull
  public final AppCompatImageView ivPin;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvMarkerTitle;

  @NonNull
  public final TextView tvOtp;

  @NonNull
  public final TextView tvPickUpAddress;

  /**
   * Only stores the references; every lookup and null check happens in bind before this runs.
   */
  public LayoutPickupMarkerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrow, @NonNull ConstraintLayout clAddress,
      @NonNull CardView cvAddress, @NonNull AppCompatImageView ivPin, @NonNull TextView tvContact,
      @NonNull TextView tvMarkerTitle, @NonNull TextView tvOtp, @NonNull TextView tvPickUpAddress) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.clAddress = clAddress;
    this.cvAddress = cvAddress;
    this.ivPin = ivPin;
    this.tvContact = tvContact;
    this.tvMarkerTitle = tvMarkerTitle;
    this.tvOtp = tvOtp;
    this.tvPickUpAddress = tvPickUpAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPickupMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPickupMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params because attaching is always false here; with
    // attachToParent true, a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.layout_pickup_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPickupMarkerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several children are missing, only the first one
      // in this sequence is named in the exception.
      id = R.id.arrow;
      AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.clAddress;
      ConstraintLayout clAddress = ViewBindings.findChildViewById(rootView, id);
      if (clAddress == null) {
        break missingId;
      }

      id = R.id.cvAddress;
      CardView cvAddress = ViewBindings.findChildViewById(rootView, id);
      if (cvAddress == null) {
        break missingId;
      }

      id = R.id.ivPin;
      AppCompatImageView ivPin = ViewBindings.findChildViewById(rootView, id);
      if (ivPin == null) {
        break missingId;
      }

      id = R.id.tvContact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tvMarkerTitle;
      TextView tvMarkerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkerTitle == null) {
        break missingId;
      }

      id = R.id.tvOtp;
      TextView tvOtp = ViewBindings.findChildViewById(rootView, id);
      if (tvOtp == null) {
        break missingId;
      }

      id = R.id.tvPickUpAddress;
      TextView tvPickUpAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvPickUpAddress == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all eight lookups succeed, so a root of
      // another type passes the missing-view checks and then fails here with ClassCastException.
      return new LayoutPickupMarkerBinding((ConstraintLayout) rootView, arrow, clAddress, cvAddress,
          ivPin, tvContact, tvMarkerTitle, tvOtp, tvPickUpAddress);
    }
    // For example, with arrow and clAddress present but cvAddress absent, id still holds
    // R.id.cvAddress, and the message ends with its name in the form package:id/cvAddress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
