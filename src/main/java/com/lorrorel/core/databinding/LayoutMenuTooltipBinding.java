/*
 * Wraps the tooltip layout, a ConstraintLayout root holding one TextView, in a typed ViewBinding.
 * Both inflate overloads end in bind, which finds the child by id, casts the root, and fails with
 * the missing view's resource name.
 */
package com.lorrorel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.core.R;

public final class LayoutMenuTooltipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTooltipDetail;

  public LayoutMenuTooltipBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTooltipDetail) {
    this.rootView = rootView;
    this.tvTooltipDetail = tvTooltipDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMenuTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMenuTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root takes layout params from parent.
    // Attaching happens below only when asked, and asking with a null parent throws.
    View root = inflater.inflate(R.layout.layout_menu_tooltip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMenuTooltipBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.tvTooltipDetail;
      TextView tvTooltipDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTooltipDetail == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new LayoutMenuTooltipBinding((ConstraintLayout) rootView, tvTooltipDetail);
    }
    // This is reached only by the break, and id then holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
