/*
 * View binding for the item_transactions_group layout, holding its root ConstraintLayout and four
 * required child views. Both inflate overloads inflate the layout and pass the root to bind. bind
 * looks up each child by ID in a fixed order and builds the binding only when all four are found.
 * If any is absent, it throws NullPointerException naming the first missing resource.
 */
package com.lorrorel.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.money.R;

public final class ItemTransactionsGroupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final RecyclerView rcvTransactions;

  @NonNull
  public final TextView tvGroupDay;

  @NonNull
  public final TextView tvTotal;

  public ItemTransactionsGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llDate, @NonNull RecyclerView rcvTransactions,
      @NonNull TextView tvGroupDay, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.llDate = llDate;
    this.rcvTransactions = rcvTransactions;
    this.tvGroupDay = tvGroupDay;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionsGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionsGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches manually afterwards, so the inflated
    // root, not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.item_transactions_group, parent, false);
    if (attachToParent) {
      // A caller that passes attachToParent as true must also pass a non-null parent, or this
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionsGroupBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so that after a break it names the view that was
    // missing.
    int id;
    // Breaking out of this labelled block skips the return and falls through to the error path;
    // for example, a missing tvGroupDay leaves id at R.id.tvGroupDay.
    missingId: {
      id = R.id.llDate;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.rcvTransactions;
      RecyclerView rcvTransactions = ViewBindings.findChildViewById(rootView, id);
      if (rcvTransactions == null) {
        break missingId;
      }

      id = R.id.tvGroupDay;
      TextView tvGroupDay = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupDay == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other view type makes this cast throw
      // ClassCastException.
      return new ItemTransactionsGroupBinding((ConstraintLayout) rootView, llDate, rcvTransactions,
          tvGroupDay, tvTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
