/*
 * Holds typed references to the views of the intercity_home_shimmer layout, whose
 * ShimmerFrameLayout root is exposed both as rootView and as shimmer. inflate creates an
 * unattached root, optionally adds it to a parent, and passes it to bind. bind looks up the three
 * ShimmerShapeView children in order and throws, naming the first one that is absent.
 */
package com.lorrorel.intercity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.core.components.ShimmerShapeView;
import com.lorrorel.core.components.shimmer.ShimmerFrameLayout;
import com.lorrorel.intercity.R;

public final class IntercityHomeShimmerBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerShapeView shHead;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final ShimmerShapeView svBanners;

  @NonNull
  public final ShimmerShapeView svSearch;

  public IntercityHomeShimmerBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerShapeView shHead, @NonNull ShimmerFrameLayout shimmer,
      @NonNull ShimmerShapeView svBanners, @NonNull ShimmerShapeView svSearch) {
    this.rootView = rootView;
    this.shHead = shHead;
    this.shimmer = shimmer;
    this.svBanners = svBanners;
    this.svSearch = svSearch;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntercityHomeShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntercityHomeShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root itself; a true attachToParent then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.intercity_home_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntercityHomeShimmerBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id is reported in the exception below.
    int id;
    missingId: {
      id = R.id.shHead;
      ShimmerShapeView shHead = ViewBindings.findChildViewById(rootView, id);
      if (shHead == null) {
        break missingId;
      }

      // Cast instead of looked up, because the root is never matched by findChildViewById. A root
      // that is not a ShimmerFrameLayout throws ClassCastException here.
      ShimmerFrameLayout shimmer = (ShimmerFrameLayout) rootView;

      id = R.id.svBanners;
      ShimmerShapeView svBanners = ViewBindings.findChildViewById(rootView, id);
      if (svBanners == null) {
        break missingId;
      }

      id = R.id.svSearch;
      ShimmerShapeView svSearch = ViewBindings.findChildViewById(rootView, id);
      if (svSearch == null) {
        break missingId;
      }

      // rootView and shimmer refer to the same object, so callers may use either.
      return new IntercityHomeShimmerBinding((ShimmerFrameLayout) rootView, shHead, shimmer,
          svBanners, svSearch);
    }
    // The resolved name belongs to the first absent child, for example svBanners when shHead
    // exists but svBanners does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
