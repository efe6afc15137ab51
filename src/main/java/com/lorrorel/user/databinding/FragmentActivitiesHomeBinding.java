/*
 * Binds the fragment_activities_home layout, a ConstraintLayout root holding a TabLayout and a
 * ViewPager2. inflate creates the tree and passes it to bind. bind resolves the tab view first and
 * the pager second. The first id it cannot find stops it with a NullPointerException that carries
 * that id's resource name. Nothing here links the tabs to the pager.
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

public final class FragmentActivitiesHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabActivities;

  @NonNull
  public final ViewPager2 vpActivities;

  public FragmentActivitiesHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabActivities, @NonNull ViewPager2 vpActivities) {
    this.rootView = rootView;
    this.tabActivities = tabActivities;
    this.vpActivities = vpActivities;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivitiesHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivitiesHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when attachToParent is true, so the call returns the layout root rather
    // than parent. The addView below then attaches it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_activities_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivitiesHomeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tabActivities;
      TabLayout tabActivities = ViewBindings.findChildViewById(rootView, id);
      if (tabActivities == null) {
        break missingId;
      }

      id = R.id.vpActivities;
      // This runs only once tabActivities has been found. If this lookup fails, id now names
      // vpActivities in the error.
      ViewPager2 vpActivities = ViewBindings.findChildViewById(rootView, id);
      if (vpActivities == null) {
        break missingId;
      }

      return new FragmentActivitiesHomeBinding((ConstraintLayout) rootView, tabActivities,
          vpActivities);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
