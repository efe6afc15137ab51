/*
 * Binds the dialog_add_address layout: its root ConstraintLayout, two material buttons and a close
 * image, each found by id. inflate turns the layout into views and hands the root to bind. bind
 * checks the three ids in order and either builds the binding or throws, naming the first view
 * that is absent.
 */
package com.lorrorel.address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrorel.address.R;

public final class DialogAddAddressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCreateAddress;

  @NonNull
  public final MaterialButton btnRequestAddress;

  @NonNull
  public final AppCompatImageView ivClose;

  public DialogAddAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCreateAddress, @NonNull MaterialButton btnRequestAddress,
      @NonNull AppCompatImageView ivClose) {
    this.rootView = rootView;
    this.btnCreateAddress = btnCreateAddress;
    this.btnRequestAddress = btnRequestAddress;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the addView below is the only attach; the one-argument
    // inflate passes a null parent and false, which leaves the view detached.
    View root = inflater.inflate(R.layout.dialog_add_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddAddressBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: create button, request button, close icon. The first null one
    // leaves the block with id set to it, so a layout missing both buttons reports only
    // btnCreateAddress.
    missingId: {
      id = R.id.btnCreateAddress;
      MaterialButton btnCreateAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateAddress == null) {
        break missingId;
      }

      id = R.id.btnRequestAddress;
      MaterialButton btnRequestAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestAddress == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The root is cast without a check, so a root of another view type fails here with a
      // ClassCastException rather than with the missing-id error.
      return new DialogAddAddressBinding((ConstraintLayout) rootView, btnCreateAddress,
          btnRequestAddress, ivClose);
    }
    // Only a break from the block above reaches this point, and id then names the view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
