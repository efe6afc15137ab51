/*
 * Binds an earning-points block whose layout is inflated straight into a required parent, which
 * then serves as root. bind looks up a button, a ConstraintLayout and three texts under that root.
 * It throws with the resource name of the first one that is absent, then stores them in final
 * fields.
 */
package com.lorrorel.gowin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.gowin.R;

public final class ViewGowinEarningPointsBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final Button btnGowin;

  @NonNull
  public final ConstraintLayout clGowinEarningPoints;

  @NonNull
  public final TextView tvGowinPoints;

  @NonNull
  public final TextView tvGowinXps;

  /**
   * This field is typed AppCompatTextView, so the view with this id must be an instance of it, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvMessage;

  public ViewGowinEarningPointsBinding(@NonNull View rootView, @NonNull Button btnGowin,
      @NonNull ConstraintLayout clGowinEarningPoints, @NonNull TextView tvGowinPoints,
      @NonNull TextView tvGowinXps, @NonNull AppCompatTextView tvMessage) {
    this.rootView = rootView;
    this.btnGowin = btnGowin;
    this.clGowinEarningPoints = clGowinEarningPoints;
    this.tvGowinPoints = tvGowinPoints;
    this.tvGowinXps = tvGowinXps;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGowinEarningPointsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The null check gives a NullPointerException with the message "parent" before anything is
    // inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent, so nothing is added afterwards and
    // the returned view is ignored.
    inflater.inflate(R.layout.view_gowin_earning_points, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewGowinEarningPointsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Five lookups run in field order, and the first miss leaves id naming that view. Example: if
    // clGowinEarningPoints is absent, btnGowin has resolved and its resource name ends the
    // message.
    missingId: {
      id = R.id.btnGowin;
      Button btnGowin = ViewBindings.findChildViewById(rootView, id);
      if (btnGowin == null) {
        break missingId;
      }

      id = R.id.clGowinEarningPoints;
      ConstraintLayout clGowinEarningPoints = ViewBindings.findChildViewById(rootView, id);
      if (clGowinEarningPoints == null) {
        break missingId;
      }

      id = R.id.tvGowinPoints;
      TextView tvGowinPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvGowinPoints == null) {
        break missingId;
      }

      id = R.id.tvGowinXps;
      TextView tvGowinXps = ViewBindings.findChildViewById(rootView, id);
      if (tvGowinXps == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // rootView is passed without a cast, so any View type is accepted as root.
      return new ViewGowinEarningPointsBinding(rootView, btnGowin, clGowinEarningPoints,
          tvGowinPoints, tvGowinXps, tvMessage);
    }
    // Reached only through a break, with id holding the view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
