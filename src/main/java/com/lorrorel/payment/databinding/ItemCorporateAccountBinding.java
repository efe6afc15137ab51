/*
 * Holds typed references to the views of the item_corporate_account layout, whose root is a
 * CardView. Callers either inflate the layout through one of the inflate overloads, which always
 * end in bind, or call bind on a view that is already inflated. bind looks up six required child
 * views by id and builds the binding only if every one is found. Otherwise it throws, naming the
 * first missing id. The references are final and set once in the constructor.
 */
package com.lorrorel.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.payment.R;

public final class ItemCorporateAccountBinding implements ViewBinding {
  /**
   * Comes from the view passed to bind, cast to CardView, so a root of another type fails with
   * ClassCastException.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final AppCompatCheckBox cbChecked;

  @NonNull
  public final AppCompatImageView ivCheck;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final ConstraintLayout llWallet;

  @NonNull
  public final TextView tvCorporateAccountName;

  @NonNull
  public final TextView tvRejectMessage;

  public ItemCorporateAccountBinding(@NonNull CardView rootView,
      @NonNull AppCompatCheckBox cbChecked, @NonNull AppCompatImageView ivCheck,
      @NonNull AppCompatImageView ivIcon, @NonNull ConstraintLayout llWallet,
      @NonNull TextView tvCorporateAccountName, @NonNull TextView tvRejectMessage) {
    this.rootView = rootView;
    this.cbChecked = cbChecked;
    this.ivCheck = ivCheck;
    this.ivIcon = ivIcon;
    this.llWallet = llWallet;
    this.tvCorporateAccountName = tvCorporateAccountName;
    this.tvRejectMessage = tvRejectMessage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCorporateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCorporateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view. Adding happens below only when asked, and parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_corporate_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCorporateAccountBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before the null check. Breaking out of this labelled block
    // therefore leaves id set to the first missing view, which the code after the block turns into
    // a resource name for the error.
    missingId: {
      id = R.id.cbChecked;
      AppCompatCheckBox cbChecked = ViewBindings.findChildViewById(rootView, id);
      if (cbChecked == null) {
        break missingId;
      }

      id = R.id.ivCheck;
      AppCompatImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.llWallet;
      ConstraintLayout llWallet = ViewBindings.findChildViewById(rootView, id);
      if (llWallet == null) {
        break missingId;
      }

      id = R.id.tvCorporateAccountName;
      TextView tvCorporateAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvCorporateAccountName == null) {
        break missingId;
      }

      id = R.id.tvRejectMessage;
      TextView tvRejectMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectMessage == null) {
        break missingId;
      }

      return new ItemCorporateAccountBinding((CardView) rootView, cbChecked, ivCheck, ivIcon,
          llWallet, tvCorporateAccountName, tvRejectMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
