/*
 * Wraps the inflated trip-details layout so callers reach each child view through a typed final
 * field instead of repeated lookups. Callers either use inflate, which inflates the layout
 * resource and hands the root to bind, or call bind directly on a root that is already inflated.
 * bind finds every required child by id and wraps the three included address views in their own
 * LayoutAddressViewWithPinBinding. It then passes everything to the constructor, and the first
 * child it cannot find aborts the whole bind with an exception. The object holds no other state,
 * and its fields never change after construction.
 */
package com.lorrorel.transport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.lorrorel.transport.R;

public final class LayoutTripDetailsBinding implements ViewBinding {
  /**
   * When built through bind, this is the same object as clTripDetail, because bind uses the root
   * itself for that field.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnTripCancel;

  @NonNull
  public final ConstraintLayout clServices;

  @NonNull
  public final ConstraintLayout clTripDetail;

  @NonNull
  public final View dv;

  @NonNull
  public final AppCompatImageView ivServiceIcon;

  @NonNull
  public final AppCompatImageView ivServiceLoading;

  /**
   * Pickup, intermediate and destination addresses share this one binding type; each instance
   * wraps a different included root found by its own id.
   */
  @NonNull
  public final LayoutAddressViewWithPinBinding layoutDestinationAddress;

  @NonNull
  public final LayoutAddressViewWithPinBinding layoutIntermediateAddresses;

  @NonNull
  public final LayoutAddressViewWithPinBinding layoutPickupAddress;

  @NonNull
  public final ConstraintLayout llAddresses;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDistanceValue;

  @NonNull
  public final TextView tvFare;

  @NonNull
  public final TextView tvFareValue;

  @NonNull
  public final TextSwitcher tvSearchChampion;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeValue;

  @NonNull
  public final View viewSroll;

