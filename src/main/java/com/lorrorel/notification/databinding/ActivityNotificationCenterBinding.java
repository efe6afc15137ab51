/*
 * Holds final, typed references to the root and five child views of the notification center
 * layout, so callers reach them without repeated id lookups. Either inflate overload builds the
 * view tree and hands its root to bind. bind looks each child up by id in a fixed order and builds
 * the binding only when all five are found. Otherwise it stops at the first absent view and throws
 * with that view's name, so a built binding never holds a null view.
 */
package com.lorrorel.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.core.components.EmptyLayout;
import com.lorrorel.core.components.RetryErrorLayout;
import com.lorrorel.core.components.shimmer.ShimmerFrameLayout;
import com.lorrorel.notification.R;

public final class ActivityNotificationCenterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShimmerFrameLayout flShimmer;

  @NonNull
  public final RetryErrorLayout layoutError;

  @NonNull
  public final EmptyLayout llEmpty;

  @NonNull
  public final RecyclerView rcvNotification;

  @NonNull
  public final Toolbar toolbar;

  public ActivityNotificationCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShimmerFrameLayout flShimmer, @NonNull RetryErrorLayout layoutError,
      @NonNull EmptyLayout llEmpty, @NonNull RecyclerView rcvNotification,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.flShimmer = flShimmer;
    this.layoutError = layoutError;
    this.llEmpty = llEmpty;
    this.rcvNotification = rcvNotification;
    this.toolbar = toolbar;
  }

  /**
   * Narrows the ViewBinding return type from View to ConstraintLayout, so callers can use layout
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent while attachToRoot is false lets the inflater build the root's layout params
   * from the parent's type without adding the root; the add happens here only when asked, and then
   * parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ActivityNotificationCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_notification_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationCenterBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    missingId: {
      id = R.id.flShimmer;
      ShimmerFrameLayout flShimmer = ViewBindings.findChildViewById(rootView, id);
      if (flShimmer == null) {
        break missingId;
      }

      id = R.id.layoutError;
      RetryErrorLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.llEmpty;
      EmptyLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.rcvNotification;
      RecyclerView rcvNotification = ViewBindings.findChildViewById(rootView, id);
      if (rcvNotification == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a ConstraintLayout
      // fails here with ClassCastException rather than the missing-view message.
      return new ActivityNotificationCenterBinding((ConstraintLayout) rootView, flShimmer,
          layoutError, llEmpty, rcvNotification, toolbar);
    }
    // Reached only through a break. getResourceName gives the full package:type/entry form, for
    // example com.lorrorel.notification:id/flShimmer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
