/*
 * Binds the views of the account info dialog layout to typed final fields, so callers reach each
 * child without their own id lookups. Callers either inflate the layout through one of the inflate
 * overloads, which hand the new root to bind, or call bind directly on a view already inflated
 * from the same layout. bind checks each required child in a fixed order and builds the object
 * only when all of them are present. Otherwise it throws, naming the first absent id. The object
 * holds no state beyond the view references set once in the constructor.
 */
package com.lorrorel.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrorel.money.R;

/**
 * Holds one reference per bound view, and getRoot returns the outermost ConstraintLayout.
 */
public final class DialogAccountInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnScan;

  @NonNull
  public final ConstraintLayout clAccountNumber;

  @NonNull
  public final ConstraintLayout clBottomMain;

  /**
   * bind does not look this up as a child; it passes the root view itself, so this field is the
   * same object as rootView.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clPaymentLink;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ImageView ivCustomer;

  @NonNull
  public final AppCompatImageView ivQrCode;

  @NonNull
  public final ImageView ivShareIc;

  @NonNull
  public final ImageView ivValue;

  @NonNull
  public final LinearLayout llkyAction;

  @NonNull
  public final NestedScrollView nsView;

  @NonNull
  public final TextView tvAccountLabel;

  @NonNull
  public final TextView tvAccountNumber;

  @NonNull
  public final TextView tvAccountStatus;

  @NonNull
  public final TextView tvActionCompleteIdentification;

  @NonNull
  public final TextView tvActionContactSupport;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvPayLabel;

  @NonNull
  public final TextView tvPayLink;

  @NonNull
  public final View vSep;

  public DialogAccountInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnScan, @NonNull ConstraintLayout clAccountNumber,
      @NonNull ConstraintLayout clBottomMain, @NonNull ConstraintLayout clMain,
      @NonNull ConstraintLayout clPaymentLink, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull AppCompatImageView ivClose,
      @NonNull ImageView ivCustomer, @NonNull AppCompatImageView ivQrCode,
      @NonNull ImageView ivShareIc, @NonNull ImageView ivValue, @NonNull LinearLayout llkyAction,
      @NonNull NestedScrollView nsView, @NonNull TextView tvAccountLabel,
      @NonNull TextView tvAccountNumber, @NonNull TextView tvAccountStatus,
      @NonNull TextView tvActionCompleteIdentification,
      @NonNull TextView tvActionContactSupport, @NonNull TextView tvCustomerName,
      @NonNull TextView tvPayLabel, @NonNull TextView tvPayLink, @NonNull View vSep) {
    this.rootView = rootView;
    this.btnScan = btnScan;
    this.clAccountNumber = clAccountNumber;
    this.clBottomMain = clBottomMain;
    this.clMain = clMain;
    this.clPaymentLink = clPaymentLink;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivClose = ivClose;
    this.ivCustomer = ivCustomer;
    this.ivQrCode = ivQrCode;
    this.ivShareIc = ivShareIc;
    this.ivValue = ivValue;
    this.llkyAction = llkyAction;
    this.nsView = nsView;
    this.tvAccountLabel = tvAccountLabel;
    this.tvAccountNumber = tvAccountNumber;
    this.tvAccountStatus = tvAccountStatus;
    this.tvActionCompleteIdentification = tvActionCompleteIdentification;
    this.tvActionContactSupport = tvActionContactSupport;
    this.tvCustomerName = tvCustomerName;
    this.tvPayLabel = tvPayLabel;
    this.tvPayLink = tvPayLink;
    this.vSep = vSep;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout params are not generated
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root rather than the parent. A
    // given parent still supplies the layout params. Attaching happens by hand below, so bind
    // still receives the root.
    View root = inflater.inflate(R.layout.dialog_account_info, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAccountInfoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The return at the end of this block is its only normal exit. Leaving it by break falls
    // through to the error path below, so that code runs only when a view is missing.
    missingId: {
      id = R.id.btnScan;
      // findChildViewById searches rootView's descendants for the id and returns null when none
      // matches. Its generic result is cast to the declared type, so a view with this id but
      // another class throws ClassCastException instead of yielding null.
      MaterialButton btnScan = ViewBindings.findChildViewById(rootView, id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.clAccountNumber;
      ConstraintLayout clAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (clAccountNumber == null) {
        break missingId;
      }

      id = R.id.clBottomMain;
      ConstraintLayout clBottomMain = ViewBindings.findChildViewById(rootView, id);
      if (clBottomMain == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind gets a root whose class is not
      // ConstraintLayout, and this happens before any later lookup runs.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.clPaymentLink;
      ConstraintLayout clPaymentLink = ViewBindings.findChildViewById(rootView, id);
      if (clPaymentLink == null) {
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

      id = R.id.ivCustomer;
      ImageView ivCustomer = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomer == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      AppCompatImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.ivShareIc;
      ImageView ivShareIc = ViewBindings.findChildViewById(rootView, id);
      if (ivShareIc == null) {
        break missingId;
      }

      id = R.id.ivValue;
      ImageView ivValue = ViewBindings.findChildViewById(rootView, id);
      if (ivValue == null) {
        break missingId;
      }

      id = R.id.llkyAction;
      LinearLayout llkyAction = ViewBindings.findChildViewById(rootView, id);
      if (llkyAction == null) {
        break missingId;
      }

      id = R.id.nsView;
      NestedScrollView nsView = ViewBindings.findChildViewById(rootView, id);
      if (nsView == null) {
        break missingId;
      }

      id = R.id.tvAccountLabel;
      TextView tvAccountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountLabel == null) {
        break missingId;
      }

      id = R.id.tvAccountNumber;
      TextView tvAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNumber == null) {
        break missingId;
      }

      id = R.id.tvAccountStatus;
      TextView tvAccountStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountStatus == null) {
        break missingId;
      }

      id = R.id.tvActionCompleteIdentification;
      TextView tvActionCompleteIdentification = ViewBindings.findChildViewById(rootView, id);
      if (tvActionCompleteIdentification == null) {
        break missingId;
      }

      id = R.id.tvActionContactSupport;
      TextView tvActionContactSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvActionContactSupport == null) {
        break missingId;
      }

      id = R.id.tvCustomerName;
      TextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tvPayLabel;
      TextView tvPayLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPayLabel == null) {
        break missingId;
      }

      id = R.id.tvPayLink;
      TextView tvPayLink = ViewBindings.findChildViewById(rootView, id);
      if (tvPayLink == null) {
        break missingId;
      }

      id = R.id.vSep;
      View vSep = ViewBindings.findChildViewById(rootView, id);
      if (vSep == null) {
        break missingId;
      }

      // rootView is cast again for the rootView field; together with clMain from above, both
      // fields refer to the same view.
      return new DialogAccountInfoBinding((ConstraintLayout) rootView, btnScan, clAccountNumber,
          clBottomMain, clMain, clPaymentLink, guidelineEnd, guidelineStart, ivClose, ivCustomer,
          ivQrCode, ivShareIc, ivValue, llkyAction, nsView, tvAccountLabel, tvAccountNumber,
          tvAccountStatus, tvActionCompleteIdentification, tvActionContactSupport, tvCustomerName,
          tvPayLabel, tvPayLink, vSep);
    }
    // id still holds the value assigned just before the break, which is the id that failed.
    // getResourceName turns it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported by throwing rather than by returning null, so callers never receive a
    // partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
