/*
 * Wraps the item_footer layout, whose root is itself the only bound view: a ShadowCardView exposed
 * as both rootView and clFooter. No child lookups are made, so bind fails only on a null root or a
 * root of another type.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrorel.user.R;
import com.lorrorel.user.components.ShadowCardView;

public final class ItemFooterBinding implements ViewBinding {
  @NonNull
  public final ShadowCardView rootView;

  @NonNull
  public final ShadowCardView clFooter;

  public ItemFooterBinding(@NonNull ShadowCardView rootView, @NonNull ShadowCardView clFooter) {
    this.rootView = rootView;
    this.clFooter = clFooter;
  }

  @Override
  @NonNull
  public ShadowCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFooterBinding bind(@NonNull View rootView) {
    // The check is explicit because no id lookup exists here that could fail with a named message.
    // The @NonNull annotation alone does not stop a null at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ShadowCardView clFooter = (ShadowCardView) rootView;

    return new ItemFooterBinding((ShadowCardView) rootView, clFooter);
  }
}