  /**
   * Stores each argument as given, with no null checks behind the annotations; bind is the path
   * that first proves every view exists.
   */
  public LayoutTripDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnTripCancel, @NonNull ConstraintLayout clServices,
      @NonNull ConstraintLayout clTripDetail, @NonNull View dv, @NonNull AppCompatImageView ivServiceIcon,
      @NonNull AppCompatImageView ivServiceLoading,
      @NonNull LayoutAddressViewWithPinBinding layoutDestinationAddress,
      @NonNull LayoutAddressViewWithPinBinding layoutIntermediateAddresses,
      @NonNull LayoutAddressViewWithPinBinding layoutPickupAddress,
      @NonNull ConstraintLayout llAddresses, @NonNull LinearProgressIndicator progressBar,
      @NonNull TextView tvDistance, @NonNull TextView tvDistanceValue, @NonNull TextView tvFare,
      @NonNull TextView tvFareValue, @NonNull TextSwitcher tvSearchChampion,
      @NonNull TextView tvTime, @NonNull TextView tvTimeValue, @NonNull View viewSroll) {
    this.rootView = rootView;
    this.btnTripCancel = btnTripCancel;
    this.clServices = clServices;
    this.clTripDetail = clTripDetail;
    this.dv = dv;
    this.ivServiceIcon = ivServiceIcon;
    this.ivServiceLoading = ivServiceLoading;
    this.layoutDestinationAddress = layoutDestinationAddress;
    this.layoutIntermediateAddresses = layoutIntermediateAddresses;
    this.layoutPickupAddress = layoutPickupAddress;
    this.llAddresses = llAddresses;
    this.progressBar = progressBar;
    this.tvDistance = tvDistance;
    this.tvDistanceValue = tvDistanceValue;
    this.tvFare = tvFare;
    this.tvFareValue = tvFareValue;
    this.tvSearchChampion = tvSearchChampion;
    this.tvTime = tvTime;
    this.tvTimeValue = tvTimeValue;
    this.viewSroll = viewSroll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTripDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater applies no layout params to the root, and nothing is attached,
    // so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTripDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent, which is what bind needs; parent is still passed so the inflater can build
    // layout params for the root.
    View root = inflater.inflate(R.layout.layout_trip_details, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a child is missing the root stays added to parent even
    // though this call throws.
    return bind(root);
  }

  @NonNull
  public static LayoutTripDetailsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a failed lookup breaks out it still holds that
    // id, which is how the error names the missing view.
    int id;
    // Every successful path returns from inside this labeled block, so reaching the code after it
    // always means a lookup failed.
    missingId: {
      id = R.id.btnTripCancel;
      // findChildViewById searches the root's descendants for the id; a null result breaks out at
      // once, so later ids are never checked and only the first missing one is reported.
      MaterialButton btnTripCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnTripCancel == null) {
        break missingId;
      }

      id = R.id.clServices;
      ConstraintLayout clServices = ViewBindings.findChildViewById(rootView, id);
      if (clServices == null) {
        break missingId;
      }

      // No lookup here: the root itself fills clTripDetail. A root that is not a ConstraintLayout
      // therefore throws ClassCastException at this point, after btnTripCancel and clServices were
      // found but before any later id is checked.
      ConstraintLayout clTripDetail = (ConstraintLayout) rootView;

      id = R.id.dv;
      View dv = ViewBindings.findChildViewById(rootView, id);
      if (dv == null) {
        break missingId;
      }

      id = R.id.ivServiceIcon;
      AppCompatImageView ivServiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceIcon == null) {
        break missingId;
      }

      id = R.id.ivServiceLoading;
      AppCompatImageView ivServiceLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceLoading == null) {
        break missingId;
      }

      id = R.id.layoutDestinationAddress;
      View layoutDestinationAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutDestinationAddress == null) {
        break missingId;
      }
      // The included view is found as a plain View and then handed to its own binding class,
      // giving typed access to that block's children; includes are resolved in destination,
      // intermediate, pickup order.
      LayoutAddressViewWithPinBinding binding_layoutDestinationAddress = LayoutAddressViewWithPinBinding.bind(layoutDestinationAddress);

      id = R.id.layoutIntermediateAddresses;
      View layoutIntermediateAddresses = ViewBindings.findChildViewById(rootView, id);
      if (layoutIntermediateAddresses == null) {
        break missingId;
      }
      LayoutAddressViewWithPinBinding binding_layoutIntermediateAddresses = LayoutAddressViewWithPinBinding.bind(layoutIntermediateAddresses);

      id = R.id.layoutPickupAddress;
      View layoutPickupAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutPickupAddress == null) {
        break missingId;
      }
      LayoutAddressViewWithPinBinding binding_layoutPickupAddress = LayoutAddressViewWithPinBinding.bind(layoutPickupAddress);

      id = R.id.llAddresses;
      ConstraintLayout llAddresses = ViewBindings.findChildViewById(rootView, id);
      if (llAddresses == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvDistanceValue;
      TextView tvDistanceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceValue == null) {
        break missingId;
      }

      id = R.id.tvFare;
      TextView tvFare = ViewBindings.findChildViewById(rootView, id);
      if (tvFare == null) {
        break missingId;
      }

      id = R.id.tvFareValue;
      TextView tvFareValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFareValue == null) {
        break missingId;
      }

      id = R.id.tvSearchChampion;
      TextSwitcher tvSearchChampion = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchChampion == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTimeValue;
      TextView tvTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeValue == null) {
        break missingId;
      }

      id = R.id.viewSroll;
      View viewSroll = ViewBindings.findChildViewById(rootView, id);
      if (viewSroll == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again for the rootView field.
      return new LayoutTripDetailsBinding((ConstraintLayout) rootView, btnTripCancel, clServices,
          clTripDetail, dv, ivServiceIcon, ivServiceLoading, binding_layoutDestinationAddress,
          binding_layoutIntermediateAddresses, binding_layoutPickupAddress, llAddresses,
          progressBar, tvDistance, tvDistanceValue, tvFare, tvFareValue, tvSearchChampion, tvTime,
          tvTimeValue, viewSroll);
    }
    // Example: if btnTripCancel and clServices exist but dv does not, id equals R.id.dv here,
    // getResourceName yields its full "package:id/dv" style name, and the message reads "Missing
    // required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
