/*
 * Keeps typed handles to the views of the item_transport_multiple_address_empty layout, whose root
 * is a ConstraintLayout. Both inflate overloads build the tree and pass it to bind, which finds
 * the four required children by id and returns a binding with all of them set, or throws naming
 * the first one it could not find.
 */
package com.lorrorel.transport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.transport.R;

public final class ItemTransportMultipleAddressEmptyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View connectBottom;

  @NonNull
  public final View connectTop;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvAddress;

  public ItemTransportMultipleAddressEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull View connectBottom, @NonNull View connectTop, @NonNull ImageView ivIcon,
      @NonNull TextView tvAddress) {
    this.rootView = rootView;
    this.connectBottom = connectBottom;
    this.connectTop = connectTop;
    this.ivIcon = ivIcon;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransportMultipleAddressEmptyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so the root's layout_
    // attributes apply only once a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransportMultipleAddressEmptyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the new root itself, which bind needs; attaching happens
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_transport_multiple_address_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransportMultipleAddressEmptyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // connectBottom is searched before connectTop, so if both are absent the error names
    // connectBottom.
    missingId: {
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

      // The ConstraintLayout cast is the last step; any other root type throws ClassCastException
      // after the lookups succeed.
      return new ItemTransportMultipleAddressEmptyBinding((ConstraintLayout) rootView,
          connectBottom, connectTop, ivIcon, tvAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
