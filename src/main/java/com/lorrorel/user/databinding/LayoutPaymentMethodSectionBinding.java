/*
 * Binds the layout_payment_method_section layout to final fields: a ConstraintLayout root carrying
 * a payment-mode image and three text views. inflate produces the tree, and bind resolves the four
 * children in the order the fields are declared. It returns a binding only when all four are
 * found, and otherwise throws with the resource name of the first absent one.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.user.R;

public final class LayoutPaymentMethodSectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivPaymentMode;

  @NonNull
  public final TextView tvChangePayment;

  @NonNull
  public final TextView tvChooseCard;

  @NonNull
  public final TextView tvPaymentMode;

  public LayoutPaymentMethodSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivPaymentMode, @NonNull TextView tvChangePayment,
      @NonNull TextView tvChooseCard, @NonNull TextView tvPaymentMode) {
    this.rootView = rootView;
    this.ivPaymentMode = ivPaymentMode;
    this.tvChangePayment = tvChangePayment;
    this.tvChooseCard = tvChooseCard;
    this.tvPaymentMode = tvPaymentMode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaymentMethodSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymentMethodSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params; attachToParent decides the addView below, and true
    // with a null parent fails there.
    View root = inflater.inflate(R.layout.layout_payment_method_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaymentMethodSectionBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id here, so the code after the block reports exactly the view
    // that was missing. For example, a tree lacking tvChooseCard gives a message ending in
    // id/tvChooseCard, even though ivPaymentMode and tvChangePayment were found.
    int id;
    missingId: {
      id = R.id.ivPaymentMode;
      AppCompatImageView ivPaymentMode = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentMode == null) {
        break missingId;
      }

      id = R.id.tvChangePayment;
      TextView tvChangePayment = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePayment == null) {
        break missingId;
      }

      id = R.id.tvChooseCard;
      TextView tvChooseCard = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseCard == null) {
        break missingId;
      }

      id = R.id.tvPaymentMode;
      TextView tvPaymentMode = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMode == null) {
        break missingId;
      }

      return new LayoutPaymentMethodSectionBinding((ConstraintLayout) rootView, ivPaymentMode,
          tvChangePayment, tvChooseCard, tvPaymentMode);
    }
    // getResourceName returns the package:type/entry form of the id, and throws
    // Resources.NotFoundException if rootView's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
