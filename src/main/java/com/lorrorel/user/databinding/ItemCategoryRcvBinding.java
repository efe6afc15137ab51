/*
 * Binds the item_category_rcv layout, which holds two RecyclerViews, rcvProduct and
 * rcvSubCategory, under a ConstraintLayout root. The inflate overloads inflate the layout and pass
 * the root to bind. bind finds both lists by id, in that order, and builds the binding, or throws
 * naming the first id it could not find.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.user.R;

public final class ItemCategoryRcvBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcvProduct;

  @NonNull
  public final RecyclerView rcvSubCategory;

  public ItemCategoryRcvBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcvProduct, @NonNull RecyclerView rcvSubCategory) {
    this.rootView = rootView;
    this.rcvProduct = rcvProduct;
    this.rcvSubCategory = rcvSubCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryRcvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryRcvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind is given this layout's root, not the parent.
    View root = inflater.inflate(R.layout.item_category_rcv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryRcvBinding bind(@NonNull View rootView) {
    // Holds the id being searched, so the throw below reports the one that was missing.
    int id;
    // If rcvProduct is absent, the block exits before rcvSubCategory is looked up, so only
    // rcvProduct is reported.
    missingId: {
      id = R.id.rcvProduct;
      RecyclerView rcvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rcvProduct == null) {
        break missingId;
      }

      id = R.id.rcvSubCategory;
      RecyclerView rcvSubCategory = ViewBindings.findChildViewById(rootView, id);
      if (rcvSubCategory == null) {
        break missingId;
      }

      // The root is cast, which requires the layout's top element to be a ConstraintLayout.
      return new ItemCategoryRcvBinding((ConstraintLayout) rootView, rcvProduct, rcvSubCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
