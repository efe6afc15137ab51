/*
 * Wraps the transaction group layout, whose root is itself a RecyclerView. bind does no child
 * lookups: it exposes the same root view twice, as rootView and as rcvGroupedItem, so both fields
 * refer to one object.
 */
package com.lorrorel.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorrorel.money.R;

public final class GmoneyTransactionGroupBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView rcvGroupedItem;

  public GmoneyTransactionGroupBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rcvGroupedItem) {
    this.rootView = rootView;
    this.rcvGroupedItem = rcvGroupedItem;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static GmoneyTransactionGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GmoneyTransactionGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root; the view is attached only through addView below,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.gmoney_transaction_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GmoneyTransactionGroupBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast and be stored in both fields; here it
    // fails at once with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not a RecyclerView.
    RecyclerView rcvGroupedItem = (RecyclerView) rootView;

    return new GmoneyTransactionGroupBinding((RecyclerView) rootView, rcvGroupedItem);
  }
}
