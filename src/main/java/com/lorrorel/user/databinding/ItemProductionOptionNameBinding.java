/*
 * Binds the item_production_option_name layout, whose root is itself the single TextView, so bind
 * does no ID lookup and has no missing-view case.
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

public final class ItemProductionOptionNameBinding implements ViewBinding {
  @NonNull public final TextView rootView;

  @NonNull public final TextView tvProductOptionName;

  public ItemProductionOptionNameBinding(@NonNull TextView rootView,
      @NonNull TextView tvProductOptionName) {
    this.rootView = rootView;
    this.tvProductOptionName = tvProductOptionName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductionOptionNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductionOptionNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_production_option_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductionOptionNameBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would pass the casts below
    // and yield a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and tvProductOptionName are the same TextView. A root of any other type throws
    // ClassCastException here.
    TextView tvProductOptionName = (TextView) rootView;

    return new ItemProductionOptionNameBinding((TextView) rootView, tvProductOptionName);
  }
}
