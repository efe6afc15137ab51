/*
 * Wraps the trip detail layout in an object that gives typed, final references to its child views,
 * so callers skip repeated ID lookups. The inflate overloads inflate the layout, optionally add it
 * to a parent, and then hand the root to bind. bind looks up each required child by resource ID in
 * a fixed order and stops at the first one that is absent, throwing with that ID's resource name.
 * The destination section is wrapped in its own nested binding, and the status container is the
 * root view itself rather than a looked-up child.
 */
package com.lorrorel.transport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.core.components.BadgeView;
import com.lorrorel.transport.R;

/**
 * Holds one reference per required view of the layout; every field is final and set once in the
 * constructor, so a binding always reflects the view tree it was built from and must be rebuilt if
 * that tree is re-inflated.
 */
public final class LayoutTripDetailBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot; bind casts whatever root it is given to
   * this type.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final BadgeView btnCall;

  @NonNull
  public final AppCompatTextView btnCancelTrip;

  @NonNull
  public final BadgeView btnChat;

  @NonNull
  public final AppCompatTextView btnContactSupport;

  @NonNull
  public final ConstraintLayout clMessage;

  @NonNull
  public final ConstraintLayout clTripCode;

  @NonNull
  public final ConstraintLayout clTripEndCode;

  @NonNull
  public final ConstraintLayout clTripStartCode;

  /**
   * Kept as a plain View, so only View members are available on it without a cast.
   */
  @NonNull
  public final View dv;

  @NonNull
  public final View dvChampionDetail;

  /**
   * A ConstraintLayout guideline; it is bound like any other child and is treated as required, so
   * bind fails if it is absent.
   */
  @NonNull
  public final Guideline glCenter;

  @NonNull
  public final AppCompatImageView ivArrived;

  @NonNull
  public final AppCompatImageView ivDriverPhoto;

  @NonNull
  public final AppCompatImageView ivFareDetails;

  @NonNull
  public final AppCompatImageView ivFavChampion;

  @NonNull
  public final AppCompatImageView ivPaymentMode;

  @NonNull
  public final AppCompatImageView ivSheetArrow;

  @NonNull
  public final AppCompatImageView ivWaiting;

  @NonNull
  public final LinearLayout llBackToBackTrip;

  @NonNull
  public final LinearLayoutCompat llCancelTripAndChat;

  /**
   * Not a view but the nested binding for the destination section; reach that section's own views
   * through its fields, and its root through its getRoot.
   */
  @NonNull
  public final LayoutDestinationBinding llDestination;

  @NonNull
  public final ConstraintLayout llDriverDetail;

  @NonNull
  public final LinearLayoutCompat llFareDetails;

  @NonNull
  public final LinearLayoutCompat llPaymentMode;

  /**
   * bind fills this with the root view rather than a looked-up child, so llStatus and rootView
   * refer to the same object.
   */
  @NonNull
  public final LinearLayoutCompat llStatus;

  @NonNull
  public final ConstraintLayout llTimerUpdate;

  @NonNull
  public final LinearLayoutCompat llTripStatus;

  @NonNull
  public final ContentLoadingProgressBar progressCircular;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvArrivalTime;

  @NonNull
  public final TextView tvCarNumber;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvDriverRate;

  @NonNull
  public final TextView tvEndCode;

  @NonNull
  public final TextView tvEndCodeLabel;

  @NonNull
  public final TextView tvFareDetails;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvPaymentMode;

  @NonNull
  public final TextView tvPinsTitle;

  @NonNull
  public final TextView tvStartCode;

  @NonNull
  public final TextView tvStartCodeLabel;

  @NonNull
  public final TextView tvTimeArrival;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvWaitingPriceUpdate;

  public LayoutTripDetailBinding(@NonNull LinearLayoutCompat rootView, @NonNull BadgeView btnCall,
      @NonNull AppCompatTextView btnCancelTrip, @NonNull BadgeView btnChat,
      @NonNull AppCompatTextView btnContactSupport, @NonNull ConstraintLayout clMessage,
      @NonNull ConstraintLayout clTripCode, @NonNull ConstraintLayout clTripEndCode,
      @NonNull ConstraintLayout clTripStartCode, @NonNull View dv, @NonNull View dvChampionDetail,
      @NonNull Guideline glCenter, @NonNull AppCompatImageView ivArrived,
      @NonNull AppCompatImageView ivDriverPhoto, @NonNull AppCompatImageView ivFareDetails,
      @NonNull AppCompatImageView ivFavChampion, @NonNull AppCompatImageView ivPaymentMode,
      @NonNull AppCompatImageView ivSheetArrow, @NonNull AppCompatImageView ivWaiting,
      @NonNull LinearLayout llBackToBackTrip, @NonNull LinearLayoutCompat llCancelTripAndChat,
      @NonNull LayoutDestinationBinding llDestination, @NonNull ConstraintLayout llDriverDetail,
      @NonNull LinearLayoutCompat llFareDetails, @NonNull LinearLayoutCompat llPaymentMode,
      @NonNull LinearLayoutCompat llStatus, @NonNull ConstraintLayout llTimerUpdate,
      @NonNull LinearLayoutCompat llTripStatus, @NonNull ContentLoadingProgressBar progressCircular,
      @NonNull TextView tvAmount, @NonNull TextView tvArrivalTime, @NonNull TextView tvCarNumber,
      @NonNull TextView tvDriverName, @NonNull TextView tvDriverRate, @NonNull TextView tvEndCode,
      @NonNull TextView tvEndCodeLabel, @NonNull TextView tvFareDetails,
      @NonNull TextView tvMessage, @NonNull TextView tvPaymentMode, @NonNull TextView tvPinsTitle,
      @NonNull TextView tvStartCode, @NonNull TextView tvStartCodeLabel,
      @NonNull TextView tvTimeArrival, @NonNull TextView tvTimer,
      @NonNull TextView tvWaitingPriceUpdate) {
    // Plain field assignments with no dependencies between them, so their order has no effect.
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnCancelTrip = btnCancelTrip;
    this.btnChat = btnChat;
    this.btnContactSupport = btnContactSupport;
    this.clMessage = clMessage;
    this.clTripCode = clTripCode;
    this.clTripEndCode = clTripEndCode;
    this.clTripStartCode = clTripStartCode;
    this.dv = dv;
    this.dvChampionDetail = dvChampionDetail;
    this.glCenter = glCenter;
    this.ivArrived = ivArrived;
    this.ivDriverPhoto = ivDriverPhoto;
    this.ivFareDetails = ivFareDetails;
    this.ivFavChampion = ivFavChampion;
    this.ivPaymentMode = ivPaymentMode;
    this.ivSheetArrow = ivSheetArrow;
    this.ivWaiting = ivWaiting;
    this.llBackToBackTrip = llBackToBackTrip;
    this.llCancelTripAndChat = llCancelTripAndChat;
    this.llDestination = llDestination;
    this.llDriverDetail = llDriverDetail;
    this.llFareDetails = llFareDetails;
    this.llPaymentMode = llPaymentMode;
    this.llStatus = llStatus;
    this.llTimerUpdate = llTimerUpdate;
    this.llTripStatus = llTripStatus;
    this.progressCircular = progressCircular;
    this.tvAmount = tvAmount;
    this.tvArrivalTime = tvArrivalTime;
    this.tvCarNumber = tvCarNumber;
    this.tvDriverName = tvDriverName;
    this.tvDriverRate = tvDriverRate;
    this.tvEndCode = tvEndCode;
    this.tvEndCodeLabel = tvEndCodeLabel;
    this.tvFareDetails = tvFareDetails;
    this.tvMessage = tvMessage;
    this.tvPaymentMode = tvPaymentMode;
    this.tvPinsTitle = tvPinsTitle;
    this.tvStartCode = tvStartCode;
    this.tvStartCodeLabel = tvStartCodeLabel;
    this.tvTimeArrival = tvTimeArrival;
    this.tvTimer = tvTimer;
    this.tvWaitingPriceUpdate = tvWaitingPriceUpdate;
  }

  /**
   * Satisfies ViewBinding by returning the layout root as its concrete LinearLayoutCompat type
   * instead of plain View.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout parameters are not resolved
   * against any container; the caller adds the view to a parent itself.
   */
  @NonNull
  public static LayoutTripDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTripDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching so that the inflater returns the layout root itself; if it
    // attached, it would return the parent, and bind would cast and search the wrong view.
    View root = inflater.inflate(R.layout.layout_trip_detail, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException; with a null parent and false, the root is returned unattached.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already added to the parent before bind runs, so if bind throws, the view stays
    // attached to the parent without a binding.
    return bind(root);
  }

  /**
   * Requires that rootView is a LinearLayoutCompat, otherwise the casts below throw
   * ClassCastException, and that every listed ID exists under it, otherwise it throws
   * NullPointerException; works on layouts inflated by any means, not only by inflate.
   */
  @NonNull
  public static LayoutTripDetailBinding bind(@NonNull View rootView) {
    // Always holds the ID most recently looked up, so when a lookup fails it names exactly the
    // view that was missing.
    int id;
    // Every break out of this labeled block skips the return and lands on the throw below; the
    // return inside it runs only when each lookup found its view.
    missingId: {
      // Lookups run in field order and stop at the first gap, so when several views are missing
      // only the earliest in this sequence is reported, for example btnCall before tvTimer.
      id = R.id.btnCall;
      // findChildViewById searches the descendants of rootView for the ID and returns null when
      // none matches; the result is assigned to the local's declared type, so a view with this ID
      // but a different class throws ClassCastException rather than the missing-ID error.
      BadgeView btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btnCancelTrip;
      AppCompatTextView btnCancelTrip = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelTrip == null) {
        break missingId;
      }

      id = R.id.btnChat;
      BadgeView btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.btnContactSupport;
      AppCompatTextView btnContactSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnContactSupport == null) {
        break missingId;
      }

      id = R.id.clMessage;
      ConstraintLayout clMessage = ViewBindings.findChildViewById(rootView, id);
      if (clMessage == null) {
        break missingId;
      }

      id = R.id.clTripCode;
      ConstraintLayout clTripCode = ViewBindings.findChildViewById(rootView, id);
      if (clTripCode == null) {
        break missingId;
      }

      id = R.id.clTripEndCode;
      ConstraintLayout clTripEndCode = ViewBindings.findChildViewById(rootView, id);
      if (clTripEndCode == null) {
        break missingId;
      }

      id = R.id.clTripStartCode;
      ConstraintLayout clTripStartCode = ViewBindings.findChildViewById(rootView, id);
      if (clTripStartCode == null) {
        break missingId;
      }

      id = R.id.dv;
      View dv = ViewBindings.findChildViewById(rootView, id);
      if (dv == null) {
        break missingId;
      }

      id = R.id.dvChampionDetail;
      View dvChampionDetail = ViewBindings.findChildViewById(rootView, id);
      if (dvChampionDetail == null) {
        break missingId;
      }

      // A guideline is a child view of the constraint layout, so it is found and null-checked the
      // same way as visible widgets.
      id = R.id.glCenter;
      Guideline glCenter = ViewBindings.findChildViewById(rootView, id);
      if (glCenter == null) {
        break missingId;
      }

      id = R.id.ivArrived;
      AppCompatImageView ivArrived = ViewBindings.findChildViewById(rootView, id);
      if (ivArrived == null) {
        break missingId;
      }

      id = R.id.ivDriverPhoto;
      AppCompatImageView ivDriverPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivDriverPhoto == null) {
        break missingId;
      }

      id = R.id.ivFareDetails;
      AppCompatImageView ivFareDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivFareDetails == null) {
        break missingId;
      }

      id = R.id.ivFavChampion;
      AppCompatImageView ivFavChampion = ViewBindings.findChildViewById(rootView, id);
      if (ivFavChampion == null) {
        break missingId;
      }

      id = R.id.ivPaymentMode;
      AppCompatImageView ivPaymentMode = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentMode == null) {
        break missingId;
      }

      id = R.id.ivSheetArrow;
      AppCompatImageView ivSheetArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivSheetArrow == null) {
        break missingId;
      }

      id = R.id.ivWaiting;
      AppCompatImageView ivWaiting = ViewBindings.findChildViewById(rootView, id);
      if (ivWaiting == null) {
        break missingId;
      }

      id = R.id.llBackToBackTrip;
      LinearLayout llBackToBackTrip = ViewBindings.findChildViewById(rootView, id);
      if (llBackToBackTrip == null) {
        break missingId;
      }

      id = R.id.llCancelTripAndChat;
      LinearLayoutCompat llCancelTripAndChat = ViewBindings.findChildViewById(rootView, id);
      if (llCancelTripAndChat == null) {
        break missingId;
      }

      id = R.id.llDestination;
      // Found as a plain View because it is only handed on to the nested binding, which does its
      // own typed lookups inside this subtree.
      View llDestination = ViewBindings.findChildViewById(rootView, id);
      if (llDestination == null) {
        break missingId;
      }
      // The nested bind can throw on its own if the destination section lacks one of its required
      // views; that error then names an ID inside the nested section, not one of this layout's
      // IDs.
      LayoutDestinationBinding binding_llDestination = LayoutDestinationBinding.bind(llDestination);

      id = R.id.llDriverDetail;
      ConstraintLayout llDriverDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDriverDetail == null) {
        break missingId;
      }

      id = R.id.llFareDetails;
      LinearLayoutCompat llFareDetails = ViewBindings.findChildViewById(rootView, id);
      if (llFareDetails == null) {
        break missingId;
      }

      id = R.id.llPaymentMode;
      LinearLayoutCompat llPaymentMode = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentMode == null) {
        break missingId;
      }

      // No lookup and no null check: the root is reused as-is, so id keeps the previous value here
      // and a failure cannot be reported for llStatus.
      LinearLayoutCompat llStatus = (LinearLayoutCompat) rootView;

      id = R.id.llTimerUpdate;
      ConstraintLayout llTimerUpdate = ViewBindings.findChildViewById(rootView, id);
      if (llTimerUpdate == null) {
        break missingId;
      }

      id = R.id.llTripStatus;
      LinearLayoutCompat llTripStatus = ViewBindings.findChildViewById(rootView, id);
      if (llTripStatus == null) {
        break missingId;
      }

      id = R.id.progressCircular;
      ContentLoadingProgressBar progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvArrivalTime;
      TextView tvArrivalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvArrivalTime == null) {
        break missingId;
      }

      id = R.id.tvCarNumber;
      TextView tvCarNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNumber == null) {
        break missingId;
      }

      id = R.id.tvDriverName;
      TextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tvDriverRate;
      TextView tvDriverRate = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverRate == null) {
        break missingId;
      }

      id = R.id.tvEndCode;
      TextView tvEndCode = ViewBindings.findChildViewById(rootView, id);
      if (tvEndCode == null) {
        break missingId;
      }

      id = R.id.tvEndCodeLabel;
      TextView tvEndCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEndCodeLabel == null) {
        break missingId;
      }

      id = R.id.tvFareDetails;
      TextView tvFareDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvFareDetails == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvPaymentMode;
      TextView tvPaymentMode = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMode == null) {
        break missingId;
      }

      id = R.id.tvPinsTitle;
      TextView tvPinsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPinsTitle == null) {
        break missingId;
      }

      id = R.id.tvStartCode;
      TextView tvStartCode = ViewBindings.findChildViewById(rootView, id);
      if (tvStartCode == null) {
        break missingId;
      }

      id = R.id.tvStartCodeLabel;
      TextView tvStartCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStartCodeLabel == null) {
        break missingId;
      }

      id = R.id.tvTimeArrival;
      TextView tvTimeArrival = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeArrival == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tvWaitingPriceUpdate;
      TextView tvWaitingPriceUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitingPriceUpdate == null) {
        break missingId;
      }

      // Arguments are passed by position, so their order must match the constructor's parameter
      // list exactly; swapping two of the many same-typed TextView arguments would still compile
      // but bind each field to the other view.
      return new LayoutTripDetailBinding((LinearLayoutCompat) rootView, btnCall, btnCancelTrip,
          btnChat, btnContactSupport, clMessage, clTripCode, clTripEndCode, clTripStartCode, dv,
          dvChampionDetail, glCenter, ivArrived, ivDriverPhoto, ivFareDetails, ivFavChampion,
          ivPaymentMode, ivSheetArrow, ivWaiting, llBackToBackTrip, llCancelTripAndChat,
          binding_llDestination, llDriverDetail, llFareDetails, llPaymentMode, llStatus,
          llTimerUpdate, llTripStatus, progressCircular, tvAmount, tvArrivalTime, tvCarNumber,
          tvDriverName, tvDriverRate, tvEndCode, tvEndCodeLabel, tvFareDetails, tvMessage,
          tvPaymentMode, tvPinsTitle, tvStartCode, tvStartCodeLabel, tvTimeArrival, tvTimer,
          tvWaitingPriceUpdate);
    }
    // Reached only through a break, with id set to the lookup that returned null; getResourceName
    // turns it into the package:type/entry form, so a missing tvTimer yields a message ending in
    // ":id/tvTimer".
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, so callers that want to recover from a layout lacking a
    // view must catch that type around bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
