/*
 * Binds a layout whose root is itself a single TextView, so there are no children to find and both
 * fields refer to that one view.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrorel.user.R;

public final class ItemTitleDvsTransactionsBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView tvDateSeparator;

  public ItemTitleDvsTransactionsBinding(@NonNull TextView rootView,
      @NonNull TextView tvDateSeparator) {
    this.rootView = rootView;
    this.tvDateSeparator = tvDateSeparator;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTitleDvsTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitleDvsTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_title_dvs_transactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitleDvsTransactionsBinding bind(@NonNull View rootView) {
    // This is the only check here: with no child lookups there is no resource id to report, so the
    // message names the parameter instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException rather than with a missing-view
    // error.
    TextView tvDateSeparator = (TextView) rootView;

    return new ItemTitleDvsTransactionsBinding((TextView) rootView, tvDateSeparator);
  }
}
