/*
 * Binds the splash screen layout to typed fields. inflate loads activity_splash_screen without
 * attaching it and hands the root to bind. bind resolves each required child by id and builds the
 * immutable holder. clMain and rootView end up as the same CoordinatorLayout, because the layout
 * root itself fills both. Lookups run in a fixed order and stop at the first absent view, whose id
 * then becomes the error message.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.core.components.RetryErrorLayout;
import com.lorrorel.user.R;

public final class ActivitySplashScreenBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout clMain;

  @NonNull
  public final RetryErrorLayout layoutError;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final FragmentContainerView navHostOffline;

  public ActivitySplashScreenBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout clMain, @NonNull RetryErrorLayout layoutError,
      @NonNull AppCompatImageView logo, @NonNull FragmentContainerView navHostOffline) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.layoutError = layoutError;
    this.logo = logo;
    this.navHostOffline = navHostOffline;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root instead of
    // parent, which is the view bind needs; attaching, when asked for, is then done by hand on the
    // next lines.
    View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashScreenBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so a break leaves id naming the view that was not
    // found; e.g. with layoutError present and logo absent, id is R.id.logo when control leaves
    // this block.
    missingId: {
      CoordinatorLayout clMain = (CoordinatorLayout) rootView;

      id = R.id.layoutError;
      RetryErrorLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.logo;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.navHostOffline;
      FragmentContainerView navHostOffline = ViewBindings.findChildViewById(rootView, id);
      if (navHostOffline == null) {
        break missingId;
      }

      return new ActivitySplashScreenBinding((CoordinatorLayout) rootView, clMain, layoutError,
          logo, navHostOffline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
