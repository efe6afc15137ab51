/*
 * Binds the views of the popup_choose_transport_user_type layout to typed final fields. Inflation
 * creates a fresh root, adds it to a parent only on request, and hands it to bind. bind looks up
 * eight child views by id and reuses the root itself as the picture chooser container. If any
 * lookup fails, bind stops at the first absent id and throws a NullPointerException carrying that
 * id's resource name.
 */
package com.lorrorel.transport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.transport.R;

public final class PopupChooseTransportUserTypeBinding implements ViewBinding {
  /**
   * bind casts whatever view it receives to ConstraintLayout, so a root of any other type fails
   * with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View dividerContactSaved;

  @NonNull
  public final View dividerContacts;

  @NonNull
  public final View dividerSomeoneElse;

  @NonNull
  public final Group gvSomeoneElse;

  /**
   * Same object as rootView, not a separate child.
   */
  @NonNull
  public final ConstraintLayout llChoosePicture;

  @NonNull
  public final AppCompatTextView tvContactSaved;

  @NonNull
  public final AppCompatTextView tvContacts;

  @NonNull
  public final AppCompatTextView tvMySelf;

  @NonNull
  public final AppCompatTextView tvSomeoneElse;

  public PopupChooseTransportUserTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerContactSaved, @NonNull View dividerContacts,
      @NonNull View dividerSomeoneElse, @NonNull Group gvSomeoneElse,
      @NonNull ConstraintLayout llChoosePicture, @NonNull AppCompatTextView tvContactSaved,
      @NonNull AppCompatTextView tvContacts, @NonNull AppCompatTextView tvMySelf,
      @NonNull AppCompatTextView tvSomeoneElse) {
    this.rootView = rootView;
    this.dividerContactSaved = dividerContactSaved;
    this.dividerContacts = dividerContacts;
    this.dividerSomeoneElse = dividerSomeoneElse;
    this.gvSomeoneElse = gvSomeoneElse;
    this.llChoosePicture = llChoosePicture;
    this.tvContactSaved = tvContactSaved;
    this.tvContacts = tvContacts;
    this.tvMySelf = tvMySelf;
    this.tvSomeoneElse = tvSomeoneElse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChooseTransportUserTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChooseTransportUserTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params suited to
    // parent without adding the view. Attachment happens below only when asked for.
    View root = inflater.inflate(R.layout.popup_choose_transport_user_type, parent, false);
    if (attachToParent) {
      // This branch needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChooseTransportUserTypeBinding bind(@NonNull View rootView) {
    // Holds the id under lookup, so that after a break it identifies the missing view.
    int id;
    // Any miss breaks out to the error path below. Because lookups run in field order, the three
    // dividers and the group are checked before any text view.
    missingId: {
      id = R.id.dividerContactSaved;
      View dividerContactSaved = ViewBindings.findChildViewById(rootView, id);
      if (dividerContactSaved == null) {
        break missingId;
      }

      id = R.id.dividerContacts;
      View dividerContacts = ViewBindings.findChildViewById(rootView, id);
      if (dividerContacts == null) {
        break missingId;
      }

      id = R.id.dividerSomeoneElse;
      View dividerSomeoneElse = ViewBindings.findChildViewById(rootView, id);
      if (dividerSomeoneElse == null) {
        break missingId;
      }

      id = R.id.gvSomeoneElse;
      Group gvSomeoneElse = ViewBindings.findChildViewById(rootView, id);
      if (gvSomeoneElse == null) {
        break missingId;
      }

      // The root layout itself is the picture chooser container
      ConstraintLayout llChoosePicture = (ConstraintLayout) rootView;

      id = R.id.tvContactSaved;
      AppCompatTextView tvContactSaved = ViewBindings.findChildViewById(rootView, id);
      if (tvContactSaved == null) {
        break missingId;
      }

      id = R.id.tvContacts;
      AppCompatTextView tvContacts = ViewBindings.findChildViewById(rootView, id);
      if (tvContacts == null) {
        break missingId;
      }

      id = R.id.tvMySelf;
      AppCompatTextView tvMySelf = ViewBindings.findChildViewById(rootView, id);
      if (tvMySelf == null) {
        break missingId;
      }

      id = R.id.tvSomeoneElse;
      AppCompatTextView tvSomeoneElse = ViewBindings.findChildViewById(rootView, id);
      if (tvSomeoneElse == null) {
        break missingId;
      }

      // The same root is passed twice, once as rootView and once as llChoosePicture.
      return new PopupChooseTransportUserTypeBinding((ConstraintLayout) rootView,
          dividerContactSaved, dividerContacts, dividerSomeoneElse, gvSomeoneElse,
          llChoosePicture, tvContactSaved, tvContacts, tvMySelf, tvSomeoneElse);
    }
    // Builds the exception message from the full resource name, in package:id/name form, of the
    // first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
