/*
 * Wraps the item_unknown_type layout, whose root is exposed both as rootView and as unknown. bind
 * performs no id lookups, so the only failure it checks for is a null root. inflate creates the
 * view unattached, adds it to a parent on request, and then binds it.
 */
package com.lorrorel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrorel.core.R;

public final class ItemUnknownTypeBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final View unknown;

  public ItemUnknownTypeBinding(@NonNull View rootView, @NonNull View unknown) {
    this.rootView = rootView;
    this.unknown = unknown;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnknownTypeBinding bind(@NonNull View rootView) {
    // This is the only check in bind, since there are no child views to find.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // unknown is the root itself, so both fields point to the same view.
    return new ItemUnknownTypeBinding(rootView, rootView);
  }

  @NonNull
  public static ItemUnknownTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnknownTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the parent supplies only layout parameters.
    View root = inflater.inflate(R.layout.item_unknown_type, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
