/*
 * Binds item_review_tag, a layout whose only view is an AppCompatCheckBox root, so bind makes no
 * child lookups.
 */
package com.lorrorel.transport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.lorrorel.transport.R;

public final class ItemReviewTagBinding implements ViewBinding {
  @NonNull
  public final AppCompatCheckBox rootView;

  /**
   * Same object as rootView, because the layout's checkbox is its root.
   */
  @NonNull
  public final AppCompatCheckBox tvReviewTag;

  public ItemReviewTagBinding(@NonNull AppCompatCheckBox rootView,
      @NonNull AppCompatCheckBox tvReviewTag) {
    this.rootView = rootView;
    this.tvReviewTag = tvReviewTag;
  }

  @Override
  @NonNull
  public AppCompatCheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; with attachToParent true the root is added by hand, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.item_review_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewTagBinding bind(@NonNull View rootView) {
    // With no child IDs there is nothing to report through a resource name, so a null root is
    // rejected here by name, before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the layout's root is not an AppCompatCheckBox.
    AppCompatCheckBox tvReviewTag = (AppCompatCheckBox) rootView;

    return new ItemReviewTagBinding((AppCompatCheckBox) rootView, tvReviewTag);
  }
}
