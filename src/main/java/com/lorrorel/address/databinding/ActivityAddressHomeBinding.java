/*
 * Binds the activity_address_home layout to typed fields. inflate turns the layout into views and
 * hands the root to bind, which looks up the nav host container and then the toolbar by id and
 * builds the binding from them. The root must be a ConstraintLayout, and both looked-up views must
 * exist, or bind throws before any binding object is made.
 */
package com.lorrorel.address.databinding;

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

import com.lorrorel.address.R;

public final class ActivityAddressHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView navHostAddressHome;

  @NonNull
  public final Toolbar toolbar;

  public ActivityAddressHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView navHostAddressHome, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.navHostAddressHome = navHostAddressHome;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true, so the parent only
    // supplies layout params and the addView below does the attaching; that path needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_address_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressHomeBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the error below, with id still
    // holding the id that was not found; for example, if the toolbar is absent, id is R.id.toolbar
    // when the block is left.
    missingId: {
      id = R.id.nav_host_address_home;
      FragmentContainerView navHostAddressHome = ViewBindings.findChildViewById(rootView, id);
      if (navHostAddressHome == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityAddressHomeBinding((ConstraintLayout) rootView, navHostAddressHome,
          toolbar);
    }
    // Reached only through a break; the resource name of the missing id goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
