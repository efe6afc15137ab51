/*
 * Binds the item_section_carousel_shimmer layout, whose root is the core ShimmerFrameLayout
 * holding a single view, ivPicture. Both inflate methods pass through bind. bind either returns a
 * binding with both views non-null or throws, naming ivPicture.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.core.components.shimmer.ShimmerFrameLayout;
import com.lorrorel.user.R;

public final class ItemSectionCarouselShimmerBinding implements ViewBinding {
  @NonNull public final ShimmerFrameLayout rootView;

  /**
   * Typed as plain View, so callers get only View methods on it unless they cast.
   */
  @NonNull public final View ivPicture;

  public ItemSectionCarouselShimmerBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View ivPicture) {
    this.rootView = rootView;
    this.ivPicture = ivPicture;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSectionCarouselShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSectionCarouselShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_section_carousel_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectionCarouselShimmerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches below the root, so ivPicture must be a descendant; an ID on the
      // root itself would not match.
      id = R.id.ivPicture;
      View ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      return new ItemSectionCarouselShimmerBinding((ShimmerFrameLayout) rootView, ivPicture);
    }
    // Reached only when ivPicture is missing, since it is the only lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
