/*
 * Binds the item_activities_transport layout: it either inflates the layout or takes a root that
 * is already inflated, finds each required child by resource ID, and passes them all to the
 * constructor, which only stores them in public final fields. inflate always ends in bind, so both
 * paths run the same checks. bind fails fast with a NullPointerException naming the first child it
 * cannot find. The root must be a CardView, and llHistory is that same root object, not a separate
 * child.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.user.R;

/**
 * A view binding class for the layout {@code item_activities_transport}.
 */
public final class ItemActivitiesTransportBinding implements ViewBinding {
  /**
   * The root of the inflated layout, returned by getRoot; bind stores the same CardView here and
   * in llHistory.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ConstraintLayout clRate;

  @NonNull
  public final View dv;

  @NonNull
  public final AppCompatImageView ivDriverPhoto;

  @NonNull
  public final AppCompatImageView ivRate;

  @NonNull
  public final AppCompatImageView ivServiceType;

  /**
   * Not looked up by ID: bind casts the root itself, so this field and rootView refer to one
   * object, and changing one changes the other.
   */
  @NonNull
  public final CardView llHistory;

  @NonNull
  public final RecyclerView rcvStatus;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvDriverRate;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTripNo;

  @NonNull
  public final TextView tvVehicleDetail;

  /**
   * Only assigns fields and checks nothing, so a caller that skips bind must supply views that
   * already belong to this layout.
   */
  public ItemActivitiesTransportBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clRate, @NonNull View dv,
      @NonNull AppCompatImageView ivDriverPhoto, @NonNull AppCompatImageView ivRate,
      @NonNull AppCompatImageView ivServiceType, @NonNull CardView llHistory,
      @NonNull RecyclerView rcvStatus, @NonNull TextView tvDriverName,
      @NonNull TextView tvDriverRate, @NonNull TextView tvProgress, @NonNull TextView tvTripNo,
      @NonNull TextView tvVehicleDetail) {
    this.rootView = rootView;
    this.clRate = clRate;
    this.dv = dv;
    this.ivDriverPhoto = ivDriverPhoto;
    this.ivRate = ivRate;
    this.ivServiceType = ivServiceType;
    this.llHistory = llHistory;
    this.rcvStatus = rcvStatus;
    this.tvDriverName = tvDriverName;
    this.tvDriverRate = tvDriverRate;
    this.tvProgress = tvProgress;
    this.tvTripNo = tvTripNo;
    this.tvVehicleDetail = tvVehicleDetail;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static ItemActivitiesTransportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or addView throws a
   * NullPointerException; the parent is still passed to the inflater so it can build layout params
   * for the root.
   */
  @NonNull
  public static ItemActivitiesTransportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the layout's own root rather than the
    // parent, which bind needs; attaching, if asked for, is done by hand just after.
    View root = inflater.inflate(R.layout.item_activities_transport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks children in field order and stops at the first missing one, so each failure reports one
   * ID; for example, if both tvProgress and tvTripNo are absent, the message names tvProgress.
   */
  @NonNull
  public static ItemActivitiesTransportBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.clRate;
      ConstraintLayout clRate = ViewBindings.findChildViewById(rootView, id);
      if (clRate == null) {
        break missingId;
      }

      id = R.id.dv;
      View dv = ViewBindings.findChildViewById(rootView, id);
      if (dv == null) {
        break missingId;
      }

      id = R.id.ivDriverPhoto;
      AppCompatImageView ivDriverPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivDriverPhoto == null) {
        break missingId;
      }

      id = R.id.ivRate;
      AppCompatImageView ivRate = ViewBindings.findChildViewById(rootView, id);
      if (ivRate == null) {
        break missingId;
      }

      id = R.id.ivServiceType;
      AppCompatImageView ivServiceType = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceType == null) {
        break missingId;
      }

      // No lookup here, so there is no null check; the cast throws ClassCastException if rootView
      // is not a CardView.
      CardView llHistory = (CardView) rootView;

      id = R.id.rcvStatus;
      RecyclerView rcvStatus = ViewBindings.findChildViewById(rootView, id);
      if (rcvStatus == null) {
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

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvTripNo;
      TextView tvTripNo = ViewBindings.findChildViewById(rootView, id);
      if (tvTripNo == null) {
        break missingId;
      }

      id = R.id.tvVehicleDetail;
      TextView tvVehicleDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleDetail == null) {
        break missingId;
      }

      return new ItemActivitiesTransportBinding((CardView) rootView, clRate, dv, ivDriverPhoto,
          ivRate, ivServiceType, llHistory, rcvStatus, tvDriverName, tvDriverRate, tvProgress,
          tvTripNo, tvVehicleDetail);
    }
    // id still holds the ID of the view that failed, because each lookup sets it just before
    // searching; getResourceName turns it into a name of the form package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
