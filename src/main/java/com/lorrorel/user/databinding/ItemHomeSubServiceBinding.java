/*
 * Binds the item_home_sub_service row layout. bind treats the root itself as clMenu, then finds
 * divider, ivGo, ivMenuIcon and tvMenuName. If any of them is missing, it aborts with a
 * NullPointerException naming that id.
 */
package com.lorrorel.user.databinding;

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

import com.lorrorel.user.R;

public final class ItemHomeSubServiceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMenu;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivGo;

  @NonNull
  public final AppCompatImageView ivMenuIcon;

  @NonNull
  public final TextView tvMenuName;

  /**
   * Parameters come in a different order from the fields, with divider first and rootView and
   * clMenu last, and callers must pass them in this order. rootView and clMenu share a type, and
   * divider accepts any View, so an argument swapped among these still compiles.
   */
  public ItemHomeSubServiceBinding(@NonNull View divider, @NonNull ImageView ivGo,
      @NonNull TextView tvMenuName, @NonNull AppCompatImageView ivMenuIcon,
      @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clMenu) {
    this.rootView = rootView;
    this.clMenu = clMenu;
    this.divider = divider;
    this.ivGo = ivGo;
    this.ivMenuIcon = ivMenuIcon;
    this.tvMenuName = tvMenuName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSubServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSubServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the row's own root; parent, if given, only
    // provides layout params until the addView below.
    View root = inflater.inflate(R.layout.item_home_sub_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSubServiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rootView and clMenu end up as the same object. This cast throws ClassCastException before
      // any lookup if the root is another type.
      ConstraintLayout clMenu = (ConstraintLayout) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivGo;
      ImageView ivGo = ViewBindings.findChildViewById(rootView, id);
      if (ivGo == null) {
        break missingId;
      }

      id = R.id.ivMenuIcon;
      AppCompatImageView ivMenuIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuIcon == null) {
        break missingId;
      }

      id = R.id.tvMenuName;
      TextView tvMenuName = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuName == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, not the field order.
      return new ItemHomeSubServiceBinding(divider, ivGo, tvMenuName, ivMenuIcon,
          (ConstraintLayout) rootView, clMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
