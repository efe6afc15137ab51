/*
 * Binds the home title shimmer layout, whose root is a ShimmerFrameLayout holding a
 * ConstraintLayout title block and two placeholder views for title and description. inflate
 * inflates the resource and passes the root to bind. bind finds clTitle, tvDesc and tvTitle in
 * that order and either builds the binding or throws a NullPointerException naming the first ID
 * not found.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.core.components.shimmer.ShimmerFrameLayout;
import com.lorrorel.user.R;

public final class LayoutTitleEcommerceHomeShimmerBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final View tvDesc;

  @NonNull
  public final View tvTitle;

  public LayoutTitleEcommerceHomeShimmerBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull View tvDesc, @NonNull View tvTitle) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleEcommerceHomeShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleEcommerceHomeShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent without
    // adding it. The manual addView below runs only when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_title_ecommerce_home_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleEcommerceHomeShimmerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.clTitle;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      View tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      View tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // If clTitle is found but tvDesc is missing, the block breaks with id equal to R.id.tvDesc
      // and the message names it. Only when all three children are found is the root cast to
      // ShimmerFrameLayout and the binding built.
      return new LayoutTitleEcommerceHomeShimmerBinding((ShimmerFrameLayout) rootView, clTitle,
          tvDesc, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
