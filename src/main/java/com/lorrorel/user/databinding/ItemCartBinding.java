/*
 * Binds the item_cart layout: inflate builds the view tree from R.layout.item_cart, and bind
 * collects its children into the public final fields. bind looks up each child by ID in field
 * order; at the first one missing, it breaks out and throws a NullPointerException with that
 * child's resource name. Only when every child is found does it call the constructor. clProduct is
 * not a child but the root ConstraintLayout itself, so it and rootView are one object. Barrier and
 * Group are ConstraintLayout helpers, yet bind finds and checks them the same way as visible
 * views.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.user.R;

/**
 * A view binding class for the layout {@code item_cart}.
 */
public final class ItemCartBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Looked up first, so a layout missing both this and any later view reports barrierBottom.
   */
  @NonNull
  public final Barrier barrierBottom;

  /**
   * The same object as rootView; bind casts the root into this field instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout clProduct;

  @NonNull
  public final View dv;

  @NonNull
  public final Group groupQuantity;

  @NonNull
  public final AppCompatImageView ivMinus;

  @NonNull
  public final AppCompatImageView ivPlus;

  @NonNull
  public final LinearLayout llProductOptions;

  @NonNull
  public final TextView tvAvailability;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvItemCount;

  @NonNull
  public final TextView tvPCount;

  @NonNull
  public final TextView tvPDesc;

  @NonNull
  public final TextView tvPName;

  @NonNull
  public final TextView tvPTotalPrice;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Stores the sixteen views as given, with no null or type checks.
   */
  public ItemCartBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrierBottom,
      @NonNull ConstraintLayout clProduct, @NonNull View dv, @NonNull Group groupQuantity,
      @NonNull AppCompatImageView ivMinus, @NonNull AppCompatImageView ivPlus,
      @NonNull LinearLayout llProductOptions, @NonNull TextView tvAvailability,
      @NonNull TextView tvError, @NonNull TextView tvItemCount, @NonNull TextView tvPCount,
      @NonNull TextView tvPDesc, @NonNull TextView tvPName, @NonNull TextView tvPTotalPrice,
      @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.barrierBottom = barrierBottom;
    this.clProduct = clProduct;
    this.dv = dv;
    this.groupQuantity = groupQuantity;
    this.ivMinus = ivMinus;
    this.ivPlus = ivPlus;
    this.llProductOptions = llProductOptions;
    this.tvAvailability = tvAvailability;
    this.tvError = tvError;
    this.tvItemCount = tvItemCount;
    this.tvPCount = tvPCount;
    this.tvPDesc = tvPDesc;
    this.tvPName = tvPName;
    this.tvPTotalPrice = tvPTotalPrice;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching.
   */
  @NonNull
  public static ItemCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the item_cart root; the parent only supplies layout
    // params until addView below attaches the root, if asked to.
    View root = inflater.inflate(R.layout.item_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the item_cart root itself, a ConstraintLayout, not a parent that contains it,
   * because clProduct and the returned binding both cast rootView directly.
   */
  @NonNull
  public static ItemCartBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.barrierBottom;
      Barrier barrierBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottom == null) {
        break missingId;
      }

      // No id assignment or null check, because nothing is searched; id keeps R.id.barrierBottom
      // until the dv lookup sets it.
      ConstraintLayout clProduct = (ConstraintLayout) rootView;

      id = R.id.dv;
      View dv = ViewBindings.findChildViewById(rootView, id);
      if (dv == null) {
        break missingId;
      }

      id = R.id.groupQuantity;
      Group groupQuantity = ViewBindings.findChildViewById(rootView, id);
      if (groupQuantity == null) {
        break missingId;
      }

      id = R.id.ivMinus;
      AppCompatImageView ivMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivMinus == null) {
        break missingId;
      }

      id = R.id.ivPlus;
      AppCompatImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.llProductOptions;
      LinearLayout llProductOptions = ViewBindings.findChildViewById(rootView, id);
      if (llProductOptions == null) {
        break missingId;
      }

      id = R.id.tvAvailability;
      TextView tvAvailability = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailability == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvItemCount;
      TextView tvItemCount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCount == null) {
        break missingId;
      }

      id = R.id.tvPCount;
      TextView tvPCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPCount == null) {
        break missingId;
      }

      id = R.id.tvPDesc;
      TextView tvPDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPDesc == null) {
        break missingId;
      }

      id = R.id.tvPName;
      TextView tvPName = ViewBindings.findChildViewById(rootView, id);
      if (tvPName == null) {
        break missingId;
      }

      id = R.id.tvPTotalPrice;
      TextView tvPTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPTotalPrice == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; rootView is passed twice, once as the
      // root and once as clProduct.
      return new ItemCartBinding((ConstraintLayout) rootView, barrierBottom, clProduct, dv,
          groupQuantity, ivMinus, ivPlus, llProductOptions, tvAvailability, tvError, tvItemCount,
          tvPCount, tvPDesc, tvPName, tvPTotalPrice, tvTotalPrice);
    }
    // For example, if tvPCount is absent, every earlier lookup has passed, id equals
    // R.id.tvPCount, and the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
