/*
 * Binds the seekbar thumb layout, a CardView root holding one required text view, to typed fields
 * through the same inflate-then-bind path.
 */
package com.lorrorel.transport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.transport.R;

public final class LayoutSeekbarThumbBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * The same object as rootView; bind supplies the root, cast to CardView, for both.
   */
  @NonNull
  public final CardView cvTimer;

  @NonNull
  public final TextView tvTimeLimit;

  public LayoutSeekbarThumbBinding(@NonNull CardView rootView, @NonNull CardView cvTimer,
      @NonNull TextView tvTimeLimit) {
    this.rootView = rootView;
    this.cvTimer = cvTimer;
    this.tvTimeLimit = tvTimeLimit;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSeekbarThumbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSeekbarThumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; when attachToParent is true the root is added by hand, and
    // a null parent then throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_seekbar_thumb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSeekbarThumbBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // A root that is not a CardView throws ClassCastException here, before tvTimeLimit is
      // searched; the root is cast rather than searched because the child lookup only looks below
      // it.
      CardView cvTimer = (CardView) rootView;

      id = R.id.tvTimeLimit;
      TextView tvTimeLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLimit == null) {
        break missingId;
      }

      return new LayoutSeekbarThumbBinding((CardView) rootView, cvTimer, tvTimeLimit);
    }
    // Only tvTimeLimit can be missing, so id here always holds R.id.tvTimeLimit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
