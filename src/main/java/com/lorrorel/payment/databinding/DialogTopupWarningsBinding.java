/*
 * Provides typed view access for the dialog_topup_warnings layout: a MaterialButton and four
 * TextViews under a ConstraintLayout root. inflate creates the tree and calls bind, which requires
 * all five children and throws on the first one it cannot find.
 */
package com.lorrorel.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrorel.payment.R;

public final class DialogTopupWarningsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnEnable;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvMaxAmount;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvMinAmount;

  public DialogTopupWarningsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnEnable, @NonNull TextView tvMax, @NonNull TextView tvMaxAmount,
      @NonNull TextView tvMin, @NonNull TextView tvMinAmount) {
    this.rootView = rootView;
    this.btnEnable = btnEnable;
    this.tvMax = tvMax;
    this.tvMaxAmount = tvMaxAmount;
    this.tvMin = tvMin;
    this.tvMinAmount = tvMinAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTopupWarningsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTopupWarningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here, and adding to it is done separately.
    // attachToParent true with a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.dialog_topup_warnings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTopupWarningsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and each one overwrites id first. If tvMin is missing, the three
    // lookups before it succeed and the error names R.id.tvMin.
    missingId: {
      id = R.id.btnEnable;
      MaterialButton btnEnable = ViewBindings.findChildViewById(rootView, id);
      if (btnEnable == null) {
        break missingId;
      }

      id = R.id.tvMax;
      TextView tvMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tvMaxAmount;
      TextView tvMaxAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxAmount == null) {
        break missingId;
      }

      id = R.id.tvMin;
      TextView tvMin = ViewBindings.findChildViewById(rootView, id);
      if (tvMin == null) {
        break missingId;
      }

      id = R.id.tvMinAmount;
      TextView tvMinAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMinAmount == null) {
        break missingId;
      }

      // All five children were found. The root must be a ConstraintLayout for this cast to
      // succeed.
      return new DialogTopupWarningsBinding((ConstraintLayout) rootView, btnEnable, tvMax,
          tvMaxAmount, tvMin, tvMinAmount);
    }
    // Turns the stored numeric id into a resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
