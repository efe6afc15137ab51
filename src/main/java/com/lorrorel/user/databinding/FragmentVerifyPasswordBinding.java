/*
 * Links the fragment_verify_password layout to typed fields. inflate builds the tree, and bind
 * resolves six children beneath the root: a LoadingButton, an inner ConstraintLayout, the
 * etPassword EditText, a Group, a StoryStatusView and an error TextView. bind returns a binding
 * only after all six are found, so each field is non-null. The first missing child ends binding
 * with a NullPointerException naming it.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import com.lorrorel.core.components.LoadingButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrorel.core.components.StoryStatusView;
import com.lorrorel.user.R;

public final class FragmentVerifyPasswordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LoadingButton btnConfirm;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final EditText etPassword;

  /**
   * gvError is a ConstraintLayout Group, so setting its visibility shows or hides all the views it
   * references together. Which views those are is fixed in the layout, not here.
   */
  @NonNull
  public final Group gvError;

  @NonNull
  public final StoryStatusView storyStatusView;

  @NonNull
  public final TextView tvError;

  public FragmentVerifyPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingButton btnConfirm, @NonNull ConstraintLayout clMain,
      @NonNull EditText etPassword, @NonNull Group gvError,
      @NonNull StoryStatusView storyStatusView, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.clMain = clMain;
    this.etPassword = etPassword;
    this.gvError = gvError;
    this.storyStatusView = storyStatusView;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerifyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. attachToRoot false keeps the returned view as the
    // layout's root, which bind needs, and addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_verify_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup. If storyStatusView is missing, four lookups succeed,
    // id stays R.id.storyStatusView, and tvError is skipped.
    missingId: {
      id = R.id.btnConfirm;
      LoadingButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.clMain;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.gvError;
      Group gvError = ViewBindings.findChildViewById(rootView, id);
      if (gvError == null) {
        break missingId;
      }

      id = R.id.storyStatusView;
      StoryStatusView storyStatusView = ViewBindings.findChildViewById(rootView, id);
      if (storyStatusView == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // Only reached when all six lookups found views. The cast then requires the layout's root to
      // be a ConstraintLayout.
      return new FragmentVerifyPasswordBinding((ConstraintLayout) rootView, btnConfirm, clMain,
          etPassword, gvError, storyStatusView, tvError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
