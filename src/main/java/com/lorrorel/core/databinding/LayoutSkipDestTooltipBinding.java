/*
 * Inflates the skip-destination tooltip layout, or wraps a copy inflated elsewhere, and holds
 * typed references to its ConstraintLayout root, one image view and two text views. Both inflate
 * overloads end in bind, which resolves every child once. Callers therefore get either all
 * non-null fields or an exception, never a partly filled binding.
 */
package com.lorrorel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.core.R;

public final class LayoutSkipDestTooltipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivSelectDes;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final AppCompatTextView tvTitle;

  public LayoutSkipDestTooltipBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivSelectDes, @NonNull TextView tvClose,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivSelectDes = ivSelectDes;
    this.tvClose = tvClose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSkipDestTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSkipDestTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root receives layout parameters generated from it.
    // Attaching always waits for the explicit addView below, so attachToParent true needs a
    // non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.layout_skip_dest_tooltip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSkipDestTooltipBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // Each step stores its ID in id before searching, so breaking out of this block leaves id
    // naming the absent view. The search order is ivSelectDes, then tvClose, then tvTitle.
    missingId: {
      id = R.id.ivSelectDes;
      AppCompatImageView ivSelectDes = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectDes == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException rather than the missing-view error.
      return new LayoutSkipDestTooltipBinding((ConstraintLayout) rootView, ivSelectDes, tvClose,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
