/*
 * Wraps the typing-indicator layout, whose only view is a TextView at its root, so bind needs no
 * child lookups.
 */
package com.lorrorel.communication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrorel.communication.R;

public final class LayoutMessageTypingBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  /**
   * When built by bind, this is the same object as rootView, since the layout's root is itself the
   * typing text view.
   */
  @NonNull
  public final TextView tvTyping;

  public LayoutMessageTypingBinding(@NonNull TextView rootView, @NonNull TextView tvTyping) {
    this.rootView = rootView;
    this.tvTyping = tvTyping;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageTypingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageTypingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_message_typing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageTypingBinding bind(@NonNull View rootView) {
    // The @NonNull annotation does not stop a null at run time, so this check gives a named
    // exception instead of a failed cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a TextView.
    TextView tvTyping = (TextView) rootView;

    return new LayoutMessageTypingBinding((TextView) rootView, tvTyping);
  }
}
