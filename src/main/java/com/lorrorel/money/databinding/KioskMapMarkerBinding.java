/*
 * Inflates or wraps the kiosk map marker layout, whose root is a single ImageView. bind does no
 * child lookup and exposes that root twice, as rootView and as ivPin, so both fields are the same
 * object.
 */
package com.lorrorel.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrorel.money.R;

public final class KioskMapMarkerBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  @NonNull
  public final ImageView ivPin;

  public KioskMapMarkerBinding(@NonNull ImageView rootView, @NonNull ImageView ivPin) {
    this.rootView = rootView;
    this.ivPin = ivPin;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static KioskMapMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KioskMapMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachment comes from addView below, and only when it is
    // requested.
    View root = inflater.inflate(R.layout.kiosk_map_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KioskMapMarkerBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass both casts and be stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not an ImageView.
    ImageView ivPin = (ImageView) rootView;

    return new KioskMapMarkerBinding((ImageView) rootView, ivPin);
  }
}
