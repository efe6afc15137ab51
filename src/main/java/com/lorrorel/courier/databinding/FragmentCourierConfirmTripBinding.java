/*
 * Binds the confirm-trip screen layout to typed fields. inflate builds the view tree from
 * R.layout.fragment_courier_confirm_trip and hands its root to bind. bind looks up each required
 * child by ID, and the constructor stores the found views in final public fields. Callers then use
 * these fields and getRoot instead of searching the tree again. bind makes thirty-three ID lookups
 * and stops at the first one that finds nothing, so an instance exists only when every lookup
 * succeeded and the root is a CoordinatorLayout.
 */
package com.lorrorel.courier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrorel.core.components.LoadingButton;
import com.lorrorel.courier.R;
import com.lorrorel.payment.components.PaymentMethodSectionView;

/**
 * Every field is final and set once in the constructor, so an instance keeps referring to the same
 * view objects for its whole life, even if the hierarchy is later changed.
 */
public final class FragmentCourierConfirmTripBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot; when built through bind it is the same object
   * as clRoot.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final LoadingButton btnConfirm;

  @NonNull
  public final MaterialButton btnViewMap;

  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final ConstraintLayout clInvoice;

  @NonNull
  public final ConstraintLayout clOptimiseAndRoundTrip;

  @NonNull
  public final ConstraintLayout clPackageSection;

  @NonNull
  public final LinearLayout clPromotion;

  /**
   * Not found by ID: bind puts the root view itself here, so through bind this field and rootView
   * always hold one object.
   */
  @NonNull
  public final CoordinatorLayout clRoot;

  @NonNull
  public final ConstraintLayout clVehicleSection;

  /**
   * Typed as plain View, so only View methods are available on it without a cast; the same holds
   * for dividerRoundTrip and spaceView.
   */
  @NonNull
  public final View dividerOptimise;

  @NonNull
  public final View dividerRoundTrip;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, and the layout
   * file decides which views those are; gvRoundTrip works the same way.
   */
  @NonNull
  public final Group gvOptimise;

  @NonNull
  public final Group gvRoundTrip;

  @NonNull
  public final PaymentMethodSectionView layoutPaymentMethod;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView rcvAddress;

  @NonNull
  public final RecyclerView rcvInvoice;

  @NonNull
  public final RecyclerView rcvPackageSize;

  @NonNull
  public final RecyclerView rcvVehicles;

  @NonNull
  public final View spaceView;

  @NonNull
  public final SwitchCompat swOptimise;

  @NonNull
  public final SwitchCompat swRoundTrip;

  @NonNull
  public final TextView tvActiveRoundTrip;

  @NonNull
  public final TextView tvDistanceValue;

  @NonNull
  public final AppCompatTextView tvGowinDescription;

  @NonNull
  public final TextView tvInvoice;

  @NonNull
  public final TextView tvOptimise;

  @NonNull
  public final TextView tvPackageSectionMessage;

  @NonNull
  public final TextView tvPackageSectionTitle;

  @NonNull
  public final AppCompatTextView tvPromoDescription;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVehicleSectionMessage;

  @NonNull
  public final TextView tvVehicleSectionTitle;

  public FragmentCourierConfirmTripBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LoadingButton btnConfirm, @NonNull MaterialButton btnViewMap,
      @NonNull ConstraintLayout clAddress, @NonNull ConstraintLayout clInvoice,
      @NonNull ConstraintLayout clOptimiseAndRoundTrip,
      @NonNull ConstraintLayout clPackageSection, @NonNull LinearLayout clPromotion,
      @NonNull CoordinatorLayout clRoot, @NonNull ConstraintLayout clVehicleSection,
      @NonNull View dividerOptimise, @NonNull View dividerRoundTrip, @NonNull Group gvOptimise,
      @NonNull Group gvRoundTrip, @NonNull PaymentMethodSectionView layoutPaymentMethod,
      @NonNull LinearLayout llTitle, @NonNull RecyclerView rcvAddress,
      @NonNull RecyclerView rcvInvoice, @NonNull RecyclerView rcvPackageSize,
      @NonNull RecyclerView rcvVehicles, @NonNull View spaceView, @NonNull SwitchCompat swOptimise,
      @NonNull SwitchCompat swRoundTrip, @NonNull TextView tvActiveRoundTrip,
      @NonNull TextView tvDistanceValue, @NonNull AppCompatTextView tvGowinDescription,
      @NonNull TextView tvInvoice, @NonNull TextView tvOptimise,
      @NonNull TextView tvPackageSectionMessage, @NonNull TextView tvPackageSectionTitle,
      @NonNull AppCompatTextView tvPromoDescription, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle, @NonNull TextView tvVehicleSectionMessage,
      @NonNull TextView tvVehicleSectionTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnViewMap = btnViewMap;
    this.clAddress = clAddress;
    this.clInvoice = clInvoice;
    this.clOptimiseAndRoundTrip = clOptimiseAndRoundTrip;
    this.clPackageSection = clPackageSection;
    this.clPromotion = clPromotion;
    this.clRoot = clRoot;
    this.clVehicleSection = clVehicleSection;
    this.dividerOptimise = dividerOptimise;
    this.dividerRoundTrip = dividerRoundTrip;
    this.gvOptimise = gvOptimise;
    this.gvRoundTrip = gvRoundTrip;
    this.layoutPaymentMethod = layoutPaymentMethod;
    this.llTitle = llTitle;
    this.rcvAddress = rcvAddress;
    this.rcvInvoice = rcvInvoice;
    this.rcvPackageSize = rcvPackageSize;
    this.rcvVehicles = rcvVehicles;
    this.spaceView = spaceView;
    this.swOptimise = swOptimise;
    this.swRoundTrip = swRoundTrip;
    this.tvActiveRoundTrip = tvActiveRoundTrip;
    this.tvDistanceValue = tvDistanceValue;
    this.tvGowinDescription = tvGowinDescription;
    this.tvInvoice = tvInvoice;
    this.tvOptimise = tvOptimise;
    this.tvPackageSectionMessage = tvPackageSectionMessage;
    this.tvPackageSectionTitle = tvPackageSectionTitle;
    this.tvPromoDescription = tvPromoDescription;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvVehicleSectionMessage = tvVehicleSectionMessage;
    this.tvVehicleSectionTitle = tvVehicleSectionTitle;
  }

  /**
   * Narrows the ViewBinding return type to CoordinatorLayout, so callers get the root without a
   * cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false: the root gets no layout params from a parent and is
   * not added to any view.
   */
  @NonNull
  public static FragmentCourierConfirmTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because parent.addView is called on it.
   */
  @NonNull
  public static FragmentCourierConfirmTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params. With
    // attach set to true, inflate would return the parent, and bind would then search the wrong
    // root.
    View root = inflater.inflate(R.layout.fragment_courier_confirm_trip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Adding the root to parent before binding means a missing view throws after the root is
    // already in the parent.
    return bind(root);
  }

  /**
   * Accepts any view whose hierarchy holds these IDs, not just one created by inflate; the IDs are
   * searched below rootView.
   */
  @NonNull
  public static FragmentCourierConfirmTripBinding bind(@NonNull View rootView) {
    // Always holds the ID being looked up, so after a break it names the view that was missing.
    int id;
    // Labelled block: a failed lookup breaks out to the exception code after the block, and the
    // return inside runs only if every lookup succeeds. Lookups run in a fixed order, so when
    // several views are missing only the first in this order is reported.
    missingId: {
      id = R.id.btnConfirm;
      // findChildViewById searches the children of rootView. If rootView is not a ViewGroup, it
      // yields null here and bind fails on btnConfirm.
      LoadingButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnViewMap;
      // The result type is inferred from the variable, so a view of another class under this ID
      // throws ClassCastException at this assignment rather than giving null.
      MaterialButton btnViewMap = ViewBindings.findChildViewById(rootView, id);
      if (btnViewMap == null) {
        break missingId;
      }

      id = R.id.clAddress;
      ConstraintLayout clAddress = ViewBindings.findChildViewById(rootView, id);
      if (clAddress == null) {
        break missingId;
      }

      id = R.id.clInvoice;
      ConstraintLayout clInvoice = ViewBindings.findChildViewById(rootView, id);
      if (clInvoice == null) {
        break missingId;
      }

      id = R.id.clOptimiseAndRoundTrip;
      ConstraintLayout clOptimiseAndRoundTrip = ViewBindings.findChildViewById(rootView, id);
      if (clOptimiseAndRoundTrip == null) {
        break missingId;
      }

      id = R.id.clPackageSection;
      ConstraintLayout clPackageSection = ViewBindings.findChildViewById(rootView, id);
      if (clPackageSection == null) {
        break missingId;
      }

      id = R.id.clPromotion;
      LinearLayout clPromotion = ViewBindings.findChildViewById(rootView, id);
      if (clPromotion == null) {
        break missingId;
      }

      // No lookup and no null check here, because the root itself is used. A root that is not a
      // CoordinatorLayout throws ClassCastException at this cast, after the seven lookups before
      // it.
      CoordinatorLayout clRoot = (CoordinatorLayout) rootView;

      id = R.id.clVehicleSection;
      ConstraintLayout clVehicleSection = ViewBindings.findChildViewById(rootView, id);
      if (clVehicleSection == null) {
        break missingId;
      }

      id = R.id.dividerOptimise;
      View dividerOptimise = ViewBindings.findChildViewById(rootView, id);
      if (dividerOptimise == null) {
        break missingId;
      }

      id = R.id.dividerRoundTrip;
      View dividerRoundTrip = ViewBindings.findChildViewById(rootView, id);
      if (dividerRoundTrip == null) {
        break missingId;
      }

      id = R.id.gvOptimise;
      Group gvOptimise = ViewBindings.findChildViewById(rootView, id);
      if (gvOptimise == null) {
        break missingId;
      }

      id = R.id.gvRoundTrip;
      Group gvRoundTrip = ViewBindings.findChildViewById(rootView, id);
      if (gvRoundTrip == null) {
        break missingId;
      }

      id = R.id.layoutPaymentMethod;
      PaymentMethodSectionView layoutPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentMethod == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rcvAddress;
      RecyclerView rcvAddress = ViewBindings.findChildViewById(rootView, id);
      if (rcvAddress == null) {
        break missingId;
      }

      id = R.id.rcvInvoice;
      RecyclerView rcvInvoice = ViewBindings.findChildViewById(rootView, id);
      if (rcvInvoice == null) {
        break missingId;
      }

      id = R.id.rcvPackageSize;
      RecyclerView rcvPackageSize = ViewBindings.findChildViewById(rootView, id);
      if (rcvPackageSize == null) {
        break missingId;
      }

      id = R.id.rcvVehicles;
      RecyclerView rcvVehicles = ViewBindings.findChildViewById(rootView, id);
      if (rcvVehicles == null) {
        break missingId;
      }

      id = R.id.spaceView;
      View spaceView = ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
        break missingId;
      }

      id = R.id.swOptimise;
      SwitchCompat swOptimise = ViewBindings.findChildViewById(rootView, id);
      if (swOptimise == null) {
        break missingId;
      }

      id = R.id.swRoundTrip;
      SwitchCompat swRoundTrip = ViewBindings.findChildViewById(rootView, id);
      if (swRoundTrip == null) {
        break missingId;
      }

      id = R.id.tvActiveRoundTrip;
      TextView tvActiveRoundTrip = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveRoundTrip == null) {
        break missingId;
      }

      id = R.id.tvDistanceValue;
      TextView tvDistanceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceValue == null) {
        break missingId;
      }

      id = R.id.tvGowinDescription;
      AppCompatTextView tvGowinDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvGowinDescription == null) {
        break missingId;
      }

      id = R.id.tvInvoice;
      TextView tvInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoice == null) {
        break missingId;
      }

      id = R.id.tvOptimise;
      TextView tvOptimise = ViewBindings.findChildViewById(rootView, id);
      if (tvOptimise == null) {
        break missingId;
      }

      id = R.id.tvPackageSectionMessage;
      TextView tvPackageSectionMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageSectionMessage == null) {
        break missingId;
      }

      id = R.id.tvPackageSectionTitle;
      TextView tvPackageSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageSectionTitle == null) {
        break missingId;
      }

      id = R.id.tvPromoDescription;
      AppCompatTextView tvPromoDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoDescription == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVehicleSectionMessage;
      TextView tvVehicleSectionMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleSectionMessage == null) {
        break missingId;
      }

      id = R.id.tvVehicleSectionTitle;
      TextView tvVehicleSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleSectionTitle == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, so rootView and clRoot end up holding the
      // same object.
      return new FragmentCourierConfirmTripBinding((CoordinatorLayout) rootView, btnConfirm,
          btnViewMap, clAddress, clInvoice, clOptimiseAndRoundTrip, clPackageSection, clPromotion,
          clRoot, clVehicleSection, dividerOptimise, dividerRoundTrip, gvOptimise, gvRoundTrip,
          layoutPaymentMethod, llTitle, rcvAddress, rcvInvoice, rcvPackageSize, rcvVehicles,
          spaceView, swOptimise, swRoundTrip, tvActiveRoundTrip, tvDistanceValue, tvGowinDescription,
          tvInvoice, tvOptimise, tvPackageSectionMessage, tvPackageSectionTitle,
          tvPromoDescription, tvSubTitle, tvTitle, tvVehicleSectionMessage, tvVehicleSectionTitle);
    }
    // Reached only through a break. The resource name makes the message readable: a missing
    // btnViewMap gives Missing required view with ID: followed by the package name and
    // :id/btnViewMap.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is created when any view is missing, so callers never get a partly filled
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
