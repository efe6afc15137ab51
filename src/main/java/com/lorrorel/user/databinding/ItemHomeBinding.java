/*
 * Binds the item_home layout: a ConstraintLayout root, also exposed as cvHome, with four required
 * children (badge, ivHome, ivHomeBg and tvHome). inflate creates the tree and optionally attaches
 * it. bind then resolves the children in field order, returning a full binding or throwing for the
 * first missing id.
 */
package com.lorrorel.user.databinding;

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

import com.google.android.material.imageview.ShapeableImageView;
import com.lorrorel.user.R;

public final class ItemHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView badge;

  @NonNull
  public final ConstraintLayout cvHome;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ShapeableImageView ivHomeBg;

  @NonNull
  public final TextView tvHome;

  public ItemHomeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView badge,
      @NonNull ConstraintLayout cvHome, @NonNull ImageView ivHome,
      @NonNull ShapeableImageView ivHomeBg, @NonNull TextView tvHome) {
    this.rootView = rootView;
    this.badge = badge;
    this.cvHome = cvHome;
    this.ivHome = ivHome;
    this.ivHomeBg = ivHomeBg;
    this.tvHome = tvHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing, the root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ItemHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // badge is looked up first. If both badge and tvHome are absent, id is R.id.badge at the
      // break, and only badge is named in the error.
      id = R.id.badge;
      TextView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      // cvHome is the root view itself, not a child, so no lookup is needed and none can fail at
      // this step.
      ConstraintLayout cvHome = (ConstraintLayout) rootView;

      id = R.id.ivHome;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.ivHomeBg;
      ShapeableImageView ivHomeBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeBg == null) {
        break missingId;
      }

      id = R.id.tvHome;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      return new ItemHomeBinding((ConstraintLayout) rootView, badge, cvHome, ivHome, ivHomeBg,
          tvHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
