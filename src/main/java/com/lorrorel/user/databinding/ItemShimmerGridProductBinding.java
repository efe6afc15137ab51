/*
 * Holds typed references to the four ShimmerShapeView children of a grid product placeholder
 * layout with a ConstraintLayout root. inflate inflates the layout and defers to bind, which finds
 * sView, sView1, sView2 and svImage in that order and throws on the first one that is absent.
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

import com.lorrorel.core.components.ShimmerShapeView;
import com.lorrorel.user.R;

public final class ItemShimmerGridProductBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the view it receives to ConstraintLayout, so a root of
   * any other type fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShimmerShapeView sView;

  @NonNull
  public final ShimmerShapeView sView1;

  @NonNull
  public final ShimmerShapeView sView2;

  @NonNull
  public final ShimmerShapeView svImage;

  public ItemShimmerGridProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShimmerShapeView sView, @NonNull ShimmerShapeView sView1,
      @NonNull ShimmerShapeView sView2, @NonNull ShimmerShapeView svImage) {
    this.rootView = rootView;
    this.sView = sView;
    this.sView1 = sView1;
    this.sView2 = sView2;
    this.svImage = svImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShimmerGridProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShimmerGridProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the returned view the layout root; attaching, which needs a non-null
    // parent, happens on the next lines.
    View root = inflater.inflate(R.layout.item_shimmer_grid_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShimmerGridProductBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to that lookup, so the thrown
    // message names the missing view. For example, a layout lacking sView2 fails after sView and
    // sView1 were found, and svImage is never searched.
    missingId: {
      id = R.id.sView;
      ShimmerShapeView sView = ViewBindings.findChildViewById(rootView, id);
      if (sView == null) {
        break missingId;
      }

      id = R.id.sView1;
      ShimmerShapeView sView1 = ViewBindings.findChildViewById(rootView, id);
      if (sView1 == null) {
        break missingId;
      }

      id = R.id.sView2;
      ShimmerShapeView sView2 = ViewBindings.findChildViewById(rootView, id);
      if (sView2 == null) {
        break missingId;
      }

      id = R.id.svImage;
      ShimmerShapeView svImage = ViewBindings.findChildViewById(rootView, id);
      if (svImage == null) {
        break missingId;
      }

      return new ItemShimmerGridProductBinding((ConstraintLayout) rootView, sView, sView1, sView2,
          svImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
