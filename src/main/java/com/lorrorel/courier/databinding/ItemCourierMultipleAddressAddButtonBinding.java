/*
 * Wraps the add-button row layout of the multiple-address list, exposing its root
 * ConstraintLayout, the connectTop view and the icon. The inflate overloads create the layout and
 * defer to bind. bind looks up connectTop and then ivIcon, and throws a NullPointerException
 * naming whichever is missing first.
 */
package com.lorrorel.courier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.courier.R;

public final class ItemCourierMultipleAddressAddButtonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View connectTop;

  @NonNull
  public final ImageView ivIcon;

  public ItemCourierMultipleAddressAddButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull View connectTop, @NonNull ImageView ivIcon) {
    this.rootView = rootView;
    this.connectTop = connectTop;
    this.ivIcon = ivIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attaching, so the root carries no layout params from
   * any container.
   */
  @NonNull
  public static ItemCourierMultipleAddressAddButtonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourierMultipleAddressAddButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params;
    // attaching happens in the addView step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_courier_multiple_address_add_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourierMultipleAddressAddButtonBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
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

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after both children were found.
      return new ItemCourierMultipleAddressAddButtonBinding((ConstraintLayout) rootView, connectTop,
          ivIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
