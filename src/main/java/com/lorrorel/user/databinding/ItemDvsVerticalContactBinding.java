/*
 * Binds a contact row whose ConstraintLayout root holds a LetterImageView and two TextViews.
 * inflate builds the tree and calls bind. bind uses the root itself as clContact, searches only
 * for the three other children, and throws with the first id it cannot find. Callers then set the
 * image and texts through the public fields.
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

public final class ItemDvsVerticalContactBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, so changes made through either field act on one view.
   */
  @NonNull
  public final ConstraintLayout clContact;

  @NonNull
  public final LetterImageView ivContact;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvContactName;

  public ItemDvsVerticalContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContact, @NonNull LetterImageView ivContact,
      @NonNull TextView tvContact, @NonNull TextView tvContactName) {
    this.rootView = rootView;
    this.clContact = clContact;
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
  public static ItemDvsVerticalContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params during inflation, but the view is attached only when
   * attachToParent is true, and only by the explicit addView, which then needs a non-null parent.
   */
  @NonNull
  public static ItemDvsVerticalContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dvs_vertical_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDvsVerticalContactBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    missingId: {
      // No search is made for clContact, so it cannot trigger the missing-view error. A root of
      // any other type fails here with ClassCastException.
      ConstraintLayout clContact = (ConstraintLayout) rootView;

      // Order is ivContact, tvContact, tvContactName. If tvContact is missing, the block exits
      // before tvContactName is searched and the message names tvContact.
      id = R.id.ivContact;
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

      return new ItemDvsVerticalContactBinding((ConstraintLayout) rootView, clContact, ivContact,
          tvContact, tvContactName);
    }
    // getResourceName gives the "package:id/name" string of the id left in id, which is the view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
