/*
 * Holds direct references to the views of the item_requested_address layout so callers avoid
 * repeated lookups. The inflate overloads inflate that layout and hand the root to bind, which
 * finds each child by id and builds the holder; bind can also be used on a view inflated
 * elsewhere. The root view doubles as clAddress, so both fields point at the same
 * ConstraintLayout.
 */
package com.lorrorel.address.databinding;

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

import com.lorrorel.address.R;

public final class ItemRequestedAddressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final View dv;

  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final View ivPopUpAnchor;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  public ItemRequestedAddressBinding(@NonNull View dv, @NonNull View ivPopUpAnchor,
      @NonNull ImageView ivAction, @NonNull ImageView ivIcon, @NonNull TextView tvName,
      @NonNull TextView tvNumber, @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clAddress) {
    this.rootView = rootView;
    this.dv = dv;
    this.ivAction = ivAction;
    this.ivIcon = ivIcon;
    this.ivPopUpAnchor = ivPopUpAnchor;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.clAddress = clAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRequestedAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRequestedAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching so the parent's layout params still apply to the root,
    // which is then added by hand; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_requested_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRequestedAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      // The root itself is the clAddress container, so a root that is not a ConstraintLayout fails
      // this cast with ClassCastException.
      ConstraintLayout clAddress = (ConstraintLayout) rootView;

      id = R.id.dv;
      View dv = ViewBindings.findChildViewById(rootView, id);
      if (dv == null) {
        break missingId;
      }

      id = R.id.ivAction;
      ImageView ivAction = ViewBindings.findChildViewById(rootView, id);
      if (ivAction == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivPopUpAnchor;
      View ivPopUpAnchor = ViewBindings.findChildViewById(rootView, id);
      if (ivPopUpAnchor == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      return new ItemRequestedAddressBinding(dv, ivPopUpAnchor, ivAction, ivIcon, tvName,
          tvNumber, clAddress, clAddress);
    }
    // Reached only through a break, when id still holds the lookup that returned null; for
    // example, a layout lacking tvNumber passes five lookups and reports the tvNumber resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
