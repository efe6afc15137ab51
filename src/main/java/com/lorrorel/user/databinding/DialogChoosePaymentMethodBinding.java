/*
 * Holds typed views for the payment-method dialog: a select button, a constraint Group, a label
 * and three included payment-method rows, each wrapped in its own
 * ItemEcommercePaymentMethodBinding. bind finds each child in field order. For an included row it
 * first finds the include's root view by ID and then binds it, so the three rows get separate
 * nested bindings over separate subtrees. Any missing child ends the lookup and raises a
 * NullPointerException naming that ID.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrorel.user.R;

public final class DialogChoosePaymentMethodBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSelect;

  /**
   * A ConstraintLayout Group, which applies its visibility to the views it references rather than
   * holding them as children.
   */
  @NonNull
  public final Group gvCard;

  /**
   * Nested binding for the card row. layoutCash and layoutWallet follow the same pattern with
   * their own IDs.
   */
  @NonNull
  public final ItemEcommercePaymentMethodBinding layoutCard;

  @NonNull
  public final ItemEcommercePaymentMethodBinding layoutCash;

  @NonNull
  public final ItemEcommercePaymentMethodBinding layoutWallet;

  @NonNull
  public final TextView tvChooseCard;

  public DialogChoosePaymentMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSelect, @NonNull Group gvCard, @NonNull ItemEcommercePaymentMethodBinding layoutCard,
      @NonNull ItemEcommercePaymentMethodBinding layoutCash, @NonNull ItemEcommercePaymentMethodBinding layoutWallet,
      @NonNull TextView tvChooseCard) {
    this.rootView = rootView;
    this.btnSelect = btnSelect;
    this.gvCard = gvCard;
    this.layoutCard = layoutCard;
    this.layoutCash = layoutCash;
    this.layoutWallet = layoutWallet;
    this.tvChooseCard = tvChooseCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChoosePaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChoosePaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the dialog root. A true attachToParent adds it
    // with addView, so parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_choose_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChoosePaymentMethodBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnSelect;
      MaterialButton btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.gvCard;
      Group gvCard = ViewBindings.findChildViewById(rootView, id);
      if (gvCard == null) {
        break missingId;
      }

      id = R.id.layoutCard;
      // Looked up as a plain View because only its ID is checked here. The row's own children are
      // resolved by the nested bind call below, whose exceptions this method does not catch.
      View layoutCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives a null root.
      ItemEcommercePaymentMethodBinding binding_layoutCard = ItemEcommercePaymentMethodBinding.bind(layoutCard);

      id = R.id.layoutCash;
      View layoutCash = ViewBindings.findChildViewById(rootView, id);
      if (layoutCash == null) {
        break missingId;
      }
      ItemEcommercePaymentMethodBinding binding_layoutCash = ItemEcommercePaymentMethodBinding.bind(layoutCash);

      id = R.id.layoutWallet;
      View layoutWallet = ViewBindings.findChildViewById(rootView, id);
      if (layoutWallet == null) {
        break missingId;
      }
      ItemEcommercePaymentMethodBinding binding_layoutWallet = ItemEcommercePaymentMethodBinding.bind(layoutWallet);

      id = R.id.tvChooseCard;
      TextView tvChooseCard = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseCard == null) {
        break missingId;
      }

      return new DialogChoosePaymentMethodBinding((ConstraintLayout) rootView, btnSelect, gvCard,
          binding_layoutCard, binding_layoutCash, binding_layoutWallet, tvChooseCard);
    }
    // For example, a layout missing layoutWallet passes the first three checks and then breaks
    // with id set to that ID. The message carries that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
