/*
 * Binds the checkout button layout, whose views are inflated into a caller-supplied parent. That
 * parent then becomes the root that bind searches and getRoot returns. bind requires a
 * LoadingButton and a count TextView, and throws at the first one missing.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.core.components.LoadingButton;
import com.lorrorel.user.R;

public final class ViewCheckoutButtonBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final LoadingButton btnConfirm;

  @NonNull
  public final TextView tvCount;

  public ViewCheckoutButtonBinding(@NonNull View rootView, @NonNull LoadingButton btnConfirm,
      @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCheckoutButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front, because the views can only be inflated into a parent
    // here, and bind then needs that parent as its root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a parent and no attach flag attaches the views at once, so bind can find them
    // by searching parent.
    inflater.inflate(R.layout.view_checkout_button, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCheckoutButtonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      LoadingButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // The root passed in, which is the parent when called from inflate, becomes rootView
      // unchanged, with no cast.
      return new ViewCheckoutButtonBinding(rootView, btnConfirm, tvCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
