/*
 * Binds the intercity_map_marker layout: a ConstraintLayout root holding a pin image with ID
 * ivPin. inflate builds the view tree and passes it to bind, which looks up the pin and wraps both
 * views in a binding. The fields are final, so a binding stays tied to the views it was built
 * from.
 */
package com.lorrorel.intercity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.intercity.R;

public final class IntercityMapMarkerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivPin;

  public IntercityMapMarkerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivPin) {
    this.rootView = rootView;
    this.ivPin = ivPin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntercityMapMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntercityMapMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root, not parent, comes back. If attachToParent is true
    // while parent is null, the addView below throws a NullPointerException.
    View root = inflater.inflate(R.layout.intercity_map_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntercityMapMarkerBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is left early when the pin is missing, with id still holding its ID for
    // the message below.
    missingId: {
      id = R.id.ivPin;
      AppCompatImageView ivPin = ViewBindings.findChildViewById(rootView, id);
      if (ivPin == null) {
        break missingId;
      }

      return new IntercityMapMarkerBinding((ConstraintLayout) rootView, ivPin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
