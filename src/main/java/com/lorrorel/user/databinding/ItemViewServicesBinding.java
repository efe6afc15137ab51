/*
 * Binds the services item layout to typed fields for its root, two image views and a name text
 * view. inflate builds the view tree and passes it to bind. bind finds each child by id in a fixed
 * order and throws a NullPointerException naming the first one it cannot find. The root is stored
 * twice, as rootView and as clMenu.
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

public final class ItemViewServicesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMenu;

  @NonNull
  public final ImageView ivGo;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final TextView tvName;

  public ItemViewServicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMenu, @NonNull ImageView ivGo,
      @NonNull AppCompatImageView ivIcon, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clMenu = clMenu;
    this.ivGo = ivGo;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens through addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_view_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewServicesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clMenu is not looked up by id: it is the root cast to ConstraintLayout, so clMenu and
      // rootView are the same view, and a root of any other type throws ClassCastException here.
      ConstraintLayout clMenu = (ConstraintLayout) rootView;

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

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemViewServicesBinding((ConstraintLayout) rootView, clMenu, ivGo, ivIcon, tvName);
    }
    // Reached only through a break; getResourceName turns the stored id into its resource name,
    // for example one ending in id/tvName when tvName is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
