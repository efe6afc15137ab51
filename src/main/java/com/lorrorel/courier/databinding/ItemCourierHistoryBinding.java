/*
 * Gives final, typed references to the views of the item_courier_history layout. Both inflate
 * overloads route through bind, which casts the root to ConstraintLayout and then requires seven
 * children: divider, ivDriverPhoto, tvAmount, tvChampionName, tvDate, tvTripNo and tvTripStatus.
 * The lookups run in that order and stop at the first one that is absent. clHistory and rootView
 * refer to the same root object, so styling either affects the whole item.
 */
package com.lorrorel.courier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.courier.R;

public final class ItemCourierHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHistory;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivDriverPhoto;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvChampionName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTripNo;

  @NonNull
  public final TextView tvTripStatus;

  /**
   * The parameter order follows the field order: root, clHistory, divider, the image, then the
   * five text views. bind passes the same object for the first two.
   */
  public ItemCourierHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHistory, @NonNull View divider,
      @NonNull AppCompatImageView ivDriverPhoto, @NonNull TextView tvAmount,
      @NonNull TextView tvChampionName, @NonNull TextView tvDate, @NonNull TextView tvTripNo,
      @NonNull TextView tvTripStatus) {
    this.rootView = rootView;
    this.clHistory = clHistory;
    this.divider = divider;
    this.ivDriverPhoto = ivDriverPhoto;
    this.tvAmount = tvAmount;
    this.tvChampionName = tvChampionName;
    this.tvDate = tvDate;
    this.tvTripNo = tvTripNo;
    this.tvTripStatus = tvTripStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourierHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root comes back with no container and no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourierHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned view is the layout root. Attaching to
    // parent is a separate, optional step, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_courier_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourierHistoryBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Casting the root before any lookup means a layout with another root type fails with
      // ClassCastException even if all seven children exist.
      ConstraintLayout clHistory = (ConstraintLayout) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivDriverPhoto;
      AppCompatImageView ivDriverPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivDriverPhoto == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvChampionName;
      TextView tvChampionName = ViewBindings.findChildViewById(rootView, id);
      if (tvChampionName == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvTripNo;
      TextView tvTripNo = ViewBindings.findChildViewById(rootView, id);
      if (tvTripNo == null) {
        break missingId;
      }

      id = R.id.tvTripStatus;
      TextView tvTripStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTripStatus == null) {
        break missingId;
      }

      // clHistory is the cast root itself, so the two constructor arguments are the same
      // reference.
      return new ItemCourierHistoryBinding((ConstraintLayout) rootView, clHistory, divider,
          ivDriverPhoto, tvAmount, tvChampionName, tvDate, tvTripNo, tvTripStatus);
    }
    // id is assigned just before each lookup, so it names the first absent child. If tvAmount is
    // missing, the message names R.id.tvAmount's resource, and the four views after it are not
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
