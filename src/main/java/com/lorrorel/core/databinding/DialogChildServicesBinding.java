/*
 * Binds the dialog_child_services layout to typed fields: a service icon and name, a count label,
 * a close icon, a list, and the containers around them. inflate creates the view tree and bind
 * resolves the children by ID, throwing if any required one is absent. Unlike the other children,
 * the root is exposed twice, as rootView and as clMain, because bind uses the root itself for
 * clMain instead of searching for it.
 */
package com.lorrorel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.core.R;

public final class DialogChildServicesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottomMain;

  /**
   * Always the same object as rootView, since bind passes the cast root for both constructor
   * arguments.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clTopService;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivService;

  @NonNull
  public final RecyclerView rcvHome;

  @NonNull
  public final TextView tvServiceCount;

  @NonNull
  public final TextView tvServiceName;

  /**
   * Expects clMain and rootView to be one view when called from bind; a direct caller can pass
   * anything, and nothing here checks it.
   */
  public DialogChildServicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottomMain, @NonNull ConstraintLayout clMain,
      @NonNull ConstraintLayout clTopService, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivService, @NonNull RecyclerView rcvHome,
      @NonNull TextView tvServiceCount, @NonNull TextView tvServiceName) {
    this.rootView = rootView;
    this.clBottomMain = clBottomMain;
    this.clMain = clMain;
    this.clTopService = clTopService;
    this.ivClose = ivClose;
    this.ivService = ivService;
    this.rcvHome = rcvHome;
    this.tvServiceCount = tvServiceCount;
    this.tvServiceName = tvServiceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChildServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, the parent must be non-null, because the root is added to it after
   * inflation; otherwise it is only used for layout params.
   */
  @NonNull
  public static DialogChildServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_child_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChildServicesBinding bind(@NonNull View rootView) {
    // Look up each child in turn; the first missing one is reported by its resource name.
    int id;
    // The lookups run in a fixed order, and id is overwritten before each one, so a failure names
    // the first absent child in that order.
    missingId: {
      id = R.id.clBottomMain;
      ConstraintLayout clBottomMain = ViewBindings.findChildViewById(rootView, id);
      if (clBottomMain == null) {
        break missingId;
      }

      // No lookup happens here, so id keeps the clBottomMain value and clMain can never be the
      // name reported as missing; a root that is not a ConstraintLayout fails on this cast with a
      // ClassCastException.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.clTopService;
      ConstraintLayout clTopService = ViewBindings.findChildViewById(rootView, id);
      if (clTopService == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivService;
      AppCompatImageView ivService = ViewBindings.findChildViewById(rootView, id);
      if (ivService == null) {
        break missingId;
      }

      id = R.id.rcvHome;
      // The result type is inferred from the variable, so a view with this ID that is not a
      // RecyclerView causes a ClassCastException here instead of a missing-view error.
      RecyclerView rcvHome = ViewBindings.findChildViewById(rootView, id);
      if (rcvHome == null) {
        break missingId;
      }

      id = R.id.tvServiceCount;
      TextView tvServiceCount = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceCount == null) {
        break missingId;
      }

      id = R.id.tvServiceName;
      TextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      return new DialogChildServicesBinding((ConstraintLayout) rootView, clBottomMain, clMain,
          clTopService, ivClose, ivService, rcvHome, tvServiceCount, tvServiceName);
    }
    // Reached only through a break; the resource name, not the raw integer, goes into the message,
    // e.g. a missing tvServiceCount is named after rcvHome was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
