/*
 * Binds the dialog_choose_picture layout to typed fields: a title, a close icon, a bottom
 * container, and three PicturePickerLayout views labeled camera, document and gallery. inflate
 * builds the view tree and bind fills every field by ID lookup before creating the instance, so a
 * returned binding never has an unset field. If a child is absent, bind throws a
 * NullPointerException carrying that child's resource name.
 */
package com.lorrorel.core.databinding;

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

import com.lorrorel.core.R;
import com.lorrorel.core.components.PicturePickerLayout;

public final class DialogChoosePictureBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottomMain;

  /**
   * Typed as the project's PicturePickerLayout, so the view under this ID in the layout must be
   * that class or a subclass; clDocument and clGallery follow the same rule.
   */
  @NonNull
  public final PicturePickerLayout clCamera;

  @NonNull
  public final PicturePickerLayout clDocument;

  @NonNull
  public final PicturePickerLayout clGallery;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextView tvTitle;

  public DialogChoosePictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottomMain, @NonNull PicturePickerLayout clCamera,
      @NonNull PicturePickerLayout clDocument, @NonNull PicturePickerLayout clGallery,
      @NonNull AppCompatImageView ivClose, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clBottomMain = clBottomMain;
    this.clCamera = clCamera;
    this.clDocument = clDocument;
    this.clGallery = clGallery;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChoosePictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true adds the new root to the parent after inflation, so that combination needs
   * a non-null parent.
   */
  @NonNull
  public static DialogChoosePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_choose_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChoosePictureBinding bind(@NonNull View rootView) {
    // Look up each child in turn; the first missing one is reported by its resource name.
    int id;
    // id is reassigned before each lookup, so after a break it names the child that was not found,
    // and the order below sets which absence is reported first.
    missingId: {
      id = R.id.clBottomMain;
      ConstraintLayout clBottomMain = ViewBindings.findChildViewById(rootView, id);
      if (clBottomMain == null) {
        break missingId;
      }

      id = R.id.clCamera;
      // The generic return type is cast to PicturePickerLayout at this assignment; a different
      // view class under this ID throws ClassCastException instead of breaking out.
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

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast here, after the children are found, so a non-ConstraintLayout root with
      // all children present still fails at this line.
      return new DialogChoosePictureBinding((ConstraintLayout) rootView, clBottomMain, clCamera,
          clDocument, clGallery, ivClose, tvTitle);
    }
    // Turns the int into a package:type/name string; for example, a layout without clGallery
    // passes the first three lookups and reports clGallery.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
