/*
 * Gives typed access to the fragment_profile_preview layout: a camera preview, a GraphicOverlay,
 * three image controls for capture, camera toggle and flash toggle, a toolbar, and title and
 * message texts. Callers get it through an inflate overload or by binding a tree that is already
 * inflated. bind checks the eight required children in order and throws on the first missing one.
 * The CoordinatorLayout root is stored twice, as rootView and as clMain.
 */
package com.lorrorel.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.camera.view.PreviewView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.money.R;
import com.lorrorel.money.presentation.profilePreview.camera.GraphicOverlay;

public final class FragmentProfilePreviewBinding implements ViewBinding {
  /**
   * Same object as clMain; both are filled from the view passed to bind.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final PreviewView cameraPreview;

  @NonNull
  public final CoordinatorLayout clMain;

  /**
   * A project-specific view type, so bind's lookup yields it already cast to GraphicOverlay.
   */
  @NonNull
  public final GraphicOverlay graphicOverlay;

  @NonNull
  public final AppCompatImageView ivCapture;

  @NonNull
  public final AppCompatImageView ivToggleCamera;

  @NonNull
  public final AppCompatImageView ivToggleFlash;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  public FragmentProfilePreviewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull PreviewView cameraPreview, @NonNull CoordinatorLayout clMain,
      @NonNull GraphicOverlay graphicOverlay, @NonNull AppCompatImageView ivCapture,
      @NonNull AppCompatImageView ivToggleCamera, @NonNull AppCompatImageView ivToggleFlash,
      @NonNull Toolbar toolbar, @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cameraPreview = cameraPreview;
    this.clMain = clMain;
    this.graphicOverlay = graphicOverlay;
    this.ivCapture = ivCapture;
    this.ivToggleCamera = ivToggleCamera;
    this.ivToggleFlash = ivToggleFlash;
    this.toolbar = toolbar;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false, so the result is neither attached nor given container
   * layout params.
   */
  @NonNull
  public static FragmentProfilePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches by itself. The root is added to parent afterward only when
   * attachToParent is true, and a null parent in that case fails at addView.
   */
  @NonNull
  public static FragmentProfilePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run cameraPreview, graphicOverlay, ivCapture, ivToggleCamera, ivToggleFlash, toolbar,
   * tvMessage, tvTitle, and bind stops at the first absent one.
   */
  @NonNull
  public static FragmentProfilePreviewBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so a break out of this block leaves id pointing at the view that
    // was not found.
    missingId: {
      id = R.id.cameraPreview;
      PreviewView cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      // The cast comes after the cameraPreview lookup. A missing cameraPreview is therefore
      // reported as a missing view even when the root is not a CoordinatorLayout; otherwise the
      // cast throws ClassCastException.
      CoordinatorLayout clMain = (CoordinatorLayout) rootView;

      id = R.id.graphicOverlay;
      GraphicOverlay graphicOverlay = ViewBindings.findChildViewById(rootView, id);
      if (graphicOverlay == null) {
        break missingId;
      }

      id = R.id.ivCapture;
      AppCompatImageView ivCapture = ViewBindings.findChildViewById(rootView, id);
      if (ivCapture == null) {
        break missingId;
      }

      id = R.id.ivToggleCamera;
      AppCompatImageView ivToggleCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivToggleCamera == null) {
        break missingId;
      }

      id = R.id.ivToggleFlash;
      AppCompatImageView ivToggleFlash = ViewBindings.findChildViewById(rootView, id);
      if (ivToggleFlash == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter, which yields the same object already
      // held in clMain.
      return new FragmentProfilePreviewBinding((CoordinatorLayout) rootView, cameraPreview, clMain,
          graphicOverlay, ivCapture, ivToggleCamera, ivToggleFlash, toolbar, tvMessage, tvTitle);
    }
    // Example: when the preview, overlay and capture views exist but ivToggleCamera does not, id
    // equals R.id.ivToggleCamera, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
