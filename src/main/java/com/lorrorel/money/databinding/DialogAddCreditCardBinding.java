/*
 * Binds the views of the add credit card dialog layout, including the typed card number, expiry
 * and CVC input fields, to final fields. The inflate overloads build the view tree and pass its
 * root to bind. bind looks up each of the fifteen children in a fixed order and constructs the
 * object only when every one is found. A missing child stops the lookup at that point and raises
 * an exception naming its resource. The binding's references are fixed once the constructor runs.
 */
package com.lorrorel.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrorel.money.R;
import com.stripe.android.view.CardNumberEditText;
import com.stripe.android.view.CvcEditText;
import com.stripe.android.view.ExpiryDateEditText;

public final class DialogAddCreditCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final ConstraintLayout clBottomMain;

  @NonNull
  public final ConstraintLayout clCard;

  /**
   * The card fields use the view classes from the imported Stripe package, so bind fails with
   * ClassCastException if the layout puts a plain EditText under one of these ids.
   */
  @NonNull
  public final CvcEditText etCardCvc;

  @NonNull
  public final ExpiryDateEditText etCardExp;

  @NonNull
  public final CardNumberEditText etCardNumber;

  @NonNull
  public final EditText etName;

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
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns each view without checking; only bind ensures that all of them are present and found
   * under rootView.
   */
  public DialogAddCreditCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSubmit, @NonNull ConstraintLayout clBottomMain,
      @NonNull ConstraintLayout clCard, @NonNull CvcEditText etCardCvc,
      @NonNull ExpiryDateEditText etCardExp, @NonNull CardNumberEditText etCardNumber,
      @NonNull EditText etName, @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull AppCompatImageView ivClose, @NonNull TextView tvCardCvc,
      @NonNull TextView tvCardExp, @NonNull TextView tvCardNumber, @NonNull TextView tvName,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.clBottomMain = clBottomMain;
    this.clCard = clCard;
    this.etCardCvc = etCardCvc;
    this.etCardExp = etCardExp;
    this.etCardNumber = etCardNumber;
    this.etName = etName;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivClose = ivClose;
    this.tvCardCvc = tvCardCvc;
    this.tvCardExp = tvCardExp;
    this.tvCardNumber = tvCardNumber;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the returned view is the layout root that bind needs,
    // even when a parent is given for layout params.
    View root = inflater.inflate(R.layout.dialog_add_credit_card, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddCreditCardBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The return at the end of this block is its only normal exit; leaving it by break falls
    // through to the error path.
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
      // A view with this id whose class is not CvcEditText makes the implicit cast throw
      // ClassCastException rather than return null.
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

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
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

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast of rootView requires the layout root to be a ConstraintLayout. Here that check
      // comes only after all fifteen lookups have succeeded, so a missing child is reported first.
      return new DialogAddCreditCardBinding((ConstraintLayout) rootView, btnSubmit, clBottomMain,
          clCard, etCardCvc, etCardExp, etCardNumber, etName, guidelineEnd, guidelineStart, ivClose,
          tvCardCvc, tvCardExp, tvCardNumber, tvName, tvTitle);
    }
    // id holds the id of the lookup that broke out. For example, when etName is absent the lookup
    // stops there and id equals R.id.etName, so later views such as guidelineEnd are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a layout missing any of these views fails when bind
    // runs rather than later, when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
