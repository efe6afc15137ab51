/*
 * Gives typed access to the views of the gmoney_item_method layout, whose root is a
 * MaterialCardView. inflate builds the tree and passes the root to bind. bind uses the root itself
 * as cvMethod, finds five children by id and builds the binding. The first child not found ends
 * bind with a NullPointerException naming its id.
 */
package com.lorrorel.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lorrorel.core.components.ShimmerShapeView;
import com.lorrorel.money.R;

public final class GmoneyItemMethodBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cvMethod;

  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final ShimmerShapeView ivIconBg;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters come in a different order from the fields: four children first, then rootView,
   * cvMethod and ivIconBg. Two TextViews and two MaterialCardViews share types, so a swapped
   * argument still compiles, and direct callers must follow this order.
   */
  public GmoneyItemMethodBinding(@NonNull ImageView ivAction, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle, @NonNull AppCompatImageView ivIcon,
      @NonNull MaterialCardView rootView, @NonNull MaterialCardView cvMethod,
      @NonNull ShimmerShapeView ivIconBg) {
    this.rootView = rootView;
    this.cvMethod = cvMethod;
    this.ivAction = ivAction;
    this.ivIcon = ivIcon;
    this.ivIconBg = ivIconBg;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GmoneyItemMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GmoneyItemMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gmoney_item_method, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GmoneyItemMethodBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    missingId: {
      // cvMethod is the root itself, so it is never reported missing; the cast throws
      // ClassCastException if the root is not a MaterialCardView.
      MaterialCardView cvMethod = (MaterialCardView) rootView;

      id = R.id.ivAction;
      ImageView ivAction = ViewBindings.findChildViewById(rootView, id);
      if (ivAction == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivIconBg;
      ShimmerShapeView ivIconBg = ViewBindings.findChildViewById(rootView, id);
      if (ivIconBg == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, not the lookup order; the root is passed twice,
      // once as rootView and once as cvMethod.
      return new GmoneyItemMethodBinding(ivAction, tvSubTitle, tvTitle, ivIcon,
          (MaterialCardView) rootView, cvMethod, ivIconBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
