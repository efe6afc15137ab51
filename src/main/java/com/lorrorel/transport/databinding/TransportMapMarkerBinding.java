/*
 * Wraps the single-view transport_map_marker layout, whose root is an ImageView that also serves
 * as the pin. Inflation builds that view and adds it to a parent only on request. bind then casts
 * it into both fields without any id lookup.
 */
package com.lorrorel.transport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrorel.transport.R;

public final class TransportMapMarkerBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  @NonNull
  public final ImageView ivPin;

  public TransportMapMarkerBinding(@NonNull ImageView rootView, @NonNull ImageView ivPin) {
    this.rootView = rootView;
    this.ivPin = ivPin;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static TransportMapMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransportMapMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.transport_map_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransportMapMarkerBinding bind(@NonNull View rootView) {
    // There is no child search, so this null check and the cast below are the only ways binding
    // can fail. A root that is not an ImageView throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ivPin and rootView refer to the same view.
    ImageView ivPin = (ImageView) rootView;

    return new TransportMapMarkerBinding((ImageView) rootView, ivPin);
  }
}
