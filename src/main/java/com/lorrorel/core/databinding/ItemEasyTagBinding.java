/*
 * Wraps the item_easy_tag layout, whose root is itself the tag TextView, so bind does no child
 * lookups and cannot report a missing view. rootView and tvEasyTag hold the same object.
 */
package com.lorrorel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrorel.core.R;

public final class ItemEasyTagBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView tvEasyTag;

  public ItemEasyTagBinding(@NonNull TextView rootView, @NonNull TextView tvEasyTag) {
    this.rootView = rootView;
    this.tvEasyTag = tvEasyTag;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEasyTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEasyTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_easy_tag, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this addView call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEasyTagBinding bind(@NonNull View rootView) {
    // Despite the @NonNull annotation, bind checks for null itself and throws with the parameter
    // name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails here with ClassCastException.
    TextView tvEasyTag = (TextView) rootView;

    return new ItemEasyTagBinding((TextView) rootView, tvEasyTag);
  }
}
