/*
 * Binds the item_order_payment layout: a ConstraintLayout root plus six child views found by id,
 * exposed as final fields. The inflate overloads inflate the layout and pass its root to bind,
 * which resolves the children in declaration order and throws on the first absent one. The root
 * itself is exposed twice, as rootView and as clItem.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.user.R;

public final class ItemOrderPaymentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind passes the root here, so clItem and rootView are the same object.
   */
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final View dottedLine;

  @NonNull
  public final View dv;

  @NonNull
  public final ImageView infoDesc;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  /**
   * Parameter order differs from field order, with the two root references last; callers building
   * this directly must pass them positionally in that order.
   */
  public ItemOrderPaymentBinding(@NonNull View dottedLine, @NonNull View dv,
      @NonNull ImageView infoDesc, @NonNull ImageView ivIcon, @NonNull TextView tvTitle,
      @NonNull TextView tvValue, @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.dottedLine = dottedLine;
    this.dv = dv;
    this.infoDesc = infoDesc;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated root, not parent, is returned; parent only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.item_order_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderPaymentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException even when all children exist.
      final ConstraintLayout rootSwap = ((ConstraintLayout) rootView);

      id = R.id.dottedLine;
      View dottedLine = ViewBindings.findChildViewById(rootView, id);
      if (dottedLine == null) {
        break missingId;
      }

      id = R.id.dv;
      View dv = ViewBindings.findChildViewById(rootView, id);
      if (dv == null) {
        break missingId;
      }

      // The XML id is info_desc, while the field is infoDesc.
      id = R.id.info_desc;
      ImageView infoDesc = ViewBindings.findChildViewById(rootView, id);
      if (infoDesc == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // rootSwap fills both the rootView and the clItem slots.
      return new ItemOrderPaymentBinding(dottedLine, dv, infoDesc, ivIcon, tvTitle, tvValue,
          rootSwap, rootSwap);
    }
    // id still names the lookup that broke out, so the message identifies the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
