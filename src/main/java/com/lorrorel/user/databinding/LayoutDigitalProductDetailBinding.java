/*
 * Binds a product detail screen with a ConstraintLayout root holding a LoadingButtonLayout, an
 * EmptyLayout, a RetryErrorLayout, a BackButtonView, a Lottie animation view and a RecyclerView.
 * Both inflate overloads inflate R.layout.layout_digital_product_detail without letting the
 * inflater attach it, then call bind. bind resolves the six children by id in declaration order.
 * It builds the binding only when all six are present, and otherwise throws a NullPointerException
 * naming the first absent id.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lorrorel.core.components.BackButtonView;
import com.lorrorel.core.components.EmptyLayout;
import com.lorrorel.core.components.LoadingButtonLayout;
import com.lorrorel.core.components.RetryErrorLayout;
import com.lorrorel.user.R;

public final class LayoutDigitalProductDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LoadingButtonLayout btnSeeQrCode;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final RetryErrorLayout errorLayout;

  @NonNull
  public final BackButtonView ivBack;

  @NonNull
  public final LottieAnimationView ltAnimation;

  @NonNull
  public final RecyclerView rcvProductDetails;

  /**
   * Assigns the seven references directly; no lookup or null check happens here, so a binding made
   * through this constructor carries only what the caller passed.
   */
  public LayoutDigitalProductDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingButtonLayout btnSeeQrCode, @NonNull EmptyLayout emptyLayout,
      @NonNull RetryErrorLayout errorLayout, @NonNull BackButtonView ivBack,
      @NonNull LottieAnimationView ltAnimation, @NonNull RecyclerView rcvProductDetails) {
    this.rootView = rootView;
    this.btnSeeQrCode = btnSeeQrCode;
    this.emptyLayout = emptyLayout;
    this.errorLayout = errorLayout;
    this.ivBack = ivBack;
    this.ltAnimation = ltAnimation;
    this.rcvProductDetails = rcvProductDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDigitalProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for an unattached root with no parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDigitalProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from adding root to parent, so the return value is the new
    // root; when attachToParent is true it is added by hand, and a null parent then throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_digital_product_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDigitalProductDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnSeeQrCode;
      // The search covers the root's descendants but not the root itself, so a matching id on the
      // root would not satisfy it.
      LoadingButtonLayout btnSeeQrCode = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeQrCode == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      EmptyLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      RetryErrorLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.ivBack;
      BackButtonView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ltAnimation;
      LottieAnimationView ltAnimation = ViewBindings.findChildViewById(rootView, id);
      if (ltAnimation == null) {
        break missingId;
      }

      id = R.id.rcvProductDetails;
      RecyclerView rcvProductDetails = ViewBindings.findChildViewById(rootView, id);
      if (rcvProductDetails == null) {
        break missingId;
      }

      // Every child was found by now; the cast still requires a ConstraintLayout root.
      return new LayoutDigitalProductDetailBinding((ConstraintLayout) rootView, btnSeeQrCode,
          emptyLayout, errorLayout, ivBack, ltAnimation, rcvProductDetails);
    }
    // getResourceName resolves the failing id to its full name for the message; an id with no
    // resource entry makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
