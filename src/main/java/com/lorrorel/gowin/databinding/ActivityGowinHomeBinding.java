/*
 * View binding for the activity_gowin_home layout. inflate creates the layout and then calls bind,
 * which resolves the one required child and either returns a populated binding or throws naming
 * the missing id.
 */
package com.lorrorel.gowin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.gowin.R;

public final class ActivityGowinHomeBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout clMain;

  @NonNull
  public final FragmentContainerView navHostGowinHome;

  public ActivityGowinHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout clMain, @NonNull FragmentContainerView navHostGowinHome) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.navHostGowinHome = navHostGowinHome;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGowinHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGowinHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and then added by hand. Passing attachToParent true with a
    // null parent therefore throws at addView.
    View root = inflater.inflate(R.layout.activity_gowin_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGowinHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.navHostGowinHome;
      FragmentContainerView navHostGowinHome = ViewBindings.findChildViewById(rootView, id);
      if (navHostGowinHome == null) {
        break missingId;
      }

      // clMain is the root view itself, so this cast throws ClassCastException if the layout's
      // root is not a CoordinatorLayout.
      CoordinatorLayout clMain = (CoordinatorLayout) rootView;

      return new ActivityGowinHomeBinding((CoordinatorLayout) rootView, clMain, navHostGowinHome);
    }
    // getResourceName turns the numeric id back into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failures surface as NullPointerException, so any caller that catches binding errors must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
