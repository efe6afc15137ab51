/*
 * Binds the item_rcv_near_by_location layout, whose ConstraintLayout root contains a RecyclerView
 * (rcv) and a title text view. inflate creates the root, optionally adds it to a parent, and then
 * calls bind, which looks up rcv and then tvTitle. A missing id makes bind throw a
 * NullPointerException carrying that id's resource name.
 */
package com.lorrorel.core.databinding;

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

import com.lorrorel.core.R;

public final class ItemRcvNearByLocationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final TextView tvTitle;

  public ItemRcvNearByLocationBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemRcvNearByLocationBinding bind(@NonNull View rootView) {
    // id tracks the view currently being searched for, so after a break it identifies the missing
    // one. For example, if rcv is absent the loop stops there and tvTitle is not looked up.
    int id;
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

      // The cast requires the root to be a ConstraintLayout. It is applied only after both
      // children have been found.
      return new ItemRcvNearByLocationBinding((ConstraintLayout) rootView, rcv, tvTitle);
    }
    // The resource name is looked up only on failure, to build the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemRcvNearByLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching. The returned root has no layout parameters
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRcvNearByLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation. Attaching happens only through the explicit
    // addView below.
    View root = inflater.inflate(R.layout.item_rcv_near_by_location, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
