/*
 * Binds the item_merchant_product_section layout and its four required child views to typed
 * fields. The layout's root also fills the clPS field. Both inflate methods end in bind, which
 * looks each child up by ID, reports the first one absent and otherwise builds the instance.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.core.components.EmptyLayout;
import com.lorrorel.user.R;
import com.lorrorel.user.components.HeaderTitleSubtitleIconView;

public final class ItemMerchantProductSectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind assigns both from the one root view.
   */
  @NonNull
  public final ConstraintLayout clPS;

  @NonNull
  public final HeaderTitleSubtitleIconView clTitle;

  @NonNull
  public final View divider;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final RecyclerView rcv;

  public ItemMerchantProductSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPS, @NonNull HeaderTitleSubtitleIconView clTitle,
      @NonNull View divider, @NonNull EmptyLayout emptyLayout, @NonNull RecyclerView rcv) {
    this.rootView = rootView;
    this.clPS = clPS;
    this.clTitle = clTitle;
    this.divider = divider;
    this.emptyLayout = emptyLayout;
    this.rcv = rcv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMerchantProductSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMerchantProductSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching happens through addView,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_merchant_product_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMerchantProductSectionBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException even when every child exists.
      ConstraintLayout clPS = (ConstraintLayout) rootView;

      id = R.id.clTitle;
      HeaderTitleSubtitleIconView clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      EmptyLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.rcv;
      // A view with this ID that is not a RecyclerView raises ClassCastException at this
      // assignment instead of the missing-view error.
      RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      return new ItemMerchantProductSectionBinding((ConstraintLayout) rootView, clPS, clTitle,
          divider, emptyLayout, rcv);
    }
    // Reached only through a break; for example, a missing rcv leaves id as R.id.rcv, and the
    // exception names that resource in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
