/*
 * Binds a settings screen whose ConstraintLayout root holds three NotificationSettingsView rows,
 * kept as final fields. inflate inflates R.layout.fragment_notification_settings detached, adds it
 * to parent only when asked, and passes it to bind. bind looks up the three ids in order and
 * either builds the binding or throws, naming the first missing id.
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

import com.lorrorel.user.R;
import com.lorrorel.user.components.NotificationSettingsView;

public final class FragmentNotificationSettingsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NotificationSettingsView notificationChampionArrived;

  @NonNull
  public final NotificationSettingsView notificationPushAlert;

  @NonNull
  public final NotificationSettingsView notificationTripStart;

  public FragmentNotificationSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull NotificationSettingsView notificationChampionArrived,
      @NonNull NotificationSettingsView notificationPushAlert,
      @NonNull NotificationSettingsView notificationTripStart) {
    this.rootView = rootView;
    this.notificationChampionArrived = notificationChampionArrived;
    this.notificationPushAlert = notificationPushAlert;
    this.notificationTripStart = notificationTripStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached, with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_notification_settings, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationSettingsBinding bind(@NonNull View rootView) {
    int id;
    // If several rows are absent, the one earliest in this order, starting with
    // notificationChampionArrived, is the one reported.
    missingId: {
      id = R.id.notificationChampionArrived;
      NotificationSettingsView notificationChampionArrived = ViewBindings.findChildViewById(rootView, id);
      if (notificationChampionArrived == null) {
        break missingId;
      }

      id = R.id.notificationPushAlert;
      NotificationSettingsView notificationPushAlert = ViewBindings.findChildViewById(rootView, id);
      if (notificationPushAlert == null) {
        break missingId;
      }

      id = R.id.notificationTripStart;
      NotificationSettingsView notificationTripStart = ViewBindings.findChildViewById(rootView, id);
      if (notificationTripStart == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException, even after all
      // three rows were found.
      return new FragmentNotificationSettingsBinding((ConstraintLayout) rootView,
          notificationChampionArrived, notificationPushAlert, notificationTripStart);
    }
    // id holds the last id tried, which is the missing one, since each step assigns it before its
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
