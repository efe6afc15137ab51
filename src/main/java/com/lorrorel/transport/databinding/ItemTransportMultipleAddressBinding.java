/*
 * Binds the item_transport_multiple_address layout to typed fields. Its ConstraintLayout root
 * holds an inner ConstraintLayout, two connector views, two AppCompat action icons, an icon and
 * three text views. bind looks up all nine children in a fixed order, recording each ID first, and
 * returns a binding only after every one is found. The first absent ID ends the search and becomes
 * the NullPointerException message. Unlike the root-level containers in the fragment bindings,
 * clAddress is a separate child found by ID, not the cast root.
 */
package com.lorrorel.transport.databinding;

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

import com.lorrorel.transport.R;

public final class ItemTransportMultipleAddressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A child container found by ID, distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout clAddress;

  /**
   * connectBottom and connectTop are plain Views, so bind checks only that they exist, not what
   * type they are.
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

  public ItemTransportMultipleAddressBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemTransportMultipleAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransportMultipleAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is done by hand below, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_transport_multiple_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransportMultipleAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clAddress;
      // findChildViewById is generic, so the result is cast to ConstraintLayout on assignment; a
      // view of another type under this ID throws ClassCastException here rather than a
      // NullPointerException.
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

      // rootView is cast only here, after all nine lookups, so a wrong root type is reported only
      // when every child exists.
      return new ItemTransportMultipleAddressBinding((ConstraintLayout) rootView, clAddress,
          connectBottom, connectTop, ivClear, ivEdit, ivIcon, tvAddress, tvCount, tvTitle);
    }
    // getResourceName gives the full package:id/name string for the failed ID, for example
    // tvCount's name when the first eight lookups succeed and tvCount is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
