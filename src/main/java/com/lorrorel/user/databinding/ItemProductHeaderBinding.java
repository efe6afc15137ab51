/*
 * Binds the item_product_header layout. Its root is a RelativeLayout rather than a
 * ConstraintLayout, so getRoot and rootView are typed accordingly. Either inflate overload creates
 * the tree and hands its root to bind. bind requires one image view and three text views by id,
 * and only then builds the binding.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.user.R;

public final class ItemProductHeaderBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivDropDown;

  @NonNull
  public final TextView tvErrorMsg;

  @NonNull
  public final TextView tvPOption;

  @NonNull
  public final TextView tvPOptionName;

  public ItemProductHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivDropDown, @NonNull TextView tvErrorMsg,
      @NonNull TextView tvPOption, @NonNull TextView tvPOptionName) {
    this.rootView = rootView;
    this.ivDropDown = ivDropDown;
    this.tvErrorMsg = tvErrorMsg;
    this.tvPOption = tvPOption;
    this.tvPOptionName = tvPOptionName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment is never done by the inflater, so parent only lends layout parameters. With
   * attachToParent true, the root is added through addView, so parent must be non-null in that
   * case.
   */
  @NonNull
  public static ItemProductHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductHeaderBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be reported by name.
    int id;
    // Lookup order is ivDropDown, tvErrorMsg, tvPOption, tvPOptionName. The first null breaks out
    // with id still holding that view's id. For example, a layout lacking only tvPOption produces
    // a message naming tvPOption.
    missingId: {
      id = R.id.ivDropDown;
      AppCompatImageView ivDropDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDropDown == null) {
        break missingId;
      }

      id = R.id.tvErrorMsg;
      TextView tvErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      id = R.id.tvPOption;
      TextView tvPOption = ViewBindings.findChildViewById(rootView, id);
      if (tvPOption == null) {
        break missingId;
      }

      id = R.id.tvPOptionName;
      TextView tvPOptionName = ViewBindings.findChildViewById(rootView, id);
      if (tvPOptionName == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after every child was found. Any other root
      // type throws ClassCastException instead of the missing-view message.
      return new ItemProductHeaderBinding((RelativeLayout) rootView, ivDropDown, tvErrorMsg,
          tvPOption, tvPOptionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
