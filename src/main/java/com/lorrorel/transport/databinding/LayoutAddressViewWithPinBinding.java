/*
 * Binds an address row with a pin: an icon, address text and label, a count, connector views above
 * and below, and two constraint Groups. inflate creates the row from its layout, and bind collects
 * the views into one object. The root is exposed twice, as rootView and as clMain, so callers can
 * use either name for the same view.
 */
package com.lorrorel.transport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.transport.R;

public final class LayoutAddressViewWithPinBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAddress;

  /**
   * The same object as rootView, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final View connectBottom;

  @NonNull
  public final View connectTop;

  /**
   * A ConstraintLayout Group draws nothing itself. Setting its visibility applies that visibility
   * to every view it references in the layout.
   */
  @NonNull
  public final Group gpAddresses;

  @NonNull
  public final Group gpIntermediateAddresses;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressLabel;

  @NonNull
  public final TextView tvCount;

  public LayoutAddressViewWithPinBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAddress, @NonNull ConstraintLayout clMain,
      @NonNull View connectBottom, @NonNull View connectTop, @NonNull Group gpAddresses,
      @NonNull Group gpIntermediateAddresses, @NonNull AppCompatImageView ivIcon,
      @NonNull TextView tvAddress, @NonNull TextView tvAddressLabel, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.clAddress = clAddress;
    this.clMain = clMain;
    this.connectBottom = connectBottom;
    this.connectTop = connectTop;
    this.gpAddresses = gpAddresses;
    this.gpIntermediateAddresses = gpIntermediateAddresses;
    this.ivIcon = ivIcon;
    this.tvAddress = tvAddress;
    this.tvAddressLabel = tvAddressLabel;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddressViewWithPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddressViewWithPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by addView only when asked, so bind sees the same
    // tree either way.
    View root = inflater.inflate(R.layout.layout_address_view_with_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddressViewWithPinBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clAddress;
      ConstraintLayout clAddress = ViewBindings.findChildViewById(rootView, id);
      if (clAddress == null) {
        break missingId;
      }

      // clMain is the root's own id, so it is taken by a cast instead of a lookup.
      // findChildViewById searches only beneath rootView and would not return rootView itself.
      // This step has no failure branch and does not change id.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      // If connectBottom is missing, the message names connectBottom, because the clMain step just
      // above never touches id.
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

      id = R.id.gpAddresses;
      Group gpAddresses = ViewBindings.findChildViewById(rootView, id);
      if (gpAddresses == null) {
        break missingId;
      }

      id = R.id.gpIntermediateAddresses;
      Group gpIntermediateAddresses = ViewBindings.findChildViewById(rootView, id);
      if (gpIntermediateAddresses == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressLabel;
      TextView tvAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressLabel == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // rootView and clMain receive the same object, cast twice, so both fields always refer to
      // the root.
      return new LayoutAddressViewWithPinBinding((ConstraintLayout) rootView, clAddress, clMain,
          connectBottom, connectTop, gpAddresses, gpIntermediateAddresses, ivIcon, tvAddress,
          tvAddressLabel, tvCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
