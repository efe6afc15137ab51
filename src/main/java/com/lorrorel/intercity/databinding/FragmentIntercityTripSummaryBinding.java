/*
 * Holds typed references to the views with ids in the fragment_intercity_trip_summary layout, so a
 * fragment can reach them without repeated lookups. Both inflate overloads inflate the layout
 * unattached, optionally add it to a parent, and then pass the root to bind. bind resolves each
 * child by id in a fixed order and stops at the first one it cannot find. Only when every lookup
 * succeeds does it call the constructor, which just stores the references. The CoordinatorLayout
 * root is exposed twice, as rootView and as clRoot, and getRoot returns it.
 */
package com.lorrorel.intercity.databinding;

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
import com.lorrorel.intercity.R;
import com.lorrorel.payment.components.PaymentMethodSectionView;

public final class FragmentIntercityTripSummaryBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; bind stores this same object in
   * clRoot as well.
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
  public final LinearLayout clPromotion;

  /**
   * Not found by a child lookup: bind casts the root into this field, so it is always the same
   * object as rootView.
   */
  @NonNull
  public final CoordinatorLayout clRoot;

  @NonNull
  public final ConstraintLayout clVehicleSection;

  /**
   * Plain View fields such as this one, spaceView, viewForPromo and viewForGowin are looked up
   * without a narrower type, so any view class in the layout satisfies them.
   */
  @NonNull
  public final View dividerRoundTrip;

  /**
   * A ConstraintLayout Group draws nothing itself. Visibility set on it is applied to every view
   * it references, so one call shows or hides that whole set.
   */
  @NonNull
  public final Group gvRoundTrip;

  /**
   * Typed as the custom PaymentMethodSectionView, so the layout must declare that class (or a
   * subclass) under this id, or the assignment in bind fails.
   */
  @NonNull
  public final PaymentMethodSectionView layoutPaymentMethod;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView rcvAddress;

  @NonNull
  public final RecyclerView rcvInvoice;

  @NonNull
  public final RecyclerView rcvVehicles;

  @NonNull
  public final View spaceView;

  @NonNull
  public final SwitchCompat swRoundTrip;

  @NonNull
  public final TextView tvActiveRoundTrip;

  @NonNull
  public final AppCompatTextView tvGowinDescription;

  @NonNull
  public final TextView tvInvoice;

  @NonNull
  public final AppCompatTextView tvPromoDescription;

  @NonNull
  public final TextView tvSignRoundTrip;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVehicleSectionMessage;

  @NonNull
  public final TextView tvVehicleSectionTitle;

  @NonNull
  public final TextView tvPromoCodeName;

  @NonNull
  public final TextView tvPromoValue;

  @NonNull
  public final TextView tvPromoTitle;

  @NonNull
  public final TextView tvPromoName;

  @NonNull
  public final TextView tvGowinDiscount;

  @NonNull
  public final TextView tvGowinDiscountTitle;

  @NonNull
  public final View viewForPromo;

  @NonNull
  public final View viewForGowin;

  /**
   * Stores each argument as given, with no lookup or null check of its own; bind is the path that
   * ensures every argument was found under the same root.
   */
  public FragmentIntercityTripSummaryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LoadingButton btnConfirm, @NonNull MaterialButton btnViewMap,
      @NonNull ConstraintLayout clAddress, @NonNull ConstraintLayout clInvoice,
      @NonNull ConstraintLayout clOptimiseAndRoundTrip, @NonNull LinearLayout clPromotion,
      @NonNull CoordinatorLayout clRoot, @NonNull ConstraintLayout clVehicleSection,
      @NonNull View dividerRoundTrip, @NonNull Group gvRoundTrip,
      @NonNull PaymentMethodSectionView layoutPaymentMethod, @NonNull LinearLayout llTitle,
      @NonNull RecyclerView rcvAddress, @NonNull RecyclerView rcvInvoice,
      @NonNull RecyclerView rcvVehicles, @NonNull View spaceView, @NonNull SwitchCompat swRoundTrip,
      @NonNull TextView tvActiveRoundTrip, @NonNull AppCompatTextView tvGowinDescription,
      @NonNull TextView tvInvoice, @NonNull AppCompatTextView tvPromoDescription,
      @NonNull TextView tvSignRoundTrip, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle,
      @NonNull TextView tvVehicleSectionMessage, @NonNull TextView tvVehicleSectionTitle, @NonNull TextView tvPromoCodeName, @NonNull TextView tvPromoValue, @NonNull TextView tvPromoTitle, @NonNull TextView tvPromoName, @NonNull TextView tvGowinDiscount, @NonNull TextView tvGowinDiscountTitle, @NonNull View viewForPromo, @NonNull View viewForGowin) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnViewMap = btnViewMap;
    this.clAddress = clAddress;
    this.clInvoice = clInvoice;
    this.clOptimiseAndRoundTrip = clOptimiseAndRoundTrip;
    this.clPromotion = clPromotion;
    this.clRoot = clRoot;
    this.clVehicleSection = clVehicleSection;
    this.dividerRoundTrip = dividerRoundTrip;
    this.gvRoundTrip = gvRoundTrip;
    this.layoutPaymentMethod = layoutPaymentMethod;
    this.llTitle = llTitle;
    this.rcvAddress = rcvAddress;
    this.rcvInvoice = rcvInvoice;
    this.rcvVehicles = rcvVehicles;
    this.spaceView = spaceView;
    this.swRoundTrip = swRoundTrip;
    this.tvActiveRoundTrip = tvActiveRoundTrip;
    this.tvGowinDescription = tvGowinDescription;
    this.tvInvoice = tvInvoice;
    this.tvPromoDescription = tvPromoDescription;
    this.tvSignRoundTrip = tvSignRoundTrip;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvVehicleSectionMessage = tvVehicleSectionMessage;
    this.tvVehicleSectionTitle = tvVehicleSectionTitle;
    this.tvPromoCodeName = tvPromoCodeName;
    this.tvPromoValue = tvPromoValue;
    this.tvPromoTitle = tvPromoTitle;
    this.tvPromoName = tvPromoName;
    this.tvGowinDiscount = tvGowinDiscount;
    this.tvGowinDiscountTitle = tvGowinDiscountTitle;
    this.viewForPromo = viewForPromo;
    this.viewForGowin = viewForGowin;
  }

  /**
   * Covariant override of ViewBinding.getRoot, so callers get the CoordinatorLayout type without a
   * cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Without a parent, the root element's layout_
   * attributes are not turned into LayoutParams.
   */
  @NonNull
  public static FragmentIntercityTripSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntercityTripSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root, which is
    // what bind needs. A non-null parent only supplies the LayoutParams for that root.
    View root = inflater.inflate(R.layout.fragment_intercity_trip_summary, parent, false);
    // Attachment is done by hand after inflation, so a non-null parent must be supplied whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches only the descendants of rootView, never rootView
   * itself, which is why the root is taken by a cast rather than a lookup. Each result is assigned
   * to its declared type, so a view of the wrong class under an id throws ClassCastException
   * instead of the missing-view exception.
   */
  @NonNull
  public static FragmentIntercityTripSummaryBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id is reported in the exception below.
    int id;
    // A labelled block: any break skips the return and falls through to the throw, with id still
    // holding the id that failed. For example, if btnConfirm is found but btnViewMap is not, id
    // equals R.id.btnViewMap when the block exits.
    missingId: {
      id = R.id.btnConfirm;
      LoadingButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnViewMap;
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

      id = R.id.clPromotion;
      LinearLayout clPromotion = ViewBindings.findChildViewById(rootView, id);
      if (clPromotion == null) {
        break missingId;
      }

      // The root is cast rather than searched for. A root that is not a CoordinatorLayout fails
      // here with ClassCastException, even though the six lookups above have already passed.
      CoordinatorLayout clRoot = (CoordinatorLayout) rootView;

      id = R.id.clVehicleSection;
      ConstraintLayout clVehicleSection = ViewBindings.findChildViewById(rootView, id);
      if (clVehicleSection == null) {
        break missingId;
      }

      id = R.id.dividerRoundTrip;
      View dividerRoundTrip = ViewBindings.findChildViewById(rootView, id);
      if (dividerRoundTrip == null) {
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

      id = R.id.tvPromoDescription;
      AppCompatTextView tvPromoDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoDescription == null) {
        break missingId;
      }

      id = R.id.tvSignRoundTrip;
      TextView tvSignRoundTrip = ViewBindings.findChildViewById(rootView, id);
      if (tvSignRoundTrip == null) {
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

      id = R.id.tvPromoCodeName;
      TextView tvPromoCodeName = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoCodeName == null) {
        break missingId;
      }

      id = R.id.tvPromoValue;
      TextView tvPromoValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoValue == null) {
        break missingId;
      }

      id = R.id.tvPromoTitle;
      TextView tvPromoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoTitle == null) {
        break missingId;
      }

      id = R.id.tvPromoName;
      TextView tvPromoName = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoName == null) {
        break missingId;
      }

      id = R.id.tvGowinDiscount;
      TextView tvGowinDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvGowinDiscount == null) {
        break missingId;
      }

      id = R.id.tvGowinDiscountTitle;
      TextView tvGowinDiscountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGowinDiscountTitle == null) {
        break missingId;
      }

      id = R.id.viewForPromo;
      View viewForPromo = ViewBindings.findChildViewById(rootView, id);
      if (viewForPromo == null) {
        break missingId;
      }

      id = R.id.viewForGowin;
      View viewForGowin = ViewBindings.findChildViewById(rootView, id);
      if (viewForGowin == null) {
        break missingId;
      }

      // Reached only if no lookup broke out, so every argument is non-null. rootView is cast again
      // for the first parameter, and it is the same object passed as clRoot.
      return new FragmentIntercityTripSummaryBinding((CoordinatorLayout) rootView, btnConfirm,
          btnViewMap, clAddress, clInvoice, clOptimiseAndRoundTrip, clPromotion, clRoot,
          clVehicleSection, dividerRoundTrip, gvRoundTrip, layoutPaymentMethod, llTitle, rcvAddress,
          rcvInvoice, rcvVehicles, spaceView, swRoundTrip, tvActiveRoundTrip, tvGowinDescription,
          tvInvoice, tvPromoDescription, tvSignRoundTrip, tvSubTitle, tvTitle,
          tvVehicleSectionMessage, tvVehicleSectionTitle, tvPromoCodeName, tvPromoValue, tvPromoTitle, tvPromoName, tvGowinDiscount, tvGowinDiscountTitle, viewForPromo, viewForGowin);
    }
    // Turns the numeric id into its full resource name, in the package:id/entry form, for the
    // message. This works because id always comes from R and therefore exists in the root's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as a NullPointerException whose message names the absent view, so a layout that drops
    // or renames an id fails at bind time with that id named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
