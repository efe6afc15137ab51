/*
 * Binds the fragment_gowin_home layout to typed fields, among them a benefits button, balance and
 * status views, a level icon and text, an overlay image, a shimmer container, a retry-error
 * layout, a scroll view, a list and a toolbar. Both inflate overloads inflate that layout and
 * delegate to bind, which resolves every child by ID under the root and throws on the first one
 * missing. The fields are final and set once by the constructor, so callers read the same view
 * instances for the binding's whole lifetime. getRoot and clMain both refer to the inflated
 * CoordinatorLayout.
 */
package com.lorrorel.gowin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrorel.core.components.RetryErrorLayout;
import com.lorrorel.core.components.shimmer.ShimmerFrameLayout;
import com.lorrorel.gowin.R;
import com.lorrorel.gowin.components.GowinBalanceView;
import com.lorrorel.gowin.components.GowinStatusView;

@SuppressWarnings("ConstantConditions")
public final class FragmentGowinHomeBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Plain View fields such as this one and guidelineCvGowinTop expose only the base View API.
   */
  @NonNull
  public final View bgTop;

  @NonNull
  public final MaterialButton btnSeeBenefits;

  @NonNull
  public final GowinBalanceView clGowinBalance;

  @NonNull
  public final CoordinatorLayout clMain;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final GowinStatusView cvGowinStatus;

  @NonNull
  public final View guidelineCvGowinTop;

  @NonNull
  public final ImageView iconLevel;

  @NonNull
  public final AppCompatImageView ivOverlay;

  @NonNull
  public final RetryErrorLayout layoutError;

  @NonNull
  public final NestedScrollView nsView;

  @NonNull
  public final RecyclerView rcvGowinHome;

  @NonNull
  public final ShimmerFrameLayout shimmerLoading;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvLevel;

  /**
   * Stores its arguments without any checks, so constructing a binding directly skips the per-ID
   * lookups that bind performs.
   */
  public FragmentGowinHomeBinding(@NonNull CoordinatorLayout rootView, @NonNull View bgTop,
      @NonNull MaterialButton btnSeeBenefits, @NonNull GowinBalanceView clGowinBalance,
      @NonNull CoordinatorLayout clMain, @NonNull ConstraintLayout clTop,
      @NonNull GowinStatusView cvGowinStatus, @NonNull View guidelineCvGowinTop,
      @NonNull ImageView iconLevel, @NonNull AppCompatImageView ivOverlay,
      @NonNull RetryErrorLayout layoutError, @NonNull NestedScrollView nsView,
      @NonNull RecyclerView rcvGowinHome, @NonNull ShimmerFrameLayout shimmerLoading,
      @NonNull Toolbar toolbar, @NonNull TextView tvLevel) {
    this.rootView = rootView;
    this.bgTop = bgTop;
    this.btnSeeBenefits = btnSeeBenefits;
    this.clGowinBalance = clGowinBalance;
    this.clMain = clMain;
    this.clTop = clTop;
    this.cvGowinStatus = cvGowinStatus;
    this.guidelineCvGowinTop = guidelineCvGowinTop;
    this.iconLevel = iconLevel;
    this.ivOverlay = ivOverlay;
    this.layoutError = layoutError;
    this.nsView = nsView;
    this.rcvGowinHome = rcvGowinHome;
    this.shimmerLoading = shimmerLoading;
    this.toolbar = toolbar;
    this.tvLevel = tvLevel;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout with no parent, so the root gets no container layout params and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentGowinHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGowinHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false because true would make inflate return the parent, and bind would
    // then search the wrong view. Supplying parent still lets the root receive layout params
    // matching that container.
    View root = inflater.inflate(R.layout.fragment_gowin_home, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGowinHomeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // Every failed lookup jumps past the return to the throw below, leaving id set to the ID that
    // failed. Completing the block means all fifteen looked-up children were found.
    missingId: {
      id = R.id.bgTop;
      View bgTop = ViewBindings.findChildViewById(rootView, id);
      if (bgTop == null) {
        break missingId;
      }

      id = R.id.btnSeeBenefits;
      MaterialButton btnSeeBenefits = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeBenefits == null) {
        break missingId;
      }

      id = R.id.clGowinBalance;
      GowinBalanceView clGowinBalance = ViewBindings.findChildViewById(rootView, id);
      if (clGowinBalance == null) {
        break missingId;
      }

      // clMain is the root cast, not a lookup, so it and rootView are the same object. Because
      // this cast comes after the first two lookups, a root that is not a CoordinatorLayout but
      // also lacks bgTop reports the missing ID instead of a ClassCastException.
      CoordinatorLayout clMain = (CoordinatorLayout) rootView;

      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.cvGowinStatus;
      GowinStatusView cvGowinStatus = ViewBindings.findChildViewById(rootView, id);
      if (cvGowinStatus == null) {
        break missingId;
      }

      id = R.id.guidelineCvGowinTop;
      View guidelineCvGowinTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCvGowinTop == null) {
        break missingId;
      }

      id = R.id.iconLevel;
      ImageView iconLevel = ViewBindings.findChildViewById(rootView, id);
      if (iconLevel == null) {
        break missingId;
      }

      id = R.id.ivOverlay;
      AppCompatImageView ivOverlay = ViewBindings.findChildViewById(rootView, id);
      if (ivOverlay == null) {
        break missingId;
      }

      id = R.id.layoutError;
      RetryErrorLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.nsView;
      NestedScrollView nsView = ViewBindings.findChildViewById(rootView, id);
      if (nsView == null) {
        break missingId;
      }

      id = R.id.rcvGowinHome;
      RecyclerView rcvGowinHome = ViewBindings.findChildViewById(rootView, id);
      if (rcvGowinHome == null) {
        break missingId;
      }

      id = R.id.shimmerLoading;
      ShimmerFrameLayout shimmerLoading = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLoading == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      // The root is cast again here for the rootView argument. That cast cannot fail, because the
      // clMain cast above already succeeded on the same object.
      return new FragmentGowinHomeBinding((CoordinatorLayout) rootView, bgTop, btnSeeBenefits,
          clGowinBalance, clMain, clTop, cvGowinStatus, guidelineCvGowinTop, iconLevel, ivOverlay,
          layoutError, nsView, rcvGowinHome, shimmerLoading, toolbar, tvLevel);
    }
    // For example, if every view up to iconLevel is present but ivOverlay is absent, id is
    // R.id.ivOverlay, and the message names that full resource, "…:id/ivOverlay".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
