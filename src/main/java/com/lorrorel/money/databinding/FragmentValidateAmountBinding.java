/*
 * Gives typed access to the views of the fragment_validate_amount layout so callers avoid repeated
 * findViewById lookups. Callers either use an inflate overload, which inflates and then hands the
 * result to bind, or call bind on a view that is already inflated. bind resolves each required
 * child id in a fixed order and builds the instance, or throws naming the first id it could not
 * find. The root CoordinatorLayout fills both rootView and clMain, so the two fields point at the
 * same object.
 */
package com.lorrorel.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.core.components.LetterImageView;
import com.lorrorel.core.components.LoadingButton;
import com.lorrorel.core.components.NumberFormattedEditText;
import com.lorrorel.money.R;

/**
 * Every field is final and set once in the constructor, so a binding keeps the view references it
 * was built with for its whole life.
 */
public final class FragmentValidateAmountBinding implements ViewBinding {
  /**
   * Top of the inflated layout and the value getRoot returns; when built by bind it is the same
   * object as clMain.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final LoadingButton btnConfirm;

  @NonNull
  public final ConstraintLayout clCustomerInfo;

  @NonNull
  public final CoordinatorLayout clMain;

  @NonNull
  public final CardView cvAccount;

  @NonNull
  public final NumberFormattedEditText etAmount;

  /**
   * ConstraintLayout helper that applies visibility and elevation changes to the views it
   * references, so toggling it affects several views at once.
   */
  @NonNull
  public final Group gvCustomerInfo;

  @NonNull
  public final LetterImageView ivCustomerPicture;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAccountBalance;

  @NonNull
  public final TextView tvAvailableBalance;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvCustomerAccountNumber;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the references as given, with no checks; bind is the path that confirms each view
   * exists in the layout before calling this.
   */
  public FragmentValidateAmountBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LoadingButton btnConfirm, @NonNull ConstraintLayout clCustomerInfo,
      @NonNull CoordinatorLayout clMain, @NonNull CardView cvAccount,
      @NonNull NumberFormattedEditText etAmount, @NonNull Group gvCustomerInfo,
      @NonNull LetterImageView ivCustomerPicture, @NonNull Toolbar toolbar,
      @NonNull TextView tvAccountBalance, @NonNull TextView tvAvailableBalance,
      @NonNull TextView tvCurrency, @NonNull TextView tvCustomerAccountNumber,
      @NonNull TextView tvCustomerName, @NonNull TextView tvError, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.clCustomerInfo = clCustomerInfo;
    this.clMain = clMain;
    this.cvAccount = cvAccount;
    this.etAmount = etAmount;
    this.gvCustomerInfo = gvCustomerInfo;
    this.ivCustomerPicture = ivCustomerPicture;
    this.toolbar = toolbar;
    this.tvAccountBalance = tvAccountBalance;
    this.tvAvailableBalance = tvAvailableBalance;
    this.tvCurrency = tvCurrency;
    this.tvCustomerAccountNumber = tvCustomerAccountNumber;
    this.tvCustomerName = tvCustomerName;
    this.tvError = tvError;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentValidateAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against any container and the
    // returned view is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentValidateAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout_ attributes become matching LayoutParams, while
    // attachToRoot is false so inflate returns the layout's own root; attachment, if wanted, is
    // done by hand below.
    View root = inflater.inflate(R.layout.fragment_validate_amount, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores its id before the lookup, so if a lookup fails the code after the labeled
   * block knows which id was missing. Example: if both tvCurrency and tvError are absent, the
   * exception names tvCurrency because it is checked first.
   */
  @NonNull
  public static FragmentValidateAmountBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps to the throw after this block; reaching the return inside it means every
    // lookup succeeded.
    missingId: {
      id = R.id.btnConfirm;
      // findChildViewById searches below rootView, not rootView itself, which is why the root is
      // taken by a cast further down instead of a lookup.
      LoadingButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.clCustomerInfo;
      ConstraintLayout clCustomerInfo = ViewBindings.findChildViewById(rootView, id);
      if (clCustomerInfo == null) {
        break missingId;
      }

      // The root itself serves as clMain; a root that is not a CoordinatorLayout fails here with a
      // ClassCastException instead of the missing-view exception.
      CoordinatorLayout clMain = (CoordinatorLayout) rootView;

      id = R.id.cvAccount;
      CardView cvAccount = ViewBindings.findChildViewById(rootView, id);
      if (cvAccount == null) {
        break missingId;
      }

      id = R.id.etAmount;
      NumberFormattedEditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.gvCustomerInfo;
      Group gvCustomerInfo = ViewBindings.findChildViewById(rootView, id);
      if (gvCustomerInfo == null) {
        break missingId;
      }

      id = R.id.ivCustomerPicture;
      LetterImageView ivCustomerPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomerPicture == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAccountBalance;
      TextView tvAccountBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountBalance == null) {
        break missingId;
      }

      id = R.id.tvAvailableBalance;
      TextView tvAvailableBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableBalance == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tvCustomerAccountNumber;
      TextView tvCustomerAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerAccountNumber == null) {
        break missingId;
      }

      id = R.id.tvCustomerName;
      TextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentValidateAmountBinding((CoordinatorLayout) rootView, btnConfirm,
          clCustomerInfo, clMain, cvAccount, etAmount, gvCustomerInfo, ivCustomerPicture, toolbar,
          tvAccountBalance, tvAvailableBalance, tvCurrency, tvCustomerAccountNumber, tvCustomerName,
          tvError, tvTitle);
    }
    // Runs only after a break, so id still holds the failed lookup's value; getResourceName turns
    // it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
