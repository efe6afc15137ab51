/*
 * Binds the views of the activity_dp_purchase_success layout to typed final fields, so callers get
 * two buttons, a back control, an icon and two text views without doing their own lookups. Both
 * inflate overloads build the view tree and pass it to bind, the one place that resolves every
 * view and fails at the first absent one. The root also serves as clMain, so rootView and clMain
 * refer to the same CoordinatorLayout.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrorel.core.components.BackButtonView;
import com.lorrorel.user.R;

public final class ActivityDpPurchaseSuccessBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final MaterialButton btnViewPurchase;

  /**
   * Holds the same object as rootView, because bind casts the root instead of searching for it.
   */
  @NonNull
  public final CoordinatorLayout clMain;

  @NonNull
  public final BackButtonView cvBack;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTitle;

  public ActivityDpPurchaseSuccessBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnClose, @NonNull MaterialButton btnViewPurchase,
      @NonNull CoordinatorLayout clMain, @NonNull BackButtonView cvBack,
      @NonNull ImageView ivIcon, @NonNull TextView tvMsg, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnViewPurchase = btnViewPurchase;
    this.clMain = clMain;
    this.cvBack = cvBack;
    this.ivIcon = ivIcon;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDpPurchaseSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the returned root has no parent, and any layout params
    // in the XML root are not resolved against one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDpPurchaseSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, and the view is added to the parent afterwards, so passing
    // attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_dp_purchase_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDpPurchaseSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnClose;
      MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnViewPurchase;
      MaterialButton btnViewPurchase = ViewBindings.findChildViewById(rootView, id);
      if (btnViewPurchase == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root itself must be taken by a
      // cast; a root of any other type throws ClassCastException here.
      CoordinatorLayout clMain = (CoordinatorLayout) rootView;

      id = R.id.cvBack;
      BackButtonView cvBack = ViewBindings.findChildViewById(rootView, id);
      if (cvBack == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityDpPurchaseSuccessBinding((CoordinatorLayout) rootView, btnClose,
          btnViewPurchase, clMain, cvBack, ivIcon, tvMsg, tvTitle);
    }
    // Reached only through a break, while id still holds the first missing view's id. For example,
    // if tvMsg is absent the message ends in "id/tvMsg" and tvTitle is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
