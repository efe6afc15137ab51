/*
 * Holds typed references to the views of the gmoney_item_filter_multiple_choice layout so that
 * callers reach them without repeated lookups. Either inflate overload builds the view tree and
 * passes its root to bind. bind finds each required child by id and builds the instance, and
 * throws naming the first missing id. Every field is final and set once, in the constructor.
 */
package com.lorrorel.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.core.components.LetterImageView;
import com.lorrorel.money.R;

public final class GmoneyItemFilterMultipleChoiceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbChecked;

  @NonNull
  public final LetterImageView ivIcon;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * This is the same object as rootView, because bind assigns the root itself here instead of
   * looking up a child.
   */
  @NonNull
  public final ConstraintLayout viewMultiChoice;

  public GmoneyItemFilterMultipleChoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox cbChecked, @NonNull LetterImageView ivIcon,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle,
      @NonNull ConstraintLayout viewMultiChoice) {
    this.rootView = rootView;
    this.cbChecked = cbChecked;
    this.ivIcon = ivIcon;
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
  public static GmoneyItemFilterMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GmoneyItemFilterMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false, so parent only supplies layout
    // params. Attaching happens explicitly below, and then parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.gmoney_item_filter_multiple_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GmoneyItemFilterMultipleChoiceBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break out of this block leaves it holding the first id,
    // in checking order, whose view is missing.
    missingId: {
      id = R.id.cbChecked;
      AppCompatCheckBox cbChecked = ViewBindings.findChildViewById(rootView, id);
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

      // The cast is unchecked, so a root that is not a ConstraintLayout fails here with a
      // ClassCastException.
      ConstraintLayout viewMultiChoice = (ConstraintLayout) rootView;

      return new GmoneyItemFilterMultipleChoiceBinding((ConstraintLayout) rootView, cbChecked,
          ivIcon, tvSubTitle, tvTitle, viewMultiChoice);
    }
    // For example, if cbChecked is found but ivIcon is not, id still holds R.id.ivIcon and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
