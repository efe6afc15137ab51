/*
 * Binds the item_dvs_home_action_button layout: a nested ConstraintLayout, an image view and a
 * title text view under a ConstraintLayout root. Callers use inflate or bind; inflate always ends
 * in bind. bind resolves clAction, ivAction and tvTitle in order and throws with the name of the
 * first missing id.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.user.R;

public final class ItemDvsHomeActionButtonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Inner container found by id; it is distinct from rootView because the lookup searches only
   * below the root.
   */
  @NonNull
  public final ConstraintLayout clAction;

  @NonNull
  public final AppCompatImageView ivAction;

  @NonNull
  public final TextView tvTitle;

  public ItemDvsHomeActionButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAction, @NonNull AppCompatImageView ivAction,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clAction = clAction;
    this.ivAction = ivAction;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDvsHomeActionButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view itself; addView does so afterwards when attachToParent is
   * true, so parent must then be non-null.
   */
  @NonNull
  public static ItemDvsHomeActionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dvs_home_action_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDvsHomeActionButtonBinding bind(@NonNull View rootView) {
    int id;
    // Example: a layout missing ivAction but containing tvTitle breaks at ivAction, and tvTitle is
    // never looked up.
    missingId: {
      id = R.id.clAction;
      ConstraintLayout clAction = ViewBindings.findChildViewById(rootView, id);
      if (clAction == null) {
        break missingId;
      }

      id = R.id.ivAction;
      AppCompatImageView ivAction = ViewBindings.findChildViewById(rootView, id);
      if (ivAction == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casts the root; a root that is not a ConstraintLayout throws ClassCastException here even
      // after all children were found.
      return new ItemDvsHomeActionButtonBinding((ConstraintLayout) rootView, clAction, ivAction,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
