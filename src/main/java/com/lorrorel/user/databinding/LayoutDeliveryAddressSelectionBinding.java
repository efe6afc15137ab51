/*
 * Gives typed access to every required view of the layout_delivery_address_selection layout, so
 * callers skip their own findViewById work. A caller either calls inflate, which builds the view
 * tree and hands its root to bind, or passes an existing root straight to bind. bind looks up each
 * required child by id in a fixed order and calls the constructor only when all of them are found.
 * The first child it cannot find stops the lookup and raises a NullPointerException naming that
 * id. The object keeps no other state, and its final fields never change after construction.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrorel.core.components.shimmer.ShimmerFrameLayout;
import com.lorrorel.user.R;

/**
 * Each public field is a direct handle on one view of the inflated tree, so changes made through a
 * field show on screen at once.
 */
public final class LayoutDeliveryAddressSelectionBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires this view to be a LinearLayoutCompat, and the same object
   * is also stored in clWhereGoing.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final View btnLoading;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final CardView clSearchLocation;

  /**
   * Not found by id: bind assigns the root view itself here, so this field and rootView always
   * refer to one object.
   */
  @NonNull
  public final LinearLayoutCompat clWhereGoing;

  @NonNull
  public final ConstraintLayout clshimmerAddress;

  @NonNull
  public final NestedScrollView cvSearchLocation;

  @NonNull
  public final View dv2;

  @NonNull
  public final View dvi;

  @NonNull
  public final EditText etSearchLocation;

  @NonNull
  public final ConstraintLayout fSelectedAddress;

  @NonNull
  public final ShimmerFrameLayout fshimmerAddress;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final AppCompatImageView ivEditAddress;

  @NonNull
  public final AppCompatImageView ivEmptyLocation;

  @NonNull
  public final AppCompatImageView ivEmptySearch;

  @NonNull
  public final LinearLayoutCompat llEmptySearch;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final ProgressBar pvAddress;

  @NonNull
  public final ProgressBar pvAddressShimmer;

  @NonNull
  public final RecyclerView rcvAddress;

  @NonNull
  public final RecyclerView rcvSavedLocations;

  @NonNull
  public final View shimmerSelectedAddress;

  @NonNull
  public final TextView tvChooseCurrentLocation;

  @NonNull
  public final TextView tvEmptyLocationMsg;

  @NonNull
  public final TextView tvEmptySearchMsg;

  @NonNull
  public final AppCompatTextView tvSelectedAddress;

  @NonNull
  public final View viewSroll;

  /**
   * Stores each view as given, with no checks. bind is the path that ensures none is null, so code
   * that calls this directly must keep that rule itself.
   */
  public LayoutDeliveryAddressSelectionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btnConfirm, @NonNull View btnLoading,
      @NonNull ConstraintLayout clSearch, @NonNull CardView clSearchLocation,
      @NonNull LinearLayoutCompat clWhereGoing, @NonNull ConstraintLayout clshimmerAddress,
      @NonNull NestedScrollView cvSearchLocation, @NonNull View dv2, @NonNull View dvi,
      @NonNull EditText etSearchLocation, @NonNull ConstraintLayout fSelectedAddress,
      @NonNull ShimmerFrameLayout fshimmerAddress, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull AppCompatImageView ivClear,
      @NonNull AppCompatImageView ivEditAddress, @NonNull AppCompatImageView ivEmptyLocation,
      @NonNull AppCompatImageView ivEmptySearch, @NonNull LinearLayoutCompat llEmptySearch,
      @NonNull LinearLayout llMain, @NonNull ProgressBar pvAddress,
      @NonNull ProgressBar pvAddressShimmer, @NonNull RecyclerView rcvAddress,
      @NonNull RecyclerView rcvSavedLocations, @NonNull View shimmerSelectedAddress,
      @NonNull TextView tvChooseCurrentLocation, @NonNull TextView tvEmptyLocationMsg,
      @NonNull TextView tvEmptySearchMsg, @NonNull AppCompatTextView tvSelectedAddress,
      @NonNull View viewSroll) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnLoading = btnLoading;
    this.clSearch = clSearch;
    this.clSearchLocation = clSearchLocation;
    this.clWhereGoing = clWhereGoing;
    this.clshimmerAddress = clshimmerAddress;
    this.cvSearchLocation = cvSearchLocation;
    this.dv2 = dv2;
    this.dvi = dvi;
    this.etSearchLocation = etSearchLocation;
    this.fSelectedAddress = fSelectedAddress;
    this.fshimmerAddress = fshimmerAddress;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivClear = ivClear;
    this.ivEditAddress = ivEditAddress;
    this.ivEmptyLocation = ivEmptyLocation;
    this.ivEmptySearch = ivEmptySearch;
    this.llEmptySearch = llEmptySearch;
    this.llMain = llMain;
    this.pvAddress = pvAddress;
    this.pvAddressShimmer = pvAddressShimmer;
    this.rcvAddress = rcvAddress;
    this.rcvSavedLocations = rcvSavedLocations;
    this.shimmerSelectedAddress = shimmerSelectedAddress;
    this.tvChooseCurrentLocation = tvChooseCurrentLocation;
    this.tvEmptyLocationMsg = tvEmptyLocationMsg;
    this.tvEmptySearchMsg = tvEmptySearchMsg;
    this.tvSelectedAddress = tvSelectedAddress;
    this.viewSroll = viewSroll;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayoutCompat, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params for the root, and the
   * root is left detached.
   */
  @NonNull
  public static LayoutDeliveryAddressSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is always passed to the inflater as false, so inflate returns the layout's own
   * root and not the parent. The root is added by hand below when asked. The parent is still
   * passed so the root gets layout params that suit it.
   */
  @NonNull
  public static LayoutDeliveryAddressSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_delivery_address_selection, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view is attached, so a missing child throws while the root already sits
    // inside the parent.
    return bind(root);
  }

  @NonNull
  public static LayoutDeliveryAddressSelectionBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. When the labelled block is left early, it names the
    // view that was missing.
    int id;
    // Breaking out of this labelled block is the only failure path. Every check below jumps past
    // the return to the exception at the end of the method.
    missingId: {
      // Each id is assigned before its lookup, so a failed lookup leaves the matching id in place
      // for the error message.
      id = R.id.btnConfirm;
      // findChildViewById searches the descendants of rootView and gives null when no view has the
      // id. The result is cast to the declared type, so a view of another class fails with
      // ClassCastException rather than the missing-id error.
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnLoading;
      View btnLoading = ViewBindings.findChildViewById(rootView, id);
      if (btnLoading == null) {
        break missingId;
      }

      // Example: if btnConfirm and btnLoading are found but clSearch is not, id equals
      // R.id.clSearch at the break, and the message ends with that id's resource name.
      id = R.id.clSearch;
      ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.clSearchLocation;
      CardView clSearchLocation = ViewBindings.findChildViewById(rootView, id);
      if (clSearchLocation == null) {
        break missingId;
      }

      // The root itself is used here instead of a lookup. The cast needs rootView to be a
      // LinearLayoutCompat, and id is left unchanged because this step cannot be missing.
      LinearLayoutCompat clWhereGoing = (LinearLayoutCompat) rootView;

      id = R.id.clshimmerAddress;
      ConstraintLayout clshimmerAddress = ViewBindings.findChildViewById(rootView, id);
      if (clshimmerAddress == null) {
        break missingId;
      }

      id = R.id.cvSearchLocation;
      NestedScrollView cvSearchLocation = ViewBindings.findChildViewById(rootView, id);
      if (cvSearchLocation == null) {
        break missingId;
      }

      id = R.id.dv2;
      View dv2 = ViewBindings.findChildViewById(rootView, id);
      if (dv2 == null) {
        break missingId;
      }

      id = R.id.dvi;
      View dvi = ViewBindings.findChildViewById(rootView, id);
      if (dvi == null) {
        break missingId;
      }

      id = R.id.etSearchLocation;
      EditText etSearchLocation = ViewBindings.findChildViewById(rootView, id);
      if (etSearchLocation == null) {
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

      id = R.id.ivClear;
      AppCompatImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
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

      id = R.id.pvAddress;
      ProgressBar pvAddress = ViewBindings.findChildViewById(rootView, id);
      if (pvAddress == null) {
        break missingId;
      }

      id = R.id.pvAddressShimmer;
      ProgressBar pvAddressShimmer = ViewBindings.findChildViewById(rootView, id);
      if (pvAddressShimmer == null) {
        break missingId;
      }

      id = R.id.rcvAddress;
      RecyclerView rcvAddress = ViewBindings.findChildViewById(rootView, id);
      if (rcvAddress == null) {
        break missingId;
      }

      id = R.id.rcvSavedLocations;
      RecyclerView rcvSavedLocations = ViewBindings.findChildViewById(rootView, id);
      if (rcvSavedLocations == null) {
        break missingId;
      }

      id = R.id.shimmerSelectedAddress;
      View shimmerSelectedAddress = ViewBindings.findChildViewById(rootView, id);
      if (shimmerSelectedAddress == null) {
        break missingId;
      }

      id = R.id.tvChooseCurrentLocation;
      TextView tvChooseCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseCurrentLocation == null) {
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

      id = R.id.tvSelectedAddress;
      AppCompatTextView tvSelectedAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedAddress == null) {
        break missingId;
      }

      id = R.id.viewSroll;
      View viewSroll = ViewBindings.findChildViewById(rootView, id);
      if (viewSroll == null) {
        break missingId;
      }

      // Reached only when all 29 id lookups succeeded. rootView is cast again for the root field,
      // which is the same object as clWhereGoing.
      return new LayoutDeliveryAddressSelectionBinding((LinearLayoutCompat) rootView, btnConfirm,
          btnLoading, clSearch, clSearchLocation, clWhereGoing, clshimmerAddress, cvSearchLocation,
          dv2, dvi, etSearchLocation, fSelectedAddress, fshimmerAddress, guidelineEnd,
          guidelineStart, ivClear, ivEditAddress, ivEmptyLocation, ivEmptySearch, llEmptySearch,
          llMain, pvAddress, pvAddressShimmer, rcvAddress, rcvSavedLocations, shimmerSelectedAddress,
          tvChooseCurrentLocation, tvEmptyLocationMsg, tvEmptySearchMsg, tvSelectedAddress,
          viewSroll);
    }
    // getResourceName turns the numeric id into its full resource name (package, type and entry),
    // so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of bind see a NullPointerException for a layout that lacks any required view. No
    // binding object is returned, so no partly filled binding can escape.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
