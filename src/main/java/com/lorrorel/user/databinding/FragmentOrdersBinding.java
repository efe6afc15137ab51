/*
 * Inflates or wraps the fragment_orders layout, holding its root ConstraintLayout, a TabLayout and
 * a ViewPager2 as final fields. Each inflate call passes through bind, which finds both children
 * by ID before building the instance.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lorrorel.user.R;

public final class FragmentOrdersBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabOrders;

  @NonNull
  public final ViewPager2 vpOrderTabs;

  public FragmentOrdersBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout tabOrders,
      @NonNull ViewPager2 vpOrderTabs) {
    this.rootView = rootView;
    this.tabOrders = tabOrders;
    this.vpOrderTabs = vpOrderTabs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the root's layout params unresolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params while attaching is done by hand below; a
    // true flag with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrdersBinding bind(@NonNull View rootView) {
    // On the first required view that is not found, break out and report its ID.
    int id;
    missingId: {
      id = R.id.tabOrders;
      TabLayout tabOrders = ViewBindings.findChildViewById(rootView, id);
      if (tabOrders == null) {
        break missingId;
      }

      id = R.id.vpOrderTabs;
      ViewPager2 vpOrderTabs = ViewBindings.findChildViewById(rootView, id);
      if (vpOrderTabs == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new FragmentOrdersBinding((ConstraintLayout) rootView, tabOrders, vpOrderTabs);
    }
    // If both children are absent, id still holds R.id.tabOrders, so only that name appears in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
