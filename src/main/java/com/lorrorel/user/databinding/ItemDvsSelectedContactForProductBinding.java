/*
 * Binds a selected-contact row layout to typed references for its ConstraintLayout root and five
 * children. inflate builds the view tree and hands the root to bind. bind finds each required
 * child by id and throws as soon as one is absent. The binding looks nothing up after
 * construction, so callers read the public fields directly, and the root must be a
 * ConstraintLayout because bind casts it.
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

public final class ItemDvsSelectedContactForProductBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Unlike the root, this container is a separate child that bind finds by id.
   */
  @NonNull
  public final ConstraintLayout clContact;

  @NonNull
  public final LetterImageView ivContact;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvTitle;

  public ItemDvsSelectedContactForProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContact, @NonNull LetterImageView ivContact,
      @NonNull TextView tvContact, @NonNull TextView tvContactName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clContact = clContact;
    this.ivContact = ivContact;
    this.tvContact = tvContact;
    this.tvContactName = tvContactName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDvsSelectedContactForProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's
    // layout_ attributes are not applied at this point.
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent lets the inflated root take that parent's layout params. Attaching is
   * always passed as false and done by hand afterwards, so attachToParent true needs a non-null
   * parent.
   */
  @NonNull
  public static ItemDvsSelectedContactForProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dvs_selected_contact_for_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDvsSelectedContactForProductBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // Each step overwrites id before its search, so a break leaves id naming the view that was not
    // found. For example, if only tvTitle is missing, the four earlier checks pass and the error
    // names the tvTitle id.
    missingId: {
      id = R.id.clContact;
      ConstraintLayout clContact = ViewBindings.findChildViewById(rootView, id);
      if (clContact == null) {
        break missingId;
      }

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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a ConstraintLayout.
      return new ItemDvsSelectedContactForProductBinding((ConstraintLayout) rootView, clContact,
          ivContact, tvContact, tvContactName, tvTitle);
    }
    // getResourceName turns the int id into a "package:id/name" string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
