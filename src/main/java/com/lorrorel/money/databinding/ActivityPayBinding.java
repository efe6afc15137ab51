/*
 * Typed binding for the activity_pay layout, exposing the root CoordinatorLayout, the fragment
 * container used as the navigation host, and a toolbar. Both inflate overloads end in bind. bind
 * looks up the two children in a fixed order and stops at the first one that is missing, throwing
 * with its resource name. A binding is only returned when both children exist.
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

public final class ActivityPayBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final FragmentContainerView navHostActivityPay;

  @NonNull
  public final Toolbar toolbar;

  public ActivityPayBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FragmentContainerView navHostActivityPay, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.navHostActivityPay = navHostActivityPay;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root pick up layout params while the
    // caller still controls attachment.
    View root = inflater.inflate(R.layout.activity_pay, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, since the single-argument overload
      // passes null only together with false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.navHostActivityPay;
      FragmentContainerView navHostActivityPay = ViewBindings.findChildViewById(rootView, id);
      if (navHostActivityPay == null) {
        break missingId;
      }

      // The toolbar is checked only after the navigation host is found, so if both are missing
      // only navHostActivityPay appears in the error.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root view must be a CoordinatorLayout for this cast to succeed.
      return new ActivityPayBinding((CoordinatorLayout) rootView, navHostActivityPay, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
