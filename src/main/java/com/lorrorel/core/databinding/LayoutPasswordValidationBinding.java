/*
 * Binds the password validation layout after it is inflated directly into a caller's parent: one
 * title TextView and five AppCompatTextViews. inflate attaches the content to parent and hands
 * parent to bind, so the binding root is the container the caller supplied. bind resolves the six
 * children in a fixed order and throws, naming the first one that is absent.
 */
package com.lorrorel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.core.R;

public final class LayoutPasswordValidationBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final AppCompatTextView tvDigit;

  @NonNull
  public final AppCompatTextView tvLowerCaseCharacter;

  @NonNull
  public final AppCompatTextView tvMinMax;

  @NonNull
  public final AppCompatTextView tvSymbol;

  @NonNull
  public final AppCompatTextView tvUpperCaseCharacter;

  public LayoutPasswordValidationBinding(@NonNull View rootView, @NonNull TextView title,
      @NonNull AppCompatTextView tvDigit, @NonNull AppCompatTextView tvLowerCaseCharacter,
      @NonNull AppCompatTextView tvMinMax, @NonNull AppCompatTextView tvSymbol,
      @NonNull AppCompatTextView tvUpperCaseCharacter) {
    this.rootView = rootView;
    this.title = title;
    this.tvDigit = tvDigit;
    this.tvLowerCaseCharacter = tvLowerCaseCharacter;
    this.tvMinMax = tvMinMax;
    this.tvSymbol = tvSymbol;
    this.tvUpperCaseCharacter = tvUpperCaseCharacter;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPasswordValidationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Parent is required because it receives the inflated views and becomes the binding root. A
    // null parent fails at once with a NullPointerException naming it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because a non-null root is given without an attach flag, the inflated views are attached to
    // parent.
    inflater.inflate(R.layout.layout_password_validation, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutPasswordValidationBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // title is looked up as a plain TextView, while the other five must be AppCompatTextView. A
      // view of another type under one of these ids fails with ClassCastException on assignment.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Each missing view breaks out with id set to it. For example, with tvDigit present and
      // tvLowerCaseCharacter missing, the message names R.id.tvLowerCaseCharacter.
      id = R.id.tvDigit;
      AppCompatTextView tvDigit = ViewBindings.findChildViewById(rootView, id);
      if (tvDigit == null) {
        break missingId;
      }

      id = R.id.tvLowerCaseCharacter;
      AppCompatTextView tvLowerCaseCharacter = ViewBindings.findChildViewById(rootView, id);
      if (tvLowerCaseCharacter == null) {
        break missingId;
      }

      id = R.id.tvMinMax;
      AppCompatTextView tvMinMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMinMax == null) {
        break missingId;
      }

      id = R.id.tvSymbol;
      AppCompatTextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      id = R.id.tvUpperCaseCharacter;
      AppCompatTextView tvUpperCaseCharacter = ViewBindings.findChildViewById(rootView, id);
      if (tvUpperCaseCharacter == null) {
        break missingId;
      }

      return new LayoutPasswordValidationBinding(rootView, title, tvDigit, tvLowerCaseCharacter,
          tvMinMax, tvSymbol, tvUpperCaseCharacter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
