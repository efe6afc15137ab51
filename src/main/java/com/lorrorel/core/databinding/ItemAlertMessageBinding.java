/*
 * Binds the item_alert_message layout, whose root is a MaterialCardView rather than a
 * ConstraintLayout, to final references for an action button, an inner ConstraintLayout, two icons
 * and two texts. inflate builds the tree and calls bind, which resolves the six children in order
 * before the constructor stores them.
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
import com.google.android.material.card.MaterialCardView;
import com.lorrorel.core.R;

public final class ItemAlertMessageBinding implements ViewBinding {
  /**
   * The root type differs from the dialog bindings: getRoot returns a MaterialCardView, and bind
   * casts to that type.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnAction;

  /**
   * clAlert is a ConstraintLayout found inside the card, not the root, and it is looked up like
   * any other child.
   */
  @NonNull
  public final ConstraintLayout clAlert;

  @NonNull
  public final AppCompatImageView ivGo;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private ItemAlertMessageBinding(@NonNull MaterialCardView rootView, @NonNull MaterialButton btnAction, @NonNull ConstraintLayout clAlert, @NonNull AppCompatImageView ivGo, @NonNull AppCompatImageView ivIcon, @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.clAlert = clAlert;
    this.ivGo = ivGo;
    this.ivIcon = ivIcon;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlertMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlertMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the item take layout params from it while attachToRoot stays false.
    // Attaching below happens only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_alert_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlertMessageBinding bind(@NonNull View rootView) {
    int id;
    // The first null among the six lookups breaks here with id naming that view.
    missingId: {
      id = R.id.btnAction;
      MaterialButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.clAlert;
      ConstraintLayout clAlert = ViewBindings.findChildViewById(rootView, id);
      if (clAlert == null) {
        break missingId;
      }

      id = R.id.ivGo;
      AppCompatImageView ivGo = ViewBindings.findChildViewById(rootView, id);
      if (ivGo == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast succeeds only if the bound root is a MaterialCardView; passing the inner clAlert
      // instead would throw ClassCastException.
      return new ItemAlertMessageBinding((MaterialCardView) rootView, btnAction, clAlert, ivGo, ivIcon, tvMessage, tvTitle);
    }
    // For example, if btnAction and clAlert exist but ivGo does not, id is R.id.ivGo here, so the
    // message names ivGo and ivIcon is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
