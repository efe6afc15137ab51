/*
 * Binds the search-footer layout, whose root is itself a SearchView, so bind has no children to
 * look up and only casts the root. inflate inflates the layout and hands the root to bind.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrorel.core.components.SearchView;
import com.lorrorel.user.R;

public final class LayoutSearchFooterBinding implements ViewBinding {
  @NonNull
  public final SearchView rootView;

  @NonNull
  public final SearchView cvSearch;

  public LayoutSearchFooterBinding(@NonNull SearchView rootView, @NonNull SearchView cvSearch) {
    this.rootView = rootView;
    this.cvSearch = cvSearch;
  }

  @Override
  @NonNull
  public SearchView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_search_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchFooterBinding bind(@NonNull View rootView) {
    // This explicit guard exists because the parameter annotation alone does not stop a null from
    // arriving.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and cvSearch end up as the same SearchView object. A root of any other type throws
    // ClassCastException here.
    SearchView view = (SearchView) rootView;
    return new LayoutSearchFooterBinding((SearchView) rootView, view);
  }
}
