/*
 * Binds the dialog_add_contact_details_to_address layout to typed fields: a confirm button, a
 * save-contact checkbox, a nested bottom ConstraintLayout, the core PhoneView, a name EditText, a
 * close image and a select-contact text. inflate turns the layout into views and hands the root to
 * bind. bind finds the seven views by id in field order, and the first one that is missing ends
 * the lookup with a NullPointerException naming it. Only when all seven are present does it build
 * the binding around the root, which must be a ConstraintLayout.
 */
package com.lorrorel.address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrorel.address.R;
import com.lorrorel.core.components.PhoneView;

public final class DialogAddContactDetailsToAddressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final AppCompatCheckBox cbSaveContact;

  @NonNull
  public final ConstraintLayout clBottomMain;

  @NonNull
  public final PhoneView clPhone;

  @NonNull
  public final EditText etName;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextView tvSelectContact;

  public DialogAddContactDetailsToAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnConfirm, @NonNull AppCompatCheckBox cbSaveContact,
      @NonNull ConstraintLayout clBottomMain, @NonNull PhoneView clPhone,
      @NonNull EditText etName, @NonNull AppCompatImageView ivClose,
      @NonNull TextView tvSelectContact) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.cbSaveContact = cbSaveContact;
    this.clBottomMain = clBottomMain;
    this.clPhone = clPhone;
    this.etName = etName;
    this.ivClose = ivClose;
    this.tvSelectContact = tvSelectContact;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddContactDetailsToAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddContactDetailsToAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; when attachToParent is true the addView below attaches the
    // view instead, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_add_contact_details_to_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddContactDetailsToAddressBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id holding the id that was not found, so
    // the error below can name it; views found before the failure are dropped.
    missingId: {
      id = R.id.btnConfirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cbSaveContact;
      AppCompatCheckBox cbSaveContact = ViewBindings.findChildViewById(rootView, id);
      if (cbSaveContact == null) {
        break missingId;
      }

      // findChildViewById searches under the root's children, not the root itself, so this nested
      // ConstraintLayout is a separate view from rootView.
      id = R.id.clBottomMain;
      ConstraintLayout clBottomMain = ViewBindings.findChildViewById(rootView, id);
      if (clBottomMain == null) {
        break missingId;
      }

      id = R.id.clPhone;
      // The generic lookup is cast to PhoneView on assignment; a view of another type carrying
      // this id throws a ClassCastException here instead of the missing-id error.
      PhoneView clPhone = ViewBindings.findChildViewById(rootView, id);
      if (clPhone == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvSelectContact;
      TextView tvSelectContact = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectContact == null) {
        break missingId;
      }

      // Reached only after all seven lookups found a view, so every non-null field of the binding
      // is filled.
      return new DialogAddContactDetailsToAddressBinding((ConstraintLayout) rootView, btnConfirm,
          cbSaveContact, clBottomMain, clPhone, etName, ivClose, tvSelectContact);
    }
    // The resource name, not the raw int, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
