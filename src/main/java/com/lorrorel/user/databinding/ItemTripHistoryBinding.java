/*
 * Wraps a trip history row layout with an address container, a divider, three images and five text
 * views under a ConstraintLayout root. inflate inflates that layout and passes its root to bind.
 * bind resolves each child id in order and builds the binding only if all are present; otherwise
 * it throws, naming the first missing id. The root is stored both as rootView and as clHistory, so
 * those fields share one object.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.user.R;

public final class ItemTripHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAddress;

  /**
   * Same object as rootView; bind takes it from the root rather than looking it up.
   */
  @NonNull
  public final ConstraintLayout clHistory;

  /**
   * Typed as plain View, so a view of any class with this id satisfies bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivServiceIcon;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDestination;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPickUp;

  @NonNull
  public final TextView tvTripNo;

  public ItemTripHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAddress, @NonNull ConstraintLayout clHistory,
      @NonNull View divider, @NonNull AppCompatImageView ivIcon,
      @NonNull AppCompatImageView ivServiceIcon, @NonNull ImageView ivStatus,
      @NonNull TextView tvAmount, @NonNull TextView tvDestination, @NonNull TextView tvName,
      @NonNull TextView tvPickUp, @NonNull TextView tvTripNo) {
    this.rootView = rootView;
    this.clAddress = clAddress;
    this.clHistory = clHistory;
    this.divider = divider;
    this.ivIcon = ivIcon;
    this.ivServiceIcon = ivServiceIcon;
    this.ivStatus = ivStatus;
    this.tvAmount = tvAmount;
    this.tvDestination = tvDestination;
    this.tvName = tvName;
    this.tvPickUp = tvPickUp;
    this.tvTripNo = tvTripNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTripHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTripHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the call returns the layout root, which bind needs; with attachToParent
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_trip_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTripHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run clAddress, divider, ivIcon, ivServiceIcon, ivStatus, tvAmount, tvDestination,
    // tvName, tvPickUp, tvTripNo, and the first null breaks out with id still naming it. Example:
    // a row layout lacking tvName passes the first seven checks, then reports tvName, and tvPickUp
    // and tvTripNo are never searched.
    missingId: {
      id = R.id.clAddress;
      ConstraintLayout clAddress = ViewBindings.findChildViewById(rootView, id);
      if (clAddress == null) {
        break missingId;
      }

      // Comes from the root without a null check, since findChildViewById searches only below the
      // root; a root that is not a ConstraintLayout fails here with ClassCastException before the
      // later lookups run.
      ConstraintLayout clHistory = (ConstraintLayout) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivServiceIcon;
      AppCompatImageView ivServiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceIcon == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvDestination;
      TextView tvDestination = ViewBindings.findChildViewById(rootView, id);
      if (tvDestination == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPickUp;
      TextView tvPickUp = ViewBindings.findChildViewById(rootView, id);
      if (tvPickUp == null) {
        break missingId;
      }

      id = R.id.tvTripNo;
      TextView tvTripNo = ViewBindings.findChildViewById(rootView, id);
      if (tvTripNo == null) {
        break missingId;
      }

      return new ItemTripHistoryBinding((ConstraintLayout) rootView, clAddress, clHistory, divider,
          ivIcon, ivServiceIcon, ivStatus, tvAmount, tvDestination, tvName, tvPickUp, tvTripNo);
    }
    // getResourceName turns the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
