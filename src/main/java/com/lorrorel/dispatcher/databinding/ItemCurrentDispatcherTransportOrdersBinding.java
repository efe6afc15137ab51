/*
 * Holds typed references to the views of one order card: a CardView root with driver, rating,
 * delivery, progress, time and status views, so callers use final fields instead of repeated
 * lookups. Callers get an instance from inflate, which builds the layout and passes its root to
 * bind, or they call bind directly on a root inflated elsewhere. bind finds each child by id and
 * calls the constructor only after every lookup has succeeded. Every field is set once, so a
 * binding exists only when all listed children were found.
 */
package com.lorrorel.dispatcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.core.components.StoryStatusView;
import com.lorrorel.dispatcher.R;

public final class ItemCurrentDispatcherTransportOrdersBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ConstraintLayout clRate;

  @NonNull
  public final StoryStatusView cvOrderStatus;

  @NonNull
  public final AppCompatImageView ivDriverPhoto;

  @NonNull
  public final AppCompatImageView ivRate;

  /**
   * Not a separate child: bind fills this with the root itself, so llHistory and rootView refer to
   * the same CardView.
   */
  @NonNull
  public final CardView llHistory;

  @NonNull
  public final LinearLayout swipeView;

  @NonNull
  public final TextView tvDeliveryMan;

  @NonNull
  public final TextView tvDeliveryName;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvDriverRate;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVehicleDetail;

  /**
   * Stores the views exactly as passed, with no checks; the guarantee that each one was found
   * under the root comes from bind, not from here.
   */
  public ItemCurrentDispatcherTransportOrdersBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clRate, @NonNull StoryStatusView cvOrderStatus,
      @NonNull AppCompatImageView ivDriverPhoto, @NonNull AppCompatImageView ivRate,
      @NonNull CardView llHistory, @NonNull LinearLayout swipeView, @NonNull TextView tvDeliveryMan,
      @NonNull TextView tvDeliveryName, @NonNull TextView tvDriverName,
      @NonNull TextView tvDriverRate, @NonNull TextView tvProgress, @NonNull TextView tvTime,
      @NonNull TextView tvVehicleDetail) {
    this.rootView = rootView;
    this.clRate = clRate;
    this.cvOrderStatus = cvOrderStatus;
    this.ivDriverPhoto = ivDriverPhoto;
    this.ivRate = ivRate;
    this.llHistory = llHistory;
    this.swipeView = swipeView;
    this.tvDeliveryMan = tvDeliveryMan;
    this.tvDeliveryName = tvDeliveryName;
    this.tvDriverName = tvDriverName;
    this.tvDriverRate = tvDriverRate;
    this.tvProgress = tvProgress;
    this.tvTime = tvTime;
    this.tvVehicleDetail = tvVehicleDetail;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static ItemCurrentDispatcherTransportOrdersBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCurrentDispatcherTransportOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the item root, which bind needs, while a non-null
    // parent still supplies layout params. With true the inflater would return the parent instead.
    // addView is therefore called separately, so attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.item_current_dispatcher_transport_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCurrentDispatcherTransportOrdersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup writes its id into id before checking the result, so after a break id names the
    // first missing view. For example, if tvProgress is absent, every earlier lookup has succeeded
    // and the exception reports the tvProgress resource name.
    missingId: {
      id = R.id.clRate;
      ConstraintLayout clRate = ViewBindings.findChildViewById(rootView, id);
      if (clRate == null) {
        break missingId;
      }

      id = R.id.cvOrderStatus;
      StoryStatusView cvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (cvOrderStatus == null) {
        break missingId;
      }

      id = R.id.ivDriverPhoto;
      AppCompatImageView ivDriverPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivDriverPhoto == null) {
        break missingId;
      }

      id = R.id.ivRate;
      AppCompatImageView ivRate = ViewBindings.findChildViewById(rootView, id);
      if (ivRate == null) {
        break missingId;
      }

      // The root is reused as llHistory with no lookup. This cast, and the one in the constructor
      // call, throw ClassCastException if the inflated root is not a CardView.
      CardView llHistory = (CardView) rootView;

      id = R.id.swipeView;
      LinearLayout swipeView = ViewBindings.findChildViewById(rootView, id);
      if (swipeView == null) {
        break missingId;
      }

      id = R.id.tvDeliveryMan;
      TextView tvDeliveryMan = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryMan == null) {
        break missingId;
      }

      id = R.id.tvDeliveryName;
      TextView tvDeliveryName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryName == null) {
        break missingId;
      }

      id = R.id.tvDriverName;
      TextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tvDriverRate;
      TextView tvDriverRate = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverRate == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvVehicleDetail;
      TextView tvVehicleDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleDetail == null) {
        break missingId;
      }

      return new ItemCurrentDispatcherTransportOrdersBinding((CardView) rootView, clRate,
          cvOrderStatus, ivDriverPhoto, ivRate, llHistory, swipeView, tvDeliveryMan, tvDeliveryName,
          tvDriverName, tvDriverRate, tvProgress, tvTime, tvVehicleDetail);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the message, and the failure is thrown as a NullPointerException rather than returned as
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
