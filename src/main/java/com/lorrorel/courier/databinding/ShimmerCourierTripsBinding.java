/*
 * Gives typed access to the shimmer_courier_trips layout, whose only bound view is its root
 * ConstraintLayout. The one-argument inflate passes a null parent and no attaching to the full
 * overload. That overload inflates the layout, adds it to the parent if asked, then wraps it
 * through bind.
 */
package com.lorrorel.courier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrorel.courier.R;

public final class ShimmerCourierTripsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ShimmerCourierTripsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerCourierTripsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerCourierTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmer_courier_trips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerCourierTripsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast needs the given view to be a ConstraintLayout; any other view type throws
    // ClassCastException here.
    return new ShimmerCourierTripsBinding((ConstraintLayout) rootView);
  }
}
