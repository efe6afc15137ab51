/*
 * Holds typed references to the four child views of the item_reason_category layout under its
 * ConstraintLayout root, so callers reach them without repeated lookups. Either inflate overload
 * builds the view tree and passes it to bind. bind can also wrap a tree inflated elsewhere. It
 * looks up each child by ID and builds the holder. A missing child stops the lookup and surfaces
 * as a NullPointerException naming that child's resource.
 */
package com.lorrorel.feedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.feedback.R;

public final class ItemReasonCategoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivCategory;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final TextView tvCategoryName;

  /**
   * The parameter order differs from the field order. bind passes its arguments in this
   * constructor's order, so reordering either side means keeping the other in step.
   */
  public ItemReasonCategoryBinding(@NonNull View divider, @NonNull TextView tvCategoryName,
      @NonNull AppCompatImageView ivCategory, @NonNull AppCompatImageView ivNext,
      @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivCategory = ivCategory;
    this.ivNext = ivNext;
    this.tvCategoryName = tvCategoryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReasonCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReasonCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false even when it will be attached, so parent only
    // supplies layout params and the root is added by hand just after. Passing attachToParent true
    // with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.item_reason_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReasonCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before checking the result, so breaking out of the labelled
    // block leaves the ID of the first missing view for the message below. When several views are
    // absent, this order decides which one is reported.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivCategory;
      AppCompatImageView ivCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivCategory == null) {
        break missingId;
      }

      id = R.id.ivNext;
      AppCompatImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.tvCategoryName;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      return new ItemReasonCategoryBinding(divider, tvCategoryName, ivCategory, ivNext,
          (ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
