/*
 * Binds the trip pause request notification layout, whose root is a LinearLayout, to final fields
 * for its accept button, chronometer, progress bar and message text. The inflate methods create
 * the view and hand it to bind. bind looks up the four children in order, throws at the first one
 * that is missing, and then wraps the root together with the children it found.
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

public final class TripPauseRequestNotificationBinding implements ViewBinding {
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

  public TripPauseRequestNotificationBinding(@NonNull LinearLayout rootView,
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
  public static TripPauseRequestNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripPauseRequestNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is not done by the inflater; parent only provides layout params, and the addView
    // below attaches the root when asked. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.trip_pause_request_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripPauseRequestNotificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // A break anywhere in this block skips the return and falls through to the throw, with id set
    // to the view that could not be found.
    missingId: {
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

      // The root is cast to LinearLayout only here, after all four lookups succeed. A root of
      // another type throws a ClassCastException.
      return new TripPauseRequestNotificationBinding((LinearLayout) rootView, btnAccept, cmTimer,
          pvTimer, tvNotifyMessage);
    }
    // The numeric id is resolved to its resource name so the exception message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
