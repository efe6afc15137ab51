/*
 * Binds a trip pause request notification layout: a LinearLayout root with a Button, a
 * Chronometer, a ProgressBar and a TextView. inflate inflates
 * R.layout.new_trip_pause_request_notification detached, optionally adds it to parent, and passes
 * it to bind. bind finds the four children in order and throws, naming the first absent one.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.user.R;

public final class NewTripPauseRequestNotificationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final Chronometer cmTimer;

  @NonNull
  public final ProgressBar pvTimer;

  @NonNull
  public final TextView tvNotifyMessage;

  public NewTripPauseRequestNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAccept, @NonNull Chronometer cmTimer, @NonNull ProgressBar pvTimer,
      @NonNull TextView tvNotifyMessage) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.cmTimer = cmTimer;
    this.pvTimer = pvTimer;
    this.tvNotifyMessage = tvNotifyMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewTripPauseRequestNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root that belongs to no parent, with no layout params generated from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewTripPauseRequestNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflater's return value as the new root; attaching happens manually
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.new_trip_pause_request_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewTripPauseRequestNotificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run btnAccept, cmTimer, pvTimer, tvNotifyMessage; with cmTimer and tvNotifyMessage
      // both absent, only cmTimer is reported.
      id = R.id.btnAccept;
      Button btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.cmTimer;
      Chronometer cmTimer = ViewBindings.findChildViewById(rootView, id);
      if (cmTimer == null) {
        break missingId;
      }

      id = R.id.pvTimer;
      ProgressBar pvTimer = ViewBindings.findChildViewById(rootView, id);
      if (pvTimer == null) {
        break missingId;
      }

      id = R.id.tvNotifyMessage;
      TextView tvNotifyMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyMessage == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another root type throws ClassCastException after all
      // four children were found.
      return new NewTripPauseRequestNotificationBinding((LinearLayout) rootView, btnAccept, cmTimer,
          pvTimer, tvNotifyMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
