/*
 * Binds a layout rooted at a CoordinatorLayout that also contains an included shimmer layout with
 * its own binding class. inflate expands the layout and hands the root to bind. bind resolves ten
 * children by id, binds the included layout through that class's bind, and returns the combined
 * binding or throws on the first missing id. The root fills both rootView and clMain.
 */
package com.lorrorel.promotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrorel.promotion.R;

public final class DialogPromocodeDetailsBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final MaterialButton btnApplyPromo;

  /**
   * A LinearLayout in this binding; the view with this id must be one, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout clBottomMain;

  /**
   * Same object as rootView, taken from the root by a cast rather than a lookup.
   */
  @NonNull
  public final CoordinatorLayout clMain;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final View dv2;

  /**
   * Holds the nested binding object, not a View; reach the included views through its fields.
   */
  @NonNull
  public final LayoutShimmerPromoBottomSheetBinding flShimmer;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rcvPromoDetails;

  @NonNull
  public final RelativeLayout rlQty;

  @NonNull
  public final TextView tvTitle;

  public DialogPromocodeDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull MaterialButton btnApplyPromo,
      @NonNull LinearLayout clBottomMain, @NonNull CoordinatorLayout clMain,
      @NonNull ConstraintLayout clTitle, @NonNull View dv2,
      @NonNull LayoutShimmerPromoBottomSheetBinding flShimmer, @NonNull AppCompatImageView ivClose,
      @NonNull RecyclerView rcvPromoDetails, @NonNull RelativeLayout rlQty,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.btnApplyPromo = btnApplyPromo;
    this.clBottomMain = clBottomMain;
    this.clMain = clMain;
    this.clTitle = clTitle;
    this.dv2 = dv2;
    this.flShimmer = flShimmer;
    this.ivClose = ivClose;
    this.rcvPromoDetails = rcvPromoDetails;
    this.rlQty = rlQty;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPromocodeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null for addView; with false it only supplies
   * layout params.
   */
  @NonNull
  public static DialogPromocodeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_promocode_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order is appCompatImageView, btnApplyPromo, clBottomMain, clTitle, dv2, flShimmer, ivClose,
   * rcvPromoDetails, rlQty, tvTitle. A break leaves id on the first missing one.
   */
  @NonNull
  public static DialogPromocodeDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception naming its id.
    int id;
    missingId: {
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.btnApplyPromo;
      MaterialButton btnApplyPromo = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyPromo == null) {
        break missingId;
      }

      id = R.id.clBottomMain;
      LinearLayout clBottomMain = ViewBindings.findChildViewById(rootView, id);
      if (clBottomMain == null) {
        break missingId;
      }

      // Runs after three lookups have succeeded, so a root that is not a CoordinatorLayout fails
      // here only when those views exist.
      CoordinatorLayout clMain = (CoordinatorLayout) rootView;

      id = R.id.clTitle;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.dv2;
      View dv2 = ViewBindings.findChildViewById(rootView, id);
      if (dv2 == null) {
        break missingId;
      }

      id = R.id.flShimmer;
      // Looked up as a plain View, because it is handed whole to the nested binding rather than
      // stored directly.
      View flShimmer = ViewBindings.findChildViewById(rootView, id);
      if (flShimmer == null) {
        break missingId;
      }
      // The nested bind runs before ivClose and the later views are checked. So any failure inside
      // it surfaces ahead of a missing-id error for those views.
      LayoutShimmerPromoBottomSheetBinding binding_flShimmer = LayoutShimmerPromoBottomSheetBinding.bind(flShimmer);

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rcvPromoDetails;
      RecyclerView rcvPromoDetails = ViewBindings.findChildViewById(rootView, id);
      if (rcvPromoDetails == null) {
        break missingId;
      }

      id = R.id.rlQty;
      RelativeLayout rlQty = ViewBindings.findChildViewById(rootView, id);
      if (rlQty == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as clMain; binding_flShimmer stands in for the
      // raw flShimmer view.
      return new DialogPromocodeDetailsBinding((CoordinatorLayout) rootView, appCompatImageView,
          btnApplyPromo, clBottomMain, clMain, clTitle, dv2, binding_flShimmer, ivClose,
          rcvPromoDetails, rlQty, tvTitle);
    }
    // getResourceName gives the id's full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
