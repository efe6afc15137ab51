/*
 * Holds typed references to the views of the activity_discounts layout so callers skip repeated
 * lookups. inflate builds the view tree and passes its root to bind. bind finds each required
 * child by id in a fixed order and either returns a binding holding all of them or throws a
 * NullPointerException naming the first id not found. The root itself is a ConstraintLayout and is
 * stored twice, as rootView and as clDiscount.
 */
package com.lorrorel.promotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.core.components.EmptyLayout;
import com.lorrorel.core.components.RetryErrorLayout;
import com.lorrorel.core.components.shimmer.ShimmerFrameLayout;
import com.lorrorel.promotion.R;

public final class ActivityDiscountsBinding implements ViewBinding {
  /**
   * Same object as clDiscount; bind passes the cast root for both fields.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnApplyPromo;

  @NonNull
  public final ConstraintLayout clDiscount;

  @NonNull
  public final ConstraintLayout clPromo;

  @NonNull
  public final ConstraintLayout clTop;

  /**
   * Typed only as View, so a view of any class with this id passes the lookup.
   */
  @NonNull
  public final View dvPromo;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final EditText etPromoCode;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final ImageView ivPromoIcon;

  @NonNull
  public final RetryErrorLayout layoutError;

  @NonNull
  public final LinearLayout llShimmer;

  @NonNull
  public final ProgressBar pvPromo;

  @NonNull
  public final RecyclerView rcvSections;

  @NonNull
  public final ShimmerFrameLayout slPromo;

  @NonNull
  public final SwipeRefreshLayout swpRefresh;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores the references without checking them; bind is the path that guarantees none is null.
   */
  public ActivityDiscountsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnApplyPromo, @NonNull ConstraintLayout clDiscount,
      @NonNull ConstraintLayout clPromo, @NonNull ConstraintLayout clTop, @NonNull View dvPromo,
      @NonNull EmptyLayout emptyLayout, @NonNull EditText etPromoCode,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull AppCompatImageView ivClear, @NonNull ImageView ivPromoIcon,
      @NonNull RetryErrorLayout layoutError, @NonNull LinearLayout llShimmer,
      @NonNull ProgressBar pvPromo, @NonNull RecyclerView rcvSections,
      @NonNull ShimmerFrameLayout slPromo, @NonNull SwipeRefreshLayout swpRefresh,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnApplyPromo = btnApplyPromo;
    this.clDiscount = clDiscount;
    this.clPromo = clPromo;
    this.clTop = clTop;
    this.dvPromo = dvPromo;
    this.emptyLayout = emptyLayout;
    this.etPromoCode = etPromoCode;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivClear = ivClear;
    this.ivPromoIcon = ivPromoIcon;
    this.layoutError = layoutError;
    this.llShimmer = llShimmer;
    this.pvPromo = pvPromo;
    this.rcvSections = rcvSections;
    this.slPromo = slPromo;
    this.swpRefresh = swpRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root, which is the same view as clDiscount.
    return rootView;
  }

  @NonNull
  public static ActivityDiscountsBinding inflate(@NonNull LayoutInflater inflater) {
    // Called with no parent, so the root is inflated without parent layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiscountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the parent still supplies layout params, then added by
    // hand. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_discounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiscountsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Labelled block: each break leaves it with id holding the lookup that failed, so only a full
    // pass reaches the return. Lookups run in field order, so if both etPromoCode and toolbar are
    // missing, the error names etPromoCode.
    missingId: {
      id = R.id.btnApplyPromo;
      // findChildViewById searches the root's descendants and returns null when no view carries
      // the id. Its generic result is cast to the declared type at assignment, so a view of
      // another class under this id throws ClassCastException.
      Button btnApplyPromo = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyPromo == null) {
        break missingId;
      }

      // No lookup here, because the root is clDiscount. A root that is not a ConstraintLayout
      // throws ClassCastException at this cast rather than the missing-view error.
      ConstraintLayout clDiscount = (ConstraintLayout) rootView;

      id = R.id.clPromo;
      ConstraintLayout clPromo = ViewBindings.findChildViewById(rootView, id);
      if (clPromo == null) {
        break missingId;
      }

      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.dvPromo;
      View dvPromo = ViewBindings.findChildViewById(rootView, id);
      if (dvPromo == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      EmptyLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.etPromoCode;
      EditText etPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (etPromoCode == null) {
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

      id = R.id.ivClear;
      AppCompatImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ivPromoIcon;
      ImageView ivPromoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPromoIcon == null) {
        break missingId;
      }

      id = R.id.layoutError;
      RetryErrorLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.llShimmer;
      LinearLayout llShimmer = ViewBindings.findChildViewById(rootView, id);
      if (llShimmer == null) {
        break missingId;
      }

      id = R.id.pvPromo;
      ProgressBar pvPromo = ViewBindings.findChildViewById(rootView, id);
      if (pvPromo == null) {
        break missingId;
      }

      id = R.id.rcvSections;
      RecyclerView rcvSections = ViewBindings.findChildViewById(rootView, id);
      if (rcvSections == null) {
        break missingId;
      }

      id = R.id.slPromo;
      ShimmerFrameLayout slPromo = ViewBindings.findChildViewById(rootView, id);
      if (slPromo == null) {
        break missingId;
      }

      id = R.id.swpRefresh;
      SwipeRefreshLayout swpRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swpRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all 17 lookups succeeded; the root is passed twice, as rootView and as
      // clDiscount.
      return new ActivityDiscountsBinding((ConstraintLayout) rootView, btnApplyPromo, clDiscount,
          clPromo, clTop, dvPromo, emptyLayout, etPromoCode, guidelineEnd, guidelineStart, ivClear,
          ivPromoIcon, layoutError, llShimmer, pvPromo, rcvSections, slPromo, swpRefresh, toolbar);
    }
    // getResourceName gives the full package:type/entry name of the id left by the failed lookup.
    // For example, it names the etPromoCode id when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of building a binding with null fields, so callers never receive a partial
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
