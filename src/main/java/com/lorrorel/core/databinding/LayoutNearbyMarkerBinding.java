/*
 * Wraps the nearby marker layout, whose root is itself an AppCompatImageView with no child views,
 * in a typed ViewBinding, so bind does no child lookups.
 */
package com.lorrorel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.lorrorel.core.R;

public final class LayoutNearbyMarkerBinding implements ViewBinding {
  @NonNull
  public final AppCompatImageView rootView;

  public LayoutNearbyMarkerBinding(@NonNull AppCompatImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNearbyMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNearbyMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params. The view is attached below only when attachToParent
    // is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_nearby_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNearbyMarkerBinding bind(@NonNull View rootView) {
    // With no children to look up, the only checks are this null check and the cast below. The
    // cast throws ClassCastException for a root that is not an AppCompatImageView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutNearbyMarkerBinding((AppCompatImageView) rootView);
  }
}
