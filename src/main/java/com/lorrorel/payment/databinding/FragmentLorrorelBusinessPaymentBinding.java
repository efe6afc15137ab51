/*
 * Binds the views of the fragment_lorrorel_business_payment layout to typed final fields. The
 * layout holds a RecyclerView, two constraint Groups, an image and a text view, a progress bar,
 * and two separate state views. inflate creates the tree and hands its root to bind. bind fetches
 * each required child by ID in a fixed order and builds the binding only when all are found,
 * otherwise it throws. The root has to be a ConstraintLayout, and that is checked only by the cast
 * at the end of bind.
 */
package com.lorrorel.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.core.components.EmptyLayout;
import com.lorrorel.core.components.RetryErrorLayout;
import com.lorrorel.payment.R;

/**
 * Holds direct references to the views of fragment_lorrorel_business_payment. bind either fills all
 * six child fields or throws, so no field is ever null.
 */
public final class FragmentLorrorelBusinessPaymentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Group gvEmpty;

  @NonNull
  public final Group gvMerchants;

  @NonNull
  public final AppCompatImageView ivEmpty;

  /**
   * This is a RetryErrorLayout under its own ID. It is a different view from errorLayout below.
   */
  @NonNull
  public final RetryErrorLayout layoutError;

  @NonNull
  public final RecyclerView rcvMerchants;

  @NonNull
  public final TextView tvEmptyMsg;

  /**
   * This is an EmptyLayout bound under the ID errorLayout. It is a different type and view from
   * layoutError, so confusing the two names changes which view code touches.
   */
  @NonNull
  public final EmptyLayout errorLayout;

  /**
   * ContentLoadingProgressBar applies a minimum delay before showing and a minimum time shown, so
   * its visibility can change later than a show or hide call.
   */
  @NonNull
  public final ContentLoadingProgressBar loading;

  /**
   * The arguments are positional and must follow the order of bind's return statement. gvEmpty and
   * gvMerchants share the Group type, so swapping them would compile but would bind each field to
   * the other view.
   */
  public FragmentLorrorelBusinessPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group gvEmpty, @NonNull Group gvMerchants, @NonNull AppCompatImageView ivEmpty,
      @NonNull RetryErrorLayout layoutError, @NonNull RecyclerView rcvMerchants,
      @NonNull TextView tvEmptyMsg,
      @NonNull EmptyLayout errorLayout,
      @NonNull ContentLoadingProgressBar loading) {
    this.rootView = rootView;
    this.gvEmpty = gvEmpty;
    this.gvMerchants = gvMerchants;
    this.ivEmpty = ivEmpty;
    this.layoutError = layoutError;
    this.rcvMerchants = rcvMerchants;
    this.tvEmptyMsg = tvEmptyMsg;
    this.errorLayout = errorLayout;
    this.loading = loading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLorrorelBusinessPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLorrorelBusinessPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens below, so attachToParent set to
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_lorrorel_business_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLorrorelBusinessPaymentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is reported after the block.
    int id;
    missingId: {
      // Lookups stop at the first null. If ivEmpty and loading are both absent, ivEmpty is
      // reported because it is checked third and loading last.
      id = R.id.gvEmpty;
      Group gvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (gvEmpty == null) {
        break missingId;
      }

      id = R.id.gvMerchants;
      Group gvMerchants = ViewBindings.findChildViewById(rootView, id);
      if (gvMerchants == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      AppCompatImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.layoutError;
      RetryErrorLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.rcvMerchants;
      RecyclerView rcvMerchants = ViewBindings.findChildViewById(rootView, id);
      if (rcvMerchants == null) {
        break missingId;
      }

      id = R.id.tvEmptyMsg;
      TextView tvEmptyMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyMsg == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      EmptyLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.loading;
      // The lookup casts to ContentLoadingProgressBar. A view with this ID but another class
      // throws ClassCastException here instead of the missing-view error.
      ContentLoadingProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // This line is reached only after all eight lookups succeed. A root that is not a
      // ConstraintLayout then throws ClassCastException here.
      return new FragmentLorrorelBusinessPaymentBinding((ConstraintLayout) rootView, gvEmpty,
          gvMerchants, ivEmpty, layoutError, rcvMerchants, tvEmptyMsg, errorLayout, loading);
    }
    // id still names the lookup that failed, giving a message such as
    // "com.lorrorel.payment:id/rcvMerchants".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
