/*
 * Collects typed references to the views of the dialog_merchant_search_filter layout under a
 * CoordinatorLayout root. These include a search field, a filter list, min and max input fields,
 * four checkboxes each with a label, a close icon and an apply button. Callers obtain an instance
 * through inflate or bind, and inflate always ends in bind. bind looks up each view by id in a set
 * order, then either returns a complete binding or throws an exception naming the first id not
 * found. Fields are final, so one instance stays tied to one view tree.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorrorel.core.components.LoadingButton;
import com.lorrorel.core.components.SearchView;
import com.lorrorel.user.R;

/**
 * Fields and constructor arguments follow the same order as the lookups in bind, with the four
 * checkboxes and their four labels at the end.
 */
public final class DialogMerchantSearchFilterBinding implements ViewBinding {
  /**
   * The outermost view of the tree. bind casts the given view to CoordinatorLayout, so a different
   * root type fails with a ClassCastException.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * LoadingButton and SearchView come from this program's core components, so lookup succeeds only
   * when the layout uses those classes or their subclasses for these ids.
   */
  @NonNull
  public final LoadingButton btnApply;

  @NonNull
  public final LinearLayout clBottomMain;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clPriceRange;

  @NonNull
  public final SearchView cvSearch;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerTop;

  /**
   * etMax, etMin, inputMax and inputMin are four separate lookups, so each of them must be present
   * in the layout on its own.
   */
  @NonNull
  public final TextInputEditText etMax;

  @NonNull
  public final TextInputEditText etMin;

  @NonNull
  public final TextInputLayout inputMax;

  @NonNull
  public final TextInputLayout inputMin;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ImageView ivSeparator;

  @NonNull
  public final RecyclerView rcvFilter;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatCheckBox cbBestRated;

  @NonNull
  public final AppCompatCheckBox cbCheapest;

  @NonNull
  public final AppCompatCheckBox cbNearest;

  @NonNull
  public final AppCompatCheckBox cbQuickPrep;

  @NonNull
  public final TextView tvBestRated;

  @NonNull
  public final TextView tvCheapest;

  @NonNull
  public final TextView tvNearest;

  @NonNull
  public final TextView tvQuickPrep;

