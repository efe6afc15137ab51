/*
 * Binds the e-commerce home layout: a container, the navigation host, the bottom navigation view
 * and a nested binding for the toolbar. inflate builds the tree and delegates to bind. bind looks
 * up each view by id in a fixed order and throws at the first one it cannot find, so a caller gets
 * either every field set or no binding at all.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lorrorel.user.R;

public final class ActivityEcommerceHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FragmentContainerView navHostFragmentActivityEcommerceHome;

  @NonNull
  public final BottomNavigationView navView;

  /**
   * A binding instead of a view, because the toolbar's own children are reached through this
   * object.
   */
  @NonNull
  public final ToolbarEcommerceHomeBinding toolbar;

  public ActivityEcommerceHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container,
      @NonNull FragmentContainerView navHostFragmentActivityEcommerceHome,
      @NonNull BottomNavigationView navView, @NonNull ToolbarEcommerceHomeBinding toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.navHostFragmentActivityEcommerceHome = navHostFragmentActivityEcommerceHome;
    this.navView = navView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEcommerceHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEcommerceHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching and added to the parent only on request, so the returned root is
    // this layout's root. Passing true with a null parent throws.
    View root = inflater.inflate(R.layout.activity_ecommerce_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEcommerceHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment_activity_ecommerce_home;
      FragmentContainerView navHostFragmentActivityEcommerceHome = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragmentActivityEcommerceHome == null) {
        break missingId;
      }

      id = R.id.navView;
      BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found first as a plain View and then handed to ToolbarEcommerceHomeBinding.bind to build
      // the nested binding.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarEcommerceHomeBinding binding_toolbar = ToolbarEcommerceHomeBinding.bind(toolbar);

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityEcommerceHomeBinding((ConstraintLayout) rootView, container,
          navHostFragmentActivityEcommerceHome, navView, binding_toolbar);
    }
    // Reached only through break. id names the first view not found, checked in the order
    // container, navigation host, navView, toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
