/*
 * Inflates or wraps the add-tag chip layout, whose root is a Material Chip. bind does no lookups
 * and stores that one Chip as both rootView and cvAddNewTag, so the two fields always match.
 */
package com.lorrorel.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.lorrorel.money.R;

public final class LayoutChipAddTagBinding implements ViewBinding {
  @NonNull
  public final Chip rootView;

  @NonNull
  public final Chip cvAddNewTag;

  public LayoutChipAddTagBinding(@NonNull Chip rootView, @NonNull Chip cvAddNewTag) {
    this.rootView = rootView;
    this.cvAddNewTag = cvAddNewTag;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChipAddTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChipAddTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; addView below attaches the chip and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_chip_add_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChipAddTagBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView"; without this check it would pass the
    // cast and be stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a Chip.
    Chip cvAddNewTag = (Chip) rootView;

    return new LayoutChipAddTagBinding((Chip) rootView, cvAddNewTag);
  }
}
