/*
 * Exposes the dialog_update_cart_item layout: an update button, minus and plus icons, and text
 * views for the count, name, description and price. inflate produces the view tree and passes its
 * root to bind, which resolves those seven children in a fixed order and builds the binding only
 * when every one exists. A missing child ends binding with a NullPointerException naming that id.
 * A root that is not a ConstraintLayout ends it with a ClassCastException.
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
import com.lorrorel.user.R;

public final class DialogUpdateCartItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnUpdate;

  @NonNull
  public final AppCompatImageView ivMinus;

  @NonNull
  public final AppCompatImageView ivPlus;

  @NonNull
  public final TextView tvItemCount;

  @NonNull
  public final TextView tvPDesc;

  @NonNull
  public final TextView tvPName;

  @NonNull
  public final TextView tvPrice;

  /**
   * The constructor only stores references. The non-null guarantee on every field comes from bind,
   * which calls it only after all seven lookups succeed.
   */
  public DialogUpdateCartItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnUpdate, @NonNull AppCompatImageView ivMinus,
      @NonNull AppCompatImageView ivPlus, @NonNull TextView tvItemCount, @NonNull TextView tvPDesc,
      @NonNull TextView tvPName, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.ivMinus = ivMinus;
    this.ivPlus = ivPlus;
    this.tvItemCount = tvItemCount;
    this.tvPDesc = tvPDesc;
    this.tvPName = tvPName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateCartItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateCartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, because inflate with attachToRoot true would return the
    // parent instead of the inflated root. Attachment, when asked for, is done by addView below,
    // so bind receives the layout's own root.
    View root = inflater.inflate(R.layout.dialog_update_cart_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateCartItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so when the break fires id holds the view that was not
    // found. For a layout lacking tvPDesc, the first four lookups succeed, id ends as
    // R.id.tvPDesc, and tvPName and tvPrice are skipped.
    missingId: {
      id = R.id.btnUpdate;
      MaterialButton btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.ivMinus;
      AppCompatImageView ivMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivMinus == null) {
        break missingId;
      }

      id = R.id.ivPlus;
      AppCompatImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.tvItemCount;
      TextView tvItemCount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCount == null) {
        break missingId;
      }

      id = R.id.tvPDesc;
      TextView tvPDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPDesc == null) {
        break missingId;
      }

      id = R.id.tvPName;
      TextView tvPName = ViewBindings.findChildViewById(rootView, id);
      if (tvPName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new DialogUpdateCartItemBinding((ConstraintLayout) rootView, btnUpdate, ivMinus,
          ivPlus, tvItemCount, tvPDesc, tvPName, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
