/*
 * Binds the activity_transport_address_selection layout: bind casts the root to CoordinatorLayout,
 * looks up two required children by id and passes all three views to the constructor. If either
 * child is missing, bind throws, and the exception names that child's id. The inflate overloads
 * only inflate the tree, optionally attach it, and then defer to bind.
 */
package com.lorrorel.transport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.transport.R;

public final class ActivityTransportAddressSelectionBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout clMain;

  @NonNull
  public final FragmentContainerView navHostTransportHome;

  @NonNull
  public final ProgressBar pbLoading;

  public ActivityTransportAddressSelectionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout clMain,
      @NonNull FragmentContainerView navHostTransportHome, @NonNull ProgressBar pbLoading) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.navHostTransportHome = navHostTransportHome;
    this.pbLoading = pbLoading;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransportAddressSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransportAddressSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_transport_address_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransportAddressSelectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast without a check, before either lookup runs. clMain and rootView are
      // therefore always the same object, and a root of another type fails with
      // ClassCastException.
      CoordinatorLayout clMain = (CoordinatorLayout) rootView;

      // Looked up before pbLoading, so if both are missing the error names this id.
      id = R.id.nav_host_transport_home;
      FragmentContainerView navHostTransportHome = ViewBindings.findChildViewById(rootView, id);
      if (navHostTransportHome == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      return new ActivityTransportAddressSelectionBinding((CoordinatorLayout) rootView, clMain,
          navHostTransportHome, pbLoading);
    }
    // The id still holds the value from the lookup that returned null, and is resolved to its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
