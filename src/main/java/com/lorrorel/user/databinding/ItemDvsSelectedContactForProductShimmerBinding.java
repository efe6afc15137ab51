/*
 * Binds a layout made of a ConstraintLayout root, a child ConstraintLayout and four children typed
 * only as View, so only plain View methods are available through those four fields. inflate
 * creates the tree and delegates to bind. bind looks up each child by id in a fixed order and
 * throws a NullPointerException naming the first one it cannot find.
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

public final class ItemDvsSelectedContactForProductShimmerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContact;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * Parameter order differs from field order: the four views come first, then the root and
   * clContact. Direct callers must follow this order, as bind does, since every parameter shares a
   * View supertype and a swap may still compile.
   */
  public ItemDvsSelectedContactForProductShimmerBinding(@NonNull View view1, @NonNull View view2,
      @NonNull View view3, @NonNull View view4, @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContact) {
    this.rootView = rootView;
    this.clContact = clContact;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDvsSelectedContactForProductShimmerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation; adding to it happens separately, and
   * only when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static ItemDvsSelectedContactForProductShimmerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dvs_selected_contact_for_product_shimmer, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDvsSelectedContactForProductShimmerBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // Checks run clContact, then view1 to view4. If view3 and view4 are both missing, the block
    // exits at view3 and view4 is never searched.
    missingId: {
      id = R.id.clContact;
      ConstraintLayout clContact = ViewBindings.findChildViewById(rootView, id);
      if (clContact == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a ConstraintLayout.
      return new ItemDvsSelectedContactForProductShimmerBinding(view1, view2, view3, view4,
          (ConstraintLayout) rootView, clContact);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
