/*
 * Binds the item_choice_single layout, exposing an AppCompatRadioButton and a separator view under
 * a ConstraintLayout root. Both inflate overloads inflate the layout and then call bind. bind
 * looks up rbChoice and then separator by id, and throws with the resource name of the first one
 * that is missing.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.user.R;

public final class ItemChoiceSingleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatRadioButton rbChoice;

  /**
   * Declared as plain View, so the lookup accepts any view type carrying this id.
   */
  @NonNull
  public final View separator;

  public ItemChoiceSingleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatRadioButton rbChoice, @NonNull View separator) {
    this.rootView = rootView;
    this.rbChoice = rbChoice;
    this.separator = separator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChoiceSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChoiceSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the value passed to bind as this layout's root.
    View root = inflater.inflate(R.layout.item_choice_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChoiceSingleBinding bind(@NonNull View rootView) {
    // Holds the id being searched, so the message after the block names the view that was absent.
    int id;
    // If rbChoice is not found, the block exits before separator is searched, so only rbChoice's
    // id is reported.
    missingId: {
      id = R.id.rbChoice;
      AppCompatRadioButton rbChoice = ViewBindings.findChildViewById(rootView, id);
      if (rbChoice == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout.
      return new ItemChoiceSingleBinding((ConstraintLayout) rootView, rbChoice, separator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
