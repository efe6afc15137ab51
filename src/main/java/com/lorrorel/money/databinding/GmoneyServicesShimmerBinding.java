/*
 * Inflates or wraps the services shimmer layout and exposes its ConstraintLayout root and four
 * ShimmerShapeView children as final fields. Both inflate overloads lead into bind. bind looks up
 * each child by id in a fixed order and builds the binding only when all four are found. Otherwise
 * it throws a NullPointerException that names the first id it could not resolve.
 */
package com.lorrorel.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.core.components.ShimmerShapeView;
import com.lorrorel.money.R;

public final class GmoneyServicesShimmerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShimmerShapeView view1;

  @NonNull
  public final ShimmerShapeView view2;

  @NonNull
  public final ShimmerShapeView view3;

  @NonNull
  public final ShimmerShapeView view4;

  public GmoneyServicesShimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShimmerShapeView view1, @NonNull ShimmerShapeView view2,
      @NonNull ShimmerShapeView view3, @NonNull ShimmerShapeView view4) {
    this.rootView = rootView;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GmoneyServicesShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GmoneyServicesShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params for the root, while false defers
    // attachment so that it happens only through the explicit addView below.
    View root = inflater.inflate(R.layout.gmoney_services_shimmer, parent, false);
    // With attachToParent true the parent must be non-null; a null parent here throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GmoneyServicesShimmerBinding bind(@NonNull View rootView) {
    // Tracks the id of the last looked-up view so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still set to that child's id, so the
    // code after the block can report it; full success returns from inside and never reaches that
    // code.
    missingId: {
      id = R.id.view1;
      ShimmerShapeView view1 = (ShimmerShapeView) ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      ShimmerShapeView view2 = (ShimmerShapeView) ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      ShimmerShapeView view3 = (ShimmerShapeView) ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      ShimmerShapeView view4 = (ShimmerShapeView) ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      return new GmoneyServicesShimmerBinding((ConstraintLayout) rootView, view1, view2, view3,
          view4);
    }
    // For example, if view1 is found but view2 is not, id holds R.id.view2 and getResourceName
    // turns it into the full resource name that ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
