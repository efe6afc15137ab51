/*
 * Gives typed access to the home screen layout: its root ConstraintLayout plus the support button,
 * an inner layout, a fragment container, bottom navigation and a toolbar. Both inflate overloads
 * load R.layout.activity_home and pass the result to bind, which looks up each child by ID and
 * builds the instance. bind can also wrap a view inflated elsewhere. All fields are final and set
 * once in the constructor, so an instance stays tied to one view tree.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.lorrorel.user.R;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSupport;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final FragmentContainerView navHostAppHome;

  @NonNull
  public final BottomNavigationView navViewHome;

  @NonNull
  public final Toolbar toolbar;

  public ActivityHomeBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnSupport,
      @NonNull ConstraintLayout clMain, @NonNull FragmentContainerView navHostAppHome,
      @NonNull BottomNavigationView navViewHome, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnSupport = btnSupport;
    this.clMain = clMain;
    this.navHostAppHome = navHostAppHome;
    this.navViewHome = navViewHome;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the inflated view rather than the parent.
    // Attaching happens below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored before its lookup, so a break leaves id naming the first missing view in
    // field order.
    missingId: {
      id = R.id.btnSupport;
      MaterialButton btnSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnSupport == null) {
        break missingId;
      }

      id = R.id.clMain;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.navHostAppHome;
      FragmentContainerView navHostAppHome = ViewBindings.findChildViewById(rootView, id);
      if (navHostAppHome == null) {
        break missingId;
      }

      id = R.id.navViewHome;
      BottomNavigationView navViewHome = ViewBindings.findChildViewById(rootView, id);
      if (navViewHome == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityHomeBinding((ConstraintLayout) rootView, btnSupport, clMain,
          navHostAppHome, navViewHome, toolbar);
    }
    // Reached only by a break. For example, a layout lacking btnSupport fails here with that ID's
    // resource name before any later view is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
