/*
 * Binds the views of the add-credit-card layout. Its CoordinatorLayout root holds a loading
 * confirm button, Stripe card number, expiry and CVC fields with their labels, a toolbar and two
 * guidelines. Both inflate overloads end in bind, which looks up each required child by ID in a
 * fixed order. bind either builds the binding or throws a NullPointerException naming the first ID
 * it could not find. Every field is final and set once by the constructor.
 */
package com.lorrorel.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.core.components.LoadingButton;
import com.lorrorel.payment.R;
import com.stripe.android.view.CardNumberEditText;
import com.stripe.android.view.CvcEditText;
import com.stripe.android.view.ExpiryDateEditText;

public final class ActivityAddCreditCardBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final LoadingButton btnConfirm;

  @NonNull
  public final ConstraintLayout clCard;

  /**
   * Same object as rootView: bind takes the root itself for this field instead of searching its
   * children.
   */
  @NonNull
  public final CoordinatorLayout clMain;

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
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCardCvc;

  @NonNull
  public final TextView tvCardExp;

  @NonNull
  public final TextView tvCardNumber;

  public ActivityAddCreditCardBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LoadingButton btnConfirm, @NonNull ConstraintLayout clCard,
      @NonNull CoordinatorLayout clMain, @NonNull CvcEditText etCardCvc,
      @NonNull ExpiryDateEditText etCardExp, @NonNull CardNumberEditText etCardNumber,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull Toolbar toolbar, @NonNull TextView tvCardCvc, @NonNull TextView tvCardExp,
      @NonNull TextView tvCardNumber) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.clCard = clCard;
    this.clMain = clMain;
    this.etCardCvc = etCardCvc;
    this.etCardExp = etCardExp;
    this.etCardNumber = etCardNumber;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.toolbar = toolbar;
    this.tvCardCvc = tvCardCvc;
    this.tvCardExp = tvCardExp;
    this.tvCardNumber = tvCardNumber;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout params have no container to be resolved against,
    // and the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the returned view is the layout root rather
    // than the parent, while the parent still supplies layout params. Attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_add_credit_card, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCreditCardBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its ID for the error.
    int id;
    missingId: {
      // id is set before each search, so any break leaves it pointing at the view that was not
      // found.
      id = R.id.btnConfirm;
      // A view with this ID but another class fails the implicit generic cast with
      // ClassCastException rather than reaching the missing-ID path.
      LoadingButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.clCard;
      ConstraintLayout clCard = ViewBindings.findChildViewById(rootView, id);
      if (clCard == null) {
        break missingId;
      }

      // No lookup here: a root that isn't a CoordinatorLayout throws ClassCastException at this
      // cast, never the missing-view error.
      CoordinatorLayout clMain = (CoordinatorLayout) rootView;

      id = R.id.etCardCvc;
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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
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

      // Reached only when all eleven child lookups succeeded.
      return new ActivityAddCreditCardBinding((CoordinatorLayout) rootView, btnConfirm, clCard,
          clMain, etCardCvc, etCardExp, etCardNumber, guidelineEnd, guidelineStart, toolbar,
          tvCardCvc, tvCardExp, tvCardNumber);
    }
    // Example: if etCardExp is absent, id still holds R.id.etCardExp, so getResourceName gives its
    // package:type/entry name for the message. The later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
