/*
 * Gives typed access to the kiosk address layout: toggle, booking section, confirm button, address
 * list and title views. Callers either inflate through one of the two overloads or pass an
 * existing root to bind. bind resolves sixteen children by id in a fixed order and stops at the
 * first missing one, throwing with its resource name. The root ConstraintLayout is both rootView
 * and clMain, and every field is final, so a binding reflects one view tree for its whole
 * lifetime.
 */
package com.lorrorel.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.core.components.LoadingButton;
import com.lorrorel.core.components.ShimmerShapeView;
import com.lorrorel.money.R;

public final class LayoutKioskAddressBinding implements ViewBinding {
  /**
   * Same object as clMain, since bind passes the cast root for both parameters.
   */
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final ShimmerShapeView bgToggle;

  @NonNull public final TextView btnBook;

  @NonNull public final LoadingButton btnConfirm;

  @NonNull public final TextView btnKiosk;

  @NonNull public final ConstraintLayout clData;

  @NonNull public final ConstraintLayout clMain;

  @NonNull public final ConstraintLayout clTopDetails;

  @NonNull public final ConstraintLayout clUpcomingBooking;

  /**
   * A ConstraintLayout Group, which controls the visibility of the views it references rather than
   * holding them as children.
   */
  @NonNull public final Group gvKiosk;

  @NonNull public final ImageView ivTop;

  @NonNull public final RecyclerView rcvAddress;

  @NonNull public final MotionLayout toggleDistanceAndHourly;

  @NonNull public final TextView tvDescBooking;

  @NonNull public final TextView tvShowQrCode;

  @NonNull public final AppCompatTextView tvTitle;

  @NonNull public final TextView tvTitleBooking;

  @NonNull public final ShimmerShapeView view;

  /**
   * Takes views already resolved by bind and performs no checks of its own. Passing views from
   * different trees yields a binding that does not describe one layout.
   */
  public LayoutKioskAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShimmerShapeView bgToggle, @NonNull TextView btnBook,
      @NonNull LoadingButton btnConfirm, @NonNull TextView btnKiosk,
      @NonNull ConstraintLayout clData, @NonNull ConstraintLayout clMain,
      @NonNull ConstraintLayout clTopDetails, @NonNull ConstraintLayout clUpcomingBooking,
      @NonNull Group gvKiosk, @NonNull ImageView ivTop, @NonNull RecyclerView rcvAddress,
      @NonNull MotionLayout toggleDistanceAndHourly, @NonNull TextView tvDescBooking,
      @NonNull TextView tvShowQrCode, @NonNull AppCompatTextView tvTitle,
      @NonNull TextView tvTitleBooking, @NonNull ShimmerShapeView view) {
    this.rootView = rootView;
    this.bgToggle = bgToggle;
    this.btnBook = btnBook;
    this.btnConfirm = btnConfirm;
    this.btnKiosk = btnKiosk;
    this.clData = clData;
    this.clMain = clMain;
    this.clTopDetails = clTopDetails;
    this.clUpcomingBooking = clUpcomingBooking;
    this.gvKiosk = gvKiosk;
    this.ivTop = ivTop;
    this.rcvAddress = rcvAddress;
    this.toggleDistanceAndHourly = toggleDistanceAndHourly;
    this.tvDescBooking = tvDescBooking;
    this.tvShowQrCode = tvShowQrCode;
    this.tvTitle = tvTitle;
    this.tvTitleBooking = tvTitleBooking;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKioskAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKioskAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; attachToParent is applied afterward through addView, so a
    // true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.layout_kiosk_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKioskAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Lookups run top to bottom, and the first null breaks out with id still set to that lookup,
    // so only the earliest missing view is reported. For instance, if clData is absent, the
    // message names clData, and the clMain cast and the eleven lookups after it never run.
    missingId: {
      id = R.id.bgToggle;
      ShimmerShapeView bgToggle = ViewBindings.findChildViewById(rootView, id);
      if (bgToggle == null) {
        break missingId;
      }

      id = R.id.btnBook;
      TextView btnBook = ViewBindings.findChildViewById(rootView, id);
      if (btnBook == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      LoadingButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnKiosk;
      TextView btnKiosk = ViewBindings.findChildViewById(rootView, id);
      if (btnKiosk == null) {
        break missingId;
      }

      id = R.id.clData;
      ConstraintLayout clData = ViewBindings.findChildViewById(rootView, id);
      if (clData == null) {
        break missingId;
      }

      // The root is cast instead of looked up, so clMain is the root. This cast throws
      // ClassCastException if the root is not a ConstraintLayout, after the first five lookups
      // have passed.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.clTopDetails;
      ConstraintLayout clTopDetails = ViewBindings.findChildViewById(rootView, id);
      if (clTopDetails == null) {
        break missingId;
      }

      id = R.id.clUpcomingBooking;
      ConstraintLayout clUpcomingBooking = ViewBindings.findChildViewById(rootView, id);
      if (clUpcomingBooking == null) {
        break missingId;
      }

      id = R.id.gvKiosk;
      Group gvKiosk = ViewBindings.findChildViewById(rootView, id);
      if (gvKiosk == null) {
        break missingId;
      }

      id = R.id.ivTop;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.rcvAddress;
      RecyclerView rcvAddress = ViewBindings.findChildViewById(rootView, id);
      if (rcvAddress == null) {
        break missingId;
      }

      id = R.id.toggleDistanceAndHourly;
      // MotionLayout is a ConstraintLayout subclass, and binding it with that type lets callers
      // drive its transitions directly.
      MotionLayout toggleDistanceAndHourly = ViewBindings.findChildViewById(rootView, id);
      if (toggleDistanceAndHourly == null) {
        break missingId;
      }

      id = R.id.tvDescBooking;
      TextView tvDescBooking = ViewBindings.findChildViewById(rootView, id);
      if (tvDescBooking == null) {
        break missingId;
      }

      id = R.id.tvShowQrCode;
      TextView tvShowQrCode = ViewBindings.findChildViewById(rootView, id);
      if (tvShowQrCode == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleBooking;
      TextView tvTitleBooking = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBooking == null) {
        break missingId;
      }

      id = R.id.view;
      ShimmerShapeView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // clMain fills both the root parameter and the clMain parameter.
      return new LayoutKioskAddressBinding(clMain, bgToggle, btnBook,
          btnConfirm, btnKiosk, clData, clMain, clTopDetails, clUpcomingBooking, gvKiosk, ivTop,
          rcvAddress, toggleDistanceAndHourly, tvDescBooking, tvShowQrCode, tvTitle, tvTitleBooking,
          view);
    }
    // getResourceName turns the integer id into its package:type/name form, so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
