/*
 * Holds typed references to the views of the layout_where_going_dispatcher_transport layout, so
 * callers can reach them without doing their own id lookups. A caller either inflates the layout
 * through one of the inflate overloads, which hand the new root to bind, or passes an already
 * inflated root straight to bind. bind looks up each required child by resource id and throws at
 * the first one it cannot find; if all are found, it passes them to the constructor, which only
 * stores each reference in a public final field. The child with id llConfirmDetail is wrapped in
 * its own binding, so its inner views are reached through that object. The root, returned by
 * getRoot, must be a LinearLayoutCompat.
 */
package com.lorrorel.dispatcher.databinding;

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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.lorrorel.core.components.shimmer.ShimmerFrameLayout;
import com.lorrorel.dispatcher.R;

/**
 * Instances are immutable holders: every field is final and set once in the constructor, so a
 * binding stays tied to the one view tree it was built from. To use a different inflated tree, a
 * new binding is needed.
 */
public final class LayoutWhereGoingDispatcherTransportBinding implements ViewBinding {
  /**
   * Top-level view of the layout. bind fills it by casting the view it was given, so it is the
   * same object as clWhereGoing.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final CircularProgressIndicator btnLoading;

  @NonNull
  public final CardView clAddDetail;

  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final CardView clSearchLocation;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and rootView refer
   * to one object.
   */
  @NonNull
  public final LinearLayoutCompat clWhereGoing;

  @NonNull
  public final ConstraintLayout clshimmerAddress;

  @NonNull
  public final NestedScrollView cvSearchLocation;

  @NonNull
  public final View dvExtraDetail;

  @NonNull
  public final View dvi;

  @NonNull
  public final EditText etSearchLocation;

  @NonNull
  public final ConstraintLayout fSelectedAddress;

  @NonNull
  public final ShimmerFrameLayout fshimmerAddress;

  /**
   * A ConstraintLayout Group is found by id like any other view. Changing its visibility also
   * changes the visibility of the views it references.
   */
  @NonNull
  public final Group gpExtraDetail;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView ivCallDetail;

  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final AppCompatImageView ivDeliveryPin;

  @NonNull
  public final AppCompatImageView ivEditAddress;

  @NonNull
  public final AppCompatImageView ivEmptyLocation;

  @NonNull
  public final AppCompatImageView ivEmptySearch;

  @NonNull
  public final AppCompatImageView ivLock;

  @NonNull
  public final AppCompatImageView ivLockCheck;

  /**
   * Holds a nested binding rather than a view. Views inside the included layout are reached
   * through this object's own fields.
   */
  @NonNull
  public final LayoutConfirmSelectedAddressDispatcherTransportBinding llConfirmDetail;

  @NonNull
  public final LinearLayoutCompat llEmptySearch;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final ProgressBar pvAddress;

  @NonNull
  public final RecyclerView rcvAddress;

  @NonNull
  public final RecyclerView rcvSavedLocations;

  @NonNull
  public final AppCompatImageView shimmelock;

  @NonNull
  public final AppCompatImageView shimmerAddress;

  @NonNull
  public final TextView shimmerCode;

  @NonNull
  public final TextView shimmerSelectedAddress;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvContactPoint;

  @NonNull
  public final TextView tvEmptyLocationMsg;

  @NonNull
  public final TextView tvEmptySearchMsg;

  @NonNull
  public final TextView tvMapDeliveryAddress;

  @NonNull
  public final AppCompatTextView tvSelectedAddress;

  @NonNull
  public final TextView tvSelectedAddress2;

  @NonNull
  public final View viewSroll;

  public LayoutWhereGoingDispatcherTransportBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btnConfirm, @NonNull CircularProgressIndicator btnLoading,
      @NonNull CardView clAddDetail, @NonNull ConstraintLayout clAddress,
      @NonNull ConstraintLayout clSearch, @NonNull CardView clSearchLocation,
      @NonNull LinearLayoutCompat clWhereGoing, @NonNull ConstraintLayout clshimmerAddress,
      @NonNull NestedScrollView cvSearchLocation, @NonNull View dvExtraDetail, @NonNull View dvi,
      @NonNull EditText etSearchLocation, @NonNull ConstraintLayout fSelectedAddress,
      @NonNull ShimmerFrameLayout fshimmerAddress, @NonNull Group gpExtraDetail,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull AppCompatImageView ivCallDetail, @NonNull AppCompatImageView ivClear,
      @NonNull AppCompatImageView ivDeliveryPin, @NonNull AppCompatImageView ivEditAddress,
      @NonNull AppCompatImageView ivEmptyLocation, @NonNull AppCompatImageView ivEmptySearch,
      @NonNull AppCompatImageView ivLock, @NonNull AppCompatImageView ivLockCheck,
      @NonNull LayoutConfirmSelectedAddressDispatcherTransportBinding llConfirmDetail,
      @NonNull LinearLayoutCompat llEmptySearch, @NonNull LinearLayout llMain,
      @NonNull ProgressBar pvAddress, @NonNull RecyclerView rcvAddress,
      @NonNull RecyclerView rcvSavedLocations, @NonNull AppCompatImageView shimmelock,
      @NonNull AppCompatImageView shimmerAddress, @NonNull TextView shimmerCode,
      @NonNull TextView shimmerSelectedAddress, @NonNull TextView tvContact,
      @NonNull TextView tvContactPoint, @NonNull TextView tvEmptyLocationMsg,
      @NonNull TextView tvEmptySearchMsg, @NonNull TextView tvMapDeliveryAddress,
      @NonNull AppCompatTextView tvSelectedAddress, @NonNull TextView tvSelectedAddress2,
      @NonNull View viewSroll) {
    // The assignments can run in any order; none depends on another, and no field is read during
    // construction.
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnLoading = btnLoading;
    this.clAddDetail = clAddDetail;
    this.clAddress = clAddress;
    this.clSearch = clSearch;
    this.clSearchLocation = clSearchLocation;
    this.clWhereGoing = clWhereGoing;
    this.clshimmerAddress = clshimmerAddress;
    this.cvSearchLocation = cvSearchLocation;
    this.dvExtraDetail = dvExtraDetail;
    this.dvi = dvi;
    this.etSearchLocation = etSearchLocation;
    this.fSelectedAddress = fSelectedAddress;
    this.fshimmerAddress = fshimmerAddress;
    this.gpExtraDetail = gpExtraDetail;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivCallDetail = ivCallDetail;
    this.ivClear = ivClear;
    this.ivDeliveryPin = ivDeliveryPin;
    this.ivEditAddress = ivEditAddress;
    this.ivEmptyLocation = ivEmptyLocation;
    this.ivEmptySearch = ivEmptySearch;
    this.ivLock = ivLock;
    this.ivLockCheck = ivLockCheck;
    this.llConfirmDetail = llConfirmDetail;
    this.llEmptySearch = llEmptySearch;
    this.llMain = llMain;
    this.pvAddress = pvAddress;
    this.rcvAddress = rcvAddress;
    this.rcvSavedLocations = rcvSavedLocations;
    this.shimmelock = shimmelock;
    this.shimmerAddress = shimmerAddress;
    this.shimmerCode = shimmerCode;
    this.shimmerSelectedAddress = shimmerSelectedAddress;
    this.tvContact = tvContact;
    this.tvContactPoint = tvContactPoint;
    this.tvEmptyLocationMsg = tvEmptyLocationMsg;
    this.tvEmptySearchMsg = tvEmptySearchMsg;
    this.tvMapDeliveryAddress = tvMapDeliveryAddress;
    this.tvSelectedAddress = tvSelectedAddress;
    this.tvSelectedAddress2 = tvSelectedAddress2;
    this.viewSroll = viewSroll;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the exact view that was passed to bind, or the one produced by inflate. It is not a
    // fresh lookup.
    return rootView;
  }

  @NonNull
  public static LayoutWhereGoingDispatcherTransportBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no parent to resolve the root element's layout_
    // attributes against, so the returned root carries no layout params until the caller attaches
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWhereGoingDispatcherTransportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. The parent, when
    // non-null, is still used to build layout params for the root, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.layout_where_going_dispatcher_transport, parent, false);
    // Precondition: attachToParent true requires a non-null parent, because addView is called on
    // it directly. With a null parent and true, the call throws a NullPointerException after
    // inflation.
    if (attachToParent) {
      // Adds the root as the parent's last child, using the layout params built during inflation.
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing view is reported only after the root is
    // already in the parent.
    return bind(root);
  }

  @NonNull
  public static LayoutWhereGoingDispatcherTransportBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. When a lookup fails, this value is what the
    // exception message names.
    int id;
    // Every failed lookup breaks out of this labelled block, skipping the return at its end and
    // falling through to the throw below. Only a complete set of views reaches the constructor.
    missingId: {
      // Lookups run in this fixed order, and each one overwrites id first. For example, if
      // btnConfirm is found but btnLoading is not, the break happens while id equals
      // R.id.btnLoading, so the message names btnLoading and no later view is looked up.
      id = R.id.btnConfirm;
      // ViewBindings.findChildViewById searches below rootView rather than matching rootView
      // itself. The result is assigned to the declared type without a check, so an id used on a
      // view of another class fails with a ClassCastException at this point, not with the
      // missing-view exception.
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnLoading;
      CircularProgressIndicator btnLoading = ViewBindings.findChildViewById(rootView, id);
      if (btnLoading == null) {
        break missingId;
      }

      id = R.id.clAddDetail;
      CardView clAddDetail = ViewBindings.findChildViewById(rootView, id);
      if (clAddDetail == null) {
        break missingId;
      }

      id = R.id.clAddress;
      ConstraintLayout clAddress = ViewBindings.findChildViewById(rootView, id);
      if (clAddress == null) {
        break missingId;
      }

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

      // The root is taken as clWhereGoing by a cast instead of a lookup, and id is left unchanged.
      // If the root is not a LinearLayoutCompat, this throws a ClassCastException after the first
      // six lookups have already succeeded.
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

      id = R.id.dvExtraDetail;
      // Declared as a plain View, so any view class with this id is accepted. dvi and viewSroll
      // below are handled the same way.
      View dvExtraDetail = ViewBindings.findChildViewById(rootView, id);
      if (dvExtraDetail == null) {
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

      id = R.id.gpExtraDetail;
      // Found like any other child even though a Group draws nothing itself. Removing it from the
      // layout makes every bind call fail.
      Group gpExtraDetail = ViewBindings.findChildViewById(rootView, id);
      if (gpExtraDetail == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      // Guidelines are also required here; a layout variant without either guideline cannot be
      // bound.
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.ivCallDetail;
      AppCompatImageView ivCallDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivCallDetail == null) {
        break missingId;
      }

      id = R.id.ivClear;
      AppCompatImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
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

      id = R.id.ivEmptySearch;
      AppCompatImageView ivEmptySearch = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptySearch == null) {
        break missingId;
      }

      id = R.id.ivLock;
      AppCompatImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.ivLockCheck;
      AppCompatImageView ivLockCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivLockCheck == null) {
        break missingId;
      }

      id = R.id.llConfirmDetail;
      // The included layout's root is fetched as a plain View. Its concrete type is left for the
      // nested binding to check.
      View llConfirmDetail = ViewBindings.findChildViewById(rootView, id);
      if (llConfirmDetail == null) {
        break missingId;
      }
      // Binding the included layout happens in the middle of this method. Any exception from that
      // nested bind propagates out of this bind before the remaining lookups run, and it is not
      // turned into the missing-view message below.
      LayoutConfirmSelectedAddressDispatcherTransportBinding binding_llConfirmDetail = LayoutConfirmSelectedAddressDispatcherTransportBinding.bind(llConfirmDetail);

      id = R.id.llEmptySearch;
      LinearLayoutCompat llEmptySearch = ViewBindings.findChildViewById(rootView, id);
      if (llEmptySearch == null) {
        break missingId;
      }

      id = R.id.llMain;
      // llMain is a framework LinearLayout, while llEmptySearch above is a LinearLayoutCompat. The
      // declared types have to match the layout's elements, or the assignment will throw a
      // ClassCastException.
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.pvAddress;
      ProgressBar pvAddress = ViewBindings.findChildViewById(rootView, id);
      if (pvAddress == null) {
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

      id = R.id.shimmelock;
      AppCompatImageView shimmelock = ViewBindings.findChildViewById(rootView, id);
      if (shimmelock == null) {
        break missingId;
      }

      id = R.id.shimmerAddress;
      AppCompatImageView shimmerAddress = ViewBindings.findChildViewById(rootView, id);
      if (shimmerAddress == null) {
        break missingId;
      }

      id = R.id.shimmerCode;
      TextView shimmerCode = ViewBindings.findChildViewById(rootView, id);
      if (shimmerCode == null) {
        break missingId;
      }

      id = R.id.shimmerSelectedAddress;
      TextView shimmerSelectedAddress = ViewBindings.findChildViewById(rootView, id);
      if (shimmerSelectedAddress == null) {
        break missingId;
      }

      id = R.id.tvContact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tvContactPoint;
      TextView tvContactPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvContactPoint == null) {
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

      id = R.id.tvSelectedAddress;
      // The declared type is AppCompatTextView here, unlike the other text views, which are plain
      // TextView.
      AppCompatTextView tvSelectedAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedAddress == null) {
        break missingId;
      }

      id = R.id.tvSelectedAddress2;
      TextView tvSelectedAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedAddress2 == null) {
        break missingId;
      }

      id = R.id.viewSroll;
      // Last required lookup. Reaching the return below means every id from btnConfirm through
      // viewSroll resolved to a view.
      View viewSroll = ViewBindings.findChildViewById(rootView, id);
      if (viewSroll == null) {
        break missingId;
      }

      // The root is cast a second time here, for rootView. That cast cannot fail, because the same
      // cast for clWhereGoing has already succeeded.
      return new LayoutWhereGoingDispatcherTransportBinding((LinearLayoutCompat) rootView, btnConfirm,
          btnLoading, clAddDetail, clAddress, clSearch, clSearchLocation, clWhereGoing,
          clshimmerAddress, cvSearchLocation, dvExtraDetail, dvi, etSearchLocation,
          fSelectedAddress, fshimmerAddress, gpExtraDetail, guidelineEnd, guidelineStart,
          ivCallDetail, ivClear, ivDeliveryPin, ivEditAddress, ivEmptyLocation, ivEmptySearch,
          ivLock, ivLockCheck, binding_llConfirmDetail, llEmptySearch, llMain, pvAddress, rcvAddress,
          rcvSavedLocations, shimmelock, shimmerAddress, shimmerCode, shimmerSelectedAddress,
          tvContact, tvContactPoint, tvEmptyLocationMsg, tvEmptySearchMsg, tvMapDeliveryAddress,
          tvSelectedAddress, tvSelectedAddress2, viewSroll);
    }
    // Reached only through a break, so id always holds the id whose lookup returned null.
    // getResourceName turns that id into its full resource name for the message; an id the
    // Resources cannot resolve would throw a Resources.NotFoundException instead.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
