/*
 * Holds typed references to the views of the home action button layout, so callers reach the card,
 * two images and the title without their own lookups. Either inflate path builds the layout and
 * hands the root to bind. bind resolves each child by ID in a fixed order and stops with a
 * NullPointerException at the first one that is absent.
 */
package com.lorrorel.courier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.courier.R;

public final class ItemCourierHomeActionButtonBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Not a separate child: bind fills it with the root view itself, so it and rootView are the same
   * CardView.
   */
  @NonNull
  public final CardView clAction;

  @NonNull
  public final AppCompatImageView ivAction;

  @NonNull
  public final AppCompatImageView ivActionGo;

  @NonNull
  public final TextView tvTitle;

  public ItemCourierHomeActionButtonBinding(@NonNull CardView rootView, @NonNull CardView clAction,
      @NonNull AppCompatImageView ivAction, @NonNull AppCompatImageView ivActionGo,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clAction = clAction;
    this.ivAction = ivAction;
    this.ivActionGo = ivActionGo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached.
   */
  @NonNull
  public static ItemCourierHomeActionButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourierHomeActionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout params, while attaching is left to
    // the explicit addView below; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_courier_home_action_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourierHomeActionButtonBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      CardView clAction = (CardView) rootView;

      id = R.id.ivAction;
      AppCompatImageView ivAction = ViewBindings.findChildViewById(rootView, id);
      if (ivAction == null) {
        break missingId;
      }

      id = R.id.ivActionGo;
      AppCompatImageView ivActionGo = ViewBindings.findChildViewById(rootView, id);
      if (ivActionGo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemCourierHomeActionButtonBinding((CardView) rootView, clAction, ivAction,
          ivActionGo, tvTitle);
    }
    // Reached only by a break. id then names the first lookup that returned null: for example,
    // ivActionGo when ivAction was found but ivActionGo was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
