/*
 * Holds typed references to every view of the trip-history-detail loading placeholder, whose root
 * is a ShimmerFrameLayout. inflate loads the layout and defers to bind, which resolves each
 * required descendant by id in field order and throws on the first one that is absent. The
 * tvPickupAddressShimmer entry is not a plain view but a nested LayoutTripAddressesShimmerBinding,
 * built by binding the included sub-layout's root, so a failure inside that sub-layout surfaces
 * from the nested bind instead. The root is exposed twice, as rootView and as shimmer.
 */
package com.lorrorel.user.databinding;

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

import com.lorrorel.core.components.shimmer.ShimmerFrameLayout;
import com.lorrorel.user.R;

public final class LayoutTripHistoryDetailShimmerBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns. findChildViewById searches its
   * descendants, not the root itself.
   */
  @NonNull
  public final ShimmerFrameLayout rootView;

  @NonNull
  public final ConstraintLayout clMapShimmer;

  @NonNull
  public final ConstraintLayout clRateShimmer;

  @NonNull
  public final ConstraintLayout clTripTopShimmer;

  /**
   * This field and the four after it are typed as plain View, so bind accepts any view class under
   * these ids, and callers get only View methods on them.
   */
  @NonNull
  public final View cvMapViewShimmer;

  @NonNull
  public final View dividerShimmer;

  @NonNull
  public final View dvChampionDetailShimmer;

  @NonNull
  public final View dvFareShimmer;

  @NonNull
  public final View dvMapShimmer;

  @NonNull
  public final AppCompatImageView ivDriverPhotoShimmer;

  @NonNull
  public final AppCompatImageView ivRateShimmer;

  /**
   * Bound as a TextView, so the view under R.id.ratingBarShimmer must be a TextView or a subclass,
   * or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final TextView ratingBarShimmer;

  /**
   * Same object as rootView: bind fills both from the one root cast, so no id lookup backs this
   * field.
   */
  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final TextView tvAmountLabelShimmer;

  @NonNull
  public final TextView tvDateShimmer;

  @NonNull
  public final TextView tvDistanceLabelShimmer;

  @NonNull
  public final TextView tvDriverNameShimmer;

  @NonNull
  public final TextView tvInvoiceShimmer;

  @NonNull
  public final TextView tvNoteLabelShimmer;

  /**
   * Binding of the included address sub-layout rather than a view; its own getRoot() is the view
   * found under R.id.tvPickupAddressShimmer.
   */
  @NonNull
  public final LayoutTripAddressesShimmerBinding tvPickupAddressShimmer;

  @NonNull
  public final TextView tvRateShimmer;

  @NonNull
  public final TextView tvTimeLabelShimmer;

  @NonNull
  public final TextView tvTotalShimmer;

  @NonNull
  public final TextView tvTripDistanceAndTimeShimmer;

  @NonNull
  public final TextView tvTripDistanceShimmer;

  @NonNull
  public final TextView tvVehicleNameShimmer;

  /**
   * Assigns each argument as is, with no null or type checks; bind is the path that ensures every
   * view was actually found.
   */
  public LayoutTripHistoryDetailShimmerBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ConstraintLayout clMapShimmer, @NonNull ConstraintLayout clRateShimmer,
      @NonNull ConstraintLayout clTripTopShimmer, @NonNull View cvMapViewShimmer,
      @NonNull View dividerShimmer, @NonNull View dvChampionDetailShimmer,
      @NonNull View dvFareShimmer, @NonNull View dvMapShimmer,
      @NonNull AppCompatImageView ivDriverPhotoShimmer, @NonNull AppCompatImageView ivRateShimmer,
      @NonNull TextView ratingBarShimmer, @NonNull ShimmerFrameLayout shimmer,
      @NonNull TextView tvAmountLabelShimmer, @NonNull TextView tvDateShimmer,
      @NonNull TextView tvDistanceLabelShimmer, @NonNull TextView tvDriverNameShimmer,
      @NonNull TextView tvInvoiceShimmer, @NonNull TextView tvNoteLabelShimmer,
      @NonNull LayoutTripAddressesShimmerBinding tvPickupAddressShimmer,
      @NonNull TextView tvRateShimmer, @NonNull TextView tvTimeLabelShimmer,
      @NonNull TextView tvTotalShimmer, @NonNull TextView tvTripDistanceAndTimeShimmer,
      @NonNull TextView tvTripDistanceShimmer, @NonNull TextView tvVehicleNameShimmer) {
    this.rootView = rootView;
    this.clMapShimmer = clMapShimmer;
    this.clRateShimmer = clRateShimmer;
    this.clTripTopShimmer = clTripTopShimmer;
    this.cvMapViewShimmer = cvMapViewShimmer;
    this.dividerShimmer = dividerShimmer;
    this.dvChampionDetailShimmer = dvChampionDetailShimmer;
    this.dvFareShimmer = dvFareShimmer;
    this.dvMapShimmer = dvMapShimmer;
    this.ivDriverPhotoShimmer = ivDriverPhotoShimmer;
    this.ivRateShimmer = ivRateShimmer;
    this.ratingBarShimmer = ratingBarShimmer;
    this.shimmer = shimmer;
    this.tvAmountLabelShimmer = tvAmountLabelShimmer;
    this.tvDateShimmer = tvDateShimmer;
    this.tvDistanceLabelShimmer = tvDistanceLabelShimmer;
    this.tvDriverNameShimmer = tvDriverNameShimmer;
    this.tvInvoiceShimmer = tvInvoiceShimmer;
    this.tvNoteLabelShimmer = tvNoteLabelShimmer;
    this.tvPickupAddressShimmer = tvPickupAddressShimmer;
    this.tvRateShimmer = tvRateShimmer;
    this.tvTimeLabelShimmer = tvTimeLabelShimmer;
    this.tvTotalShimmer = tvTotalShimmer;
    this.tvTripDistanceAndTimeShimmer = tvTripDistanceAndTimeShimmer;
    this.tvTripDistanceShimmer = tvTripDistanceShimmer;
    this.tvVehicleNameShimmer = tvVehicleNameShimmer;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    // Returns the ShimmerFrameLayout root, the same instance held in shimmer.
    return rootView;
  }

  @NonNull
  public static LayoutTripHistoryDetailShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTripHistoryDetailShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the address binding, parent only shapes the root's layout params here and attaching
    // happens below, so attachToParent with a null parent throws in addView.
    View root = inflater.inflate(R.layout.layout_trip_history_detail_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTripHistoryDetailShimmerBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id still in "id".
    int id;
    // Lookups run in field order, so when several views are missing the exception names the first
    // of them in this sequence, for example clMapShimmer ahead of tvVehicleNameShimmer.
    missingId: {
      id = R.id.clMapShimmer;
      ConstraintLayout clMapShimmer = ViewBindings.findChildViewById(rootView, id);
      if (clMapShimmer == null) {
        break missingId;
      }

      id = R.id.clRateShimmer;
      ConstraintLayout clRateShimmer = ViewBindings.findChildViewById(rootView, id);
      if (clRateShimmer == null) {
        break missingId;
      }

      id = R.id.clTripTopShimmer;
      ConstraintLayout clTripTopShimmer = ViewBindings.findChildViewById(rootView, id);
      if (clTripTopShimmer == null) {
        break missingId;
      }

      id = R.id.cvMapViewShimmer;
      View cvMapViewShimmer = ViewBindings.findChildViewById(rootView, id);
      if (cvMapViewShimmer == null) {
        break missingId;
      }

      id = R.id.dividerShimmer;
      View dividerShimmer = ViewBindings.findChildViewById(rootView, id);
      if (dividerShimmer == null) {
        break missingId;
      }

      id = R.id.dvChampionDetailShimmer;
      View dvChampionDetailShimmer = ViewBindings.findChildViewById(rootView, id);
      if (dvChampionDetailShimmer == null) {
        break missingId;
      }

      id = R.id.dvFareShimmer;
      View dvFareShimmer = ViewBindings.findChildViewById(rootView, id);
      if (dvFareShimmer == null) {
        break missingId;
      }

      id = R.id.dvMapShimmer;
      View dvMapShimmer = ViewBindings.findChildViewById(rootView, id);
      if (dvMapShimmer == null) {
        break missingId;
      }

      id = R.id.ivDriverPhotoShimmer;
      AppCompatImageView ivDriverPhotoShimmer = ViewBindings.findChildViewById(rootView, id);
      if (ivDriverPhotoShimmer == null) {
        break missingId;
      }

      id = R.id.ivRateShimmer;
      AppCompatImageView ivRateShimmer = ViewBindings.findChildViewById(rootView, id);
      if (ivRateShimmer == null) {
        break missingId;
      }

      id = R.id.ratingBarShimmer;
      TextView ratingBarShimmer = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarShimmer == null) {
        break missingId;
      }

      // The shimmer field needs no lookup because it is the root itself. A root that is not a
      // ShimmerFrameLayout throws ClassCastException here, even though the earlier lookups
      // succeeded.
      ShimmerFrameLayout shimmer = (ShimmerFrameLayout) rootView;

      id = R.id.tvAmountLabelShimmer;
      TextView tvAmountLabelShimmer = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountLabelShimmer == null) {
        break missingId;
      }

      id = R.id.tvDateShimmer;
      TextView tvDateShimmer = ViewBindings.findChildViewById(rootView, id);
      if (tvDateShimmer == null) {
        break missingId;
      }

      id = R.id.tvDistanceLabelShimmer;
      TextView tvDistanceLabelShimmer = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceLabelShimmer == null) {
        break missingId;
      }

      id = R.id.tvDriverNameShimmer;
      TextView tvDriverNameShimmer = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverNameShimmer == null) {
        break missingId;
      }

      id = R.id.tvInvoiceShimmer;
      TextView tvInvoiceShimmer = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceShimmer == null) {
        break missingId;
      }

      id = R.id.tvNoteLabelShimmer;
      TextView tvNoteLabelShimmer = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteLabelShimmer == null) {
        break missingId;
      }

      id = R.id.tvPickupAddressShimmer;
      // Fetched as a plain View because only the nested bind below uses it, and that call then
      // requires it to be a ConstraintLayout.
      View tvPickupAddressShimmer = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupAddressShimmer == null) {
        break missingId;
      }
      // Searches only inside the included sub-layout. If one of its four children is missing, this
      // nested call throws its own NullPointerException naming the inner id, and this method's id
      // variable plays no part in that message.
      LayoutTripAddressesShimmerBinding binding_tvPickupAddressShimmer = LayoutTripAddressesShimmerBinding.bind(tvPickupAddressShimmer);

      id = R.id.tvRateShimmer;
      TextView tvRateShimmer = ViewBindings.findChildViewById(rootView, id);
      if (tvRateShimmer == null) {
        break missingId;
      }

      id = R.id.tvTimeLabelShimmer;
      TextView tvTimeLabelShimmer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLabelShimmer == null) {
        break missingId;
      }

      id = R.id.tvTotalShimmer;
      TextView tvTotalShimmer = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalShimmer == null) {
        break missingId;
      }

      id = R.id.tvTripDistanceAndTimeShimmer;
      TextView tvTripDistanceAndTimeShimmer = ViewBindings.findChildViewById(rootView, id);
      if (tvTripDistanceAndTimeShimmer == null) {
        break missingId;
      }

      id = R.id.tvTripDistanceShimmer;
      TextView tvTripDistanceShimmer = ViewBindings.findChildViewById(rootView, id);
      if (tvTripDistanceShimmer == null) {
        break missingId;
      }

      id = R.id.tvVehicleNameShimmer;
      TextView tvVehicleNameShimmer = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleNameShimmer == null) {
        break missingId;
      }

      // The root reaches the constructor twice, once as rootView and once through shimmer, both
      // the same ShimmerFrameLayout.
      return new LayoutTripHistoryDetailShimmerBinding((ShimmerFrameLayout) rootView, clMapShimmer,
          clRateShimmer, clTripTopShimmer, cvMapViewShimmer, dividerShimmer,
          dvChampionDetailShimmer, dvFareShimmer, dvMapShimmer, ivDriverPhotoShimmer,
          ivRateShimmer, ratingBarShimmer, shimmer, tvAmountLabelShimmer, tvDateShimmer,
          tvDistanceLabelShimmer, tvDriverNameShimmer, tvInvoiceShimmer, tvNoteLabelShimmer,
          binding_tvPickupAddressShimmer, tvRateShimmer, tvTimeLabelShimmer, tvTotalShimmer,
          tvTripDistanceAndTimeShimmer, tvTripDistanceShimmer, tvVehicleNameShimmer);
    }
    // Reached only through a break, so id holds the last id assigned, which is the one whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
