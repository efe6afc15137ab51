/*
 * Binds the search layout after it is inflated straight into a caller's parent: an edit text,
 * clear and filter icons, a filter badge and Group, a divider and a progress bar. inflate attaches
 * the content to parent and passes parent to bind, so parent becomes the binding root and the
 * lookups search beneath it. bind resolves the seven children in a fixed order and throws with the
 * resource name of the first one missing.
 */
package com.lorrorel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.core.R;

public final class LayoutSearchBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final View badgeFilter;

  @NonNull
  public final View div;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final Group gvFilter;

  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final AppCompatImageView ivFilter;

  @NonNull
  public final ProgressBar pvAddress;

  public LayoutSearchBinding(@NonNull View rootView, @NonNull View badgeFilter, @NonNull View div,
      @NonNull AppCompatEditText etSearch, @NonNull Group gvFilter,
      @NonNull AppCompatImageView ivClear, @NonNull AppCompatImageView ivFilter,
      @NonNull ProgressBar pvAddress) {
    this.rootView = rootView;
    this.badgeFilter = badgeFilter;
    this.div = div;
    this.etSearch = etSearch;
    this.gvFilter = gvFilter;
    this.ivClear = ivClear;
    this.ivFilter = ivFilter;
    this.pvAddress = pvAddress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater adds the inflated views to parent.
    inflater.inflate(R.layout.layout_search, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutSearchBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // Order matters only for errors: the first null result breaks out, so later ids are never
      // checked.
      id = R.id.badgeFilter;
      View badgeFilter = ViewBindings.findChildViewById(rootView, id);
      if (badgeFilter == null) {
        break missingId;
      }

      id = R.id.div;
      View div = ViewBindings.findChildViewById(rootView, id);
      if (div == null) {
        break missingId;
      }

      id = R.id.etSearch;
      AppCompatEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.gvFilter;
      // gvFilter must be a ConstraintLayout Group. Another view type under that id throws
      // ClassCastException on assignment.
      Group gvFilter = ViewBindings.findChildViewById(rootView, id);
      if (gvFilter == null) {
        break missingId;
      }

      id = R.id.ivClear;
      AppCompatImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ivFilter;
      AppCompatImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.pvAddress;
      ProgressBar pvAddress = ViewBindings.findChildViewById(rootView, id);
      if (pvAddress == null) {
        break missingId;
      }

      // rootView stays a plain View because it is whatever parent the content was inflated into.
      return new LayoutSearchBinding(rootView, badgeFilter, div, etSearch, gvFilter, ivClear,
          ivFilter, pvAddress);
    }
    // The exception message is the prefix plus the full resource name of the id that was null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
