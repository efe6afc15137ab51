/*
 * Binds the item_dvs_checkout layout, holding a plain View named dv and five text views under a
 * ConstraintLayout root. Inflation passes through bind, which resolves the six ids in declaration
 * order. It either returns a fully populated binding or throws naming the first absent id. The
 * binding only stores references; filling in the texts is left to the caller.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.user.R;

public final class ItemDvsCheckoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as plain View, so bind accepts any view class under this id; callers can use only View
   * methods on it unless they cast.
   */
  @NonNull
  public final View dv;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPCount;

  @NonNull
  public final TextView tvPName;

  @NonNull
  public final TextView tvPTotalPrice;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Assigns each argument to its field with no checks; bind is the path that guarantees all of
   * them are present.
   */
  public ItemDvsCheckoutBinding(@NonNull ConstraintLayout rootView, @NonNull View dv, @NonNull TextView tvDesc,
      @NonNull TextView tvPCount, @NonNull TextView tvPName, @NonNull TextView tvPTotalPrice,
      @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.dv = dv;
    this.tvDesc = tvDesc;
    this.tvPCount = tvPCount;
    this.tvPName = tvPName;
    this.tvPTotalPrice = tvPTotalPrice;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDvsCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false the returned root is detached and carries parent's layout params;
   * with true, parent must be non-null for addView.
   */
  @NonNull
  public static ItemDvsCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dvs_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDvsCheckoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that, after a break, it names the view that was not
    // found.
    missingId: {
      id = R.id.dv;
      View dv = ViewBindings.findChildViewById(rootView, id);
      if (dv == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvPCount;
      TextView tvPCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPCount == null) {
        break missingId;
      }

      id = R.id.tvPName;
      TextView tvPName = ViewBindings.findChildViewById(rootView, id);
      if (tvPName == null) {
        break missingId;
      }

      id = R.id.tvPTotalPrice;
      TextView tvPTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPTotalPrice == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // Example: if only tvTotalPrice is missing, the first five lookups succeed, the block breaks
      // at the sixth and the error names tvTotalPrice; if all six are found, the cast and
      // constructor run.
      return new ItemDvsCheckoutBinding((ConstraintLayout) rootView, dv, tvDesc, tvPCount, tvPName,
          tvPTotalPrice, tvTotalPrice);
    }
    // getResourceName converts the int id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
