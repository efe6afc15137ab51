/*
 * Binds the notification image layout, a FrameLayout root holding a zoomable image and a toolbar.
 * inflate creates the view tree and passes its root to bind. bind finds both children by id, image
 * first, and throws with the full resource name of the first one not found.
 */
package com.lorrorel.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.core.components.zoomimage.ZoomImageView;
import com.lorrorel.notification.R;

public final class ActivityNotificationImageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ZoomImageView ivNotification;

  @NonNull
  public final Toolbar toolbar;

  public ActivityNotificationImageBinding(@NonNull FrameLayout rootView,
      @NonNull ZoomImageView ivNotification, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.ivNotification = ivNotification;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; the root is added on the next line
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_notification_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationImageBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the throw path after a break can still read the id that
    // failed.
    int id;
    missingId: {
      id = R.id.ivNotification;
      ZoomImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting after both lookups means a root of another type fails with ClassCastException, not
      // with the missing-view message.
      return new ActivityNotificationImageBinding((FrameLayout) rootView, ivNotification, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as NullPointerException, so callers catching other exception types
    // will not intercept this failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
