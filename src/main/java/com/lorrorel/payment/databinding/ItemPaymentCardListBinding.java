/*
 * Holds typed references to the views of the item_payment_card_list layout, rooted at a
 * MaterialCardView. The inflate overloads inflate that layout and hand its root to bind. bind
 * finds five required child views by id in a fixed order and builds the binding, or throws
 * NullPointerException naming the first id not found.
 */
package com.lorrorel.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lorrorel.payment.R;

public final class ItemPaymentCardListBinding implements ViewBinding {
  /**
   * Set from the argument of bind, cast to MaterialCardView; getRoot returns it.
   */
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final AppCompatCheckBox cbSelected;

  @NonNull
  public final AppCompatImageButton ivCardDelete;

  @NonNull
  public final AppCompatImageView ivCardImage;

  @NonNull
  public final TextView tvCardNo;

  @NonNull
  public final TextView tvExpire;

  public ItemPaymentCardListBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatCheckBox cbSelected, @NonNull AppCompatImageButton ivCardDelete,
      @NonNull AppCompatImageView ivCardImage, @NonNull TextView tvCardNo,
      @NonNull TextView tvExpire) {
    this.rootView = rootView;
    this.cbSelected = cbSelected;
    this.ivCardDelete = ivCardDelete;
    this.ivCardImage = ivCardImage;
    this.tvCardNo = tvCardNo;
    this.tvExpire = tvExpire;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentCardListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater uses parent only for layout
    // params. The explicit addView below then does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_payment_card_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentCardListBinding bind(@NonNull View rootView) {
    int id;
    // On any null lookup, the break skips the constructor call with id still holding the missing
    // view's id. For example, if both tvCardNo and tvExpire are absent, the error names tvCardNo
    // because it is checked first.
    missingId: {
      id = R.id.cbSelected;
      AppCompatCheckBox cbSelected = ViewBindings.findChildViewById(rootView, id);
      if (cbSelected == null) {
        break missingId;
      }

      id = R.id.ivCardDelete;
      AppCompatImageButton ivCardDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivCardDelete == null) {
        break missingId;
      }

      id = R.id.ivCardImage;
      AppCompatImageView ivCardImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCardImage == null) {
        break missingId;
      }

      id = R.id.tvCardNo;
      TextView tvCardNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNo == null) {
        break missingId;
      }

      id = R.id.tvExpire;
      TextView tvExpire = ViewBindings.findChildViewById(rootView, id);
      if (tvExpire == null) {
        break missingId;
      }

      return new ItemPaymentCardListBinding((MaterialCardView) rootView, cbSelected, ivCardDelete,
          ivCardImage, tvCardNo, tvExpire);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
