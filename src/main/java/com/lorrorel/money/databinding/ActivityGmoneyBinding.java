/*
 * Typed binding for the activity_gmoney layout, holding its root CoordinatorLayout, a fragment
 * container that hosts navigation, and a toolbar. inflate builds the views from the layout and
 * hands the root to bind. bind finds each required child by id and, if one is absent, fails with
 * that id's resource name. Callers take the root from getRoot and use the two child fields
 * directly.
 */
package com.lorrorel.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.money.R;

public final class ActivityGmoneyBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final FragmentContainerView navHostGmoney;

  @NonNull
  public final Toolbar toolbar;

  public ActivityGmoneyBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FragmentContainerView navHostGmoney, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.navHostGmoney = navHostGmoney;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGmoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGmoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that the root gets layout params suited to that parent type, while
    // attaching is left to the step below.
    View root = inflater.inflate(R.layout.activity_gmoney, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGmoneyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.navHostGmoney;
      FragmentContainerView navHostGmoney = ViewBindings.findChildViewById(rootView, id);
      if (navHostGmoney == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CoordinatorLayout; any other root type throws
      // ClassCastException.
      return new ActivityGmoneyBinding((CoordinatorLayout) rootView, navHostGmoney, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if the toolbar is missing, the message names it in package:id/toolbar form,
    // since getResourceName returns the full name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
