/*
 * Binds the gowin_item_benefit layout, whose ConstraintLayout root must hold an ImageView ivCheck
 * and a TextView tvBenefit. inflate builds the tree, and bind resolves both ids or throws a
 * NullPointerException naming the one that is absent.
 */
package com.lorrorel.gowin.databinding;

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

import com.lorrorel.gowin.R;

public final class GowinItemBenefitBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvBenefit;

  /**
   * Unlike the other bindings here, this constructor takes the root last, so a direct caller
   * passes ivCheck, then tvBenefit, then the root.
   */
  public GowinItemBenefitBinding(@NonNull ImageView ivCheck, @NonNull TextView tvBenefit,
      @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.tvBenefit = tvBenefit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GowinItemBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GowinItemBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand, so attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.gowin_item_benefit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GowinItemBenefitBinding bind(@NonNull View rootView) {
    int id;
    // ivCheck is checked first, so when both views are absent the error names ivCheck.
    missingId: {
      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tvBenefit;
      TextView tvBenefit = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefit == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new GowinItemBenefitBinding(ivCheck, tvBenefit, (ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
