/*
 * Provides typed references to the picture-source dialog: a bottom container, three
 * PicturePickerLayout options, three image views and a title. Both inflate methods load
 * R.layout.dialog_choose_picture and call bind. bind resolves the eight children by ID in field
 * order and builds the instance only when every one is found. A missing view stops the lookup at
 * once, and the exception names that view's ID.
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

import com.lorrorel.core.components.PicturePickerLayout;
import com.lorrorel.user.R;

public final class DialogChoosePictureBinding implements ViewBinding {
  /**
   * The dialog root passed to bind, which getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottomMain;

  /**
   * clCamera, clDocument and clGallery share the PicturePickerLayout type, so only their IDs tell
   * them apart.
   */
  @NonNull
  public final PicturePickerLayout clCamera;

  @NonNull
  public final PicturePickerLayout clDocument;

  @NonNull
  public final PicturePickerLayout clGallery;

  @NonNull
  public final AppCompatImageView ivCamera;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivGallery;

  @NonNull
  public final TextView tvTitle;

  public DialogChoosePictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottomMain, @NonNull PicturePickerLayout clCamera,
      @NonNull PicturePickerLayout clDocument, @NonNull PicturePickerLayout clGallery,
      @NonNull AppCompatImageView ivCamera, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivGallery, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clBottomMain = clBottomMain;
    this.clCamera = clCamera;
    this.clDocument = clDocument;
    this.clGallery = clGallery;
    this.ivCamera = ivCamera;
    this.ivClose = ivClose;
    this.ivGallery = ivGallery;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChoosePictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so nothing is attached and no parent layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChoosePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the result is the dialog view itself. Adding it
    // to parent is done explicitly, so parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_choose_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChoosePictureBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so id always matches the lookup that ran last. The block
    // is left early through break on the first null result.
    missingId: {
      id = R.id.clBottomMain;
      ConstraintLayout clBottomMain = ViewBindings.findChildViewById(rootView, id);
      if (clBottomMain == null) {
        break missingId;
      }

      id = R.id.clCamera;
      PicturePickerLayout clCamera = ViewBindings.findChildViewById(rootView, id);
      if (clCamera == null) {
        break missingId;
      }

      id = R.id.clDocument;
      PicturePickerLayout clDocument = ViewBindings.findChildViewById(rootView, id);
      if (clDocument == null) {
        break missingId;
      }

      id = R.id.clGallery;
      PicturePickerLayout clGallery = ViewBindings.findChildViewById(rootView, id);
      if (clGallery == null) {
        break missingId;
      }

      id = R.id.ivCamera;
      AppCompatImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivGallery;
      AppCompatImageView ivGallery = ViewBindings.findChildViewById(rootView, id);
      if (ivGallery == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException if the root of the passed view is some
      // other type.
      return new DialogChoosePictureBinding((ConstraintLayout) rootView, clBottomMain, clCamera,
          clDocument, clGallery, ivCamera, ivClose, ivGallery, tvTitle);
    }
    // Converts the ID held when the break happened into a resource name. For example, a missing
    // ivClose reports that ID after the six earlier lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
