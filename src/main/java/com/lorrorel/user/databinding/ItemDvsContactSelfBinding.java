/*
 * Binds the item_dvs_contact_self layout, resolving a nested ConstraintLayout, a LetterImageView
 * from the core components package and two text views. inflate delegates to bind, which checks
 * clContact, ivContact, tvContact and tvContactName in that order. It constructs the binding only
 * when all four exist; otherwise it throws naming the first one missing.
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

import com.lorrorel.user.R;

public final class ItemDvsContactSelfBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContact;

  /**
   * Declared with the fully qualified com.lorrorel.core.components type; the view under this id
   * must be of that type for the assignment in bind to succeed.
   */
  @NonNull
  public final com.lorrorel.core.components.LetterImageView ivContact;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvContactName;

  /**
   * Stores the references unchanged; the constructor does not verify them.
   */
  public ItemDvsContactSelfBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContact, @NonNull com.lorrorel.core.components.LetterImageView ivContact,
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
  public static ItemDvsContactSelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent with a null parent fails at addView; otherwise parent only
   * supplies layout params.
   */
  @NonNull
  public static ItemDvsContactSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dvs_contact_self, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDvsContactSelfBinding bind(@NonNull View rootView) {
    int id;
    // Any missing child exits this block early, leaving id on that child.
    missingId: {
      id = R.id.clContact;
      ConstraintLayout clContact = ViewBindings.findChildViewById(rootView, id);
      if (clContact == null) {
        break missingId;
      }

      id = R.id.ivContact;
      // The generic lookup is cast to the declared type on assignment, so a view of another class
      // under ivContact throws ClassCastException rather than breaking to the missing-id path.
      com.lorrorel.core.components.LetterImageView ivContact = ViewBindings.findChildViewById(rootView, id);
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

      return new ItemDvsContactSelfBinding((ConstraintLayout) rootView, clContact, ivContact,
          tvContact, tvContactName);
    }
    // Reached only through a break, so id always holds a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
