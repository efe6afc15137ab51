/*
 * Binds a filter row layout that holds two EditText date fields, a LinearLayout and a RadioButton
 * under a ConstraintLayout root. inflate builds the tree and passes its root to bind. bind uses
 * the root itself as clItemInvoice and looks up the four other children by id in order, throwing
 * with the id of the first one not found. Callers then work with the widgets through the public
 * fields.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.user.R;

public final class ItemDvsTransactionFilterCustomBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView; bind assigns both from the root instead of searching for a
   * child.
   */
  @NonNull
  public final ConstraintLayout clItemInvoice;

  @NonNull
  public final EditText fieldFromDate;

  @NonNull
  public final EditText fieldToDate;

  @NonNull
  public final LinearLayout llCustom;

  @NonNull
  public final RadioButton rbFilter;

  public ItemDvsTransactionFilterCustomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemInvoice, @NonNull EditText fieldFromDate,
      @NonNull EditText fieldToDate, @NonNull LinearLayout llCustom, @NonNull RadioButton rbFilter) {
    this.rootView = rootView;
    this.clItemInvoice = clItemInvoice;
    this.fieldFromDate = fieldFromDate;
    this.fieldToDate = fieldToDate;
    this.llCustom = llCustom;
    this.rbFilter = rbFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDvsTransactionFilterCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes get no parent to resolve against during
    // inflation.
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for layout params only; attaching happens afterwards and only when
   * attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static ItemDvsTransactionFilterCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dvs_transaction_filter_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDvsTransactionFilterCustomBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    missingId: {
      // No lookup is made for this field, so it can never cause the missing-view error. A root
      // that is not a ConstraintLayout fails here with ClassCastException before any child is
      // searched.
      ConstraintLayout clItemInvoice = (ConstraintLayout) rootView;

      // Lookups run fieldFromDate, fieldToDate, llCustom, then rbFilter. If only rbFilter is
      // absent, the first three checks pass and id is left at R.id.rbFilter for the message.
      id = R.id.fieldFromDate;
      EditText fieldFromDate = ViewBindings.findChildViewById(rootView, id);
      if (fieldFromDate == null) {
        break missingId;
      }

      id = R.id.fieldToDate;
      EditText fieldToDate = ViewBindings.findChildViewById(rootView, id);
      if (fieldToDate == null) {
        break missingId;
      }

      id = R.id.llCustom;
      LinearLayout llCustom = ViewBindings.findChildViewById(rootView, id);
      if (llCustom == null) {
        break missingId;
      }

      id = R.id.rbFilter;
      RadioButton rbFilter = ViewBindings.findChildViewById(rootView, id);
      if (rbFilter == null) {
        break missingId;
      }

      return new ItemDvsTransactionFilterCustomBinding((ConstraintLayout) rootView, clItemInvoice,
          fieldFromDate, fieldToDate, llCustom, rbFilter);
    }
    // The message carries the resource name of the id set last, so it points at the exact view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
