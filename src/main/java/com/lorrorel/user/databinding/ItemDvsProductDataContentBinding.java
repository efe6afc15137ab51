/*
 * Binds the product card layout to typed fields: a header, a divider, count and title texts, an
 * expand icon and a RecyclerView. inflate builds R.layout.item_dvs_product_data_content and passes
 * it to bind. bind resolves six children in a fixed order and throws on the first one that is
 * missing. All fields are final and set once by the constructor, and the binding holds no data
 * beyond the view references.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.user.R;

public final class ItemDvsProductDataContentBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final View dvsDivider;

  @NonNull
  public final TextView dvsProductCount;

  @NonNull
  public final TextView dvsTitle;

  @NonNull
  public final AppCompatImageView ivShowProducts;

  /**
   * The list view inside the card. bind only finds it and sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rcvItems;

  public ItemDvsProductDataContentBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clHeader, @NonNull View dvsDivider,
      @NonNull TextView dvsProductCount, @NonNull TextView dvsTitle,
      @NonNull AppCompatImageView ivShowProducts, @NonNull RecyclerView rcvItems) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.dvsDivider = dvsDivider;
    this.dvsProductCount = dvsProductCount;
    this.dvsTitle = dvsTitle;
    this.ivShowProducts = ivShowProducts;
    this.rcvItems = rcvItems;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDvsProductDataContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root gets no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDvsProductDataContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here. addView below does the attaching, and it fails
    // if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.item_dvs_product_data_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDvsProductDataContentBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so the error path can name it.
    int id;
    // Every field except rootView comes from a child lookup, six in all, run in field order.
    missingId: {
      id = R.id.clHeader;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.dvsDivider;
      View dvsDivider = ViewBindings.findChildViewById(rootView, id);
      if (dvsDivider == null) {
        break missingId;
      }

      id = R.id.dvsProductCount;
      TextView dvsProductCount = ViewBindings.findChildViewById(rootView, id);
      if (dvsProductCount == null) {
        break missingId;
      }

      id = R.id.dvsTitle;
      TextView dvsTitle = ViewBindings.findChildViewById(rootView, id);
      if (dvsTitle == null) {
        break missingId;
      }

      id = R.id.ivShowProducts;
      AppCompatImageView ivShowProducts = ViewBindings.findChildViewById(rootView, id);
      if (ivShowProducts == null) {
        break missingId;
      }

      id = R.id.rcvItems;
      RecyclerView rcvItems = ViewBindings.findChildViewById(rootView, id);
      if (rcvItems == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view. The root is cast to CardView only at this
      // point, so a root of another type throws ClassCastException here rather than earlier.
      return new ItemDvsProductDataContentBinding((CardView) rootView, clHeader, dvsDivider,
          dvsProductCount, dvsTitle, ivShowProducts, rcvItems);
    }
    // Example: with clHeader and dvsDivider present but dvsProductCount missing, the third check
    // breaks and the message names dvsProductCount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
