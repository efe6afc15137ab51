/*
 * Holds a direct reference to every view with an ID in the address selection layout, so callers
 * reach them as fields instead of repeated lookups. Instances come from bind, which looks up each
 * view under a given root in a fixed order. It fails fast with the resource name of the first view
 * it cannot find. inflate first adds the layout into a parent and then binds on that parent. After
 * construction the fields never change, and bind's checks guarantee that each one is non-null.
 */
package com.lorrorel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lorrorel.core.R;
import com.lorrorel.core.components.SearchView;
import com.lorrorel.core.components.shimmer.ShimmerFrameLayout;

/**
 * The class keeps no state beyond these final references, so a binding only matches the view tree
 * it was built from; replacing or re-inflating views needs a new bind call.
 */
public final class AddressSelectionViewBinding implements ViewBinding {
  /**
   * When the binding is built through inflate this is the caller's parent container, because the
   * layout is attached into that parent rather than returned as a separate root.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ConstraintLayout clRcvAddress;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final MaterialCardView cvPickupPoints;

  @NonNull
  public final NestedScrollView cvSearchLocation;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout fSelectedAddress;

  @NonNull
  public final ShimmerFrameLayout fshimmerAddress;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineEnd1;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineStart1;

  @NonNull
  public final AppCompatImageView ivDeliveryPin;

  @NonNull
  public final AppCompatImageView ivEditAddress;

  @NonNull
  public final AppCompatImageView ivEmptyLocation;

  @NonNull
  public final ImageView ivEmptyNearBy;

  @NonNull
  public final AppCompatImageView ivEmptySearch;

  @NonNull
  public final LinearLayoutCompat llEmptySearch;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RecyclerView rcvAddress;

  @NonNull
  public final RecyclerView rcvNearByLocations;

  @NonNull
  public final RecyclerView rcvPickupPoints;

  @NonNull
  public final RecyclerView rcvSavedLocations;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final View shadow;

  @NonNull
  public final AppCompatImageView shimmerAddress;

  @NonNull
  public final TextView shimmerSelectedAddress;

  @NonNull
  public final TextView tvCustomPickup;

  @NonNull
  public final TextView tvEmptyLocationMsg;

  @NonNull
  public final TextView tvEmptySearchMsg;

  @NonNull
  public final TextView tvMapDeliveryAddress;

  @NonNull
  public final TextView tvRecentAddress;

  @NonNull
  public final AppCompatTextView tvSelectedAddress;

  @NonNull
  public final TextView tvSelectedAddress2;

  @NonNull
  public final View viewSroll;

  /**
   * Plain assignment with no checks: the non-null guarantee comes from bind, so code calling this
   * constructor directly must itself pass non-null views in exactly this parameter order.
   */
  public AddressSelectionViewBinding(@NonNull View rootView,
      @NonNull ConstraintLayout clRcvAddress, @NonNull ConstraintLayout clTop,
      @NonNull MaterialCardView cvPickupPoints, @NonNull NestedScrollView cvSearchLocation,
      @NonNull View divider, @NonNull ConstraintLayout fSelectedAddress,
      @NonNull ShimmerFrameLayout fshimmerAddress, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineEnd1, @NonNull Guideline guidelineStart,
      @NonNull Guideline guidelineStart1, @NonNull AppCompatImageView ivDeliveryPin,
      @NonNull AppCompatImageView ivEditAddress, @NonNull AppCompatImageView ivEmptyLocation,
      @NonNull ImageView ivEmptyNearBy, @NonNull AppCompatImageView ivEmptySearch,
      @NonNull LinearLayoutCompat llEmptySearch, @NonNull LinearLayout llMain,
      @NonNull RecyclerView rcvAddress, @NonNull RecyclerView rcvNearByLocations,
      @NonNull RecyclerView rcvPickupPoints, @NonNull RecyclerView rcvSavedLocations,
      @NonNull SearchView searchView, @NonNull View shadow,
      @NonNull AppCompatImageView shimmerAddress, @NonNull TextView shimmerSelectedAddress,
      @NonNull TextView tvCustomPickup, @NonNull TextView tvEmptyLocationMsg,
      @NonNull TextView tvEmptySearchMsg, @NonNull TextView tvMapDeliveryAddress,
      @NonNull TextView tvRecentAddress, @NonNull AppCompatTextView tvSelectedAddress,
      @NonNull TextView tvSelectedAddress2, @NonNull View viewSroll) {
    this.rootView = rootView;
    this.clRcvAddress = clRcvAddress;
    this.clTop = clTop;
    this.cvPickupPoints = cvPickupPoints;
    this.cvSearchLocation = cvSearchLocation;
    this.divider = divider;
    this.fSelectedAddress = fSelectedAddress;
    this.fshimmerAddress = fshimmerAddress;
    this.guidelineEnd = guidelineEnd;
    this.guidelineEnd1 = guidelineEnd1;
    this.guidelineStart = guidelineStart;
    this.guidelineStart1 = guidelineStart1;
    this.ivDeliveryPin = ivDeliveryPin;
    this.ivEditAddress = ivEditAddress;
    this.ivEmptyLocation = ivEmptyLocation;
    this.ivEmptyNearBy = ivEmptyNearBy;
    this.ivEmptySearch = ivEmptySearch;
    this.llEmptySearch = llEmptySearch;
    this.llMain = llMain;
    this.rcvAddress = rcvAddress;
    this.rcvNearByLocations = rcvNearByLocations;
    this.rcvPickupPoints = rcvPickupPoints;
    this.rcvSavedLocations = rcvSavedLocations;
    this.searchView = searchView;
    this.shadow = shadow;
    this.shimmerAddress = shimmerAddress;
    this.shimmerSelectedAddress = shimmerSelectedAddress;
    this.tvCustomPickup = tvCustomPickup;
    this.tvEmptyLocationMsg = tvEmptyLocationMsg;
    this.tvEmptySearchMsg = tvEmptySearchMsg;
    this.tvMapDeliveryAddress = tvMapDeliveryAddress;
    this.tvRecentAddress = tvRecentAddress;
    this.tvSelectedAddress = tvSelectedAddress;
    this.tvSelectedAddress2 = tvSelectedAddress2;
    this.viewSroll = viewSroll;
  }

