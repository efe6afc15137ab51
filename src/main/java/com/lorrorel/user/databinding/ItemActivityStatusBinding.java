/*
 * Binds the item_activity_status layout, whose root must be a ConstraintLayout holding two image
 * views and a ShimmerShapeView. inflate always passes its result to bind, which finds each child
 * by ID and throws a NullPointerException naming the first one missing; if all are found, it
 * passes them to a constructor that only stores them.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.core.components.ShimmerShapeView;
import com.lorrorel.user.R;

/**
 * A view binding class for the layout {@code item_activity_status}.
 */
public final class ItemActivityStatusBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivPause;

  @NonNull
  public final AppCompatImageView ivPin;

  /**
   * Typed as ShimmerShapeView from com.lorrorel.core.components; the generic lookup result is
   * assigned to this type, so a view of another class under this ID fails with ClassCastException.
   */
  @NonNull
  public final ShimmerShapeView viewConnect;

  public ItemActivityStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivPause, @NonNull AppCompatImageView ivPin,
      @NonNull ShimmerShapeView viewConnect) {
    this.rootView = rootView;
    this.ivPause = ivPause;
    this.ivPin = ivPin;
    this.viewConnect = viewConnect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivityStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it directly;
   * it is always handed to the inflater so the root can get layout params from it.
   */
  @NonNull
  public static ItemActivityStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_activity_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityStatusBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.ivPause;
      AppCompatImageView ivPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPause == null) {
        break missingId;
      }

      id = R.id.ivPin;
      AppCompatImageView ivPin = ViewBindings.findChildViewById(rootView, id);
      if (ivPin == null) {
        break missingId;
      }

      id = R.id.viewConnect;
      ShimmerShapeView viewConnect = ViewBindings.findChildViewById(rootView, id);
      if (viewConnect == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new ItemActivityStatusBinding((ConstraintLayout) rootView, ivPause, ivPin,
          viewConnect);
    }
    // id holds the ID assigned just before the failed lookup, so the message names exactly the
    // view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
