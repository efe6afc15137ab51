/*
 * Holds typed references to the views of the activity_promocode_details layout, plus a nullable
 * PromoCodeDetailsResponse that callers set. inflate builds the tree and hands the root to bind.
 * bind checks six child ids in order and throws a NullPointerException naming the first one
 * missing. The included toolbar is wrapped in its own ToolbarPromoDetailsBinding, and the root
 * CoordinatorLayout is stored as both rootView and clMain.
 */
package com.lorrorel.promotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.lorrorel.promotion.R;
import com.lorrorel.promotion.models.PromoCodeDetailsResponse;

public final class ActivityPromocodeDetailsBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialButton btnApplyPromo;

  @NonNull
  public final CoordinatorLayout clMain;

  @NonNull
  public final AppCompatImageView ivPromo;

  @NonNull
  public final RecyclerView rcvPromoDetails;

  /**
   * A nested binding, not a view; the toolbar's views are reached through it.
   */
  @NonNull
  public final ToolbarPromoDetailsBinding toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  /** The layout's data variable "value": the promo details the screen shows. */
  @Nullable
  private PromoCodeDetailsResponse mValue;

  public ActivityPromocodeDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull MaterialButton btnApplyPromo,
      @NonNull CoordinatorLayout clMain, @NonNull AppCompatImageView ivPromo,
      @NonNull RecyclerView rcvPromoDetails, @NonNull ToolbarPromoDetailsBinding toolbar,
      @NonNull CollapsingToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnApplyPromo = btnApplyPromo;
    this.clMain = clMain;
    this.ivPromo = ivPromo;
    this.rcvPromoDetails = rcvPromoDetails;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * Stores the reference as given, null allowed; getValue returns the same object.
   */
  public void setValue(@Nullable PromoCodeDetailsResponse value) {
    this.mValue = value;
  }

  @Nullable
  public PromoCodeDetailsResponse getValue() {
    return mValue;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPromocodeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromocodeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params at this step. The root is added afterwards
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_promocode_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPromocodeDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      // The field names differ from the ids: appBar maps to app_bar and toolbarLayout maps to
      // toolbar_layout.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btnApplyPromo;
      MaterialButton btnApplyPromo = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyPromo == null) {
        break missingId;
      }

      // No lookup here, because the root is clMain. A root that is not a CoordinatorLayout throws
      // ClassCastException at this cast.
      CoordinatorLayout clMain = (CoordinatorLayout) rootView;

      id = R.id.ivPromo;
      AppCompatImageView ivPromo = ViewBindings.findChildViewById(rootView, id);
      if (ivPromo == null) {
        break missingId;
      }

      id = R.id.rcvPromoDetails;
      RecyclerView rcvPromoDetails = ViewBindings.findChildViewById(rootView, id);
      if (rcvPromoDetails == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View, then handed to ToolbarPromoDetailsBinding.bind; this method
      // checks only that the view exists.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarPromoDetailsBinding binding_toolbar = ToolbarPromoDetailsBinding.bind(toolbar);

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // Reached only when all six lookups passed; rootView and clMain are the same object.
      return new ActivityPromocodeDetailsBinding((CoordinatorLayout) rootView, appBar,
          btnApplyPromo, clMain, ivPromo, rcvPromoDetails, binding_toolbar, toolbarLayout);
    }
    // id still holds the lookup that failed, for example the toolbar_layout id when only the
    // collapsing layout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
