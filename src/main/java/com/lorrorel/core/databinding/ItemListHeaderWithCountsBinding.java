/*
 * Binds the item_list_header_with_counts layout, a LinearLayout root holding the text views
 * tvCounts and tvMonth. bind looks up tvCounts and then tvMonth, throws naming the first absent
 * one, and casts the root only once both are found. Inflation always passes through bind, so a
 * returned binding has all three views.
 */
package com.lorrorel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.core.R;

public final class ItemListHeaderWithCountsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvCounts;

  @NonNull
  public final TextView tvMonth;

  public ItemListHeaderWithCountsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCounts, @NonNull TextView tvMonth) {
    this.rootView = rootView;
    this.tvCounts = tvCounts;
    this.tvMonth = tvMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListHeaderWithCountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListHeaderWithCountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false here keeps the parent's layout params without attaching; the add is
    // done below.
    View root = inflater.inflate(R.layout.item_list_header_with_counts, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListHeaderWithCountsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Unlike the ConstraintLayout bindings, no cast comes before the lookups, so a missing child
      // is reported even when the root has the wrong type.
      id = R.id.tvCounts;
      TextView tvCounts = ViewBindings.findChildViewById(rootView, id);
      if (tvCounts == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      // The LinearLayout cast happens only here, after both children are found; a root of another
      // type then fails with ClassCastException.
      return new ItemListHeaderWithCountsBinding((LinearLayout) rootView, tvCounts, tvMonth);
    }
    // If tvCounts is present but tvMonth is not, id holds the tvMonth id, and that name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
