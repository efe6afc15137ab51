/*
 * Gives direct references to the views of the dialog_add_payment_reference layout, so callers need
 * no id lookups of their own. Either inflate overload inflates the layout and hands its root to
 * bind. bind looks up fourteen required child views by id in a fixed order and passes them, with
 * the root cast to ConstraintLayout, to the constructor. Each field is assigned once there and
 * never changes, so a binding stays tied to the one view tree it was built from. If any lookup
 * returns null, bind throws, and no binding is made for a partial layout.
 */
package com.lorrorel.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrorel.money.R;

public final class DialogAddPaymentReferenceBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout without a check, so a root of any other type
   * fails with ClassCastException once all child lookups have succeeded.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAddDocument;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final ConstraintLayout clAddReference;

  @NonNull
  public final ConstraintLayout clBottomMain;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final EditText etReference;

  @NonNull
  public final AppCompatImageView ivAddReference;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivDownload;

  @NonNull
  public final AppCompatImageView ivReference;

  @NonNull
  public final AppCompatImageView ivReferencePdf;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  public DialogAddPaymentReferenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAddDocument, @NonNull MaterialButton btnConfirm,
      @NonNull ConstraintLayout clAddReference, @NonNull ConstraintLayout clBottomMain,
      @NonNull ConstraintLayout clHeader, @NonNull EditText etReference,
      @NonNull AppCompatImageView ivAddReference, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivDownload, @NonNull AppCompatImageView ivReference,
      @NonNull AppCompatImageView ivReferencePdf, @NonNull ProgressBar loader,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAddDocument = btnAddDocument;
    this.btnConfirm = btnConfirm;
    this.clAddReference = clAddReference;
    this.clBottomMain = clBottomMain;
    this.clHeader = clHeader;
    this.etReference = etReference;
    this.ivAddReference = ivAddReference;
    this.ivClose = ivClose;
    this.ivDownload = ivDownload;
    this.ivReference = ivReference;
    this.ivReferencePdf = ivReferencePdf;
    this.loader = loader;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container and the view is left detached.
   */
  @NonNull
  public static DialogAddPaymentReferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddPaymentReferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. LayoutInflater.inflate returns the parent instead
    // of the layout's root when it attaches, and bind must receive the layout's own root. The
    // parent is still passed so that its layout parameters apply.
    View root = inflater.inflate(R.layout.dialog_add_payment_reference, parent, false);
    // With attachToParent true and a null parent, the addView call below throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddPaymentReferenceBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup fails it still holds the id of the missing
    // view after control leaves the labelled block.
    int id;
    // break missingId skips the constructor and falls through to the error path. Lookups stop at
    // the first missing view: if btnConfirm is absent, clAddReference and every later view is
    // never searched.
    missingId: {
      id = R.id.btnAddDocument;
      MaterialButton btnAddDocument = ViewBindings.findChildViewById(rootView, id);
      if (btnAddDocument == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.clAddReference;
      ConstraintLayout clAddReference = ViewBindings.findChildViewById(rootView, id);
      if (clAddReference == null) {
        break missingId;
      }

      id = R.id.clBottomMain;
      ConstraintLayout clBottomMain = ViewBindings.findChildViewById(rootView, id);
      if (clBottomMain == null) {
        break missingId;
      }

      id = R.id.clHeader;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.etReference;
      EditText etReference = ViewBindings.findChildViewById(rootView, id);
      if (etReference == null) {
        break missingId;
      }

      id = R.id.ivAddReference;
      AppCompatImageView ivAddReference = ViewBindings.findChildViewById(rootView, id);
      if (ivAddReference == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivDownload;
      AppCompatImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.ivReference;
      AppCompatImageView ivReference = ViewBindings.findChildViewById(rootView, id);
      if (ivReference == null) {
        break missingId;
      }

      id = R.id.ivReferencePdf;
      AppCompatImageView ivReferencePdf = ViewBindings.findChildViewById(rootView, id);
      if (ivReferencePdf == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogAddPaymentReferenceBinding((ConstraintLayout) rootView, btnAddDocument,
          btnConfirm, clAddReference, clBottomMain, clHeader, etReference, ivAddReference, ivClose,
          ivDownload, ivReference, ivReferencePdf, loader, tvSubTitle, tvTitle);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the message.
    // It throws Resources.NotFoundException instead if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is raised as NullPointerException at bind time, naming the view, rather than
    // surfacing later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
