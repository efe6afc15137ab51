/*
 * Binds the view_toolbar layout: a ConstraintLayout Group, a center icon, two profile image views,
 * a BadgeView and a plain View named viewBgProfile. inflate adds the layout into a parent and
 * binds that parent, so getRoot then returns the parent. bind looks up the six children in
 * declaration order and builds the binding only when all are present.
 */
package com.lorrorel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.core.R;
import com.lorrorel.core.components.BadgeView;

public final class ViewToolbarBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * gvGowin is a Group; toggling its visibility applies to every view it references in the layout
   * rather than to a view of its own.
   */
  @NonNull
  public final Group gvGowin;

  @NonNull
  public final AppCompatImageView ivCenterIcon;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final ImageView ivProfileGowinLevel;

  @NonNull
  public final BadgeView nbView;

  /**
   * Typed as plain View, so a view of any class under this id satisfies the lookup; it is checked
   * only for presence.
   */
  @NonNull
  public final View viewBgProfile;

  public ViewToolbarBinding(@NonNull View rootView, @NonNull Group gvGowin,
      @NonNull AppCompatImageView ivCenterIcon, @NonNull ImageView ivProfile,
      @NonNull ImageView ivProfileGowinLevel, @NonNull BadgeView nbView,
      @NonNull View viewBgProfile) {
    this.rootView = rootView;
    this.gvGowin = gvGowin;
    this.ivCenterIcon = ivCenterIcon;
    this.ivProfile = ivProfile;
    this.ivProfileGowinLevel = ivProfileGowinLevel;
    this.nbView = nbView;
    this.viewBgProfile = viewBgProfile;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The return value is ignored because, with a non-null parent, inflate attaches the views
    // there and returns parent itself.
    inflater.inflate(R.layout.view_toolbar, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewToolbarBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.gvGowin;
      Group gvGowin = ViewBindings.findChildViewById(rootView, id);
      if (gvGowin == null) {
        break missingId;
      }

      id = R.id.ivCenterIcon;
      AppCompatImageView ivCenterIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCenterIcon == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.ivProfileGowinLevel;
      ImageView ivProfileGowinLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileGowinLevel == null) {
        break missingId;
      }

      id = R.id.nbView;
      // BadgeView is a project class; the generic lookup casts to it, so a mismatched type throws
      // ClassCastException here instead of the missing-view error.
      BadgeView nbView = ViewBindings.findChildViewById(rootView, id);
      if (nbView == null) {
        break missingId;
      }

      id = R.id.viewBgProfile;
      View viewBgProfile = ViewBindings.findChildViewById(rootView, id);
      if (viewBgProfile == null) {
        break missingId;
      }

      return new ViewToolbarBinding(rootView, gvGowin, ivCenterIcon, ivProfile, ivProfileGowinLevel,
          nbView, viewBgProfile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child is reported as a NullPointerException whose message carries the resolved
    // name. With only nbView and viewBgProfile absent, the message names nbView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
