/*
 * Binds the item_change_language layout: a ConstraintLayout root with two image views, a
 * FrameLayout and a language TextView. Callers inflate through an overload or call bind on an
 * existing view. bind resolves the four children by id, in a fixed order, and passes them to the
 * constructor. The first child that cannot be found aborts bind with a NullPointerException naming
 * its resource id.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.user.R;

public final class ItemChangeLanguageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as an image view, so the view carrying this id in the layout must be an
   * AppCompatImageView or a subclass of it.
   */
  @NonNull
  public final AppCompatImageView cbSelected;

  @NonNull
  public final AppCompatImageView ivFlag;

  @NonNull
  public final FrameLayout rlChangeLang;

  @NonNull
  public final TextView tvLanguage;

  /**
   * Stores the views without checking them; bind is the path that ensures they are all present.
   */
  public ItemChangeLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView cbSelected, @NonNull AppCompatImageView ivFlag,
      @NonNull FrameLayout rlChangeLang, @NonNull TextView tvLanguage) {
    this.rootView = rootView;
    this.cbSelected = cbSelected;
    this.ivFlag = ivFlag;
    this.rlChangeLang = rlChangeLang;
    this.tvLanguage = tvLanguage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangeLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the inflated root, not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.item_change_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangeLanguageBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so at the throw it holds the id that came back null.
    int id;
    // The lookups run cbSelected, ivFlag, rlChangeLang, tvLanguage. For example, if ivFlag were
    // absent, rlChangeLang and tvLanguage would never be searched.
    missingId: {
      id = R.id.cbSelected;
      AppCompatImageView cbSelected = ViewBindings.findChildViewById(rootView, id);
      if (cbSelected == null) {
        break missingId;
      }

      id = R.id.ivFlag;
      AppCompatImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.rlChangeLang;
      FrameLayout rlChangeLang = ViewBindings.findChildViewById(rootView, id);
      if (rlChangeLang == null) {
        break missingId;
      }

      id = R.id.tvLanguage;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top element must be of that type.
      return new ItemChangeLanguageBinding((ConstraintLayout) rootView, cbSelected, ivFlag,
          rlChangeLang, tvLanguage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
