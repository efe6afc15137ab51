/*
 * Holds typed references to the views of the dialog_dispatcher_transport_service_info layout,
 * whose root is a CardView with a title, message, image and button. Inflation and bind follow the
 * same pattern as the other bindings: every required child is looked up by ID, and a
 * NullPointerException names the first one missing. Unlike those bindings, no field besides
 * rootView refers to the root.
 */
package com.lorrorel.dispatcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrorel.dispatcher.R;

public final class DialogDispatcherTransportServiceInfoBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView ivCourier;

  /**
   * Declared as MaterialButton, so bind throws ClassCastException rather than the missing-ID error
   * if the view with this ID is of another type.
   */
  @NonNull
  public final MaterialButton tvButton;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  public DialogDispatcherTransportServiceInfoBinding(@NonNull CardView rootView,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull AppCompatImageView ivCourier, @NonNull MaterialButton tvButton,
      @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivCourier = ivCourier;
    this.tvButton = tvButton;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDispatcherTransportServiceInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent given, the root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDispatcherTransportServiceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind always receives the layout's own root; addView
    // attaches it only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_dispatcher_transport_service_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDispatcherTransportServiceInfoBinding bind(@NonNull View rootView) {
    // Set before each lookup, so the error path can name whichever ID failed.
    int id;
    missingId: {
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

      id = R.id.ivCourier;
      AppCompatImageView ivCourier = ViewBindings.findChildViewById(rootView, id);
      if (ivCourier == null) {
        break missingId;
      }

      id = R.id.tvButton;
      MaterialButton tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all six lookups, so a root that is not a CardView fails
      // with ClassCastException only when every child was found.
      return new DialogDispatcherTransportServiceInfoBinding((CardView) rootView, guidelineEnd,
          guidelineStart, ivCourier, tvButton, tvMessage, tvTitle);
    }
    // For example, if guidelineEnd is absent, the first lookup breaks with id still
    // R.id.guidelineEnd, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
