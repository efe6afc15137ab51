/*
 * Wraps the gmoney_item_filter_category layout in final fields: a background view, a checkbox, a
 * category image, and title and subtitle texts. inflate builds the tree detached, adds it to the
 * parent on request, and passes it to bind. bind looks up the five children in order and throws,
 * naming the first id it cannot find. After all five are found, bind casts the root, which serves
 * as both rootView and viewMultiChoice.
 */
package com.lorrorel.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.money.R;

public final class GmoneyItemFilterCategoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bgCategory;

  @NonNull
  public final AppCompatCheckBox cbChecked;

  @NonNull
  public final ImageView ivCategory;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout viewMultiChoice;

  public GmoneyItemFilterCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgCategory, @NonNull AppCompatCheckBox cbChecked,
      @NonNull ImageView ivCategory, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle,
      @NonNull ConstraintLayout viewMultiChoice) {
    this.rootView = rootView;
    this.bgCategory = bgCategory;
    this.cbChecked = cbChecked;
    this.ivCategory = ivCategory;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.viewMultiChoice = viewMultiChoice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GmoneyItemFilterCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GmoneyItemFilterCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to the parent by hand so that bind receives the inflated root. parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.gmoney_item_filter_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GmoneyItemFilterCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // bgCategory is typed as a plain View, so any view class carrying this id is accepted.
      id = R.id.bgCategory;
      View bgCategory = ViewBindings.findChildViewById(rootView, id);
      if (bgCategory == null) {
        break missingId;
      }

      id = R.id.cbChecked;
      AppCompatCheckBox cbChecked = ViewBindings.findChildViewById(rootView, id);
      if (cbChecked == null) {
        break missingId;
      }

      id = R.id.ivCategory;
      ImageView ivCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivCategory == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all five child lookups succeed. A missing child therefore
      // yields the missing-id exception, even when the root is not a ConstraintLayout.
      // viewMultiChoice and rootView end up as the same object.
      ConstraintLayout viewMultiChoice = (ConstraintLayout) rootView;

      return new GmoneyItemFilterCategoryBinding((ConstraintLayout) rootView, bgCategory, cbChecked,
          ivCategory, tvSubTitle, tvTitle, viewMultiChoice);
    }
    // Reached only through a break. id names the child that was not found, for example the tvTitle
    // id when only that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
