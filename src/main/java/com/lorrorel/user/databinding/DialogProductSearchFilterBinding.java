/*
 * Wraps the dialog_product_search_filter layout so callers get each required child view as a typed
 * final field instead of finding it by id each time. Callers get an instance from inflate, which
 * builds the view tree and passes it to bind, or they call bind directly on a tree that is already
 * inflated. bind looks up every child by id, and the constructor only stores what bind found. A
 * missing child makes bind throw, so an instance returned by bind has all twenty-one children set,
 * plus the CoordinatorLayout root that getRoot returns.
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

public final class DialogProductSearchFilterBinding implements ViewBinding {
  /**
   * The root of the bound tree. bind casts the view it is given to CoordinatorLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  public final CoordinatorLayout rootView;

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
  public final AppCompatCheckBox cbBestSeller;

  @NonNull
  public final AppCompatCheckBox cbCheapes;

  @NonNull
  public final AppCompatCheckBox cbNearest;

  @NonNull
  public final TextView tvBestSeller;

  @NonNull
  public final TextView tvCheapes;

  @NonNull
  public final TextView tvNearest;

  /**
   * Arguments are positional, and several share a type: etMax and etMin, inputMax and inputMin,
   * the three check boxes, and the TextViews. A reordered call from bind would still compile but
   * attach views to the wrong fields, so this order must match the call at the end of bind.
   */
  public DialogProductSearchFilterBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LoadingButton btnApply, @NonNull LinearLayout clBottomMain,
      @NonNull ConstraintLayout clHeader, @NonNull ConstraintLayout clPriceRange,
      @NonNull SearchView cvSearch, @NonNull View divider, @NonNull View dividerTop,
      @NonNull TextInputEditText etMax, @NonNull TextInputEditText etMin,
      @NonNull TextInputLayout inputMax, @NonNull TextInputLayout inputMin,
      @NonNull AppCompatImageView ivClose, @NonNull ImageView ivSeparator,
      @NonNull RecyclerView rcvFilter, @NonNull TextView tvTitle,
      @NonNull AppCompatCheckBox cbBestSeller,
      @NonNull AppCompatCheckBox cbCheapes,
      @NonNull AppCompatCheckBox cbNearest,
      @NonNull TextView tvBestSeller,
      @NonNull TextView tvCheapes,
      @NonNull TextView tvNearest) {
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
    this.cbBestSeller = cbBestSeller;
    this.cbCheapes = cbCheapes;
    this.cbNearest = cbNearest;
    this.tvBestSeller = tvBestSeller;
    this.tvCheapes = tvCheapes;
    this.tvNearest = tvNearest;
  }

  /**
   * Returns the object stored by the constructor and does no new lookup.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no parent-based layout params and is attached to
   * nothing.
   */
  @NonNull
  public static DialogProductSearchFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProductSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false, but parent is still passed so the
    // root's XML layout params are resolved against that parent. Attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.dialog_product_search_filter, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing, the exception is thrown after the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order inside a labeled block. The first lookup that
   * returns null breaks out with id still holding that child's id. For example, if btnApply is
   * found but clBottomMain is absent, the break happens at the second check, the message names
   * clBottomMain, and clHeader and the later views are never searched.
   */
  @NonNull
  public static DialogProductSearchFilterBinding bind(@NonNull View rootView) {
    // Written before each lookup so that after a break it identifies the view that was not found.
    // It is read only on the failure path.
    int id;
    missingId: {
      id = R.id.btnApply;
      // findChildViewById searches rootView's descendants for the id and returns null when nothing
      // matches. The result is cast to the declared type at assignment, so a view with the right
      // id but a different class throws ClassCastException instead of taking the missing-view
      // path.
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

      id = R.id.cbBestSeller;
      AppCompatCheckBox cbBestSeller = ViewBindings.findChildViewById(rootView, id);
      if (cbBestSeller == null) {
        break missingId;
      }

      id = R.id.cbCheapes;
      AppCompatCheckBox cbCheapes = ViewBindings.findChildViewById(rootView, id);
      if (cbCheapes == null) {
        break missingId;
      }

      id = R.id.cbNearest;
      AppCompatCheckBox cbNearest = ViewBindings.findChildViewById(rootView, id);
      if (cbNearest == null) {
        break missingId;
      }

      id = R.id.tvBestSeller;
      TextView tvBestSeller = ViewBindings.findChildViewById(rootView, id);
      if (tvBestSeller == null) {
        break missingId;
      }

      id = R.id.tvCheapes;
      TextView tvCheapes = ViewBindings.findChildViewById(rootView, id);
      if (tvCheapes == null) {
        break missingId;
      }

      id = R.id.tvNearest;
      TextView tvNearest = ViewBindings.findChildViewById(rootView, id);
      if (tvNearest == null) {
        break missingId;
      }

      // Reached only when every lookup succeeds. The cast throws ClassCastException if the
      // layout's root is not a CoordinatorLayout.
      return new DialogProductSearchFilterBinding((CoordinatorLayout) rootView, btnApply,
          clBottomMain, clHeader, clPriceRange, cvSearch, divider, dividerTop, etMax, etMin,
          inputMax, inputMin, ivClose, ivSeparator, rcvFilter, tvTitle, cbBestSeller, cbCheapes, cbNearest, tvBestSeller, tvCheapes, tvNearest);
    }
    // Converts the failing id into its resource name for the message. Callers that want to handle
    // a missing view must catch NullPointerException, since that is the type thrown here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
