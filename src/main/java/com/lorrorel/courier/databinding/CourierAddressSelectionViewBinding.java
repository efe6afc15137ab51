/*
 * Holds typed references to the views of the courier_address_selection_view layout so callers can
 * reach them without their own lookups. inflate adds the layout's content straight into a given
 * parent and then hands that parent to bind, so the parent itself becomes the root. bind looks up
 * each of the thirty-one required child IDs under that root in a fixed order. It builds the
 * binding only when all are found, and the first missing one ends the search with a
 * NullPointerException naming its resource.
 */
package com.lorrorel.courier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.core.components.SearchView;
import com.lorrorel.core.components.shimmer.ShimmerFrameLayout;
import com.lorrorel.courier.R;
import com.lorrorel.courier.components.CourierFormCardView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; every field is
 * public, final and set once in the constructor.
 */
public final class CourierAddressSelectionViewBinding implements ViewBinding {
  /**
   * Typed as plain View because, after inflate, this is the caller's parent container rather than
   * a view created from this layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ConstraintLayout clAddressForm;

  @NonNull
  public final ConstraintLayout clRcvAddress;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final CourierFormCardView cvAddress;

  @NonNull
  public final CourierFormCardView cvCashCollect;

  @NonNull
  public final CourierFormCardView cvCashReturn;

  @NonNull
  public final CourierFormCardView cvContact;

  @NonNull
  public final CourierFormCardView cvNote;

  @NonNull
  public final NestedScrollView cvSearchLocation;

  @NonNull
  public final View divider;

  @NonNull
  public final View dvSecurity;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Group gvSecurity;

  @NonNull
  public final AppCompatImageView ivDeliveryPin;

  @NonNull
  public final AppCompatImageView ivEmptyLocation;

  @NonNull
  public final AppCompatImageView ivEmptySearch;

  @NonNull
  public final LinearLayoutCompat llEmptySearch;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RecyclerView rcvAddress;

  @NonNull
  public final RecyclerView rcvSavedLocations;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final ConstraintLayout securitySection;

  @NonNull
  public final ShimmerFrameLayout shimmerAddress;

  @NonNull
  public final SwitchCompat swSecurityCode;

  @NonNull
  public final TextView tvEmptyLocationMsg;

  @NonNull
  public final TextView tvEmptySearchMsg;

  @NonNull
  public final TextView tvMapDeliveryAddress;

  @NonNull
  public final TextView tvRecentAddress;

  @NonNull
  public final TextView tvSecurity;

  @NonNull
  public final View viewScroll;

  /**
   * Stores the references as given without checking them; bind guarantees each is non-null before
   * calling this, so a direct caller must keep that promise itself. Several parameters share a
   * type, so swapping two ConstraintLayouts or TextViews would compile but bind the wrong views.
   */
  public CourierAddressSelectionViewBinding(@NonNull View rootView,
      @NonNull ConstraintLayout clAddressForm, @NonNull ConstraintLayout clRcvAddress,
      @NonNull ConstraintLayout clTop, @NonNull CourierFormCardView cvAddress,
      @NonNull CourierFormCardView cvCashCollect, @NonNull CourierFormCardView cvCashReturn,
      @NonNull CourierFormCardView cvContact, @NonNull CourierFormCardView cvNote,
      @NonNull NestedScrollView cvSearchLocation, @NonNull View divider, @NonNull View dvSecurity,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull Group gvSecurity, @NonNull AppCompatImageView ivDeliveryPin,
      @NonNull AppCompatImageView ivEmptyLocation, @NonNull AppCompatImageView ivEmptySearch,
      @NonNull LinearLayoutCompat llEmptySearch, @NonNull LinearLayout llMain,
      @NonNull RecyclerView rcvAddress, @NonNull RecyclerView rcvSavedLocations,
      @NonNull SearchView searchView, @NonNull ConstraintLayout securitySection,
      @NonNull ShimmerFrameLayout shimmerAddress, @NonNull SwitchCompat swSecurityCode,
      @NonNull TextView tvEmptyLocationMsg, @NonNull TextView tvEmptySearchMsg,
      @NonNull TextView tvMapDeliveryAddress, @NonNull TextView tvRecentAddress,
      @NonNull TextView tvSecurity, @NonNull View viewScroll) {
    this.rootView = rootView;
    this.clAddressForm = clAddressForm;
    this.clRcvAddress = clRcvAddress;
    this.clTop = clTop;
    this.cvAddress = cvAddress;
    this.cvCashCollect = cvCashCollect;
    this.cvCashReturn = cvCashReturn;
    this.cvContact = cvContact;
    this.cvNote = cvNote;
    this.cvSearchLocation = cvSearchLocation;
    this.divider = divider;
    this.dvSecurity = dvSecurity;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.gvSecurity = gvSecurity;
    this.ivDeliveryPin = ivDeliveryPin;
    this.ivEmptyLocation = ivEmptyLocation;
    this.ivEmptySearch = ivEmptySearch;
    this.llEmptySearch = llEmptySearch;
    this.llMain = llMain;
    this.rcvAddress = rcvAddress;
    this.rcvSavedLocations = rcvSavedLocations;
    this.searchView = searchView;
    this.securitySection = securitySection;
    this.shimmerAddress = shimmerAddress;
    this.swSecurityCode = swSecurityCode;
    this.tvEmptyLocationMsg = tvEmptyLocationMsg;
    this.tvEmptySearchMsg = tvEmptySearchMsg;
    this.tvMapDeliveryAddress = tvMapDeliveryAddress;
    this.tvRecentAddress = tvRecentAddress;
    this.tvSecurity = tvSecurity;
    this.viewScroll = viewScroll;
  }

