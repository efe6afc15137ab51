/*
 * Binds the delivery bottom-sheet layout, whose root is a LinearLayout, to typed fields for its
 * text views, image, dividers, guidelines, promo group, product list and two nested layouts.
 * inflate creates the tree and passes it to bind. bind checks every required child in declaration
 * order, stops at the first one missing and throws a NullPointerException that names it. The two
 * included layouts, llDriverDetail and destinationAddress, are first found as plain views and then
 * passed to their own binding classes' bind. bottomSheet is the root itself rather than a separate
 * child.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.user.R;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class LayoutBsDeliveryManBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView: bind sets it by casting the root, not by looking up an id.
   */
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final AppCompatTextView btnContactSupport;

  @NonNull
  public final View dividerBtnSupport;

  @NonNull
  public final View dv;

  @NonNull
  public final View dv2;

  @NonNull
  public final Group gpPromo;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView ivServiceType;

  /**
   * Holds the nested binding built from the view found under the llDriverDetail id, so that
   * layout's children are reached through this object rather than directly.
   */
  @NonNull
  public final LayoutDeliverymanDetailBinding llDriverDetail;

  @NonNull
  public final RecyclerView rcvProduct;

  @NonNull
  public final TextView tvONumber;

  @NonNull
  public final TextView tvOrderNoLabel;

  @NonNull
  public final TextView tvPromoCode;

  @NonNull
  public final TextView tvPromoDescription;

  @NonNull
  public final TextView tvPromoValue;

  @NonNull
  public final TextView tvServiceType;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalValue;

  @NonNull
  public final ConstraintLayout clDestination;

  /**
   * Nested binding for the included destination layout, built in bind only after its view was
   * found under the destinationAddress id.
   */
  @NonNull
  public final LayoutDestinationAddressBinding destinationAddress;

  @NonNull
  public final ConstraintLayout clSourceAddress;

  @NonNull
  public final View vReportProblem;

  /**
   * Takes views that have already been resolved; bind is the path that supplies them, so calling
   * this directly skips the id checks, and the non-null guarantee then rests on the caller.
   */
  public LayoutBsDeliveryManBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheet, @NonNull AppCompatTextView btnContactSupport,
      @NonNull View dividerBtnSupport, @NonNull View dv, @NonNull View dv2, @NonNull Group gpPromo,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull AppCompatImageView ivServiceType, @NonNull LayoutDeliverymanDetailBinding llDriverDetail,
      @NonNull RecyclerView rcvProduct, @NonNull TextView tvONumber,
      @NonNull TextView tvOrderNoLabel, @NonNull TextView tvPromoCode,
      @NonNull TextView tvPromoDescription, @NonNull TextView tvPromoValue,
      @NonNull TextView tvServiceType, @NonNull TextView tvTotal, @NonNull TextView tvTotalValue, @NonNull ConstraintLayout clDestination, @NonNull LayoutDestinationAddressBinding destinationAddress, @NonNull ConstraintLayout clSourceAddress, @NonNull View vReportProblem) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.btnContactSupport = btnContactSupport;
    this.dividerBtnSupport = dividerBtnSupport;
    this.dv = dv;
    this.dv2 = dv2;
    this.gpPromo = gpPromo;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivServiceType = ivServiceType;
    this.llDriverDetail = llDriverDetail;
    this.rcvProduct = rcvProduct;
    this.tvONumber = tvONumber;
    this.tvOrderNoLabel = tvOrderNoLabel;
    this.tvPromoCode = tvPromoCode;
    this.tvPromoDescription = tvPromoDescription;
    this.tvPromoValue = tvPromoValue;
    this.tvServiceType = tvServiceType;
    this.tvTotal = tvTotal;
    this.tvTotalValue = tvTotalValue;
    this.clDestination = clDestination;
    this.destinationAddress = destinationAddress;
    this.clSourceAddress = clSourceAddress;
    this.vReportProblem = vReportProblem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBsDeliveryManBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBsDeliveryManBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent supplies only layout params; attaching is then
    // done by addView, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.layout_bs_delivery_man, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBsDeliveryManBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so its last value survives a break and can be
    // reported after the block.
    int id;
    missingId: {
      // A root that is not a LinearLayout throws ClassCastException here, before any child is
      // checked.
      LinearLayout bottomSheet = (LinearLayout) rootView;

      id = R.id.btnContactSupport;
      AppCompatTextView btnContactSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnContactSupport == null) {
        break missingId;
      }

      id = R.id.dividerBtnSupport;
      View dividerBtnSupport = ViewBindings.findChildViewById(rootView, id);
      if (dividerBtnSupport == null) {
        break missingId;
      }

      id = R.id.dv;
      View dv = ViewBindings.findChildViewById(rootView, id);
      if (dv == null) {
        break missingId;
      }

      id = R.id.dv2;
      View dv2 = ViewBindings.findChildViewById(rootView, id);
      if (dv2 == null) {
        break missingId;
      }

      id = R.id.gpPromo;
      Group gpPromo = ViewBindings.findChildViewById(rootView, id);
      if (gpPromo == null) {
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

      id = R.id.ivServiceType;
      AppCompatImageView ivServiceType = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceType == null) {
        break missingId;
      }

      id = R.id.llDriverDetail;
      // Found as a plain View; the nested binding class's bind then resolves the children of the
      // included layout from it.
      View llDriverDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDriverDetail == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always receives a view that was
      // found; lookups inside the included layout are left to that bind, not to the missingId
      // block here.
      LayoutDeliverymanDetailBinding binding_llDriverDetail = LayoutDeliverymanDetailBinding.bind(llDriverDetail);

      id = R.id.rcvProduct;
      RecyclerView rcvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rcvProduct == null) {
        break missingId;
      }

      id = R.id.tvONumber;
      TextView tvONumber = ViewBindings.findChildViewById(rootView, id);
      if (tvONumber == null) {
        break missingId;
      }

      id = R.id.tvOrderNoLabel;
      TextView tvOrderNoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNoLabel == null) {
        break missingId;
      }

      id = R.id.tvPromoCode;
      TextView tvPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoCode == null) {
        break missingId;
      }

      id = R.id.tvPromoDescription;
      TextView tvPromoDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoDescription == null) {
        break missingId;
      }

      id = R.id.tvPromoValue;
      TextView tvPromoValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoValue == null) {
        break missingId;
      }

      id = R.id.tvServiceType;
      TextView tvServiceType = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceType == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvTotalValue;
      TextView tvTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalValue == null) {
        break missingId;
      }

      // Unlike the two included layouts, clDestination and clSourceAddress are taken directly as
      // ConstraintLayout children rather than wrapped in bindings.
      id = R.id.clDestination;
      ConstraintLayout clDestination = ViewBindings.findChildViewById(rootView, id);
      if (clDestination == null) {
        break missingId;
      }

      id = R.id.destinationAddress;
      View destinationAddress = ViewBindings.findChildViewById(rootView, id);
      if (destinationAddress == null) {
        break missingId;
      }
      // Same pattern as llDriverDetail: null check first, then the nested binding.
      LayoutDestinationAddressBinding binding_destinationAddress = LayoutDestinationAddressBinding.bind(destinationAddress);

      id = R.id.clSourceAddress;
      ConstraintLayout clSourceAddress = ViewBindings.findChildViewById(rootView, id);
      if (clSourceAddress == null) {
        break missingId;
      }

      id = R.id.vReportProblem;
      View vReportProblem = ViewBindings.findChildViewById(rootView, id);
      if (vReportProblem == null) {
        break missingId;
      }

      // Reached only when all twenty-two child lookups succeed. The argument order must match the
      // constructor's parameter list, because several neighbouring parameters share a type and a
      // swap would still compile.
      return new LayoutBsDeliveryManBinding((LinearLayout) rootView, bottomSheet, btnContactSupport,
          dividerBtnSupport, dv, dv2, gpPromo, guidelineEnd, guidelineStart, ivServiceType,
          binding_llDriverDetail, rcvProduct, tvONumber, tvOrderNoLabel, tvPromoCode,
          tvPromoDescription, tvPromoValue, tvServiceType, tvTotal, tvTotalValue, clDestination, binding_destinationAddress, clSourceAddress, vReportProblem);
    }
    // Example: if tvPromoCode is missing, id still holds R.id.tvPromoCode at the break, so the
    // message ends with that id's resource name, and later ids such as tvTotal are never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
