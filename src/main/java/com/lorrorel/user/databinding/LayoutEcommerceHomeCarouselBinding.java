/*
 * Wraps the layout_ecommerce_home_carousel layout, whose root is itself the CarouselView. The
 * binding therefore has no child lookups: bind casts the root and stores it as both rootView and
 * carouselView. inflate creates the view and forwards it to bind.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrorel.core.components.carouselView.CarouselView;
import com.lorrorel.user.R;

public final class LayoutEcommerceHomeCarouselBinding implements ViewBinding {
  @NonNull
  public final CarouselView rootView;

  @NonNull
  public final CarouselView carouselView;

  public LayoutEcommerceHomeCarouselBinding(@NonNull CarouselView rootView,
      @NonNull CarouselView carouselView) {
    this.rootView = rootView;
    this.carouselView = carouselView;
  }

  @Override
  @NonNull
  public CarouselView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEcommerceHomeCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEcommerceHomeCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_ecommerce_home_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEcommerceHomeCarouselBinding bind(@NonNull View rootView) {
    // With no id lookups, there is no missing-id path, so a null root is rejected here with a
    // NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Needs the root to be a CarouselView, or it throws ClassCastException. The field and rootView
    // are the same object.
    CarouselView carouselView = (CarouselView) rootView;

    return new LayoutEcommerceHomeCarouselBinding((CarouselView) rootView, carouselView);
  }
}
