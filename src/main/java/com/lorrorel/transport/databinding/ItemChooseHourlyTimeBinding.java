/*
 * Binds the item_choose_hourly_time layout, whose ConstraintLayout root holds a selection
 * ImageView and a title TextView. bind looks up cbSelected, then takes the root itself as
 * clItemInvoice, then looks up tvTitle. It throws a NullPointerException naming the first ID it
 * cannot find.
 */
package com.lorrorel.transport.databinding;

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

import com.lorrorel.transport.R;

public final class ItemChooseHourlyTimeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView cbSelected;

  /**
   * Not a child but the root view itself, so clItemInvoice and rootView are the same object.
   */
  @NonNull
  public final ConstraintLayout clItemInvoice;

  @NonNull
  public final TextView tvTitle;

  public ItemChooseHourlyTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cbSelected, @NonNull ConstraintLayout clItemInvoice,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbSelected = cbSelected;
    this.clItemInvoice = clItemInvoice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseHourlyTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseHourlyTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; with attachToParent true the root is added by hand,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_choose_hourly_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseHourlyTimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cbSelected;
      ImageView cbSelected = ViewBindings.findChildViewById(rootView, id);
      if (cbSelected == null) {
        break missingId;
      }

      // The cast sits between the two lookups: if cbSelected is found but the root is not a
      // ConstraintLayout, this throws ClassCastException before tvTitle is checked.
      ConstraintLayout clItemInvoice = (ConstraintLayout) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemChooseHourlyTimeBinding((ConstraintLayout) rootView, cbSelected,
          clItemInvoice, tvTitle);
    }
    // id still holds the last ID tried, so the message names cbSelected or tvTitle, whichever
    // lookup broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
