/*
 * Holds typed references to every required view of the activity_dispatcher_transport_form layout,
 * so code filling in or reading the form reaches each view as a field. Both inflate overloads
 * create the view tree and pass its root to bind. bind resolves the twenty-four id lookups in a
 * fixed order, takes clMain straight from the root, and calls the constructor only if nothing is
 * missing. On the first absent id it throws a NullPointerException that names the resource, so a
 * built instance never holds a null field.
 */
package com.lorrorel.dispatcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrorel.dispatcher.R;

public final class ActivityDispatcherTransportFormBinding implements ViewBinding {
  /**
   * The layout root. It is the same object as clMain, because bind casts rootView for both.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final ConstraintLayout clDestination;

  /**
   * Not looked up by id: bind casts the root itself into this field. Despite the cl prefix, it is
   * typed LinearLayout to match the root.
   */
  @NonNull
  public final LinearLayout clMain;

  @NonNull
  public final ConstraintLayout clPickup;

  @NonNull
  public final AppCompatEditText etRaceNote;

  @NonNull
  public final AppCompatEditText etRaceTitle;

  /**
   * A ConstraintLayout Group, a helper view whose visibility applies to the views it references.
   * It is bound by id like any other view.
   */
  @NonNull
  public final Group gpDeatinationContact;

  @NonNull
  public final Group gpPickupContact;

  @NonNull
  public final AppCompatImageView ivDestination;

  @NonNull
  public final AppCompatImageView ivDestinationpin;

  @NonNull
  public final AppCompatImageView ivNotepin;

  @NonNull
  public final AppCompatImageView ivPickup;

  @NonNull
  public final AppCompatImageView ivPickuppin;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDestinationAddress;

  @NonNull
  public final TextView tvDestinationCodeActivated;

  @NonNull
  public final TextView tvDestinationContact;

  @NonNull
  public final TextView tvDestinationContactLabel;

  @NonNull
  public final TextView tvEndOfRace;

  @NonNull
  public final TextView tvPickupAddress;

  @NonNull
  public final TextView tvPickupCodeActivated;

  @NonNull
  public final TextView tvPickupContact;

  @NonNull
  public final TextView tvPickupContactLabel;

  @NonNull
  public final TextView tvRaceTitle;

  @NonNull
  public final TextView tvStartOfRace;

  public ActivityDispatcherTransportFormBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnConfirm, @NonNull ConstraintLayout clDestination,
      @NonNull LinearLayout clMain, @NonNull ConstraintLayout clPickup,
      @NonNull AppCompatEditText etRaceNote, @NonNull AppCompatEditText etRaceTitle,
      @NonNull Group gpDeatinationContact, @NonNull Group gpPickupContact,
      @NonNull AppCompatImageView ivDestination, @NonNull AppCompatImageView ivDestinationpin,
      @NonNull AppCompatImageView ivNotepin, @NonNull AppCompatImageView ivPickup,
      @NonNull AppCompatImageView ivPickuppin, @NonNull Toolbar toolbar,
      @NonNull TextView tvDestinationAddress, @NonNull TextView tvDestinationCodeActivated,
      @NonNull TextView tvDestinationContact, @NonNull TextView tvDestinationContactLabel,
      @NonNull TextView tvEndOfRace, @NonNull TextView tvPickupAddress,
      @NonNull TextView tvPickupCodeActivated, @NonNull TextView tvPickupContact,
      @NonNull TextView tvPickupContactLabel, @NonNull TextView tvRaceTitle,
      @NonNull TextView tvStartOfRace) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.clDestination = clDestination;
    this.clMain = clMain;
    this.clPickup = clPickup;
    this.etRaceNote = etRaceNote;
    this.etRaceTitle = etRaceTitle;
    this.gpDeatinationContact = gpDeatinationContact;
    this.gpPickupContact = gpPickupContact;
    this.ivDestination = ivDestination;
    this.ivDestinationpin = ivDestinationpin;
    this.ivNotepin = ivNotepin;
    this.ivPickup = ivPickup;
    this.ivPickuppin = ivPickuppin;
    this.toolbar = toolbar;
    this.tvDestinationAddress = tvDestinationAddress;
    this.tvDestinationCodeActivated = tvDestinationCodeActivated;
    this.tvDestinationContact = tvDestinationContact;
    this.tvDestinationContactLabel = tvDestinationContactLabel;
    this.tvEndOfRace = tvEndOfRace;
    this.tvPickupAddress = tvPickupAddress;
    this.tvPickupCodeActivated = tvPickupCodeActivated;
    this.tvPickupContact = tvPickupContact;
    this.tvPickupContactLabel = tvPickupContactLabel;
    this.tvRaceTitle = tvRaceTitle;
    this.tvStartOfRace = tvStartOfRace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root given to the constructor, typed narrower than View so callers
    // need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityDispatcherTransportFormBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params generated from a parent, and there is nothing
    // to attach it to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDispatcherTransportFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so inflate returns the layout root rather than parent. The root is
    // added by hand only when attachToParent is true, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.activity_dispatcher_transport_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDispatcherTransportFormBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      // findChildViewById is generic, so the cast to the declared type happens here. A view with
      // this id but another class throws ClassCastException rather than breaking out with the
      // missing-view error.
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.clDestination;
      ConstraintLayout clDestination = ViewBindings.findChildViewById(rootView, id);
      if (clDestination == null) {
        break missingId;
      }

      // Taken from the root rather than by id, so no break is possible here. If the root is not a
      // LinearLayout, the cast throws ClassCastException after btnConfirm and clDestination have
      // already been found.
      LinearLayout clMain = (LinearLayout) rootView;

      id = R.id.clPickup;
      ConstraintLayout clPickup = ViewBindings.findChildViewById(rootView, id);
      if (clPickup == null) {
        break missingId;
      }

      id = R.id.etRaceNote;
      AppCompatEditText etRaceNote = ViewBindings.findChildViewById(rootView, id);
      if (etRaceNote == null) {
        break missingId;
      }

      id = R.id.etRaceTitle;
      AppCompatEditText etRaceTitle = ViewBindings.findChildViewById(rootView, id);
      if (etRaceTitle == null) {
        break missingId;
      }

      id = R.id.gpDeatinationContact;
      // The Group is looked up like any view. If the layout drops this id, the form fails here
      // with the missing-view error, not later when the Group is shown or hidden.
      Group gpDeatinationContact = ViewBindings.findChildViewById(rootView, id);
      if (gpDeatinationContact == null) {
        break missingId;
      }

      id = R.id.gpPickupContact;
      Group gpPickupContact = ViewBindings.findChildViewById(rootView, id);
      if (gpPickupContact == null) {
        break missingId;
      }

      id = R.id.ivDestination;
      AppCompatImageView ivDestination = ViewBindings.findChildViewById(rootView, id);
      if (ivDestination == null) {
        break missingId;
      }

      id = R.id.ivDestinationpin;
      AppCompatImageView ivDestinationpin = ViewBindings.findChildViewById(rootView, id);
      if (ivDestinationpin == null) {
        break missingId;
      }

      id = R.id.ivNotepin;
      AppCompatImageView ivNotepin = ViewBindings.findChildViewById(rootView, id);
      if (ivNotepin == null) {
        break missingId;
      }

      id = R.id.ivPickup;
      AppCompatImageView ivPickup = ViewBindings.findChildViewById(rootView, id);
      if (ivPickup == null) {
        break missingId;
      }

      id = R.id.ivPickuppin;
      AppCompatImageView ivPickuppin = ViewBindings.findChildViewById(rootView, id);
      if (ivPickuppin == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This is the androidx.appcompat Toolbar. A platform Toolbar carrying this id would fail the
      // assignment cast instead of breaking out.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDestinationAddress;
      TextView tvDestinationAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDestinationAddress == null) {
        break missingId;
      }

      id = R.id.tvDestinationCodeActivated;
      TextView tvDestinationCodeActivated = ViewBindings.findChildViewById(rootView, id);
      if (tvDestinationCodeActivated == null) {
        break missingId;
      }

      id = R.id.tvDestinationContact;
      TextView tvDestinationContact = ViewBindings.findChildViewById(rootView, id);
      if (tvDestinationContact == null) {
        break missingId;
      }

      id = R.id.tvDestinationContactLabel;
      TextView tvDestinationContactLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDestinationContactLabel == null) {
        break missingId;
      }

      id = R.id.tvEndOfRace;
      TextView tvEndOfRace = ViewBindings.findChildViewById(rootView, id);
      if (tvEndOfRace == null) {
        break missingId;
      }

      id = R.id.tvPickupAddress;
      TextView tvPickupAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupAddress == null) {
        break missingId;
      }

      id = R.id.tvPickupCodeActivated;
      TextView tvPickupCodeActivated = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupCodeActivated == null) {
        break missingId;
      }

      id = R.id.tvPickupContact;
      TextView tvPickupContact = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupContact == null) {
        break missingId;
      }

      id = R.id.tvPickupContactLabel;
      TextView tvPickupContactLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupContactLabel == null) {
        break missingId;
      }

      id = R.id.tvRaceTitle;
      TextView tvRaceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRaceTitle == null) {
        break missingId;
      }

      id = R.id.tvStartOfRace;
      TextView tvStartOfRace = ViewBindings.findChildViewById(rootView, id);
      if (tvStartOfRace == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups returned a view. The root appears twice in the
      // argument list, once as rootView and once as clMain, so the two fields share one object.
      return new ActivityDispatcherTransportFormBinding((LinearLayout) rootView, btnConfirm,
          clDestination, clMain, clPickup, etRaceNote, etRaceTitle, gpDeatinationContact, gpPickupContact, ivDestination,
          ivDestinationpin, ivNotepin, ivPickup, ivPickuppin, toolbar, tvDestinationAddress,
          tvDestinationCodeActivated, tvDestinationContact, tvDestinationContactLabel, tvEndOfRace, tvPickupAddress,
          tvPickupCodeActivated, tvPickupContact, tvPickupContactLabel, tvRaceTitle, tvStartOfRace);
    }
    // id still holds the value of the failing lookup, because every lookup assigns id before
    // searching. For example, if only tvEndOfRace were absent, the seventeen lookups before it
    // succeed, the break leaves id equal to R.id.tvEndOfRace, and the exception message ends with
    // that id's full resource name. The later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
