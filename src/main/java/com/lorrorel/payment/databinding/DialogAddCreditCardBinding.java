/*
 * Holds typed references to every required view of the dialog_add_credit_card layout, whose root
 * is a constraint layout. The inflate methods build the tree and pass its root to bind, which
 * finds thirteen children by id in a fixed order and throws at the first one absent, naming it.
 * The card number, expiry and CVC inputs are held as a card-input library's own edit text classes,
 * so callers get those types directly. Unlike the two activity bindings, no field repeats the root
 * and no nested binding is built.
 */
package com.lorrorel.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrorel.payment.R;
import com.stripe.android.view.CardNumberEditText;
import com.stripe.android.view.CvcEditText;
import com.stripe.android.view.ExpiryDateEditText;

public final class DialogAddCreditCardBinding implements ViewBinding {
  /**
   * The only field holding the root; bind casts it just once, when building the object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final ConstraintLayout clBottomMain;

  @NonNull
  public final ConstraintLayout clCard;

  @NonNull
  public final CvcEditText etCardCvc;

  @NonNull
  public final ExpiryDateEditText etCardExp;

  @NonNull
  public final CardNumberEditText etCardNumber;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextView tvCardCvc;

  @NonNull
  public final TextView tvCardExp;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the arguments unchecked; bind is what guarantees each one is a view found under its id.
   */
  public DialogAddCreditCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSubmit, @NonNull ConstraintLayout clBottomMain,
      @NonNull ConstraintLayout clCard, @NonNull CvcEditText etCardCvc,
      @NonNull ExpiryDateEditText etCardExp, @NonNull CardNumberEditText etCardNumber,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull AppCompatImageView ivClose, @NonNull TextView tvCardCvc, @NonNull TextView tvCardExp,
      @NonNull TextView tvCardNumber, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.clBottomMain = clBottomMain;
    this.clCard = clCard;
    this.etCardCvc = etCardCvc;
    this.etCardExp = etCardExp;
    this.etCardNumber = etCardNumber;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivClose = ivClose;
    this.tvCardCvc = tvCardCvc;
    this.tvCardExp = tvCardExp;
    this.tvCardNumber = tvCardNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here and is done below; parent must be non-null when attachToParent is
    // true, since addView is then called on it.
    View root = inflater.inflate(R.layout.dialog_add_credit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding after the attach means a missing view throws with the root already in parent.
    return bind(root);
  }

  @NonNull
  public static DialogAddCreditCardBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    // Each step sets id before searching; for example, if ivClose is the first absent view, the
    // eight lookups before it all succeeded and id holds R.id.ivClose when the block is left.
    missingId: {
      id = R.id.btnSubmit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.clBottomMain;
      ConstraintLayout clBottomMain = ViewBindings.findChildViewById(rootView, id);
      if (clBottomMain == null) {
        break missingId;
      }

      id = R.id.clCard;
      ConstraintLayout clCard = ViewBindings.findChildViewById(rootView, id);
      if (clCard == null) {
        break missingId;
      }

      id = R.id.etCardCvc;
      // As with every lookup here, the result is generic, so a view of a different class under
      // this id makes the assignment throw ClassCastException instead of taking the missing-view
      // path.
      CvcEditText etCardCvc = ViewBindings.findChildViewById(rootView, id);
      if (etCardCvc == null) {
        break missingId;
      }

      id = R.id.etCardExp;
      ExpiryDateEditText etCardExp = ViewBindings.findChildViewById(rootView, id);
      if (etCardExp == null) {
        break missingId;
      }

      id = R.id.etCardNumber;
      CardNumberEditText etCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (etCardNumber == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvCardCvc;
      TextView tvCardCvc = ViewBindings.findChildViewById(rootView, id);
      if (tvCardCvc == null) {
        break missingId;
      }

      id = R.id.tvCardExp;
      TextView tvCardExp = ViewBindings.findChildViewById(rootView, id);
      if (tvCardExp == null) {
        break missingId;
      }

      id = R.id.tvCardNumber;
      TextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout passes every lookup
      // and then throws ClassCastException.
      return new DialogAddCreditCardBinding((ConstraintLayout) rootView, btnSubmit, clBottomMain,
          clCard, etCardCvc, etCardExp, etCardNumber, guidelineEnd, guidelineStart, ivClose,
          tvCardCvc, tvCardExp, tvCardNumber, tvTitle);
    }
    // Converts the id left by the failed step into its package:id/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as a NullPointerException, and no partly filled binding is
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