  /**
   * Returns the view handed to bind, which for inflate is the parent container, not a freshly
   * inflated view.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressSelectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so this check turns a null parent into
    // an immediate NullPointerException with message "parent" before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent; its return value is ignored
    // because binding then runs against parent itself.
    inflater.inflate(R.layout.address_selection_view, parent);
    // Lookups search parent's existing children as well as the newly added views, so these IDs
    // must be unique within parent for the fields to point at the inflated ones.
    return bind(parent);
  }

  @NonNull
  public static AddressSelectionViewBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, assigned before each search so that, after a break, it still
    // names the view that was missing.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below with one
    // break, skipping all later lookups and the constructor call.
    missingId: {
      id = R.id.clRcvAddress;
      // findChildViewById returns null when no matching child view exists. Its generic result is
      // cast to the declared variable type, so a view with this ID but an unrelated class throws
      // ClassCastException here instead of reaching the missing-view error.
      ConstraintLayout clRcvAddress = ViewBindings.findChildViewById(rootView, id);
      if (clRcvAddress == null) {
        break missingId;
      }

      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.cvPickupPoints;
      MaterialCardView cvPickupPoints = ViewBindings.findChildViewById(rootView, id);
      if (cvPickupPoints == null) {
        break missingId;
      }

      id = R.id.cvSearchLocation;
      NestedScrollView cvSearchLocation = ViewBindings.findChildViewById(rootView, id);
      if (cvSearchLocation == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fSelectedAddress;
      ConstraintLayout fSelectedAddress = ViewBindings.findChildViewById(rootView, id);
      if (fSelectedAddress == null) {
        break missingId;
      }

      id = R.id.fshimmerAddress;
      ShimmerFrameLayout fshimmerAddress = ViewBindings.findChildViewById(rootView, id);
      if (fshimmerAddress == null) {
        break missingId;
      }

      // Every lookup is required, with no optional branch, so removing any of these IDs from the
      // layout makes every bind call fail, even if no caller reads that field.
      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineEnd1;
      Guideline guidelineEnd1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd1 == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.guidelineStart1;
      Guideline guidelineStart1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart1 == null) {
        break missingId;
      }

      id = R.id.ivDeliveryPin;
      AppCompatImageView ivDeliveryPin = ViewBindings.findChildViewById(rootView, id);
      if (ivDeliveryPin == null) {
        break missingId;
      }

      id = R.id.ivEditAddress;
      AppCompatImageView ivEditAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivEditAddress == null) {
        break missingId;
      }

      id = R.id.ivEmptyLocation;
      AppCompatImageView ivEmptyLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyLocation == null) {
        break missingId;
      }

      id = R.id.ivEmptyNearBy;
      ImageView ivEmptyNearBy = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyNearBy == null) {
        break missingId;
      }

      id = R.id.ivEmptySearch;
      AppCompatImageView ivEmptySearch = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptySearch == null) {
        break missingId;
      }

      id = R.id.llEmptySearch;
      LinearLayoutCompat llEmptySearch = ViewBindings.findChildViewById(rootView, id);
      if (llEmptySearch == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.rcvAddress;
      RecyclerView rcvAddress = ViewBindings.findChildViewById(rootView, id);
      if (rcvAddress == null) {
        break missingId;
      }

      id = R.id.rcvNearByLocations;
      RecyclerView rcvNearByLocations = ViewBindings.findChildViewById(rootView, id);
      if (rcvNearByLocations == null) {
        break missingId;
      }

      id = R.id.rcvPickupPoints;
      RecyclerView rcvPickupPoints = ViewBindings.findChildViewById(rootView, id);
      if (rcvPickupPoints == null) {
        break missingId;
      }

      id = R.id.rcvSavedLocations;
      RecyclerView rcvSavedLocations = ViewBindings.findChildViewById(rootView, id);
      if (rcvSavedLocations == null) {
        break missingId;
      }

      id = R.id.searchView;
      // This SearchView is the com.lorrorel.core.components class imported above, not the platform
      // or AppCompat widget, so the layout entry must use that class or the cast fails.
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.shimmerAddress;
      AppCompatImageView shimmerAddress = ViewBindings.findChildViewById(rootView, id);
      if (shimmerAddress == null) {
        break missingId;
      }

      id = R.id.shimmerSelectedAddress;
      TextView shimmerSelectedAddress = ViewBindings.findChildViewById(rootView, id);
      if (shimmerSelectedAddress == null) {
        break missingId;
      }

      id = R.id.tvCustomPickup;
      TextView tvCustomPickup = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomPickup == null) {
        break missingId;
      }

      id = R.id.tvEmptyLocationMsg;
      TextView tvEmptyLocationMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyLocationMsg == null) {
        break missingId;
      }

      id = R.id.tvEmptySearchMsg;
      TextView tvEmptySearchMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptySearchMsg == null) {
        break missingId;
      }

      id = R.id.tvMapDeliveryAddress;
      TextView tvMapDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvMapDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.tvRecentAddress;
      TextView tvRecentAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentAddress == null) {
        break missingId;
      }

      id = R.id.tvSelectedAddress;
      AppCompatTextView tvSelectedAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedAddress == null) {
        break missingId;
      }

      id = R.id.tvSelectedAddress2;
      TextView tvSelectedAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedAddress2 == null) {
        break missingId;
      }

      // Last required lookup; reaching the constructor call below means all 34 child views were
      // found.
      id = R.id.viewSroll;
      View viewSroll = ViewBindings.findChildViewById(rootView, id);
      if (viewSroll == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Several neighbours share a type, such
      // as the run of TextViews, so a reordering here would still compile and silently swap
      // fields.
      return new AddressSelectionViewBinding(rootView, clRcvAddress, clTop, cvPickupPoints,
          cvSearchLocation, divider, fSelectedAddress, fshimmerAddress, guidelineEnd, guidelineEnd1,
          guidelineStart, guidelineStart1, ivDeliveryPin, ivEditAddress, ivEmptyLocation,
          ivEmptyNearBy, ivEmptySearch, llEmptySearch, llMain, rcvAddress, rcvNearByLocations,
          rcvPickupPoints, rcvSavedLocations, searchView, shadow, shimmerAddress,
          shimmerSelectedAddress, tvCustomPickup, tvEmptyLocationMsg, tvEmptySearchMsg,
          tvMapDeliveryAddress, tvRecentAddress, tvSelectedAddress, tvSelectedAddress2, viewSroll);
    }
    // Reached only through a break, so id still holds the failed lookup. For example, if clTop
    // were absent, id is R.id.clTop and getResourceName yields a name of the form package:id/clTop
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an unchecked NullPointerException, so callers are not forced to
    // handle it, and a mismatched layout fails at bind time rather than later at field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