  @Override
  @NonNull
  public View getRoot() {
    // After inflate this is the parent that was passed in, not a child built from the layout.
    return rootView;
  }

  /**
   * Unlike the other two bindings in this package, there is no attachToParent flag and no
   * parent-less overload: the content is always added to parent, because parent is the binding's
   * root.
   */
  @NonNull
  public static CourierAddressSelectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at run time, so a null parent is rejected here, with the
    // argument name as the message, before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated content to
    // parent; the returned view is ignored because bind works from parent.
    inflater.inflate(R.layout.courier_address_selection_view, parent);
    // The lookups run under parent as a whole, so they can also match views that parent held
    // before this call if those share one of these IDs.
    return bind(parent);
  }

  /**
   * Inflates nothing and works on any view already holding the expected children; it throws rather
   * than return a partial binding.
   */
  @NonNull
  public static CourierAddressSelectionViewBinding bind(@NonNull View rootView) {
    // Always holds the ID of the lookup in progress, so after a break it names exactly the view
    // that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the constructor call; the
    // success path returns from inside it, so the code after the block runs only on failure.
    missingId: {
      id = R.id.clAddressForm;
      // findChildViewById is generic, so the result is cast to the declared type on assignment; a
      // view with this ID but another class fails with ClassCastException, not the missing-view
      // error.
      ConstraintLayout clAddressForm = ViewBindings.findChildViewById(rootView, id);
      if (clAddressForm == null) {
        break missingId;
      }

      // Lookups follow the constructor's parameter order, so when several views are missing only
      // the first is reported: with both clTop and cvNote absent, the message names clTop.
      id = R.id.clRcvAddress;
      ConstraintLayout clRcvAddress = ViewBindings.findChildViewById(rootView, id);
      if (clRcvAddress == null) {
        break missingId;
      }

      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.cvAddress;
      CourierFormCardView cvAddress = ViewBindings.findChildViewById(rootView, id);
      if (cvAddress == null) {
        break missingId;
      }

      id = R.id.cvCashCollect;
      CourierFormCardView cvCashCollect = ViewBindings.findChildViewById(rootView, id);
      if (cvCashCollect == null) {
        break missingId;
      }

      id = R.id.cvCashReturn;
      CourierFormCardView cvCashReturn = ViewBindings.findChildViewById(rootView, id);
      if (cvCashReturn == null) {
        break missingId;
      }

      id = R.id.cvContact;
      CourierFormCardView cvContact = ViewBindings.findChildViewById(rootView, id);
      if (cvContact == null) {
        break missingId;
      }

      id = R.id.cvNote;
      CourierFormCardView cvNote = ViewBindings.findChildViewById(rootView, id);
      if (cvNote == null) {
        break missingId;
      }

      id = R.id.cvSearchLocation;
      NestedScrollView cvSearchLocation = ViewBindings.findChildViewById(rootView, id);
      if (cvSearchLocation == null) {
        break missingId;
      }

      id = R.id.divider;
      // Declared as plain View, so any view class with this ID passes; only its presence is
      // checked.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dvSecurity;
      View dvSecurity = ViewBindings.findChildViewById(rootView, id);
      if (dvSecurity == null) {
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

      id = R.id.gvSecurity;
      Group gvSecurity = ViewBindings.findChildViewById(rootView, id);
      if (gvSecurity == null) {
        break missingId;
      }

      id = R.id.ivDeliveryPin;
      AppCompatImageView ivDeliveryPin = ViewBindings.findChildViewById(rootView, id);
      if (ivDeliveryPin == null) {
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

      id = R.id.searchView;
      // This is the core components SearchView, not the framework widget, so the layout must use
      // that class for the cast to succeed.
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.securitySection;
      ConstraintLayout securitySection = ViewBindings.findChildViewById(rootView, id);
      if (securitySection == null) {
        break missingId;
      }

      id = R.id.shimmerAddress;
      ShimmerFrameLayout shimmerAddress = ViewBindings.findChildViewById(rootView, id);
      if (shimmerAddress == null) {
        break missingId;
      }

      id = R.id.swSecurityCode;
      SwitchCompat swSecurityCode = ViewBindings.findChildViewById(rootView, id);
      if (swSecurityCode == null) {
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

      id = R.id.tvSecurity;
      TextView tvSecurity = ViewBindings.findChildViewById(rootView, id);
      if (tvSecurity == null) {
        break missingId;
      }

      id = R.id.viewScroll;
      // Last required lookup; getting past it means all thirty-one children were found.
      View viewScroll = ViewBindings.findChildViewById(rootView, id);
      if (viewScroll == null) {
        break missingId;
      }

      // rootView is passed on untyped, so no cast of the root can fail here, unlike the bindings
      // whose root is a MaterialCardView or a ConstraintLayout.
      return new CourierAddressSelectionViewBinding(rootView, clAddressForm, clRcvAddress, clTop,
          cvAddress, cvCashCollect, cvCashReturn, cvContact, cvNote, cvSearchLocation, divider,
          dvSecurity, guidelineEnd, guidelineStart, gvSecurity, ivDeliveryPin, ivEmptyLocation,
          ivEmptySearch, llEmptySearch, llMain, rcvAddress, rcvSavedLocations, searchView,
          securitySection, shimmerAddress, swSecurityCode, tvEmptyLocationMsg, tvEmptySearchMsg,
          tvMapDeliveryAddress, tvRecentAddress, tvSecurity, viewScroll);
    }
    // getResourceName turns the saved id into a package:type/entry name for the message and itself
    // throws Resources.NotFoundException if the ID has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block, but a layout that does not match these
    // fields crashes at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
