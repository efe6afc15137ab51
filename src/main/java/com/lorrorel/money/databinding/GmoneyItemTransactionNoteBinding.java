/*
 * Binds the views of the gmoney_item_transaction_note layout to typed fields, so callers reach
 * them without repeated lookups. Both inflate overloads build the view tree and hand its root to
 * bind. bind resolves each required child by ID, then either returns a filled instance or throws
 * naming the first ID it could not find. The root also serves as clNoteEdit, so those two fields
 * always hold the same object.
 */
package com.lorrorel.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.money.R;

public final class GmoneyItemTransactionNoteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind takes it from the cast root, not from a child lookup.
   */
  @NonNull
  public final ConstraintLayout clNoteEdit;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvNoteValue;

  public GmoneyItemTransactionNoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNoteEdit, @NonNull TextView tvNote,
      @NonNull TextView tvNoteValue) {
    this.rootView = rootView;
    this.clNoteEdit = clNoteEdit;
    this.tvNote = tvNote;
    this.tvNoteValue = tvNoteValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GmoneyItemTransactionNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GmoneyItemTransactionNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and then adds the view by hand. Passing parent still lets
    // the inflater build layout params from it. If attachToParent is true, parent must be non-null
    // or addView fails.
    View root = inflater.inflate(R.layout.gmoney_item_transaction_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GmoneyItemTransactionNoteBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. On a break, the code after the block
    // therefore reports the ID that failed. Lookups run in field order and stop at the first
    // missing view.
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException first.
      ConstraintLayout clNoteEdit = (ConstraintLayout) rootView;

      id = R.id.tvNote;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvNoteValue;
      TextView tvNoteValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteValue == null) {
        break missingId;
      }

      return new GmoneyItemTransactionNoteBinding((ConstraintLayout) rootView, clNoteEdit, tvNote,
          tvNoteValue);
    }
    // Reached only through a break; getResourceName turns the numeric ID into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
