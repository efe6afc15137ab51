/*
 * Gives typed access to the views of the notification-settings row. Unlike a standalone layout,
 * inflate puts the layout's views straight into a caller-supplied parent and binds that parent, so
 * the binding's root is the parent container itself. bind checks five children in turn and throws
 * a NullPointerException naming the first one that is absent.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.user.R;

public final class ViewNotificationSettingsBinding implements ViewBinding {
  /**
   * Whatever view bind received; after inflate it is the parent passed in, not a view created by
   * this class.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final SwitchCompat swSound;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvTitle;

  public ViewNotificationSettingsBinding(@NonNull View rootView, @NonNull View divider,
      @NonNull AppCompatImageView ivIcon, @NonNull SwitchCompat swSound,
      @NonNull AppCompatTextView tvDesc, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivIcon = ivIcon;
    this.swSound = swSound;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails early with a plain message for Java callers that ignore the @NonNull annotation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null parent, so the new views become the parent's
    // children and the return value is not needed.
    inflater.inflate(R.layout.view_notification_settings, parent);
    // Lookups search the parent, so they cover the newly added children as well as any views the
    // parent already held.
    return bind(parent);
  }

  @NonNull
  public static ViewNotificationSettingsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search, so a break reports whichever of divider, ivIcon,
    // swSound, tvDesc or tvTitle was first missing.
    missingId: {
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

      id = R.id.tvDesc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // No cast is applied to the root, so any View type is accepted here.
      return new ViewNotificationSettingsBinding(rootView, divider, ivIcon, swSound, tvDesc,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
