/*
 * Binds the fragment_change_pin layout to twelve typed fields. Its CoordinatorLayout root, also
 * exposed as clRoot, holds a LoadingButton, two TextInputEditTexts, two TextInputLayouts, two
 * Guidelines, a StoryStatusView and three TextViews. inflate produces the tree and hands it to
 * bind, which resolves eleven children by id in a fixed order and takes clRoot from the root
 * itself. Any absent child makes bind throw a NullPointerException with that child's resource
 * name, so a returned binding has every field set.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorrorel.core.components.LoadingButton;
import com.lorrorel.core.components.StoryStatusView;
import com.lorrorel.user.R;

public final class FragmentChangePinBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final LoadingButton btnConfirm;

  /**
   * Same object as rootView. bind fills it by casting the root, because the root's own id lies
   * outside findChildViewById's search.
   */
  @NonNull
  public final CoordinatorLayout clRoot;

  @NonNull
  public final TextInputEditText etConfNewPin;

  @NonNull
  public final TextInputEditText etNewPin;

  /**
   * Guidelines are views in the tree too, so they must be present and are checked like any other
   * child.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final TextInputLayout inputConfNewPin;

  @NonNull
  public final TextInputLayout inputNewPin;

  @NonNull
  public final StoryStatusView storyStatusView;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  public FragmentChangePinBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LoadingButton btnConfirm, @NonNull CoordinatorLayout clRoot,
      @NonNull TextInputEditText etConfNewPin, @NonNull TextInputEditText etNewPin,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull TextInputLayout inputConfNewPin, @NonNull TextInputLayout inputNewPin,
      @NonNull StoryStatusView storyStatusView, @NonNull TextView tvError,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.clRoot = clRoot;
    this.etConfNewPin = etConfNewPin;
    this.etNewPin = etNewPin;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.inputConfNewPin = inputConfNewPin;
    this.inputNewPin = inputNewPin;
    this.storyStatusView = storyStatusView;
    this.tvError = tvError;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePinBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the call returns the layout root and not parent. When attachToParent is
    // true, the addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_change_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePinBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      LoadingButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // The cast sits between lookups. A non-CoordinatorLayout root fails with ClassCastException
      // only after btnConfirm has been found; if btnConfirm is missing, the NullPointerException
      // comes first.
      CoordinatorLayout clRoot = (CoordinatorLayout) rootView;

      id = R.id.etConfNewPin;
      TextInputEditText etConfNewPin = ViewBindings.findChildViewById(rootView, id);
      if (etConfNewPin == null) {
        break missingId;
      }

      id = R.id.etNewPin;
      TextInputEditText etNewPin = ViewBindings.findChildViewById(rootView, id);
      if (etNewPin == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.inputConfNewPin;
      TextInputLayout inputConfNewPin = ViewBindings.findChildViewById(rootView, id);
      if (inputConfNewPin == null) {
        break missingId;
      }

      id = R.id.inputNewPin;
      TextInputLayout inputNewPin = ViewBindings.findChildViewById(rootView, id);
      if (inputNewPin == null) {
        break missingId;
      }

      id = R.id.storyStatusView;
      // The generic result is inferred as StoryStatusView, so a view of a different class under
      // this id throws ClassCastException rather than reaching the null check.
      StoryStatusView storyStatusView = ViewBindings.findChildViewById(rootView, id);
      if (storyStatusView == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentChangePinBinding((CoordinatorLayout) rootView, btnConfirm, clRoot,
          etConfNewPin, etNewPin, guidelineEnd, guidelineStart, inputConfNewPin, inputNewPin,
          storyStatusView, tvError, tvSubTitle, tvTitle);
    }
    // Example: if everything up to storyStatusView is found but tvError is absent, id is
    // R.id.tvError. Because tvError, tvSubTitle and tvTitle are checked in that order, only the
    // first missing one is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
