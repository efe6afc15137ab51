/*
 * Binds the addresses home layout, a CoordinatorLayout holding a floating action button, a tab
 * strip and a ViewPager2, to typed fields. Callers get an instance from inflate, which builds the
 * tree and passes it to bind, or they call bind on a tree they already have. bind looks up each of
 * the three children by id and throws, naming the first one absent.
 */
package com.lorrorel.address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.lorrorel.address.R;

public final class FragmentAddressesHomeBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton fabOpen;

  @NonNull
  public final TabLayout tabAddresses;

  @NonNull
  public final ViewPager2 vpAddresses;

  public FragmentAddressesHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton fabOpen, @NonNull TabLayout tabAddresses,
      @NonNull ViewPager2 vpAddresses) {
    this.rootView = rootView;
    this.fabOpen = fabOpen;
    this.tabAddresses = tabAddresses;
    this.vpAddresses = vpAddresses;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressesHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree is returned unattached and the root gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressesHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call, so the returned view is the layout root and not the
    // parent.
    View root = inflater.inflate(R.layout.fragment_addresses_home, parent, false);
    // A true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressesHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The three lookups run in this order, so if fabOpen and others are missing, fabOpen is the
    // one reported.
    missingId: {
      id = R.id.fabOpen;
      FloatingActionButton fabOpen = ViewBindings.findChildViewById(rootView, id);
      if (fabOpen == null) {
        break missingId;
      }

      id = R.id.tabAddresses;
      TabLayout tabAddresses = ViewBindings.findChildViewById(rootView, id);
      if (tabAddresses == null) {
        break missingId;
      }

      id = R.id.vpAddresses;
      ViewPager2 vpAddresses = ViewBindings.findChildViewById(rootView, id);
      if (vpAddresses == null) {
        break missingId;
      }

      return new FragmentAddressesHomeBinding((CoordinatorLayout) rootView, fabOpen, tabAddresses,
          vpAddresses);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
