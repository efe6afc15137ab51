/*
 * Wraps the root ConstraintLayout of the shimmer_courier_home layout, which exposes no child
 * views, so the root is the only field. Both inflate overloads build the layout and hand it to
 * bind, which rejects null and casts the view; getRoot returns that same view.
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

public final class ShimmerCourierHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ShimmerCourierHomeBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerCourierHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerCourierHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by the addView below, so bind
    // always receives the inflated root.
    View root = inflater.inflate(R.layout.shimmer_courier_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerCourierHomeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ShimmerCourierHomeBinding((ConstraintLayout) rootView);
  }
}
