/*
 * Binds the view_loading_button layout: a submit button, a ConstraintLayout Group, a ProgressBar
 * and a ShimmerShapeView. inflate adds the layout into a parent and binds that parent. bind alone
 * works on any container that already holds these children, and throws if any of the four is
 * absent.
 */
package com.lorrorel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrorel.core.R;
import com.lorrorel.core.components.ShimmerShapeView;

public final class ViewLoadingButtonBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final MaterialButton btnSubmit;

  /**
   * A ConstraintLayout Group draws nothing itself; changing its visibility changes the visibility
   * of the views it references in the layout.
   */
  @NonNull
  public final Group gvLoading;

  @NonNull
  public final ProgressBar pvLoading;

  @NonNull
  public final ShimmerShapeView viewLoading;

  public ViewLoadingButtonBinding(@NonNull View rootView, @NonNull MaterialButton btnSubmit,
      @NonNull Group gvLoading, @NonNull ProgressBar pvLoading,
      @NonNull ShimmerShapeView viewLoading) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.gvLoading = gvLoading;
    this.pvLoading = pvLoading;
    this.viewLoading = viewLoading;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This explicit check exists because @NonNull is not enforced at run time; it fails before any
    // views are added to a parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_loading_button, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewLoadingButtonBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The lookup order btnSubmit, gvLoading, pvLoading, viewLoading decides which id is reported
    // when several are missing: if only pvLoading and viewLoading are absent, the error names
    // pvLoading.
    missingId: {
      id = R.id.btnSubmit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.gvLoading;
      Group gvLoading = ViewBindings.findChildViewById(rootView, id);
      if (gvLoading == null) {
        break missingId;
      }

      id = R.id.pvLoading;
      ProgressBar pvLoading = ViewBindings.findChildViewById(rootView, id);
      if (pvLoading == null) {
        break missingId;
      }

      id = R.id.viewLoading;
      // ShimmerShapeView is a project class; a view under this id of another type fails with
      // ClassCastException at this assignment.
      ShimmerShapeView viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      return new ViewLoadingButtonBinding(rootView, btnSubmit, gvLoading, pvLoading, viewLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
