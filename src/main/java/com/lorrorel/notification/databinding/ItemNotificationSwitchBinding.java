/*
 * Binds the item_notification_switch layout: a divider View, an AppCompatImageView, a SwitchCompat
 * and a TextView under a ConstraintLayout root. inflate passes the new root to bind, which
 * resolves the four children in order and throws a NullPointerException naming the first missing
 * id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.notification.R;

public final class ItemNotificationSwitchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final SwitchCompat swSound;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views exactly as given and checks nothing; bind supplies views it found under a
   * single root.
   */
  public ItemNotificationSwitchBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull AppCompatImageView ivIcon, @NonNull SwitchCompat swSound,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivIcon = ivIcon;
    this.swSound = swSound;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so no container LayoutParams are built for the root during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the return value is the item root that bind expects; attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_notification_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationSwitchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each miss breaks out with id still set to that lookup: an absent ivIcon leaves id as
      // R.id.ivIcon, and swSound and tvTitle go unchecked.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.swSound;
      SwitchCompat swSound = ViewBindings.findChildViewById(rootView, id);
      if (swSound == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemNotificationSwitchBinding((ConstraintLayout) rootView, divider, ivIcon,
          swSound, tvTitle);
    }
    // Turns the id left by the break into a readable name of the form <package>:id/ivIcon for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
