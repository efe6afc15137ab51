/*
 * Holds typed references to the views of the item_current_ecommerce_orders layout so callers reach
 * them without repeated lookups. A caller either inflates the layout through one of the inflate
 * overloads, which then delegate to bind, or passes an already inflated root straight to bind.
 * bind looks up each of the nine required children by id in a fixed order. It builds the instance
 * only when all nine are present; otherwise it throws, naming the first absent id. All fields are
 * final and set once by the constructor.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.user.R;

public final class ItemCurrentEcommerceOrdersBinding implements ViewBinding {
  /**
   * The layout root; bind casts the passed view to ConstraintLayout, so a root of another type
   * fails with a ClassCastException after the child lookups.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDriverPhoto;

  @NonNull
  public final AppCompatImageView ivServiceType;

  @NonNull
  public final LinearLayout llHistory;

  /**
   * Nested list inside the item; this binding only exposes it, so the caller must set any adapter
   * or layout manager.
   */
  @NonNull
  public final RecyclerView rcvStatus;

  @NonNull
  public final TextView tvMerchantName;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvProducts;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvRate;

  /**
   * Takes views that have already been found and does no lookup or check of its own, so callers
   * other than bind must pass the matching children themselves.
   */
  public ItemCurrentEcommerceOrdersBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDriverPhoto, @NonNull AppCompatImageView ivServiceType,
      @NonNull LinearLayout llHistory, @NonNull RecyclerView rcvStatus,
      @NonNull TextView tvMerchantName, @NonNull TextView tvOrderNumber,
      @NonNull TextView tvProducts, @NonNull TextView tvProgress, @NonNull TextView tvRate) {
    this.rootView = rootView;
    this.ivDriverPhoto = ivDriverPhoto;
    this.ivServiceType = ivServiceType;
    this.llHistory = llHistory;
    this.rcvStatus = rcvStatus;
    this.tvMerchantName = tvMerchantName;
    this.tvOrderNumber = tvOrderNumber;
    this.tvProducts = tvProducts;
    this.tvProgress = tvProgress;
    this.tvRate = tvRate;
  }

  /**
   * Returns the same root object given to the constructor.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ItemCurrentEcommerceOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, it only supplies layout params during inflation, because attachToRoot is
   * passed as false; the view is then added with addView if attachToParent is true. Passing true
   * for attachToParent with a null parent fails at the addView call, so that pair is not allowed.
   */
  @NonNull
  public static ItemCurrentEcommerceOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_current_ecommerce_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the required ids one by one and keeps the current one in id, so the error path can
   * report which lookup failed.
   */
  @NonNull
  public static ItemCurrentEcommerceOrdersBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit: any missing view breaks out to the throw below and
    // skips the constructor call.
    missingId: {
      id = R.id.ivDriverPhoto;
      AppCompatImageView ivDriverPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivDriverPhoto == null) {
        break missingId;
      }

      id = R.id.ivServiceType;
      AppCompatImageView ivServiceType = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceType == null) {
        break missingId;
      }

      id = R.id.llHistory;
      LinearLayout llHistory = ViewBindings.findChildViewById(rootView, id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.rcvStatus;
      RecyclerView rcvStatus = ViewBindings.findChildViewById(rootView, id);
      if (rcvStatus == null) {
        break missingId;
      }

      id = R.id.tvMerchantName;
      TextView tvMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantName == null) {
        break missingId;
      }

      id = R.id.tvOrderNumber;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tvProducts;
      TextView tvProducts = ViewBindings.findChildViewById(rootView, id);
      if (tvProducts == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvRate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded.
      return new ItemCurrentEcommerceOrdersBinding((ConstraintLayout) rootView, ivDriverPhoto,
          ivServiceType, llHistory, rcvStatus, tvMerchantName, tvOrderNumber, tvProducts,
          tvProgress, tvRate);
    }
    // Example: if ivDriverPhoto is found but ivServiceType is not, id still holds
    // R.id.ivServiceType after the break, so the message names that resource; the later ids are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
