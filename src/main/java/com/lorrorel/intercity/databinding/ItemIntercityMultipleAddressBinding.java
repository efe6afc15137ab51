/*
 * Holds typed references to the views of the item_intercity_multiple_address layout so callers can
 * use them without repeated lookups. Both inflate overloads inflate that layout and end in bind,
 * and bind can also be called directly on a root that is already inflated. bind looks up nine
 * child views by id and builds the instance, or throws a NullPointerException naming the first id
 * it could not find. getRoot returns the root ConstraintLayout that the caller places in its view
 * hierarchy.
 */
package com.lorrorel.intercity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.intercity.R;

public final class ItemIntercityMultipleAddressBinding implements ViewBinding {
  /**
   * The layout's root, which getRoot returns; bind fills it by casting the view it is given.
   */
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final ConstraintLayout clAddress;

  @NonNull public final View connectBottom;

  @NonNull public final View connectTop;

  @NonNull public final AppCompatImageView ivClear;

  @NonNull public final AppCompatImageView ivEdit;

  @NonNull public final ImageView ivIcon;

  @NonNull public final TextView tvAddress;

  @NonNull public final TextView tvCount;

  @NonNull public final TextView tvTitle;

  /**
   * Stores the views as given without any checks, so only instances built through bind are known
   * to hold views from one matching layout.
   */
  public ItemIntercityMultipleAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAddress, @NonNull View connectBottom, @NonNull View connectTop,
      @NonNull AppCompatImageView ivClear, @NonNull AppCompatImageView ivEdit,
      @NonNull ImageView ivIcon, @NonNull TextView tvAddress, @NonNull TextView tvCount,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clAddress = clAddress;
    this.connectBottom = connectBottom;
    this.connectTop = connectTop;
    this.ivClear = ivClear;
    this.ivEdit = ivEdit;
    this.ivIcon = ivIcon;
    this.tvAddress = tvAddress;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntercityMultipleAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntercityMultipleAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; a given parent only shapes the root's layout parameters,
    // and attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_intercity_multiple_address, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntercityMultipleAddressBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before checking for null and breaks out of this labeled
    // block on a miss, so afterwards id names the missing view; lookups run in this fixed order,
    // so if ivEdit and tvTitle are both absent the message names ivEdit.
    missingId: {
      id = R.id.clAddress;
      ConstraintLayout clAddress = ViewBindings.findChildViewById(rootView, id);
      if (clAddress == null) {
        break missingId;
      }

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

      id = R.id.ivClear;
      AppCompatImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      AppCompatImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      // Each result is cast to the declared type on assignment, so a view with this id but of
      // another class throws ClassCastException instead.
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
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

      // The root cast runs only after all nine lookups succeed, so a root that is not a
      // ConstraintLayout fails with ClassCastException, not the missing-id message.
      return new ItemIntercityMultipleAddressBinding((ConstraintLayout) rootView, clAddress,
          connectBottom, connectTop, ivClear, ivEdit, ivIcon, tvAddress, tvCount, tvTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
