/*
 * Gives typed, final references to the views of the referral screen layout, so callers read fields
 * instead of searching the tree. The inflate methods expand the layout and pass its root to bind.
 * bind looks up each required child by id and either returns a fully populated binding or throws,
 * naming the first id it could not find. All fields are set once in the constructor, so one
 * binding stays tied to one inflated view tree.
 */
package com.lorrorel.promotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lorrorel.promotion.R;

public final class ActivityReferralBinding implements ViewBinding {
  /**
   * Same object as clDiscount, because bind fills both from the one root view; getRoot returns
   * this field.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnShare;

  /**
   * Not found by id: bind assigns the root view itself here, so changing the root's type in the
   * layout breaks this field as well as rootView.
   */
  @NonNull
  public final ConstraintLayout clDiscount;

  @NonNull
  public final CardView clReferralDetails;

  @NonNull
  public final MaterialCardView cvPromo;

  @NonNull
  public final ImageView ivIconTop;

  @NonNull
  public final ImageView ivReferral1;

  @NonNull
  public final ImageView ivReferral2;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvOtherUserGet;

  @NonNull
  public final TextView tvReferralCode;

  @NonNull
  public final TextView tvReferralTitle;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvYouGet;

  /**
   * Stores the views as given, without checks; only bind guarantees that none of them is null.
   */
  public ActivityReferralBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnShare,
      @NonNull ConstraintLayout clDiscount, @NonNull CardView clReferralDetails,
      @NonNull MaterialCardView cvPromo, @NonNull ImageView ivIconTop,
      @NonNull ImageView ivReferral1, @NonNull ImageView ivReferral2, @NonNull Toolbar toolbar,
      @NonNull TextView tvOtherUserGet, @NonNull TextView tvReferralCode,
      @NonNull TextView tvReferralTitle, @NonNull TextView tvText, @NonNull TextView tvYouGet) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.clDiscount = clDiscount;
    this.clReferralDetails = clReferralDetails;
    this.cvPromo = cvPromo;
    this.ivIconTop = ivIconTop;
    this.ivReferral1 = ivReferral1;
    this.ivReferral2 = ivReferral2;
    this.toolbar = toolbar;
    this.tvOtherUserGet = tvOtherUserGet;
    this.tvReferralCode = tvReferralCode;
    this.tvReferralTitle = tvReferralTitle;
    this.tvText = tvText;
    this.tvYouGet = tvYouGet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReferralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attachToRoot false, so it only supplies layout params for
   * the root. When attachToParent is true the root is added by hand, so parent must then be
   * non-null or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_referral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, starting with btnShare and ending with tvYouGet. id is
   * overwritten before each lookup, so after a break it still holds the id that failed. For
   * example, a layout that lacks tvText but has every earlier view gets a message naming tvText,
   * even if tvYouGet is missing too.
   */
  @NonNull
  public static ActivityReferralBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception naming its id.
    int id;
    missingId: {
      id = R.id.btnShare;
      // findChildViewById is generic, so the assignment casts the result: a view with this id but
      // another class throws ClassCastException here rather than breaking out.
      Button btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      // This cast runs only after btnShare was found, so a missing btnShare is reported before a
      // root that is not a ConstraintLayout.
      ConstraintLayout clDiscount = (ConstraintLayout) rootView;

      id = R.id.clReferralDetails;
      CardView clReferralDetails = ViewBindings.findChildViewById(rootView, id);
      if (clReferralDetails == null) {
        break missingId;
      }

      id = R.id.cvPromo;
      MaterialCardView cvPromo = ViewBindings.findChildViewById(rootView, id);
      if (cvPromo == null) {
        break missingId;
      }

      id = R.id.ivIconTop;
      ImageView ivIconTop = ViewBindings.findChildViewById(rootView, id);
      if (ivIconTop == null) {
        break missingId;
      }

      id = R.id.ivReferral1;
      ImageView ivReferral1 = ViewBindings.findChildViewById(rootView, id);
      if (ivReferral1 == null) {
        break missingId;
      }

      id = R.id.ivReferral2;
      ImageView ivReferral2 = ViewBindings.findChildViewById(rootView, id);
      if (ivReferral2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvOtherUserGet;
      TextView tvOtherUserGet = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherUserGet == null) {
        break missingId;
      }

      id = R.id.tvReferralCode;
      TextView tvReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralCode == null) {
        break missingId;
      }

      id = R.id.tvReferralTitle;
      TextView tvReferralTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralTitle == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvYouGet;
      TextView tvYouGet = ViewBindings.findChildViewById(rootView, id);
      if (tvYouGet == null) {
        break missingId;
      }

      // Reached only when all twelve child lookups returned non-null.
      return new ActivityReferralBinding((ConstraintLayout) rootView, btnShare, clDiscount,
          clReferralDetails, cvPromo, ivIconTop, ivReferral1, ivReferral2, toolbar, tvOtherUserGet,
          tvReferralCode, tvReferralTitle, tvText, tvYouGet);
    }
    // getResourceName turns the int id back into its package:type/entry name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
