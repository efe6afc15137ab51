/*
 * Holds typed references to the trip item layout, whose root is a MaterialCardView. The same root
 * also fills cvOngoingTrip, and eighteen descendants are found by id. Both inflate overloads
 * inflate the layout resource and hand the root to bind, which is also usable on a view inflated
 * elsewhere. bind first casts the root, then runs the lookups in a fixed order and stops at the
 * first missing child. That child's id becomes the message of a NullPointerException, so an
 * instance exists only when every field is resolved. After construction, the binding only exposes
 * the views; it sets no listeners, adapters or content on them.
 */
package com.lorrorel.courier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lorrorel.courier.R;

public final class ItemCourierTripBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  /**
   * Same object as rootView, because bind assigns the root rather than searching for a child with
   * this id.
   */
  @NonNull
  public final MaterialCardView cvOngoingTrip;

  @NonNull
  public final ConstraintLayout cvTop;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivCashCollection;

  @NonNull
  public final AppCompatImageView ivDriverPhoto;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivRoundTrip;

  @NonNull
  public final ImageView ivSecurity;

  @NonNull
  public final AppCompatImageView ivService;

  @NonNull
  public final LinearLayout llCollapse;

  @NonNull
  public final LinearLayout llTop;

  /**
   * Only the reference is held; bind sets no adapter or layout manager on this list.
   */
  @NonNull
  public final RecyclerView rcvDeliveryStatus;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvDriverRate;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTripNo;

  @NonNull
  public final TextView tvTripTitle;

  @NonNull
  public final TextView tvVehicleDetail;

  /**
   * Stores all twenty references unchecked; bind passes the root for both rootView and
   * cvOngoingTrip and passes only views it has found.
   */
  public ItemCourierTripBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cvOngoingTrip, @NonNull ConstraintLayout cvTop,
      @NonNull View divider, @NonNull ImageView ivCashCollection,
      @NonNull AppCompatImageView ivDriverPhoto, @NonNull ImageView ivExpand,
      @NonNull ImageView ivIcon, @NonNull ImageView ivRoundTrip, @NonNull ImageView ivSecurity,
      @NonNull AppCompatImageView ivService, @NonNull LinearLayout llCollapse,
      @NonNull LinearLayout llTop, @NonNull RecyclerView rcvDeliveryStatus,
      @NonNull TextView tvDriverName, @NonNull TextView tvDriverRate,
      @NonNull TextView tvProgress, @NonNull TextView tvTripNo, @NonNull TextView tvTripTitle,
      @NonNull TextView tvVehicleDetail) {
    this.rootView = rootView;
    this.cvOngoingTrip = cvOngoingTrip;
    this.cvTop = cvTop;
    this.divider = divider;
    this.ivCashCollection = ivCashCollection;
    this.ivDriverPhoto = ivDriverPhoto;
    this.ivExpand = ivExpand;
    this.ivIcon = ivIcon;
    this.ivRoundTrip = ivRoundTrip;
    this.ivSecurity = ivSecurity;
    this.ivService = ivService;
    this.llCollapse = llCollapse;
    this.llTop = llTop;
    this.rcvDeliveryStatus = rcvDeliveryStatus;
    this.tvDriverName = tvDriverName;
    this.tvDriverRate = tvDriverRate;
    this.tvProgress = tvProgress;
    this.tvTripNo = tvTripNo;
    this.tvTripTitle = tvTripTitle;
    this.tvVehicleDetail = tvVehicleDetail;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourierTripBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourierTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the layout's own root rather than
    // parent. The add below then attaches it once when asked.
    View root = inflater.inflate(R.layout.item_courier_trip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourierTripBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a MaterialCardView therefore fails
      // with ClassCastException, even if children are also missing.
      MaterialCardView cvOngoingTrip = (MaterialCardView) rootView;

      // Each step sets id before searching, so id always names the view that failed. If cvTop is
      // found but ivExpand, llTop and tvTripNo are all absent, the block is left at ivExpand, and
      // the later two are never searched.
      id = R.id.cvTop;
      ConstraintLayout cvTop = ViewBindings.findChildViewById(rootView, id);
      if (cvTop == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivCashCollection;
      ImageView ivCashCollection = ViewBindings.findChildViewById(rootView, id);
      if (ivCashCollection == null) {
        break missingId;
      }

      id = R.id.ivDriverPhoto;
      AppCompatImageView ivDriverPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivDriverPhoto == null) {
        break missingId;
      }

      id = R.id.ivExpand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivRoundTrip;
      ImageView ivRoundTrip = ViewBindings.findChildViewById(rootView, id);
      if (ivRoundTrip == null) {
        break missingId;
      }

      id = R.id.ivSecurity;
      ImageView ivSecurity = ViewBindings.findChildViewById(rootView, id);
      if (ivSecurity == null) {
        break missingId;
      }

      id = R.id.ivService;
      AppCompatImageView ivService = ViewBindings.findChildViewById(rootView, id);
      if (ivService == null) {
        break missingId;
      }

      id = R.id.llCollapse;
      LinearLayout llCollapse = ViewBindings.findChildViewById(rootView, id);
      if (llCollapse == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      // findChildViewById searches the descendants of rootView, so this list may sit at any depth
      // under the card, not only as a direct child.
      id = R.id.rcvDeliveryStatus;
      RecyclerView rcvDeliveryStatus = ViewBindings.findChildViewById(rootView, id);
      if (rcvDeliveryStatus == null) {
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

      id = R.id.tvTripTitle;
      TextView tvTripTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTripTitle == null) {
        break missingId;
      }

      id = R.id.tvVehicleDetail;
      TextView tvVehicleDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleDetail == null) {
        break missingId;
      }

      // rootView and cvOngoingTrip both receive the same view here, so changes through either
      // field affect one card.
      return new ItemCourierTripBinding((MaterialCardView) rootView, cvOngoingTrip, cvTop, divider,
          ivCashCollection, ivDriverPhoto, ivExpand, ivIcon, ivRoundTrip, ivSecurity, ivService,
          llCollapse, llTop, rcvDeliveryStatus, tvDriverName, tvDriverRate, tvProgress, tvTripNo,
          tvTripTitle, tvVehicleDetail);
    }
    // Converts the id left by the break into its resource name so the exception names the missing
    // view. An id that has no resource name would make getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
