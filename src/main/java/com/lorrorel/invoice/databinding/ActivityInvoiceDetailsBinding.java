/*
 * Binds the activity_invoice_details layout to typed fields: a toolbar, an invoice list, a vehicle
 * card, a LoadingButtonLayout, an inner ConstraintLayout, and title, message, note and icon views.
 * inflate creates the view tree and hands it to bind. bind resolves all nine child views by ID
 * before calling the constructor, so after a successful bind every field is set once and none is
 * null. The binding keeps no other state and holds the views for as long as it is referenced.
 */
package com.lorrorel.invoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import android.widget.ImageView;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.lorrorel.invoice.R;

public final class ActivityInvoiceDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final com.lorrorel.core.components.LoadingButtonLayout btnSubmitInvoice;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final MaterialCardView cvVehicle;

  @NonNull
  public final RecyclerView rcvInvoice;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvEstimateNote;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Takes already resolved views. The assignment order has no effect because the final fields are
   * independent. bind calls this, but any caller holding matching views can also call it directly,
   * and it checks nothing itself.
   */
  public ActivityInvoiceDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull com.lorrorel.core.components.LoadingButtonLayout btnSubmitInvoice, @NonNull ConstraintLayout clMain,
      @NonNull MaterialCardView cvVehicle, @NonNull RecyclerView rcvInvoice,
      @NonNull Toolbar toolbar, @NonNull TextView tvEstimateNote,
      @NonNull TextView tvTitle,
      @NonNull TextView tvMsg,
      @NonNull ImageView ivIcon) {
    this.ivIcon = ivIcon;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
    this.rootView = rootView;
    this.btnSubmitInvoice = btnSubmitInvoice;
    this.clMain = clMain;
    this.cvVehicle = cvVehicle;
    this.rcvInvoice = rcvInvoice;
    this.toolbar = toolbar;
    this.tvEstimateNote = tvEstimateNote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always unattached, so the returned view is the layout root. parent, when
    // present, only supplies layout parameters, and attaching is left to the next step.
    View root = inflater.inflate(R.layout.activity_invoice_details, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and each stores its ID in id first. A null result breaks out
    // of this block and skips the constructor, so the exception below names the first view the
    // layout lacks.
    missingId: {
      id = R.id.btnSubmitInvoice;
      com.lorrorel.core.components.LoadingButtonLayout btnSubmitInvoice = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitInvoice == null) {
        break missingId;
      }

      id = R.id.clMain;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.cvVehicle;
      MaterialCardView cvVehicle = ViewBindings.findChildViewById(rootView, id);
      if (cvVehicle == null) {
        break missingId;
      }

      id = R.id.rcvInvoice;
      RecyclerView rcvInvoice = ViewBindings.findChildViewById(rootView, id);
      if (rcvInvoice == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvEstimateNote;
      TextView tvEstimateNote = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimateNote == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      return new ActivityInvoiceDetailsBinding((ConstraintLayout) rootView, btnSubmitInvoice,
          clMain, cvVehicle, rcvInvoice, toolbar, tvEstimateNote, tvTitle, tvMsg, ivIcon);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
