/*
 * Holds typed references to the views of the notification settings layout, so callers use fields
 * instead of repeated id lookups. inflate builds the view tree and hands its root to bind. bind
 * looks up every required child by id. It then either returns a binding holding all fifteen views,
 * root included, or throws an error naming the first id it could not find.
 */
package com.lorrorel.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.lorrorel.core.components.LoadingButton;
import com.lorrorel.notification.R;
import com.lorrorel.user.components.NotificationSettingsView;

public final class FragmentNotificationSettingsBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot. bind casts it to ConstraintLayout, so a root of
   * another type fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAllowNotification;

  @NonNull
  public final LoadingButton btnConfirm;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clWarningNotification;

  @NonNull
  public final MaterialCardView cvEnableAll;

  @NonNull
  public final View evDisabledAllNotifications;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final NotificationSettingsView notificationChampionArrived;

  @NonNull
  public final NotificationSettingsView notificationPushAlert;

  @NonNull
  public final NotificationSettingsView notificationTripStart;

  @NonNull
  public final RecyclerView rcvSettings;

  @NonNull
  public final SwitchCompat swSound;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores the views and checks nothing. bind is the path that verifies each lookup succeeded
   * before calling it.
   */
  public FragmentNotificationSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAllowNotification, @NonNull LoadingButton btnConfirm,
      @NonNull ConstraintLayout clMain, @NonNull ConstraintLayout clWarningNotification,
      @NonNull MaterialCardView cvEnableAll, @NonNull View evDisabledAllNotifications,
      @NonNull AppCompatImageView ivIcon,
      @NonNull NotificationSettingsView notificationChampionArrived,
      @NonNull NotificationSettingsView notificationPushAlert,
      @NonNull NotificationSettingsView notificationTripStart, @NonNull RecyclerView rcvSettings,
      @NonNull SwitchCompat swSound, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAllowNotification = btnAllowNotification;
    this.btnConfirm = btnConfirm;
    this.clMain = clMain;
    this.clWarningNotification = clWarningNotification;
    this.cvEnableAll = cvEnableAll;
    this.evDisabledAllNotifications = evDisabledAllNotifications;
    this.ivIcon = ivIcon;
    this.notificationChampionArrived = notificationChampionArrived;
    this.notificationPushAlert = notificationPushAlert;
    this.notificationTripStart = notificationTripStart;
    this.rcvSettings = rcvSettings;
    this.swSound = swSound;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes, which need a container to be applied, are
    // not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent still supplies the layout
    // params while the view is added explicitly below. attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_notification_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root either way, so the returned binding is the same whether or not the
    // root was attached.
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationSettingsBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that after a break the error message names the view that
    // was missing.
    int id;
    // Labeled block: any missing view breaks out to the throw below, and the return is reached
    // only when all fourteen lookups succeed. Lookups run in field order, so when several views
    // are missing, the first in that order is reported.
    missingId: {
      id = R.id.btnAllowNotification;
      // findChildViewById searches the root's descendants by id. A view of another type under this
      // id fails with ClassCastException at this assignment, not with the missing-view error.
      MaterialButton btnAllowNotification = ViewBindings.findChildViewById(rootView, id);
      if (btnAllowNotification == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      LoadingButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.clMain;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.clWarningNotification;
      ConstraintLayout clWarningNotification = ViewBindings.findChildViewById(rootView, id);
      if (clWarningNotification == null) {
        break missingId;
      }

      id = R.id.cvEnableAll;
      MaterialCardView cvEnableAll = ViewBindings.findChildViewById(rootView, id);
      if (cvEnableAll == null) {
        break missingId;
      }

      id = R.id.evDisabledAllNotifications;
      // Declared as a plain View, so any view type under this id is accepted.
      View evDisabledAllNotifications = ViewBindings.findChildViewById(rootView, id);
      if (evDisabledAllNotifications == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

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

      id = R.id.rcvSettings;
      RecyclerView rcvSettings = ViewBindings.findChildViewById(rootView, id);
      if (rcvSettings == null) {
        break missingId;
      }

      id = R.id.swSound;
      SwitchCompat swSound = ViewBindings.findChildViewById(rootView, id);
      if (swSound == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups have passed.
      return new FragmentNotificationSettingsBinding((ConstraintLayout) rootView,
          btnAllowNotification, btnConfirm, clMain, clWarningNotification, cvEnableAll,
          evDisabledAllNotifications, ivIcon, notificationChampionArrived, notificationPushAlert,
          notificationTripStart, rcvSettings, swSound, tvDesc, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. It
    // throws Resources.NotFoundException if the id is unknown to those resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
