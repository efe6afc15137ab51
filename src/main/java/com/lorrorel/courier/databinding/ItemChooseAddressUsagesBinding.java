/*
 * Holds typed references to the views of the item_choose_address_usages layout. Both inflate
 * overloads create the layout and hand its root to bind, which looks up every required child by ID
 * and stops with an exception if one is absent. bind can also wrap a view that was inflated
 * elsewhere. The rootView and clItemInvoice fields hold the same ConstraintLayout object.
 */
package com.lorrorel.courier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.courier.R;

public final class ItemChooseAddressUsagesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView cbSelected;

  @NonNull
  public final ConstraintLayout clItemInvoice;

  @NonNull
  public final View dv2;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameters come in a different order from the fields, with dv2 first and the two layouts
   * last. bind passes them in this order, so any new caller must match the parameter list, not the
   * field list.
   */
  public ItemChooseAddressUsagesBinding(@NonNull View dv2, @NonNull ImageView cbSelected,
      @NonNull TextView tvTitle, @NonNull AppCompatImageView ivIcon,
      @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clItemInvoice) {
    this.rootView = rootView;
    this.cbSelected = cbSelected;
    this.clItemInvoice = clItemInvoice;
    this.dv2 = dv2;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseAddressUsagesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the new root stays detached and the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseAddressUsagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is done by hand below, so bind
    // always gets the inflated root. When attachToParent is true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_choose_address_usages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseAddressUsagesBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.cbSelected;
      ImageView cbSelected = ViewBindings.findChildViewById(rootView, id);
      if (cbSelected == null) {
        break missingId;
      }

      // The cast runs only after cbSelected has been found. A root that is not a ConstraintLayout
      // therefore throws ClassCastException at this line instead of being reported as a missing
      // view.
      ConstraintLayout clItemInvoice = (ConstraintLayout) rootView;

      id = R.id.dv2;
      View dv2 = ViewBindings.findChildViewById(rootView, id);
      if (dv2 == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemChooseAddressUsagesBinding(dv2, cbSelected, tvTitle, ivIcon,
          (ConstraintLayout) rootView, clItemInvoice);
    }
    // id still holds the ID whose lookup failed. For example, if cbSelected and dv2 exist but
    // ivIcon does not, the message ends with the resource name of R.id.ivIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
