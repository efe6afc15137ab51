/*
 * Binds a layout whose root is a NestedScrollView holding buttons, cards, guidelines, images, a
 * RecyclerView and three text views. inflate expands the layout and passes its root to bind. bind
 * finds all twelve children by id, then builds the binding with the root cast to NestedScrollView.
 * A missing child stops bind with an exception naming its id. The fields are final, so each
 * binding belongs to one inflated tree.
 */
package com.lorrorel.promotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.lorrorel.promotion.R;

public final class DialogPromoDetailsBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnEnable;

  /**
   * Unlike in DialogApplyPromoCodeBinding, clBottomMain here is a child found by id, not the root
   * itself.
   */
  @NonNull
  public final ConstraintLayout clBottomMain;

  @NonNull
  public final MaterialCardView cvPromo;

  @NonNull
  public final MaterialCardView cvPromoDetails;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivIcon;

  /**
   * Only the view reference is bound here; any adapter or layout manager must be attached by the
   * caller.
   */
  @NonNull
  public final RecyclerView rcvPopUpPromo;

  @NonNull
  public final TextView tvExpDate;

  @NonNull
  public final TextView tvPromoCode;

  @NonNull
  public final TextView tvPromoDescription;

  /**
   * Assigns the arguments unchecked; only bind guarantees they are all non-null.
   */
  public DialogPromoDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnEnable, @NonNull ConstraintLayout clBottomMain,
      @NonNull MaterialCardView cvPromo, @NonNull MaterialCardView cvPromoDetails,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivIcon,
      @NonNull RecyclerView rcvPopUpPromo, @NonNull TextView tvExpDate,
      @NonNull TextView tvPromoCode, @NonNull TextView tvPromoDescription) {
    this.rootView = rootView;
    this.btnEnable = btnEnable;
    this.clBottomMain = clBottomMain;
    this.cvPromo = cvPromo;
    this.cvPromoDetails = cvPromoDetails;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.rcvPopUpPromo = rcvPopUpPromo;
    this.tvExpDate = tvExpDate;
    this.tvPromoCode = tvPromoCode;
    this.tvPromoDescription = tvPromoDescription;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPromoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null for the addView call. Otherwise it only
   * supplies layout params while the root is inflated detached.
   */
  @NonNull
  public static DialogPromoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_promo_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go from btnEnable to tvPromoDescription, and the first null one decides the reported
   * id. The root itself is never checked until the final cast, so a root of the wrong type throws
   * ClassCastException only after every child was found.
   */
  @NonNull
  public static DialogPromoDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception naming its id.
    int id;
    missingId: {
      id = R.id.btnEnable;
      MaterialButton btnEnable = ViewBindings.findChildViewById(rootView, id);
      if (btnEnable == null) {
        break missingId;
      }

      id = R.id.clBottomMain;
      // The generic lookup casts on assignment, so a view with this id that is not a
      // ConstraintLayout throws ClassCastException instead of being reported as missing.
      ConstraintLayout clBottomMain = ViewBindings.findChildViewById(rootView, id);
      if (clBottomMain == null) {
        break missingId;
      }

      id = R.id.cvPromo;
      MaterialCardView cvPromo = ViewBindings.findChildViewById(rootView, id);
      if (cvPromo == null) {
        break missingId;
      }

      id = R.id.cvPromoDetails;
      MaterialCardView cvPromoDetails = ViewBindings.findChildViewById(rootView, id);
      if (cvPromoDetails == null) {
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

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rcvPopUpPromo;
      // Same rule as every lookup: if the layout drops this id, bind throws even though nothing
      // else depends on it.
      RecyclerView rcvPopUpPromo = ViewBindings.findChildViewById(rootView, id);
      if (rcvPopUpPromo == null) {
        break missingId;
      }

      id = R.id.tvExpDate;
      TextView tvExpDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpDate == null) {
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

      // Reached only with all twelve children non-null; this cast is the first point where the
      // root's type is checked.
      return new DialogPromoDetailsBinding((NestedScrollView) rootView, btnEnable, clBottomMain,
          cvPromo, cvPromoDetails, guidelineEnd, guidelineStart, ivClose, ivIcon, rcvPopUpPromo,
          tvExpDate, tvPromoCode, tvPromoDescription);
    }
    // id still holds the value set just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
