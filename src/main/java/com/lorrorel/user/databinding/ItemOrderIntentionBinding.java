/*
 * Gives typed, final references to the root FrameLayout and eight child views of the
 * item_order_intention layout, so callers never repeat id lookups. Both inflate overloads end in
 * bind. bind looks up every child by id in a fixed order and builds the binding only when all are
 * found; the first missing id aborts with an exception that names it. getRoot hands back the same
 * FrameLayout that bind received.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.user.R;

public final class ItemOrderIntentionBinding implements ViewBinding {
  /**
   * This is the same object passed to bind. The cast there means a layout whose root is not a
   * FrameLayout fails with ClassCastException.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout flDelete;

  @NonNull
  public final AppCompatImageView ivDriverPhotoDialog;

  @NonNull
  public final ImageView ivGo;

  @NonNull
  public final ConstraintLayout swipeView;

  @NonNull
  public final TextView tvCartAddress;

  @NonNull
  public final TextView tvCartCommand;

  @NonNull
  public final TextView tvCartTitle;

  /**
   * Stores references without checking them; bind is the path that guarantees every argument is
   * non-null.
   */
  public ItemOrderIntentionBinding(@NonNull FrameLayout rootView, @NonNull View divider,
      @NonNull FrameLayout flDelete, @NonNull AppCompatImageView ivDriverPhotoDialog,
      @NonNull ImageView ivGo, @NonNull ConstraintLayout swipeView,
      @NonNull TextView tvCartAddress, @NonNull TextView tvCartCommand,
      @NonNull TextView tvCartTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.flDelete = flDelete;
    this.ivDriverPhotoDialog = ivDriverPhotoDialog;
    this.ivGo = ivGo;
    this.swipeView = swipeView;
    this.tvCartAddress = tvCartAddress;
    this.tvCartCommand = tvCartCommand;
    this.tvCartTitle = tvCartTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderIntentionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes get no LayoutParams until the view is
    // added to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderIntentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attach false lets the inflater build LayoutParams from parent yet still
    // return the inflated root, which bind needs; attaching here would return parent instead.
    View root = inflater.inflate(R.layout.item_order_intention, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderIntentionBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still holds the id that was not found.
    int id;
    // Each failed lookup breaks out to the throw below; only a complete set of views reaches the
    // return inside.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.flDelete;
      FrameLayout flDelete = ViewBindings.findChildViewById(rootView, id);
      if (flDelete == null) {
        break missingId;
      }

      id = R.id.ivDriverPhotoDialog;
      AppCompatImageView ivDriverPhotoDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivDriverPhotoDialog == null) {
        break missingId;
      }

      id = R.id.ivGo;
      ImageView ivGo = ViewBindings.findChildViewById(rootView, id);
      if (ivGo == null) {
        break missingId;
      }

      id = R.id.swipeView;
      ConstraintLayout swipeView = ViewBindings.findChildViewById(rootView, id);
      if (swipeView == null) {
        break missingId;
      }

      id = R.id.tvCartAddress;
      TextView tvCartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCartAddress == null) {
        break missingId;
      }

      id = R.id.tvCartCommand;
      TextView tvCartCommand = ViewBindings.findChildViewById(rootView, id);
      if (tvCartCommand == null) {
        break missingId;
      }

      id = R.id.tvCartTitle;
      TextView tvCartTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCartTitle == null) {
        break missingId;
      }

      return new ItemOrderIntentionBinding((FrameLayout) rootView, divider, flDelete,
          ivDriverPhotoDialog, ivGo, swipeView, tvCartAddress, tvCartCommand, tvCartTitle);
    }
    // Resolves the numeric id to its resource name, of the form package:id/entry, for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
