/*
 * Holds typed references to the views of the activity_dispatcher_transport_home layout, whose root
 * is a ConstraintLayout. Callers either inflate the layout through an inflate overload or pass an
 * existing view tree to bind. Both routes end in bind, which looks up each required child by ID
 * and throws a NullPointerException naming the first one that is absent. Every field is final and
 * set once in the constructor, so a binding stays tied to the one view tree it was built from.
 */
package com.lorrorel.dispatcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.core.components.RetryErrorLayout;
import com.lorrorel.dispatcher.R;

public final class ActivityDispatcherTransportHomeBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value getRoot returns; bind passes this same object as clMain
   * too.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cardNewRace;

  @NonNull
  public final ConstraintLayout clMain;

  /**
   * A ConstraintLayout Group changes the visibility of each view it references, so the empty state
   * can be shown or hidden as one unit; gpTripsView does the same for the trip views.
   */
  @NonNull
  public final Group gpEmptyView;

  @NonNull
  public final Group gpTripsView;

  /**
   * Guidelines draw nothing; in a ConstraintLayout they serve only as positions that constraints
   * can refer to.
   */
  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView ivAddCourier;

  @NonNull
  public final AppCompatImageView ivCourier;

  @NonNull
  public final AppCompatImageView ivEmptyCourier;

  @NonNull
  public final RetryErrorLayout layoutError;

  @NonNull
  public final RecyclerView rcvCourierTrips;

  @NonNull
  public final SwipeRefreshLayout swiprRefresh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCourierNote;

  @NonNull
  public final TextView tvMsgEmptyCourier;

  @NonNull
  public final TextView tvNewRace;

  @NonNull
  public final TextView tvTripDisplayHere;

  /**
   * Performs no checks of its own, so only objects built through bind are known to match the
   * layout; direct callers must supply every view non-null themselves.
   */
  public ActivityDispatcherTransportHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardNewRace, @NonNull ConstraintLayout clMain, @NonNull Group gpEmptyView,
      @NonNull Group gpTripsView, @NonNull Guideline guidelineCenter,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull AppCompatImageView ivAddCourier, @NonNull AppCompatImageView ivCourier,
      @NonNull AppCompatImageView ivEmptyCourier, @NonNull RetryErrorLayout layoutError,
      @NonNull RecyclerView rcvCourierTrips, @NonNull SwipeRefreshLayout swiprRefresh,
      @NonNull Toolbar toolbar, @NonNull TextView tvCourierNote,
      @NonNull TextView tvMsgEmptyCourier, @NonNull TextView tvNewRace,
      @NonNull TextView tvTripDisplayHere) {
    this.rootView = rootView;
    this.cardNewRace = cardNewRace;
    this.clMain = clMain;
    this.gpEmptyView = gpEmptyView;
    this.gpTripsView = gpTripsView;
    this.guidelineCenter = guidelineCenter;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivAddCourier = ivAddCourier;
    this.ivCourier = ivCourier;
    this.ivEmptyCourier = ivEmptyCourier;
    this.layoutError = layoutError;
    this.rcvCourierTrips = rcvCourierTrips;
    this.swiprRefresh = swiprRefresh;
    this.toolbar = toolbar;
    this.tvCourierNote = tvCourierNote;
    this.tvMsgEmptyCourier = tvMsgEmptyCourier;
    this.tvNewRace = tvNewRace;
    this.tvTripDisplayHere = tvTripDisplayHere;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, LayoutInflater does not turn the root's layout_ attributes from XML into
   * LayoutParams.
   */
  @NonNull
  public static ActivityDispatcherTransportHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDispatcherTransportHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so parent only supplies LayoutParams for the root;
    // attaching is done separately by addView. If attachToParent is true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.activity_dispatcher_transport_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built from the inflated root alone, whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static ActivityDispatcherTransportHomeBinding bind(@NonNull View rootView) {
    // Each step stores its ID here before the lookup, so after a break this holds the ID of the
    // view that was not found.
    int id;
    // A null from any lookup breaks out of this labeled block to the error path after it; the
    // return inside runs only when every lookup succeeds.
    missingId: {
      id = R.id.cardNewRace;
      // findChildViewById searches the views beneath rootView and returns null if the ID is absent
      // or rootView is not a ViewGroup; its result is cast to the declared variable type.
      CardView cardNewRace = ViewBindings.findChildViewById(rootView, id);
      if (cardNewRace == null) {
        break missingId;
      }

      // clMain is the root itself, so it needs no lookup. This cast throws ClassCastException if
      // the root is not a ConstraintLayout, but only once cardNewRace has been found.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.gpEmptyView;
      Group gpEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (gpEmptyView == null) {
        break missingId;
      }

      id = R.id.gpTripsView;
      Group gpTripsView = ViewBindings.findChildViewById(rootView, id);
      if (gpTripsView == null) {
        break missingId;
      }

      id = R.id.guidelineCenter;
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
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

      id = R.id.ivAddCourier;
      AppCompatImageView ivAddCourier = ViewBindings.findChildViewById(rootView, id);
      if (ivAddCourier == null) {
        break missingId;
      }

      id = R.id.ivCourier;
      AppCompatImageView ivCourier = ViewBindings.findChildViewById(rootView, id);
      if (ivCourier == null) {
        break missingId;
      }

      id = R.id.ivEmptyCourier;
      AppCompatImageView ivEmptyCourier = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyCourier == null) {
        break missingId;
      }

      id = R.id.layoutError;
      RetryErrorLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.rcvCourierTrips;
      RecyclerView rcvCourierTrips = ViewBindings.findChildViewById(rootView, id);
      if (rcvCourierTrips == null) {
        break missingId;
      }

      id = R.id.swiprRefresh;
      SwipeRefreshLayout swiprRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swiprRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCourierNote;
      TextView tvCourierNote = ViewBindings.findChildViewById(rootView, id);
      if (tvCourierNote == null) {
        break missingId;
      }

      id = R.id.tvMsgEmptyCourier;
      TextView tvMsgEmptyCourier = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgEmptyCourier == null) {
        break missingId;
      }

      id = R.id.tvNewRace;
      TextView tvNewRace = ViewBindings.findChildViewById(rootView, id);
      if (tvNewRace == null) {
        break missingId;
      }

      id = R.id.tvTripDisplayHere;
      TextView tvTripDisplayHere = ViewBindings.findChildViewById(rootView, id);
      if (tvTripDisplayHere == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so rootView and clMain refer to the same
      // view.
      return new ActivityDispatcherTransportHomeBinding((ConstraintLayout) rootView, cardNewRace,
          clMain, gpEmptyView, gpTripsView, guidelineCenter, guidelineEnd, guidelineStart,
          ivAddCourier, ivCourier, ivEmptyCourier, layoutError, rcvCourierTrips, swiprRefresh,
          toolbar, tvCourierNote, tvMsgEmptyCourier, tvNewRace, tvTripDisplayHere);
    }
    // Turns the last attempted ID into its full resource name. For example, if every lookup up to
    // tvNewRace succeeds and tvNewRace is absent, id holds R.id.tvNewRace and the message ends
    // with a name of the form package:id/tvNewRace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
