/*
 * Binds the service outage layout's ConstraintLayout root and its six required children (two
 * guidelines, two image views, two text views) to final fields. inflate builds the view tree and
 * passes its root to bind. bind looks up the children in field order and throws
 * NullPointerException naming the first id it cannot find, so a returned instance always has every
 * field set.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.user.R;

public final class ActivityServiceOutageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView ivEmpty;

  @NonNull
  public final AppCompatImageView ivLorrorelIcon;

  @NonNull
  public final TextView tvEmptyMsg;

  @NonNull
  public final TextView tvEmptySubMsg;

  /**
   * Assigns the fields without checking them. Non-null values depend on bind having found each
   * view first.
   */
  public ActivityServiceOutageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull AppCompatImageView ivEmpty, @NonNull AppCompatImageView ivLorrorelIcon,
      @NonNull TextView tvEmptyMsg, @NonNull TextView tvEmptySubMsg) {
    this.rootView = rootView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivEmpty = ivEmpty;
    this.ivLorrorelIcon = ivLorrorelIcon;
    this.tvEmptyMsg = tvEmptyMsg;
    this.tvEmptySubMsg = tvEmptySubMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceOutageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceOutageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with false lets the inflater derive layout params from parent while returning
    // the inflated root, not parent. The attach happens by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_service_outage, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceOutageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      AppCompatImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.ivLorrorelIcon;
      AppCompatImageView ivLorrorelIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLorrorelIcon == null) {
        break missingId;
      }

      id = R.id.tvEmptyMsg;
      TextView tvEmptyMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyMsg == null) {
        break missingId;
      }

      id = R.id.tvEmptySubMsg;
      TextView tvEmptySubMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptySubMsg == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed. A root that is not a ConstraintLayout
      // therefore throws ClassCastException here instead of a missing-view error.
      return new ActivityServiceOutageBinding((ConstraintLayout) rootView, guidelineEnd,
          guidelineStart, ivEmpty, ivLorrorelIcon, tvEmptyMsg, tvEmptySubMsg);
    }
    // getResourceName turns the id left by the failed step into its package:type/entry form. For
    // example, if the ivEmpty lookup fails after the two guidelines were found, the name ends in
    // id/ivEmpty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
