/*
 * Binds the item_courier_confirm_address_collapse layout to final, typed view fields. The inflate
 * overloads create the view tree and pass its root to bind. bind casts the root, finds five
 * required children in a fixed order and throws on the first one that is absent. The rootView and
 * clCollapse fields hold the same object, so either one can be used to change the container.
 */
package com.lorrorel.courier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.courier.R;

public final class ItemCourierConfirmAddressCollapseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCollapse;

  @NonNull
  public final View connectBottom;

  @NonNull
  public final View connectTop;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  public ItemCourierConfirmAddressCollapseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCollapse, @NonNull View connectBottom, @NonNull View connectTop,
      @NonNull View dividerTop, @NonNull TextView tvCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clCollapse = clCollapse;
    this.connectBottom = connectBottom;
    this.connectTop = connectTop;
    this.dividerTop = dividerTop;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourierConfirmAddressCollapseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is not yet in any
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourierConfirmAddressCollapseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout params, and the view
    // comes back as the root, not the parent. attachToParent set to true with a null parent fails
    // at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.item_courier_confirm_address_collapse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourierConfirmAddressCollapseBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // This cast runs before any lookup. If the layout root is not a ConstraintLayout, a
      // ClassCastException is thrown even when every child view exists.
      ConstraintLayout clCollapse = (ConstraintLayout) rootView;

      id = R.id.connectBottom;
      View connectBottom = ViewBindings.findChildViewById(rootView, id);
      if (connectBottom == null) {
        break missingId;
      }

      id = R.id.connectTop;
      View connectTop = ViewBindings.findChildViewById(rootView, id);
      if (connectTop == null) {
        break missingId;
      }

      id = R.id.dividerTop;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The same root object is passed twice, once as the binding root and once as clCollapse.
      return new ItemCourierConfirmAddressCollapseBinding((ConstraintLayout) rootView, clCollapse,
          connectBottom, connectTop, dividerTop, tvCount, tvTitle);
    }
    // Every break happens just after id is assigned, so id names the failed lookup. If
    // connectBottom is found but connectTop is not, the message names R.id.connectTop's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
