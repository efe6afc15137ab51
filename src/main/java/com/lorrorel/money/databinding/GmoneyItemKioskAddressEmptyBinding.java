/*
 * Binds the gmoney_item_kiosk_address_empty layout: a ConstraintLayout root with connectTop,
 * connectBottom, an ImageView and a TextView. inflate creates the views and passes the root to
 * bind. bind requires all four children by id and throws with the first missing one's name.
 */
package com.lorrorel.money.databinding;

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

import com.lorrorel.money.R;

public final class GmoneyItemKioskAddressEmptyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * connectBottom and connectTop are plain View fields, so callers get only View methods on them
   * without casting.
   */
  @NonNull
  public final View connectBottom;

  @NonNull
  public final View connectTop;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvAddress;

  public GmoneyItemKioskAddressEmptyBinding(@NonNull ConstraintLayout rootView,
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
  public static GmoneyItemKioskAddressEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GmoneyItemKioskAddressEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params at inflation. Attaching is manual below, and with
    // attachToParent true a null parent makes addView throw.
    View root = inflater.inflate(R.layout.gmoney_item_kiosk_address_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GmoneyItemKioskAddressEmptyBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup. The order is connectBottom, connectTop, ivIcon, tvAddress, and
    // a break reports the first of these not found.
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

      // This is reached only when all four lookups succeeded. The unchecked cast still throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new GmoneyItemKioskAddressEmptyBinding((ConstraintLayout) rootView, connectBottom,
          connectTop, ivIcon, tvAddress);
    }
    // For example, with connectBottom and connectTop present but ivIcon missing, id is R.id.ivIcon
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
