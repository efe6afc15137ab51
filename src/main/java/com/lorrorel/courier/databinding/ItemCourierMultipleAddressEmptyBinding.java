/*
 * Binds the empty-state entry of the multiple-address list: a ConstraintLayout root with top and
 * bottom connectors, an icon and an address text. The inflate methods build the layout and pass it
 * to bind. bind looks up the four children in order and throws a NullPointerException naming the
 * first one it cannot find.
 */
package com.lorrorel.courier.databinding;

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

import com.lorrorel.courier.R;

public final class ItemCourierMultipleAddressEmptyBinding implements ViewBinding {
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

  /**
   * Fields are assigned once here and are final, so a binding always refers to the views it was
   * built with.
   */
  public ItemCourierMultipleAddressEmptyBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemCourierMultipleAddressEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since addView is called on it after
   * inflation.
   */
  @NonNull
  public static ItemCourierMultipleAddressEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.item_courier_multiple_address_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourierMultipleAddressEmptyBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // connectBottom is checked before connectTop, so if both are absent the message names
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

      // Reached only with all four children non-null; the root itself must be a ConstraintLayout
      // for the cast.
      return new ItemCourierMultipleAddressEmptyBinding((ConstraintLayout) rootView, connectBottom,
          connectTop, ivIcon, tvAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
