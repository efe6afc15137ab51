/*
 * Binds the activity_topup_method layout. Under its ConstraintLayout root are a Toolbar, two
 * ConstraintLayouts, an AppCompatImageView, two TextViews, a RecyclerView, a ShimmerFrameLayout
 * and a RetryErrorLayout. inflate passes the root to bind, which resolves all nine children by id.
 * bind then returns one holder, or throws a NullPointerException naming the first id it could not
 * find.
 */
package com.lorrorel.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.core.components.RetryErrorLayout;
import com.lorrorel.core.components.shimmer.ShimmerFrameLayout;
import com.lorrorel.payment.R;

public final class ActivityTopupMethodBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCountry;

  /**
   * clMain is a descendant found by its id and is distinct from rootView, even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final AppCompatImageView ivCountryFlag;

  @NonNull
  public final RetryErrorLayout layoutError;

  @NonNull
  public final RecyclerView rcvProcessor;

  /**
   * This is the core components ShimmerFrameLayout; bind assigns the view found to this type, so
   * the layout's view must be of this class.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerProcessor;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCountryName;

  @NonNull
  public final TextView tvMethod;

  /**
   * Stores the root and nine children without checks; bind supplies views found under the one
   * root.
   */
  public ActivityTopupMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCountry, @NonNull ConstraintLayout clMain,
      @NonNull AppCompatImageView ivCountryFlag, @NonNull RetryErrorLayout layoutError,
      @NonNull RecyclerView rcvProcessor, @NonNull ShimmerFrameLayout shimmerProcessor,
      @NonNull Toolbar toolbar, @NonNull TextView tvCountryName, @NonNull TextView tvMethod) {
    this.rootView = rootView;
    this.clCountry = clCountry;
    this.clMain = clMain;
    this.ivCountryFlag = ivCountryFlag;
    this.layoutError = layoutError;
    this.rcvProcessor = rcvProcessor;
    this.shimmerProcessor = shimmerProcessor;
    this.toolbar = toolbar;
    this.tvCountryName = tvCountryName;
    this.tvMethod = tvMethod;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopupMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so no container LayoutParams are built for the root during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopupMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the call returns this layout's root for bind;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_topup_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopupMethodBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups go clCountry, clMain, ivCountryFlag, layoutError, rcvProcessor, shimmerProcessor,
      // toolbar, tvCountryName, then tvMethod. id is updated before each lookup, so a break names
      // the first view that is absent.
      id = R.id.clCountry;
      ConstraintLayout clCountry = ViewBindings.findChildViewById(rootView, id);
      if (clCountry == null) {
        break missingId;
      }

      id = R.id.clMain;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.ivCountryFlag;
      AppCompatImageView ivCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryFlag == null) {
        break missingId;
      }

      id = R.id.layoutError;
      RetryErrorLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.rcvProcessor;
      RecyclerView rcvProcessor = ViewBindings.findChildViewById(rootView, id);
      if (rcvProcessor == null) {
        break missingId;
      }

      id = R.id.shimmerProcessor;
      // If the view with this id is of a different class, the typed assignment throws
      // ClassCastException instead of reaching the break.
      ShimmerFrameLayout shimmerProcessor = ViewBindings.findChildViewById(rootView, id);
      if (shimmerProcessor == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCountryName;
      TextView tvCountryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryName == null) {
        break missingId;
      }

      id = R.id.tvMethod;
      TextView tvMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvMethod == null) {
        break missingId;
      }

      // All nine children were found; only now is the root cast to ConstraintLayout.
      return new ActivityTopupMethodBinding((ConstraintLayout) rootView, clCountry, clMain,
          ivCountryFlag, layoutError, rcvProcessor, shimmerProcessor, toolbar, tvCountryName,
          tvMethod);
    }
    // Without tvMethod, for example, every other lookup succeeds and the message ends in
    // :id/tvMethod.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
