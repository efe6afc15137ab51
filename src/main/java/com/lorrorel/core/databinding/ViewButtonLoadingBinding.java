/*
 * Inflates the loading button layout into a given parent and binds seven children, ranging from a
 * MaterialButton and a ConstraintLayout Group to several plain Views, with the parent kept as
 * root. bind resolves each child in declaration order and throws on the first absent one. A
 * binding therefore exists only when all seven are present.
 */
package com.lorrorel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrorel.core.R;

public final class ViewButtonLoadingBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final MaterialButton btnSubmit;

  /**
   * A ConstraintLayout Group is itself a view with an ID, so it is found the same way as the
   * visible children. It controls the visibility of the views it references.
   */
  @NonNull
  public final Group gvLoading;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final ProgressBar pvLoading;

  @NonNull
  public final View viewLoading;

  @NonNull
  public final View viewShadow;

  @NonNull
  public final View viewWhiteBg;

  public ViewButtonLoadingBinding(@NonNull View rootView, @NonNull MaterialButton btnSubmit,
      @NonNull Group gvLoading, @NonNull AppCompatImageView ivIcon, @NonNull ProgressBar pvLoading,
      @NonNull View viewLoading, @NonNull View viewShadow, @NonNull View viewWhiteBg) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.gvLoading = gvLoading;
    this.ivIcon = ivIcon;
    this.pvLoading = pvLoading;
    this.viewLoading = viewLoading;
    this.viewShadow = viewShadow;
    this.viewWhiteBg = viewWhiteBg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewButtonLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is refused here with message "parent" before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_button_loading, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewButtonLoadingBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // Checks run in the order btnSubmit, gvLoading, ivIcon, pvLoading, viewLoading, viewShadow,
    // viewWhiteBg. id holds the entry being searched, so the error names the earliest absent one:
    // viewShadow when only viewShadow and viewWhiteBg are missing.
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

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.pvLoading;
      ProgressBar pvLoading = ViewBindings.findChildViewById(rootView, id);
      if (pvLoading == null) {
        break missingId;
      }

      id = R.id.viewLoading;
      View viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      id = R.id.viewShadow;
      View viewShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow == null) {
        break missingId;
      }

      id = R.id.viewWhiteBg;
      View viewWhiteBg = ViewBindings.findChildViewById(rootView, id);
      if (viewWhiteBg == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, which matches the lookup order. Swapping two of
      // the View arguments would still compile but would bind the wrong views.
      return new ViewButtonLoadingBinding(rootView, btnSubmit, gvLoading, ivIcon, pvLoading,
          viewLoading, viewShadow, viewWhiteBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
