/*
 * Wraps the contact item layout in an object that exposes its root and three children as typed
 * fields. inflate creates the view tree from R.layout.item_dvs_horizontal_contact and calls bind.
 * bind resolves ivContact, tvName and viewCircle in that order and throws on the first id it
 * cannot find.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.core.components.LetterImageView;
import com.lorrorel.user.R;

public final class ItemDvsHorizontalContactBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCategory;

  @NonNull
  public final LetterImageView ivContact;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View viewCircle;

  public ItemDvsHorizontalContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCategory, @NonNull LetterImageView ivContact,
      @NonNull TextView tvName, @NonNull View viewCircle) {
    this.rootView = rootView;
    this.clCategory = clCategory;
    this.ivContact = ivContact;
    this.tvName = tvName;
    this.viewCircle = viewCircle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDvsHorizontalContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDvsHorizontalContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; parent only supplies layout params. addView
    // attaches the view when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_dvs_horizontal_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDvsHorizontalContactBinding bind(@NonNull View rootView) {
    // Tracks the id most recently looked up, so the throw below can report which view was absent.
    int id;
    missingId: {
      // clCategory is the root itself, taken by cast, so it and rootView are one object. A root
      // that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout clCategory = (ConstraintLayout) rootView;

      id = R.id.ivContact;
      LetterImageView ivContact = ViewBindings.findChildViewById(rootView, id);
      if (ivContact == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.viewCircle;
      View viewCircle = ViewBindings.findChildViewById(rootView, id);
      if (viewCircle == null) {
        break missingId;
      }

      return new ItemDvsHorizontalContactBinding((ConstraintLayout) rootView, clCategory, ivContact,
          tvName, viewCircle);
    }
    // Example: a layout lacking viewCircle passes the first two checks and breaks with id equal to
    // R.id.viewCircle, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
