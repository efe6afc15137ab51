/*
 * Binds the gmoney_item_home layout, whose root is a FrameLayout holding an ImageView and a
 * TextView. inflate creates the views, and bind checks both children by id. If either child is
 * absent, bind throws with its resource name.
 */
package com.lorrorel.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.money.R;

public final class GmoneyItemHomeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * This is the root itself, cast in bind, so it never needs an id and cannot be reported missing.
   */
  @NonNull
  public final FrameLayout cvHome;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final TextView tvHome;

  public GmoneyItemHomeBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout cvHome,
      @NonNull ImageView ivHome, @NonNull TextView tvHome) {
    this.rootView = rootView;
    this.cvHome = cvHome;
    this.ivHome = ivHome;
    this.tvHome = tvHome;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GmoneyItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GmoneyItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added to parent afterwards only when requested. In that
    // case parent must be non-null.
    View root = inflater.inflate(R.layout.gmoney_item_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GmoneyItemHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This runs before any id is assigned, since the root needs no lookup. Only the cast can
      // fail here, with a ClassCastException.
      FrameLayout cvHome = (FrameLayout) rootView;

      id = R.id.ivHome;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.tvHome;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      return new GmoneyItemHomeBinding((FrameLayout) rootView, cvHome, ivHome, tvHome);
    }
    // This is reached only through a break. id names ivHome if that view is missing, and otherwise
    // tvHome.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
