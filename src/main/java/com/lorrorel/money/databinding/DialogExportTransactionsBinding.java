/*
 * Gives typed access to the views of the dialog_export_transactions layout: an export button, an
 * email field, a filter switch, several containers and a set of text views. inflate builds the
 * tree and passes the root to bind. bind resolves eighteen children by id in a fixed order and
 * stops at the first one absent. clMain is not searched for: bind fills it with the root itself,
 * so clMain and rootView refer to the same object. The binding only holds references, and callers
 * read the email text and switch state and attach listeners themselves.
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

import com.google.android.material.materialswitch.MaterialSwitch;
import com.lorrorel.core.components.LoadingButton;
import com.lorrorel.money.R;

public final class DialogExportTransactionsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LoadingButton btnExport;

  @NonNull
  public final ConstraintLayout clBottomMain;

  @NonNull
  public final ConstraintLayout clFormat;

  /**
   * When built by bind, this field is the same object as rootView. It is taken from the root, not
   * found by id.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clPeriod;

  @NonNull
  public final ConstraintLayout clToggleFilters;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final MaterialSwitch swFilter;

  @NonNull
  public final TextView tvApplyFilters;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvFormat;

  @NonNull
  public final TextView tvFormatType;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvPeriodType;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor stores the views in the order it declares them and does no checks. bind passes
   * the root for both rootView and clMain, but the constructor does not require the two to match.
   */
  public DialogExportTransactionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingButton btnExport, @NonNull ConstraintLayout clBottomMain,
      @NonNull ConstraintLayout clFormat, @NonNull ConstraintLayout clMain,
      @NonNull ConstraintLayout clPeriod, @NonNull ConstraintLayout clToggleFilters,
      @NonNull EditText etEmail, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull AppCompatImageView ivClose,
      @NonNull MaterialSwitch swFilter, @NonNull TextView tvApplyFilters,
      @NonNull TextView tvError, @NonNull TextView tvFormat, @NonNull TextView tvFormatType,
      @NonNull TextView tvPeriod, @NonNull TextView tvPeriodType, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnExport = btnExport;
    this.clBottomMain = clBottomMain;
    this.clFormat = clFormat;
    this.clMain = clMain;
    this.clPeriod = clPeriod;
    this.clToggleFilters = clToggleFilters;
    this.etEmail = etEmail;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivClose = ivClose;
    this.swFilter = swFilter;
    this.tvApplyFilters = tvApplyFilters;
    this.tvError = tvError;
    this.tvFormat = tvFormat;
    this.tvFormatType = tvFormatType;
    this.tvPeriod = tvPeriod;
    this.tvPeriodType = tvPeriodType;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that clMain refers to when the binding came from bind.
    return rootView;
  }

  @NonNull
  public static DialogExportTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the caller to place the root, for example
    // as a dialog's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExportTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added only when asked. A true attachToParent with a null
    // parent throws a NullPointerException from addView.
    View root = inflater.inflate(R.layout.dialog_export_transactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExportTransactionsBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block and reports the id it was looking for.
    int id;
    // Each lookup sets id before searching, so a break reports the first missing child in this
    // sequence. For example, a layout without swFilter or tvTitle reports swFilter, because
    // tvTitle is never looked up.
    missingId: {
      id = R.id.btnExport;
      LoadingButton btnExport = ViewBindings.findChildViewById(rootView, id);
      if (btnExport == null) {
        break missingId;
      }

      id = R.id.clBottomMain;
      ConstraintLayout clBottomMain = ViewBindings.findChildViewById(rootView, id);
      if (clBottomMain == null) {
        break missingId;
      }

      id = R.id.clFormat;
      ConstraintLayout clFormat = ViewBindings.findChildViewById(rootView, id);
      if (clFormat == null) {
        break missingId;
      }

      // The root is cast directly instead of being looked up, so no id is set and no null check
      // applies. A root of another class throws ClassCastException here, before clPeriod is
      // searched for.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.clPeriod;
      ConstraintLayout clPeriod = ViewBindings.findChildViewById(rootView, id);
      if (clPeriod == null) {
        break missingId;
      }

      id = R.id.clToggleFilters;
      ConstraintLayout clToggleFilters = ViewBindings.findChildViewById(rootView, id);
      if (clToggleFilters == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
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

      id = R.id.swFilter;
      // Assigning the generic lookup to MaterialSwitch means a view with this id but a different
      // class fails with ClassCastException, not a missing-id break.
      MaterialSwitch swFilter = ViewBindings.findChildViewById(rootView, id);
      if (swFilter == null) {
        break missingId;
      }

      id = R.id.tvApplyFilters;
      TextView tvApplyFilters = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyFilters == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvFormat;
      TextView tvFormat = ViewBindings.findChildViewById(rootView, id);
      if (tvFormat == null) {
        break missingId;
      }

      id = R.id.tvFormatType;
      TextView tvFormatType = ViewBindings.findChildViewById(rootView, id);
      if (tvFormatType == null) {
        break missingId;
      }

      id = R.id.tvPeriod;
      TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = R.id.tvPeriodType;
      TextView tvPeriodType = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodType == null) {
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

      // This line runs only once all eighteen lookups succeeded. The root is passed twice: once as
      // rootView and once through clMain.
      return new DialogExportTransactionsBinding((ConstraintLayout) rootView, btnExport,
          clBottomMain, clFormat, clMain, clPeriod, clToggleFilters, etEmail, guidelineEnd,
          guidelineStart, ivClose, swFilter, tvApplyFilters, tvError, tvFormat, tvFormatType,
          tvPeriod, tvPeriodType, tvSubTitle, tvTitle);
    }
    // The id left over from the failed step is turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
