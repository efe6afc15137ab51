/*
 * Inflates or wraps the payment tag row layout and exposes its ConstraintLayout root, a divider,
 * an ImageView and a TextView. The root doubles as ClTag, so those two fields hold the same
 * object. bind resolves the other three children by id in the order divider, ivGo, tvTag. It
 * throws a NullPointerException naming the first id it cannot find.
 */
package com.lorrorel.money.databinding;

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

import com.lorrorel.money.R;

public final class ItemPaymentTagBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ClTag;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivGo;

  @NonNull
  public final TextView tvTag;

  public ItemPaymentTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ClTag, @NonNull View divider, @NonNull ImageView ivGo,
      @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.ClTag = ClTag;
    this.divider = divider;
    this.ivGo = ivGo;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only informs the layout params; the addView below is what attaches the row, and
    // a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.item_payment_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentTagBinding bind(@NonNull View rootView) {
    // Tracks the id of the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      // ClTag needs no lookup because it is the root itself; the cast throws ClassCastException if
      // the root is some other view type.
      ConstraintLayout ClTag = (ConstraintLayout) rootView;

      id = R.id.divider;
      // divider is fetched as a plain View, so any view type carrying this id is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivGo;
      ImageView ivGo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGo == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      return new ItemPaymentTagBinding((ConstraintLayout) rootView, ClTag, divider, ivGo, tvTag);
    }
    // This is reached only by a break, so id names the failed lookup; for example, it holds
    // R.id.ivGo if divider was found but ivGo was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