  /**
   * Only stores the references and checks nothing. The argument order must match the call in bind,
   * because many parameters share a type and a swap would still compile.
   */
  public DialogMerchantSearchFilterBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LoadingButton btnApply, @NonNull LinearLayout clBottomMain,
      @NonNull ConstraintLayout clHeader, @NonNull ConstraintLayout clPriceRange,
      @NonNull SearchView cvSearch, @NonNull View divider, @NonNull View dividerTop,
      @NonNull TextInputEditText etMax, @NonNull TextInputEditText etMin,
      @NonNull TextInputLayout inputMax, @NonNull TextInputLayout inputMin,
      @NonNull AppCompatImageView ivClose, @NonNull ImageView ivSeparator,
      @NonNull RecyclerView rcvFilter, @NonNull TextView tvTitle,
      @NonNull AppCompatCheckBox cbBestRated,
      @NonNull AppCompatCheckBox cbCheapest,
      @NonNull AppCompatCheckBox cbNearest,
      @NonNull AppCompatCheckBox cbQuickPrep,
      @NonNull TextView tvBestRated,
      @NonNull TextView tvCheapest,
      @NonNull TextView tvNearest,
      @NonNull TextView tvQuickPrep) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.clBottomMain = clBottomMain;
    this.clHeader = clHeader;
    this.clPriceRange = clPriceRange;
    this.cvSearch = cvSearch;
    this.divider = divider;
    this.dividerTop = dividerTop;
    this.etMax = etMax;
    this.etMin = etMin;
    this.inputMax = inputMax;
    this.inputMin = inputMin;
    this.ivClose = ivClose;
    this.ivSeparator = ivSeparator;
    this.rcvFilter = rcvFilter;
    this.tvTitle = tvTitle;
    this.cbBestRated = cbBestRated;
    this.cbCheapest = cbCheapest;
    this.cbNearest = cbNearest;
    this.cbQuickPrep = cbQuickPrep;
    this.tvBestRated = tvBestRated;
    this.tvCheapest = tvCheapest;
    this.tvNearest = tvNearest;
    this.tvQuickPrep = tvQuickPrep;
  }

  /**
   * Returns the CoordinatorLayout root, the view to display for this dialog.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params derived from a parent and stays
   * unattached.
   */
  @NonNull
  public static DialogMerchantSearchFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMerchantSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the root itself. Adding it to the parent is
    // done separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_merchant_search_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree inflated from this layout. The lookups run in the order below, and only
   * the first missing view is reported.
   */
  @NonNull
  public static DialogMerchantSearchFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before each lookup means that, after a break, id names the view that was missing;
    // the code after this block depends on that.
    missingId: {
      id = R.id.btnApply;
      // findChildViewById searches below rootView and returns null if no view has the id. A view
      // found with the id but of another class fails with a ClassCastException on assignment.
      LoadingButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.clBottomMain;
      LinearLayout clBottomMain = ViewBindings.findChildViewById(rootView, id);
      if (clBottomMain == null) {
        break missingId;
      }

      id = R.id.clHeader;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.clPriceRange;
      ConstraintLayout clPriceRange = ViewBindings.findChildViewById(rootView, id);
      if (clPriceRange == null) {
        break missingId;
      }

      id = R.id.cvSearch;
      SearchView cvSearch = ViewBindings.findChildViewById(rootView, id);
      if (cvSearch == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dividerTop;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.etMax;
      TextInputEditText etMax = ViewBindings.findChildViewById(rootView, id);
      if (etMax == null) {
        break missingId;
      }

      id = R.id.etMin;
      TextInputEditText etMin = ViewBindings.findChildViewById(rootView, id);
      if (etMin == null) {
        break missingId;
      }

      id = R.id.inputMax;
      TextInputLayout inputMax = ViewBindings.findChildViewById(rootView, id);
      if (inputMax == null) {
        break missingId;
      }

      id = R.id.inputMin;
      TextInputLayout inputMin = ViewBindings.findChildViewById(rootView, id);
      if (inputMin == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivSeparator;
      ImageView ivSeparator = ViewBindings.findChildViewById(rootView, id);
      if (ivSeparator == null) {
        break missingId;
      }

      id = R.id.rcvFilter;
      RecyclerView rcvFilter = ViewBindings.findChildViewById(rootView, id);
      if (rcvFilter == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The checkbox and label lookups come last, so a layout missing one of them is reported only
      // when all the earlier views were found.
      id = R.id.cbBestRated;
      AppCompatCheckBox cbBestRated = ViewBindings.findChildViewById(rootView, id);
      if (cbBestRated == null) {
        break missingId;
      }

      id = R.id.cbCheapest;
      AppCompatCheckBox cbCheapest = ViewBindings.findChildViewById(rootView, id);
      if (cbCheapest == null) {
        break missingId;
      }

      id = R.id.cbNearest;
      AppCompatCheckBox cbNearest = ViewBindings.findChildViewById(rootView, id);
      if (cbNearest == null) {
        break missingId;
      }

      id = R.id.cbQuickPrep;
      AppCompatCheckBox cbQuickPrep = ViewBindings.findChildViewById(rootView, id);
      if (cbQuickPrep == null) {
        break missingId;
      }

      id = R.id.tvBestRated;
      TextView tvBestRated = ViewBindings.findChildViewById(rootView, id);
      if (tvBestRated == null) {
        break missingId;
      }

      id = R.id.tvCheapest;
      TextView tvCheapest = ViewBindings.findChildViewById(rootView, id);
      if (tvCheapest == null) {
        break missingId;
      }

      id = R.id.tvNearest;
      TextView tvNearest = ViewBindings.findChildViewById(rootView, id);
      if (tvNearest == null) {
        break missingId;
      }

      id = R.id.tvQuickPrep;
      TextView tvQuickPrep = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickPrep == null) {
        break missingId;
      }

      // Reached only if all twenty-three lookups succeeded; the argument order must match the
      // constructor exactly.
      return new DialogMerchantSearchFilterBinding((CoordinatorLayout) rootView, btnApply,
          clBottomMain, clHeader, clPriceRange, cvSearch, divider, dividerTop, etMax, etMin,
          inputMax, inputMin, ivClose, ivSeparator, rcvFilter, tvTitle, cbBestRated, cbCheapest, cbNearest, cbQuickPrep, tvBestRated, tvCheapest, tvNearest, tvQuickPrep);
    }
    // Example: if cbNearest is missing, id still holds R.id.cbNearest, getResourceName turns it
    // into its package:id/name form, and the exception message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
