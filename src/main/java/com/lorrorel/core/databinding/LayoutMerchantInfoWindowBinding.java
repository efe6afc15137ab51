/*
 * Wraps the merchant info window layout in a typed ViewBinding: a CardView root with a button, two
 * AppCompatImageViews, a type container, a divider and three text views. The inflate overloads
 * funnel into bind, which resolves all eight children in a fixed order before building the
 * binding. The constructor only stores references, so a caller that builds one directly must
 * supply views already matched to the layout.
 */
package com.lorrorel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrorel.core.R;

public final class LayoutMerchantInfoWindowBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final MaterialButton btnSeeMerchant;

  @NonNull
  public final ConstraintLayout clMerchantType;

  @NonNull
  public final View dividerType;

  @NonNull
  public final AppCompatImageView ivMerchant;

  @NonNull
  public final AppCompatImageView ivMerchantType;

  @NonNull
  public final TextView tvAvailable;

  @NonNull
  public final TextView tvDeliveryFee;

  @NonNull
  public final TextView tvMerchantName;

  public LayoutMerchantInfoWindowBinding(@NonNull CardView rootView,
      @NonNull MaterialButton btnSeeMerchant, @NonNull ConstraintLayout clMerchantType,
      @NonNull View dividerType, @NonNull AppCompatImageView ivMerchant,
      @NonNull AppCompatImageView ivMerchantType, @NonNull TextView tvAvailable,
      @NonNull TextView tvDeliveryFee, @NonNull TextView tvMerchantName) {
    // The fields are final and set once, so a binding stays tied to one inflated view tree.
    this.rootView = rootView;
    this.btnSeeMerchant = btnSeeMerchant;
    this.clMerchantType = clMerchantType;
    this.dividerType = dividerType;
    this.ivMerchant = ivMerchant;
    this.ivMerchantType = ivMerchantType;
    this.tvAvailable = tvAvailable;
    this.tvDeliveryFee = tvDeliveryFee;
    this.tvMerchantName = tvMerchantName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMerchantInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent, so the root gets no layout params from a container and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMerchantInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so inflation never attaches. attachToParent is honoured by the
    // explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_merchant_info_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMerchantInfoWindowBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null, so only the earliest missing view is
      // reported. For example, if btnSeeMerchant exists but clMerchantType does not, id still
      // holds R.id.clMerchantType at the break.
      id = R.id.btnSeeMerchant;
      MaterialButton btnSeeMerchant = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeMerchant == null) {
        break missingId;
      }

      id = R.id.clMerchantType;
      ConstraintLayout clMerchantType = ViewBindings.findChildViewById(rootView, id);
      if (clMerchantType == null) {
        break missingId;
      }

      id = R.id.dividerType;
      View dividerType = ViewBindings.findChildViewById(rootView, id);
      if (dividerType == null) {
        break missingId;
      }

      id = R.id.ivMerchant;
      AppCompatImageView ivMerchant = ViewBindings.findChildViewById(rootView, id);
      if (ivMerchant == null) {
        break missingId;
      }

      id = R.id.ivMerchantType;
      AppCompatImageView ivMerchantType = ViewBindings.findChildViewById(rootView, id);
      if (ivMerchantType == null) {
        break missingId;
      }

      id = R.id.tvAvailable;
      TextView tvAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailable == null) {
        break missingId;
      }

      id = R.id.tvDeliveryFee;
      TextView tvDeliveryFee = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryFee == null) {
        break missingId;
      }

      id = R.id.tvMerchantName;
      TextView tvMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantName == null) {
        break missingId;
      }

      // All eight children were found here. The cast throws ClassCastException if the root is not
      // a CardView.
      return new LayoutMerchantInfoWindowBinding((CardView) rootView, btnSeeMerchant,
          clMerchantType, dividerType, ivMerchant, ivMerchantType, tvAvailable, tvDeliveryFee,
          tvMerchantName);
    }
    // This is reached only through a break. id is the lookup that failed, and it is turned into
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
