/*
 * Binds the gmoney_item_kiosk_address layout: a ConstraintLayout root containing the clAddress
 * container, the connectTop and connectBottom views, two AppCompatImageView icons, an ImageView
 * and three text views. inflate builds the tree and passes its root to bind. bind looks up all
 * nine children by id, one after another, and constructs the binding only when every one exists.
 * Otherwise it throws, naming the first id that is absent.
 */
package com.lorrorel.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.money.R;

public final class GmoneyItemKioskAddressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAddress;

  /**
   * This is typed as plain View, as is connectTop, so only View methods are available on it
   * without a cast.
   */
  @NonNull
  public final View connectBottom;

  @NonNull
  public final View connectTop;

  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  public GmoneyItemKioskAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAddress, @NonNull View connectBottom, @NonNull View connectTop,
      @NonNull AppCompatImageView ivClear, @NonNull AppCompatImageView ivEdit,
      @NonNull ImageView ivIcon, @NonNull TextView tvAddress, @NonNull TextView tvCount,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clAddress = clAddress;
    this.connectBottom = connectBottom;
    this.connectTop = connectTop;
    this.ivClear = ivClear;
    this.ivEdit = ivEdit;
    this.ivIcon = ivIcon;
    this.tvAddress = tvAddress;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GmoneyItemKioskAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GmoneyItemKioskAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params during inflation, but attaching is done by addView below. So
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.gmoney_item_kiosk_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GmoneyItemKioskAddressBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order clAddress, connectBottom, connectTop, ivClear, ivEdit, ivIcon,
    // tvAddress, tvCount, tvTitle. Each assigns id first, so a break leaves id on the failing one.
    missingId: {
      id = R.id.clAddress;
      // clAddress is a descendant found by id. Unlike rootView it can be missing, and it is
      // checked like every other child.
      ConstraintLayout clAddress = ViewBindings.findChildViewById(rootView, id);
      if (clAddress == null) {
        break missingId;
      }

      id = R.id.connectBottom;
      View connectBottom = ViewBindings.findChildViewById(rootView, id);
      if (connectBottom == null) {
        break missingId;
      }

      id = R.id.connectTop;
      View connectTop = ViewBindings.findChildViewById(rootView, id);
      if (connectTop == null) {
        break missingId;
      }

      id = R.id.ivClear;
      AppCompatImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      AppCompatImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast without a check. A root that is not a ConstraintLayout throws
      // ClassCastException even when all nine children were found.
      return new GmoneyItemKioskAddressBinding((ConstraintLayout) rootView, clAddress,
          connectBottom, connectTop, ivClear, ivEdit, ivIcon, tvAddress, tvCount, tvTitle);
    }
    // For example, if ivEdit and tvCount are both missing, the chain stops at ivEdit. Only that
    // name appears in the message, and tvCount is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
