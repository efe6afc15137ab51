/*
 * Gives typed access to the views of the gmoney_item_method_beneficiary layout. inflate builds the
 * tree and passes the root to bind. bind takes the root itself as clProcessor, finds six children
 * by id from divider to tvUsedRecently, and builds the binding. The first child not found ends
 * bind with a NullPointerException naming its id. rootView and clProcessor are therefore the same
 * ConstraintLayout.
 */
package com.lorrorel.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorrorel.money.R;

public final class GmoneyItemMethodBeneficiaryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView when the binding comes from bind.
   */
  @NonNull
  public final ConstraintLayout clProcessor;

  @NonNull
  public final View divider;

  @NonNull
  public final ShapeableImageView ivProcessorIcon;

  @NonNull
  public final LinearLayout llRow;

  @NonNull
  public final RadioButton rbOpt;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUsedRecently;

  /**
   * Takes rootView and clProcessor as separate arguments and does not check that they match; bind
   * passes the root for both.
   */
  public GmoneyItemMethodBeneficiaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clProcessor, @NonNull View divider,
      @NonNull ShapeableImageView ivProcessorIcon, @NonNull LinearLayout llRow,
      @NonNull RadioButton rbOpt, @NonNull TextView tvFee, @NonNull TextView tvTitle,
      @NonNull TextView tvUsedRecently) {
    this.rootView = rootView;
    this.clProcessor = clProcessor;
    this.divider = divider;
    this.ivProcessorIcon = ivProcessorIcon;
    this.llRow = llRow;
    this.rbOpt = rbOpt;
    this.tvFee = tvFee;
    this.tvTitle = tvTitle;
    this.tvUsedRecently = tvUsedRecently;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GmoneyItemMethodBeneficiaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GmoneyItemMethodBeneficiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies the root's LayoutParams here; attaching is left to the
    // flag below, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.gmoney_item_method_beneficiary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GmoneyItemMethodBeneficiaryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    missingId: {
      // Taken from the root, not found by id, so it is never reported missing; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout clProcessor = (ConstraintLayout) rootView;

      // The order of lookups sets which id is reported: with divider and tvFee both absent, the
      // message names divider.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivProcessorIcon;
      ShapeableImageView ivProcessorIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivProcessorIcon == null) {
        break missingId;
      }

      id = R.id.llRow;
      LinearLayout llRow = ViewBindings.findChildViewById(rootView, id);
      if (llRow == null) {
        break missingId;
      }

      id = R.id.rbOpt;
      RadioButton rbOpt = ViewBindings.findChildViewById(rootView, id);
      if (rbOpt == null) {
        break missingId;
      }

      id = R.id.tvFee;
      TextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUsedRecently;
      TextView tvUsedRecently = ViewBindings.findChildViewById(rootView, id);
      if (tvUsedRecently == null) {
        break missingId;
      }

      return new GmoneyItemMethodBeneficiaryBinding((ConstraintLayout) rootView, clProcessor,
          divider, ivProcessorIcon, llRow, rbOpt, tvFee, tvTitle, tvUsedRecently);
    }
    // Resolves the integer id left by the failed lookup to its package:id/entry resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
