/*
 * Binds the dialog_amount_edit layout: a title, a close image, an amount field and a LoadingButton
 * used as the confirm button. inflate inflates the layout and passes its root to bind. bind finds
 * the four children by id and builds a binding whose fields never change, or throws
 * NullPointerException naming the first view it cannot find.
 */
package com.lorrorel.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.money.R;
import android.widget.TextView;
import android.widget.ImageView;
import android.widget.EditText;
import com.lorrorel.core.components.LoadingButton;

public final class DialogAmountEditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final LoadingButton btnConfirm;

  public DialogAmountEditBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTitle,
      @NonNull ImageView ivClose, @NonNull EditText etAmount, @NonNull LoadingButton btnConfirm) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.ivClose = ivClose;
    this.etAmount = etAmount;
    this.btnConfirm = btnConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAmountEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAmountEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching and added to the parent afterwards, so the view handed to bind is
    // the layout's root and not the parent.
    View root = inflater.inflate(R.layout.dialog_amount_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAmountEditBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.etAmount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      // findChildViewById returns whatever type the caller asks for. A view of another class under
      // this id therefore fails here with ClassCastException, not with the missing-view error.
      LoadingButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four lookups succeed, without a type
      // check.
      return new DialogAmountEditBinding((ConstraintLayout) rootView, tvTitle, ivClose, etAmount,
          btnConfirm);
    }
    // Reached only through a break, with id still naming the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
