/*
 * Binds the item_child_service layout's views to typed final fields, either by inflating the
 * layout or by wrapping a root that is already inflated. Both inflate overloads end in bind, which
 * looks up each required child by id and throws if one is absent, so a returned binding holds
 * non-null views. The root must be a ConstraintLayout, and it fills both rootView and clMenu.
 */
package com.lorrorel.core.databinding;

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

import com.lorrorel.core.R;

public final class ItemChildServiceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMenu;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivGo;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final TextView tvServiceName;

  /**
   * Parameter order differs from field order: divider, ivGo, tvServiceName and ivIcon come first,
   * and the root and clMenu come last, so arguments must follow this list rather than the field
   * declarations.
   */
  public ItemChildServiceBinding(@NonNull View divider, @NonNull ImageView ivGo,
      @NonNull TextView tvServiceName, @NonNull AppCompatImageView ivIcon,
      @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clMenu) {
    this.rootView = rootView;
    this.clMenu = clMenu;
    this.divider = divider;
    this.ivGo = ivGo;
    this.ivIcon = ivIcon;
    this.tvServiceName = tvServiceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attachToParent false lets the parent supply layout params
    // without adding the view; any add happens separately below.
    View root = inflater.inflate(R.layout.item_child_service, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildServiceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than with the missing-view error.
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

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvServiceName;
      TextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      // The root is passed for both the rootView and clMenu parameters, so those two fields refer
      // to the same view.
      return new ItemChildServiceBinding(divider, ivGo, tvServiceName,
          ivIcon, clMenu, clMenu);
    }
    // id still holds the last id tried, so only the first absent view is named: if divider and
    // ivGo are both missing, the message names divider alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
