/*
 * Wraps the gmoney_item_contacts layout in final fields: a ConstraintLayout root, a badge image, a
 * LetterImageView, and two text views. inflate builds the tree detached, adds it to the parent
 * only when asked, and passes the new root to bind. bind looks up the four children in order and
 * stops at the first missing one with an exception naming that id, so a returned binding has all
 * fields set. The root is stored twice, as rootView and as clMain.
 */
package com.lorrorel.money.databinding;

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

import com.lorrorel.core.components.LetterImageView;
import com.lorrorel.money.R;

public final class GmoneyItemContactsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final LetterImageView ivContact;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvContactName;

  public GmoneyItemContactsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull ImageView ivBadge,
      @NonNull LetterImageView ivContact, @NonNull TextView tvContact,
      @NonNull TextView tvContactName) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.ivBadge = ivBadge;
    this.ivContact = ivContact;
    this.tvContact = tvContact;
    this.tvContactName = tvContactName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GmoneyItemContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GmoneyItemContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to the parent by hand after inflating, so bind gets the inflated root. A
    // null parent together with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.gmoney_item_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GmoneyItemContactsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clMain is the root cast, not a looked-up child. A root that is not a ConstraintLayout
      // fails here, before any child is checked.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.ivBadge;
      ImageView ivBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivBadge == null) {
        break missingId;
      }

      id = R.id.ivContact;
      // findChildViewById returns its result as the type of the target variable. A view with this
      // id that is not a LetterImageView fails with ClassCastException, not with the missing-id
      // error.
      LetterImageView ivContact = ViewBindings.findChildViewById(rootView, id);
      if (ivContact == null) {
        break missingId;
      }

      id = R.id.tvContact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tvContactName;
      TextView tvContactName = ViewBindings.findChildViewById(rootView, id);
      if (tvContactName == null) {
        break missingId;
      }

      return new GmoneyItemContactsBinding((ConstraintLayout) rootView, clMain, ivBadge, ivContact,
          tvContact, tvContactName);
    }
    // This code runs only after a break, with id set to the lookup that returned null. The
    // exception message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
