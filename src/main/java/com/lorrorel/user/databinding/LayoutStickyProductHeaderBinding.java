/*
 * Binds the sticky product header layout, whose root is a single TextView. bind casts that root
 * and stores it both as rootView and as tvDateSeparator. inflate inflates the resource and hands
 * its root to bind.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrorel.user.R;

public final class LayoutStickyProductHeaderBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView tvDateSeparator;

  public LayoutStickyProductHeaderBinding(@NonNull TextView rootView,
      @NonNull TextView tvDateSeparator) {
    this.rootView = rootView;
    this.tvDateSeparator = tvDateSeparator;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStickyProductHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStickyProductHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_sticky_product_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStickyProductHeaderBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass the cast below and be stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any view type other than TextView fails here with ClassCastException.
    TextView view = (TextView) rootView;
    return new LayoutStickyProductHeaderBinding((TextView) rootView, view);
  }
}
