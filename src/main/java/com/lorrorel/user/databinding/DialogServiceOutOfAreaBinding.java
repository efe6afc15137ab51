/*
 * Binds the dialog_service_out_of_area layout to typed fields: a close button, an icon, and two
 * text views under a ConstraintLayout root. inflate delegates to bind, which looks each child up
 * by id in order and throws NullPointerException naming the first one missing. clMain is the root
 * itself rather than a looked-up child, so it and rootView are the same object when bind builds
 * the instance.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrorel.user.R;

public final class DialogServiceOutOfAreaBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  /**
   * subTitle and title are both TextView, so swapping them here or in bind's call would compile
   * but exchange the two fields.
   */
  public DialogServiceOutOfAreaBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnClose, @NonNull ConstraintLayout clMain,
      @NonNull ImageView ivIcon, @NonNull TextView subTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.clMain = clMain;
    this.ivIcon = ivIcon;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogServiceOutOfAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params for the inflated root. It must be non-null when attachToParent
   * is true, since addView is called on it.
   */
  @NonNull
  public static DialogServiceOutOfAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_service_out_of_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogServiceOutOfAreaBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup. It is read only after a break, to name the missing
    // view.
    int id;
    missingId: {
      id = R.id.btnClose;
      MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // Reuses rootView without a lookup, so only btnClose, ivIcon, subTitle and title can trigger
      // the missing-view path. A root of another type throws ClassCastException here instead.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed.
      return new DialogServiceOutOfAreaBinding((ConstraintLayout) rootView, btnClose, clMain,
          ivIcon, subTitle, title);
    }
    // For example, if ivIcon is absent, the break happens at its check, and the message carries
    // ivIcon's resource name. subTitle and title are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
