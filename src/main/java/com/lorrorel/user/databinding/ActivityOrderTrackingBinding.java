/*
 * Gives typed access to the views of R.layout.activity_order_tracking, whose root must be a
 * CoordinatorLayout. The child with ID bottomSheet is exposed through a nested
 * LayoutBsDeliveryManBinding. inflate builds the hierarchy and passes the root to bind. bind first
 * resolves bottomSheet and binds it through LayoutBsDeliveryManBinding.bind, then looks up the
 * remaining children in a fixed order. A complete binding is returned only when every lookup
 * succeeds; otherwise an unchecked exception names the first missing ID. All fields are final and
 * assigned once.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.google.android.material.button.MaterialButton;
import com.lorrorel.core.components.RetryErrorLayout;
import com.lorrorel.core.components.StoryStatusView;
import com.lorrorel.user.R;

public final class ActivityOrderTrackingBinding implements ViewBinding {
  /**
   * getRoot returns this; it is the same view as clMain because bind casts one root for both.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Unlike the other fields this holds a binding rather than a view, so the included layout's
   * views are reached through it.
   */
  @NonNull
  public final LayoutBsDeliveryManBinding bottomSheet;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final CoordinatorLayout clMain;

  @NonNull
  public final ConstraintLayout clTrackingTop;

  @NonNull
  public final StoryStatusView cvOrderStatus;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView ivOrderStatus;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final AppCompatImageView ivWarning;

  @NonNull
  public final RetryErrorLayout layoutError;

  @NonNull
  public final LinearLayout layoutWarning;

  /**
   * Only stored here; nothing in this class forwards lifecycle calls to the MapView, so that is
   * left to whoever holds the binding.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDeliveryTime;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvEstArrivalTime;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvOrderStatus;

  /**
   * Assigns the arguments without any checks; bind is the path that guarantees each one was found.
   */
  public ActivityOrderTrackingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutBsDeliveryManBinding bottomSheet, @NonNull MaterialButton btnCancel,
      @NonNull CoordinatorLayout clMain, @NonNull ConstraintLayout clTrackingTop,
      @NonNull StoryStatusView cvOrderStatus, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull AppCompatImageView ivOrderStatus,
      @NonNull ImageView ivRefresh, @NonNull AppCompatImageView ivWarning,
      @NonNull RetryErrorLayout layoutError, @NonNull LinearLayout layoutWarning,
      @NonNull MapView mapView, @NonNull Toolbar toolbar, @NonNull TextView tvDeliveryTime,
      @NonNull TextView tvError, @NonNull TextView tvEstArrivalTime, @NonNull TextView tvMessage,
      @NonNull TextView tvOrderStatus) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.btnCancel = btnCancel;
    this.clMain = clMain;
    this.clTrackingTop = clTrackingTop;
    this.cvOrderStatus = cvOrderStatus;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivOrderStatus = ivOrderStatus;
    this.ivRefresh = ivRefresh;
    this.ivWarning = ivWarning;
    this.layoutError = layoutError;
    this.layoutWarning = layoutWarning;
    this.mapView = mapView;
    this.toolbar = toolbar;
    this.tvDeliveryTime = tvDeliveryTime;
    this.tvError = tvError;
    this.tvEstArrivalTime = tvEstArrivalTime;
    this.tvMessage = tvMessage;
    this.tvOrderStatus = tvOrderStatus;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout's own root rather than parent;
    // attaching is done explicitly after.
    View root = inflater.inflate(R.layout.activity_order_tracking, parent, false);
    // A true attachToParent requires a non-null parent. The root is added before bind runs, so a
    // missing view throws with the root already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderTrackingBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it names the view that was not found.
    int id;
    missingId: {
      id = R.id.bottomSheet;
      // Looked up as a plain View because its typed access comes from the nested binding created
      // next.
      View bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }
      // Any exception from the nested bind escapes this method directly. Only the null checks lead
      // to the break and the missing-ID message below.
      LayoutBsDeliveryManBinding binding_bottomSheet = LayoutBsDeliveryManBinding.bind(bottomSheet);

      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // The root doubles as clMain; a root that is not a CoordinatorLayout fails this cast.
      CoordinatorLayout clMain = (CoordinatorLayout) rootView;

      id = R.id.clTrackingTop;
      ConstraintLayout clTrackingTop = ViewBindings.findChildViewById(rootView, id);
      if (clTrackingTop == null) {
        break missingId;
      }

      id = R.id.cvOrderStatus;
      // Each findChildViewById result is cast to the declared type on assignment, so a view of the
      // wrong class throws ClassCastException rather than reaching the break.
      StoryStatusView cvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (cvOrderStatus == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.ivOrderStatus;
      AppCompatImageView ivOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderStatus == null) {
        break missingId;
      }

      id = R.id.ivRefresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.ivWarning;
      AppCompatImageView ivWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivWarning == null) {
        break missingId;
      }

      id = R.id.layoutError;
      RetryErrorLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.layoutWarning;
      LinearLayout layoutWarning = ViewBindings.findChildViewById(rootView, id);
      if (layoutWarning == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDeliveryTime;
      TextView tvDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryTime == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvEstArrivalTime;
      TextView tvEstArrivalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEstArrivalTime == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvOrderStatus;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      // Reached only after every lookup, bottomSheet included, has succeeded.
      return new ActivityOrderTrackingBinding((CoordinatorLayout) rootView, binding_bottomSheet,
          btnCancel, clMain, clTrackingTop, cvOrderStatus, guidelineEnd, guidelineStart,
          ivOrderStatus, ivRefresh, ivWarning, layoutError, layoutWarning, mapView, toolbar,
          tvDeliveryTime, tvError, tvEstArrivalTime, tvMessage, tvOrderStatus);
    }
    // Example: if bottomSheet through mapView are all found but toolbar is not, id equals
    // R.id.toolbar here and the message ends with id/toolbar. tvDeliveryTime and the later views
    // are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
