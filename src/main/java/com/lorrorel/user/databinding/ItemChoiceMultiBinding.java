/*
 * Binds the item_choice_multi layout, exposing an AppCompatCheckBox and a separator view under a
 * ConstraintLayout root. The inflate overloads inflate the layout and hand it to bind. bind finds
 * cbChoice and then separator by id, and throws with the resource name of the first one that is
 * absent.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.user.R;

public final class ItemChoiceMultiBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbChoice;

  /**
   * Declared as plain View, so any view type with this id satisfies the lookup.
   */
  @NonNull
  public final View separator;

  public ItemChoiceMultiBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox cbChoice, @NonNull View separator) {
    this.rootView = rootView;
    this.cbChoice = cbChoice;
    this.separator = separator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChoiceMultiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChoiceMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the returned root as the layout's own root.
    View root = inflater.inflate(R.layout.item_choice_multi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChoiceMultiBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so the failure path can report it.
    int id;
    // If cbChoice is missing, the block exits before separator is searched, and cbChoice's id is
    // the one reported.
    missingId: {
      id = R.id.cbChoice;
      AppCompatCheckBox cbChoice = ViewBindings.findChildViewById(rootView, id);
      if (cbChoice == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ItemChoiceMultiBinding((ConstraintLayout) rootView, cbChoice, separator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
