/*
 * Wraps a layout whose only bound view is its root, a CarouselView. inflate builds that view from
 * the layout and bind casts it into a binding, so the binding holds just the root.
 */
package com.lorrorel.gowin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrorel.core.components.carouselView.CarouselView;
import com.lorrorel.gowin.R;

public final class GowinLayoutCarouselBinding implements ViewBinding {
  @NonNull
  public final CarouselView rootView;

  public GowinLayoutCarouselBinding(@NonNull CarouselView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CarouselView getRoot() {
    return rootView;
  }

  @NonNull
  public static GowinLayoutCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GowinLayoutCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added afterwards, so passing attachToParent as
    // true with a null parent makes parent.addView throw.
    View root = inflater.inflate(R.layout.gowin_layout_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GowinLayoutCarouselBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A layout root that is not a CarouselView makes this cast throw ClassCastException.
    return new GowinLayoutCarouselBinding((CarouselView) rootView);
  }
}
