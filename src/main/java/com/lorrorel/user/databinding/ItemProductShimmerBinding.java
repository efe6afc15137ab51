/*
 * Binds the item_product_shimmer layout by inflating it or taking an existing root, looking up
 * four child views by ID and keeping them with the root in public final fields. Both inflate
 * methods end in bind. bind either returns a binding whose views are all non-null or throws a
 * NullPointerException naming the first ID it could not find.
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

public final class ItemProductShimmerBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind takes it from the root by cast, not by an ID lookup.
   */
  @NonNull public final ConstraintLayout clTitle;

  @NonNull public final View tvDesc;

  @NonNull public final View tvPrice;

  @NonNull public final View tvTitle;

  @NonNull public final View viewImage;

  public ItemProductShimmerBinding(@NonNull View tvDesc,
      @NonNull View tvPrice,
      @NonNull View tvTitle,
      @NonNull View viewImage,
      @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.tvDesc = tvDesc;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.viewImage = viewImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent without
    // attaching the view. Any attaching is done by addView below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_product_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductShimmerBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, and a null result breaks out of the block, so afterwards id
    // names the missing view. Lookups run in the order tvDesc, tvPrice, tvTitle, viewImage. If
    // only tvPrice is absent, the message names tvPrice, and tvTitle and viewImage are never
    // checked.
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException rather than the missing-view error.
      ConstraintLayout clTitle = (ConstraintLayout) rootView;

      id = R.id.tvDesc;
      View tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      View tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      View tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewImage;
      View viewImage = ViewBindings.findChildViewById(rootView, id);
      if (viewImage == null) {
        break missingId;
      }

      return new ItemProductShimmerBinding(tvDesc, tvPrice, tvTitle, viewImage,
          (ConstraintLayout) rootView, clTitle);
    }
    // getResourceName turns the int ID into a name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
