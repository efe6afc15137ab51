/*
 * Wraps a layout whose root is a single TextView. inflate builds it from
 * R.layout.item_promo_grid_section, attaches it if asked, and passes the root to bind. bind stores
 * that one view as both rootView and tvText. No child lookup happens, so bind can fail only on a
 * null root or a root that is not a TextView.
 */
package com.lorrorel.promotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrorel.promotion.R;

public final class ItemPromoGridSectionBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  /**
   * tvText and rootView are the same object, so setting text on either changes the single view.
   */
  @NonNull
  public final TextView tvText;

  public ItemPromoGridSectionBinding(@NonNull TextView rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromoGridSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromoGridSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. A true flag needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_promo_grid_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromoGridSectionBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only NullPointerException path in bind. A null root
    // is reported under the name rootView before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvText = (TextView) rootView;

    return new ItemPromoGridSectionBinding((TextView) rootView, tvText);
  }
}
