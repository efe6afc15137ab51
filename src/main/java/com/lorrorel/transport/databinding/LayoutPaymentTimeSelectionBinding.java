/*
 * Binds the views of the payment time selection layout to typed final fields, so callers reach
 * them without repeated id lookups. Both inflate methods inflate the layout and end in bind, and
 * bind can also be given a root that was inflated elsewhere. bind resolves eight required children
 * by id in a fixed order. It builds the object only when every one is found, and otherwise throws
 * naming the first id it could not find. After construction the instance only holds references and
 * is never updated.
 */
package com.lorrorel.transport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.transport.R;

public final class LayoutPaymentTimeSelectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Not a separate child: bind fills this with the root view itself, so it is always the same
   * object as rootView.
   */
  @NonNull
  public final ConstraintLayout clPaymentTypeSelection;

  @NonNull
  public final AppCompatImageView ivDestinationPayment;

  @NonNull
  public final AppCompatImageView ivPickupPayment;

  @NonNull
  public final LinearLayout llPaymentAtEndTrip;

  @NonNull
  public final LinearLayout llPaymentAtStartTrip;

  @NonNull
  public final TextView tvAtEndTrip;

  @NonNull
  public final TextView tvAtStartTrip;

  @NonNull
  public final TextView tvRacePayment;

  @NonNull
  public final TextView tvRacePaymentMsg;

  /**
   * Takes views that are already resolved and does no lookup or null check of its own, so the
   * NonNull contract rests on the caller, normally bind.
   */
  public LayoutPaymentTimeSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPaymentTypeSelection,
      @NonNull AppCompatImageView ivDestinationPayment, @NonNull AppCompatImageView ivPickupPayment,
      @NonNull LinearLayout llPaymentAtEndTrip, @NonNull LinearLayout llPaymentAtStartTrip,
      @NonNull TextView tvAtEndTrip, @NonNull TextView tvAtStartTrip,
      @NonNull TextView tvRacePayment, @NonNull TextView tvRacePaymentMsg) {
    this.rootView = rootView;
    this.clPaymentTypeSelection = clPaymentTypeSelection;
    this.ivDestinationPayment = ivDestinationPayment;
    this.ivPickupPayment = ivPickupPayment;
    this.llPaymentAtEndTrip = llPaymentAtEndTrip;
    this.llPaymentAtStartTrip = llPaymentAtStartTrip;
    this.tvAtEndTrip = tvAtEndTrip;
    this.tvAtStartTrip = tvAtStartTrip;
    this.tvRacePayment = tvRacePayment;
    this.tvRacePaymentMsg = tvRacePaymentMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaymentTimeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymentTimeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, so the parent only supplies layout params; any attach is
    // done by hand just below, and parent must then be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_payment_time_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaymentTimeSelectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before a missing child could be reported; the root is taken by cast
      // because the child search only looks below the root.
      ConstraintLayout clPaymentTypeSelection = (ConstraintLayout) rootView;

      id = R.id.ivDestinationPayment;
      AppCompatImageView ivDestinationPayment = ViewBindings.findChildViewById(rootView, id);
      if (ivDestinationPayment == null) {
        break missingId;
      }

      id = R.id.ivPickupPayment;
      AppCompatImageView ivPickupPayment = ViewBindings.findChildViewById(rootView, id);
      if (ivPickupPayment == null) {
        break missingId;
      }

      id = R.id.llPaymentAtEndTrip;
      LinearLayout llPaymentAtEndTrip = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentAtEndTrip == null) {
        break missingId;
      }

      id = R.id.llPaymentAtStartTrip;
      LinearLayout llPaymentAtStartTrip = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentAtStartTrip == null) {
        break missingId;
      }

      id = R.id.tvAtEndTrip;
      TextView tvAtEndTrip = ViewBindings.findChildViewById(rootView, id);
      if (tvAtEndTrip == null) {
        break missingId;
      }

      id = R.id.tvAtStartTrip;
      TextView tvAtStartTrip = ViewBindings.findChildViewById(rootView, id);
      if (tvAtStartTrip == null) {
        break missingId;
      }

      id = R.id.tvRacePayment;
      TextView tvRacePayment = ViewBindings.findChildViewById(rootView, id);
      if (tvRacePayment == null) {
        break missingId;
      }

      id = R.id.tvRacePaymentMsg;
      TextView tvRacePaymentMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvRacePaymentMsg == null) {
        break missingId;
      }

      return new LayoutPaymentTimeSelectionBinding((ConstraintLayout) rootView,
          clPaymentTypeSelection, ivDestinationPayment, ivPickupPayment, llPaymentAtEndTrip,
          llPaymentAtStartTrip, tvAtEndTrip, tvAtStartTrip, tvRacePayment, tvRacePaymentMsg);
    }
    // Turns the id left by the failed step into its full resource name; for example, if only
    // ivPickupPayment is absent, the message ends with a name of the form
    // package:id/ivPickupPayment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
