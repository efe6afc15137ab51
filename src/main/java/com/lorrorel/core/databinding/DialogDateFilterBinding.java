/*
 * Binds the dialog_date_filter layout to typed, final references for its enable button, two date
 * fields, close icon and title. Both inflate overloads build the view tree and hand it to bind,
 * which resolves every required child before the private constructor stores them.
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
import com.google.android.material.button.MaterialButton;
import com.lorrorel.core.R;

public final class DialogDateFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnEnable;

  @NonNull
  public final TextView fieldFromDate;

  @NonNull
  public final TextView fieldToDate;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextView tvTitle;

  private DialogDateFilterBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnEnable, @NonNull TextView fieldFromDate, @NonNull TextView fieldToDate, @NonNull AppCompatImageView ivClose, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnEnable = btnEnable;
    this.fieldFromDate = fieldFromDate;
    this.fieldToDate = fieldToDate;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDateFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDateFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout params resolve against it. attachToRoot stays
    // false, so the returned view is the layout root; any attaching is done below.
    View root = inflater.inflate(R.layout.dialog_date_filter, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDateFilterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups in this labeled block run in declared order. The first null breaks past the
    // constructor call to the exception below, so later views are not searched.
    missingId: {
      id = R.id.btnEnable;
      MaterialButton btnEnable = ViewBindings.findChildViewById(rootView, id);
      if (btnEnable == null) {
        break missingId;
      }

      id = R.id.fieldFromDate;
      TextView fieldFromDate = ViewBindings.findChildViewById(rootView, id);
      if (fieldFromDate == null) {
        break missingId;
      }

      id = R.id.fieldToDate;
      TextView fieldToDate = ViewBindings.findChildViewById(rootView, id);
      if (fieldToDate == null) {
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

      return new DialogDateFilterBinding((ConstraintLayout) rootView, btnEnable, fieldFromDate, fieldToDate, ivClose, tvTitle);
    }
    // id still holds the ID of the failed lookup. For example, if btnEnable is found but
    // fieldFromDate is not, id is R.id.fieldFromDate and the message ends with that view's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
