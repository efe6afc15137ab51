/*
 * Wraps one inflated transaction_category_item layout and exposes its eight views as final fields,
 * so callers get typed references without repeated lookups. Both inflate overloads inflate the
 * layout, attach it to a parent only on request, and hand the root to bind. bind resolves each
 * child id in a fixed order and either builds the instance or throws on the first id it cannot
 * find. The root must be a ConstraintLayout, because bind casts it and stores it twice, as
 * rootView and clCategory.
 */
package com.lorrorel.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.money.R;

public final class TransactionCategoryItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bgCategory;

  @NonNull
  public final View bgSelected;

  /**
   * Same object as rootView; bind fills both from the one cast of the root view.
   */
  @NonNull
  public final ConstraintLayout clCategory;

  @NonNull
  public final View divider;

  @NonNull
  public final Group gvSelected;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final ImageView ivCategory;

  @NonNull
  public final TextView tvCategory;

  public TransactionCategoryItemBinding(@NonNull ConstraintLayout rootView, @NonNull View bgCategory,
      @NonNull View bgSelected, @NonNull ConstraintLayout clCategory, @NonNull View divider,
      @NonNull Group gvSelected, @NonNull ImageView ivBadge, @NonNull ImageView ivCategory,
      @NonNull TextView tvCategory) {
    this.rootView = rootView;
    this.bgCategory = bgCategory;
    this.bgSelected = bgSelected;
    this.clCategory = clCategory;
    this.divider = divider;
    this.gvSelected = gvSelected;
    this.ivBadge = ivBadge;
    this.ivCategory = ivCategory;
    this.tvCategory = tvCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has no container to build layout params from, so the returned
    // root is detached and carries none until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; attaching is done by the addView
    // below, and attachToParent=true needs a non-null parent because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.transaction_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionCategoryItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.bgCategory;
      View bgCategory = ViewBindings.findChildViewById(rootView, id);
      if (bgCategory == null) {
        break missingId;
      }

      id = R.id.bgSelected;
      View bgSelected = ViewBindings.findChildViewById(rootView, id);
      if (bgSelected == null) {
        break missingId;
      }

      // The root itself becomes clCategory, so a root of another type fails here with a
      // ClassCastException rather than the missing-id error, and before divider is looked up.
      ConstraintLayout clCategory = (ConstraintLayout) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.gvSelected;
      Group gvSelected = ViewBindings.findChildViewById(rootView, id);
      if (gvSelected == null) {
        break missingId;
      }

      id = R.id.ivBadge;
      ImageView ivBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivBadge == null) {
        break missingId;
      }

      id = R.id.ivCategory;
      ImageView ivCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivCategory == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      return new TransactionCategoryItemBinding((ConstraintLayout) rootView, bgCategory, bgSelected,
          clCategory, divider, gvSelected, ivBadge, ivCategory, tvCategory);
    }
    // Reached only through a break, so id still holds the lookup that failed. For example, if
    // ivBadge is absent, bgCategory through gvSelected are found, id stays R.id.ivBadge, and its
    // resource name goes into the message; ivCategory and tvCategory are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
