/*
 * Binds the item_category_grid_shimer layout, whose ConstraintLayout root contains a single
 * required child, clCategory. The inflate overloads inflate the layout and call bind. bind looks
 * up clCategory by id and either builds the binding or throws with the resource name of that id.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.user.R;

public final class ItemCategoryGridShimerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCategory;

  public ItemCategoryGridShimerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCategory) {
    this.rootView = rootView;
    this.clCategory = clCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryGridShimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryGridShimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards, so bind gets the root of this layout
    // rather than the parent.
    View root = inflater.inflate(R.layout.item_category_grid_shimer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryGridShimerBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block when clCategory is absent leads to the throw.
    missingId: {
      id = R.id.clCategory;
      ConstraintLayout clCategory = ViewBindings.findChildViewById(rootView, id);
      if (clCategory == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ItemCategoryGridShimerBinding((ConstraintLayout) rootView, clCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
