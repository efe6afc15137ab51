/*
 * Inflates the video player controller layout and exposes its playback controls and indicators as
 * typed fields. inflate creates a detached ConstraintLayout root, optionally adds it to a parent
 * and hands it to bind. bind searches six child IDs in a fixed order and fails on the first absent
 * one. The root is exposed twice, as rootView and rlPlayer, which always refer to the same object.
 */
package com.lorrorel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.media3.ui.DefaultTimeBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.core.R;

public final class VideoPlayerExoControllersBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton exoPlayPause;

  @NonNull
  public final AppCompatTextView exoPosition;

  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final View ivBgGreenCircle;

  @NonNull
  public final ContentLoadingProgressBar ivLoading;

  @NonNull
  public final AppCompatImageButton ivRetry;

  /**
   * Holds the same object as rootView. It is never looked up by ID, so it cannot trigger the
   * missing-view failure.
   */
  @NonNull
  public final ConstraintLayout rlPlayer;

  public VideoPlayerExoControllersBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton exoPlayPause, @NonNull AppCompatTextView exoPosition,
      @NonNull DefaultTimeBar exoProgress, @NonNull View ivBgGreenCircle,
      @NonNull ContentLoadingProgressBar ivLoading, @NonNull AppCompatImageButton ivRetry,
      @NonNull ConstraintLayout rlPlayer) {
    this.rootView = rootView;
    this.exoPlayPause = exoPlayPause;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.ivBgGreenCircle = ivBgGreenCircle;
    this.ivLoading = ivLoading;
    this.ivRetry = ivRetry;
    this.rlPlayer = rlPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPlayerExoControllersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPlayerExoControllersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters. With attachToParent true and a null parent,
    // addView below throws.
    View root = inflater.inflate(R.layout.video_player_exo_controllers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPlayerExoControllersBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Field names come from the IDs with underscores folded into camel case, so exo_play_pause
      // becomes exoPlayPause and exo_progress becomes exoProgress.
      id = R.id.exo_play_pause;
      AppCompatImageButton exoPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayPause == null) {
        break missingId;
      }

      id = R.id.exo_position;
      AppCompatTextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.ivBgGreenCircle;
      View ivBgGreenCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivBgGreenCircle == null) {
        break missingId;
      }

      id = R.id.ivLoading;
      // The generic lookup takes its result type from the declared variable. A layout element of
      // another class under this ID would fail with a ClassCastException instead of the
      // missing-view error.
      ContentLoadingProgressBar ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.ivRetry;
      AppCompatImageButton ivRetry = ViewBindings.findChildViewById(rootView, id);
      if (ivRetry == null) {
        break missingId;
      }

      // The root layout is itself the player container.
      ConstraintLayout rlPlayer = (ConstraintLayout) rootView;

      // rootView is cast twice, once for rlPlayer and once here, yielding one object. A root that
      // is not a ConstraintLayout fails with a ClassCastException before construction.
      return new VideoPlayerExoControllersBinding((ConstraintLayout) rootView, exoPlayPause,
          exoPosition, exoProgress, ivBgGreenCircle, ivLoading, ivRetry, rlPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
