/*
 * Binds the chat toolbar layout, whose root is a Toolbar holding two image views and title and
 * subtitle text views. inflate loads it and calls bind. bind looks up the four child views in
 * order and takes the root itself as the toolbar. If a child is missing, it throws with that
 * view's resource name.
 */
package com.lorrorel.communication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.communication.R;

public final class ToolbarChatBinding implements ViewBinding {
  @NonNull
  public final Toolbar rootView;

  @NonNull
  public final AppCompatImageView ivActionCall;

  @NonNull
  public final AppCompatImageView ivDriverImage;

  /**
   * When built by bind, this is the same object as rootView; bind assigns it from the root rather
   * than by ID lookup.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvToolbarSubTitle;

  @NonNull
  public final TextView tvToolbarTitle;

  public ToolbarChatBinding(@NonNull Toolbar rootView, @NonNull AppCompatImageView ivActionCall,
      @NonNull AppCompatImageView ivDriverImage, @NonNull Toolbar toolbar,
      @NonNull TextView tvToolbarSubTitle, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.ivActionCall = ivActionCall;
    this.ivDriverImage = ivDriverImage;
    this.toolbar = toolbar;
    this.tvToolbarSubTitle = tvToolbarSubTitle;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params only; when attachToParent is true the root is added with
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarChatBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Example: if ivActionCall and ivDriverImage are found but tvToolbarSubTitle is not, id is
    // R.id.tvToolbarSubTitle when the break runs and tvToolbarTitle is never searched.
    missingId: {
      id = R.id.ivActionCall;
      AppCompatImageView ivActionCall = ViewBindings.findChildViewById(rootView, id);
      if (ivActionCall == null) {
        break missingId;
      }

      id = R.id.ivDriverImage;
      AppCompatImageView ivDriverImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDriverImage == null) {
        break missingId;
      }

      // No lookup is done here and id is left unchanged, so if the root is not a Toolbar the cast
      // throws ClassCastException rather than the missing-view exception.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.tvToolbarSubTitle;
      TextView tvToolbarSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarSubTitle == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      return new ToolbarChatBinding((Toolbar) rootView, ivActionCall, ivDriverImage, toolbar,
          tvToolbarSubTitle, tvToolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
