/*
 * Binds a shimmer placeholder card whose root is a CardView holding five required views, the last
 * two of type ShimmerShapeView. Unlike the other bindings, inflate creates a new root from
 * wallet_card_shimmer, adds it to a parent only on request, and binds against that new root. bind
 * looks the children up in order and then casts the root to CardView.
 */
package com.lorrorel.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.core.components.ShimmerShapeView;
import com.lorrorel.money.R;

public final class WalletCardShimmerBinding implements ViewBinding {
  /**
   * Typed as CardView so that getRoot can return a CardView; bind enforces the type with a cast.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final ShimmerShapeView view4;

  @NonNull
  public final ShimmerShapeView view5;

  public WalletCardShimmerBinding(@NonNull CardView rootView, @NonNull View view1,
      @NonNull View view2, @NonNull View view3, @NonNull ShimmerShapeView view4,
      @NonNull ShimmerShapeView view5) {
    this.rootView = rootView;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletCardShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletCardShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params; attaching is done
    // separately below, so the new root, not parent, is the view that gets bound.
    View root = inflater.inflate(R.layout.wallet_card_shimmer, parent, false);
    if (attachToParent) {
      // parent may be null, but passing attachToParent true with a null parent fails here with a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletCardShimmerBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      ShimmerShapeView view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      ShimmerShapeView view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // The cast runs only after all five children are found; a root that is not a CardView then
      // throws ClassCastException instead of the missing-ID error.
      return new WalletCardShimmerBinding((CardView) rootView, view1, view2, view3, view4, view5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
