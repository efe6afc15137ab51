/*
 * Builds typed references for the dialog_welcome_dvs layout. inflate creates the views and calls
 * bind, which resolves the submit button, an inner ConstraintLayout, a MaterialCardView, an image
 * and two text views. It then returns a binding holding them together with the root. If any of
 * those six is absent, bind throws a NullPointerException whose message names the missing
 * resource, and nothing is returned.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.lorrorel.user.R;

public final class DialogWelcomeDvsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSubmit;

  /**
   * clMain is a child ConstraintLayout found beneath the root, so it is a separate object from
   * rootView, which has the same type.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final MaterialCardView cvBack;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvWelcomeTitle;

  public DialogWelcomeDvsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSubmit, @NonNull ConstraintLayout clMain,
      @NonNull MaterialCardView cvBack, @NonNull AppCompatImageView ivImage,
      @NonNull TextView tvMessage, @NonNull TextView tvWelcomeTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.clMain = clMain;
    this.cvBack = cvBack;
    this.ivImage = ivImage;
    this.tvMessage = tvMessage;
    this.tvWelcomeTitle = tvWelcomeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWelcomeDvsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the root unattached and without
    // layout params from a container. The three-argument overload supplies a parent when those are
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWelcomeDvsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because inflate would otherwise return the parent
    // instead of the inflated root, and bind needs the root.
    View root = inflater.inflate(R.layout.dialog_welcome_dvs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWelcomeDvsBinding bind(@NonNull View rootView) {
    int id;
    // If cvBack is absent, btnSubmit and clMain are found first, id is left at R.id.cvBack, and
    // the break skips ivImage, tvMessage and tvWelcomeTitle.
    missingId: {
      id = R.id.btnSubmit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.clMain;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.cvBack;
      MaterialCardView cvBack = ViewBindings.findChildViewById(rootView, id);
      if (cvBack == null) {
        break missingId;
      }

      id = R.id.ivImage;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvWelcomeTitle;
      TextView tvWelcomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeTitle == null) {
        break missingId;
      }

      return new DialogWelcomeDvsBinding((ConstraintLayout) rootView, btnSubmit, clMain, cvBack,
          ivImage, tvMessage, tvWelcomeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
