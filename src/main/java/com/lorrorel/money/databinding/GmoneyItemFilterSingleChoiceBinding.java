/*
 * Binds the gmoney_item_filter_single_choice layout to typed fields, with an AppCompatRadioButton
 * under cbChecked where the multiple-choice row has a check box. inflate builds the views and
 * hands the root to bind. bind looks up the four required children by id in a fixed order and
 * constructs the binding only if all four are present. Otherwise it throws with the missing id's
 * name.
 */
package com.lorrorel.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.core.components.LetterImageView;
import com.lorrorel.money.R;

public final class GmoneyItemFilterSingleChoiceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatRadioButton cbChecked;

  @NonNull
  public final LetterImageView ivIcon;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * This refers to the same view as rootView; bind sets it from the cast root rather than by id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout viewSingleChoice;

  public GmoneyItemFilterSingleChoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatRadioButton cbChecked, @NonNull LetterImageView ivIcon,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle,
      @NonNull ConstraintLayout viewSingleChoice) {
    this.rootView = rootView;
    this.cbChecked = cbChecked;
    this.ivIcon = ivIcon;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.viewSingleChoice = viewSingleChoice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GmoneyItemFilterSingleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GmoneyItemFilterSingleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params, since attachment is done manually. With
    // attachToParent true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.gmoney_item_filter_single_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GmoneyItemFilterSingleChoiceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so breaking out of this labeled block carries the id of the
    // view that was not found to the code after it.
    missingId: {
      id = R.id.cbChecked;
      AppCompatRadioButton cbChecked = ViewBindings.findChildViewById(rootView, id);
      if (cbChecked == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      LetterImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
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

      // An unchecked cast: a root of any other type throws ClassCastException before the binding
      // is built.
      ConstraintLayout viewSingleChoice = (ConstraintLayout) rootView;

      return new GmoneyItemFilterSingleChoiceBinding((ConstraintLayout) rootView, cbChecked, ivIcon,
          tvSubTitle, tvTitle, viewSingleChoice);
    }
    // For example, if tvSubTitle is absent, the two lookups before it succeeded, id equals
    // R.id.tvSubTitle, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
