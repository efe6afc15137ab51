/*
 * Wraps the gmoney_home_shimmer layout in one object whose final fields hold its arrow image,
 * banner shimmer shape and five nested placeholder bindings. inflate always builds the view tree
 * detached, adds it to the parent only on request, and then hands it to bind, which callers may
 * also use on a tree they already have. bind looks up each required child by id and builds the
 * nested bindings from the found views. It throws on the first missing id, so a returned binding
 * has every field set. The root serves as both rootView and shimmer, so those two fields point to
 * the same ShimmerFrameLayout.
 */
package com.lorrorel.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.core.components.ShimmerShapeView;
import com.lorrorel.core.components.shimmer.ShimmerFrameLayout;
import com.lorrorel.money.R;

public final class GmoneyHomeShimmerBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final ShimmerShapeView svBanners;

  /**
   * The svPayment, svService and svWallet fields hold bindings for included blocks, not plain
   * views. Each one is created by its own class's bind on the child found under that id.
   */
  @NonNull
  public final PaymentHistoryShimmerBinding svPayment1;

  @NonNull
  public final PaymentHistoryShimmerBinding svPayment2;

  @NonNull
  public final GmoneyServicesShimmerBinding svService1;

  @NonNull
  public final GmoneyServicesShimmerBinding svService2;

  @NonNull
  public final WalletCardShimmerBinding svWallet;

  /**
   * The arguments are stored as given. bind passes the root twice, as rootView and as shimmer.
   */
  public GmoneyHomeShimmerBinding(@NonNull ShimmerFrameLayout rootView, @NonNull ImageView ivArrow,
      @NonNull ShimmerFrameLayout shimmer, @NonNull ShimmerShapeView svBanners,
      @NonNull PaymentHistoryShimmerBinding svPayment1,
      @NonNull PaymentHistoryShimmerBinding svPayment2,
      @NonNull GmoneyServicesShimmerBinding svService1,
      @NonNull GmoneyServicesShimmerBinding svService2,
      @NonNull WalletCardShimmerBinding svWallet) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.shimmer = shimmer;
    this.svBanners = svBanners;
    this.svPayment1 = svPayment1;
    this.svPayment2 = svPayment2;
    this.svService1 = svService1;
    this.svService2 = svService2;
    this.svWallet = svWallet;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GmoneyHomeShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GmoneyHomeShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false and added by hand. When asked to attach,
    // LayoutInflater returns the parent instead of the new view, and bind needs the inflated root.
    // If attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.gmoney_home_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GmoneyHomeShimmerBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that was
    // not found. The code after the block turns that id into the exception message.
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up. A root that is not a ShimmerFrameLayout
      // fails here with ClassCastException, after ivArrow has already been found.
      ShimmerFrameLayout shimmer = (ShimmerFrameLayout) rootView;

      id = R.id.svBanners;
      ShimmerShapeView svBanners = ViewBindings.findChildViewById(rootView, id);
      if (svBanners == null) {
        break missingId;
      }

      id = R.id.svPayment1;
      View svPayment1 = ViewBindings.findChildViewById(rootView, id);
      if (svPayment1 == null) {
        break missingId;
      }
      // Only the presence of the svPayment1 child is checked at this level. Its inner views are
      // bound by PaymentHistoryShimmerBinding.bind.
      PaymentHistoryShimmerBinding binding_svPayment1 = PaymentHistoryShimmerBinding.bind(svPayment1);

      id = R.id.svPayment2;
      View svPayment2 = ViewBindings.findChildViewById(rootView, id);
      if (svPayment2 == null) {
        break missingId;
      }
      PaymentHistoryShimmerBinding binding_svPayment2 = PaymentHistoryShimmerBinding.bind(svPayment2);

      id = R.id.svService1;
      View svService1 = ViewBindings.findChildViewById(rootView, id);
      if (svService1 == null) {
        break missingId;
      }
      GmoneyServicesShimmerBinding binding_svService1 = GmoneyServicesShimmerBinding.bind(svService1);

      id = R.id.svService2;
      View svService2 = ViewBindings.findChildViewById(rootView, id);
      if (svService2 == null) {
        break missingId;
      }
      GmoneyServicesShimmerBinding binding_svService2 = GmoneyServicesShimmerBinding.bind(svService2);

      id = R.id.svWallet;
      View svWallet = ViewBindings.findChildViewById(rootView, id);
      if (svWallet == null) {
        break missingId;
      }
      WalletCardShimmerBinding binding_svWallet = WalletCardShimmerBinding.bind(svWallet);

      return new GmoneyHomeShimmerBinding((ShimmerFrameLayout) rootView, ivArrow, shimmer, svBanners,
          binding_svPayment1, binding_svPayment2, binding_svService1, binding_svService2,
          binding_svWallet);
    }
    // getResourceName yields the full package:type/entry name. For example, if the svWallet lookup
    // fails, the message ends in id/svWallet.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
