/*
 * Binds the item_dp_sold_reedem_title_rcv layout, exposing a title text view and a nested
 * RecyclerView beneath a ConstraintLayout root. Callers either go through inflate, which delegates
 * to bind, or pass an existing view to bind directly. bind resolves rcv and then tvTitle, and
 * throws naming the first one that is absent.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.user.R;

public final class ItemDpSoldReedemTitleRcvBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Only referenced here; the caller supplies its adapter and layout manager.
   */
  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final TextView tvTitle;

  public ItemDpSoldReedemTitleRcvBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcv, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rcv = rcv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDpSoldReedemTitleRcvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent serves only for layout params during inflation. Attaching happens afterwards via
   * addView when attachToParent is true, and then parent must be non-null.
   */
  @NonNull
  public static ItemDpSoldReedemTitleRcvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dp_sold_reedem_title_rcv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDpSoldReedemTitleRcvBinding bind(@NonNull View rootView) {
    int id;
    // If rcv is missing, tvTitle is never looked up and the error names rcv.
    missingId: {
      id = R.id.rcv;
      RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemDpSoldReedemTitleRcvBinding((ConstraintLayout) rootView, rcv, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
