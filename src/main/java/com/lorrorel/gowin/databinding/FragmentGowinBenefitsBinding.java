/*
 * Holds typed references to the views of the fragment_gowin_benefits layout, including a balance
 * view, a status view, empty and retry-error layouts, a scroll view, tabs, a list and a toolbar.
 * Both inflate overloads inflate that layout and finish in bind, and a caller that already has the
 * inflated root can call bind directly. bind resolves each child by ID beneath the root and fails
 * on the first one it cannot find. The constructor only stores the results in public final fields,
 * so a binding keeps the same views for its whole life.
 */
package com.lorrorel.gowin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.lorrorel.core.components.EmptyLayout;
import com.lorrorel.core.components.RetryErrorLayout;
import com.lorrorel.gowin.R;
import com.lorrorel.gowin.components.GowinBalanceView;
import com.lorrorel.gowin.components.GowinStatusView;

@SuppressWarnings("ConstantConditions")
public final class FragmentGowinBenefitsBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Typed only as View, so only the base View API is reachable through it, as with
   * guidelineCvGowinTop.
   */
  @NonNull
  public final View bgTop;

  @NonNull
  public final GowinBalanceView clGowinBalance;

  @NonNull
  public final CoordinatorLayout clMain;

  @NonNull
  public final GowinStatusView cvGowinStatus;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final View guidelineCvGowinTop;

  @NonNull
  public final RetryErrorLayout layoutError;

  @NonNull
  public final NestedScrollView nsView;

  @NonNull
  public final RecyclerView rcvAdvantages;

  @NonNull
  public final TabLayout tabAdvantages;

  @NonNull
  public final Toolbar toolbar;

  public FragmentGowinBenefitsBinding(@NonNull CoordinatorLayout rootView, @NonNull View bgTop,
      @NonNull GowinBalanceView clGowinBalance, @NonNull CoordinatorLayout clMain,
      @NonNull GowinStatusView cvGowinStatus, @NonNull EmptyLayout emptyLayout,
      @NonNull View guidelineCvGowinTop, @NonNull RetryErrorLayout layoutError,
      @NonNull NestedScrollView nsView, @NonNull RecyclerView rcvAdvantages,
      @NonNull TabLayout tabAdvantages, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bgTop = bgTop;
    this.clGowinBalance = clGowinBalance;
    this.clMain = clMain;
    this.cvGowinStatus = cvGowinStatus;
    this.emptyLayout = emptyLayout;
    this.guidelineCvGowinTop = guidelineCvGowinTop;
    this.layoutError = layoutError;
    this.nsView = nsView;
    this.rcvAdvantages = rcvAdvantages;
    this.tabAdvantages = tabAdvantages;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from, so the root's
   * layout_ attributes are not applied and the root stays detached.
   */
  @NonNull
  public static FragmentGowinBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGowinBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the inflated root itself rather
    // than the parent, which is the view bind must search. Passing parent still lets the inflater
    // build layout params for the root.
    View root = inflater.inflate(R.layout.fragment_gowin_benefits, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGowinBenefitsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // A failed lookup breaks out of this block to the exception below, and id still holds the ID
    // that was just tried.
    missingId: {
      id = R.id.bgTop;
      View bgTop = ViewBindings.findChildViewById(rootView, id);
      if (bgTop == null) {
        break missingId;
      }

      id = R.id.clGowinBalance;
      GowinBalanceView clGowinBalance = ViewBindings.findChildViewById(rootView, id);
      if (clGowinBalance == null) {
        break missingId;
      }

      // clMain is not looked up, because it is the root itself and the same object as rootView. A
      // root that is not a CoordinatorLayout fails here with ClassCastException.
      CoordinatorLayout clMain = (CoordinatorLayout) rootView;

      id = R.id.cvGowinStatus;
      GowinStatusView cvGowinStatus = ViewBindings.findChildViewById(rootView, id);
      if (cvGowinStatus == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      EmptyLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.guidelineCvGowinTop;
      View guidelineCvGowinTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCvGowinTop == null) {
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

      id = R.id.rcvAdvantages;
      RecyclerView rcvAdvantages = ViewBindings.findChildViewById(rootView, id);
      if (rcvAdvantages == null) {
        break missingId;
      }

      id = R.id.tabAdvantages;
      TabLayout tabAdvantages = ViewBindings.findChildViewById(rootView, id);
      if (tabAdvantages == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentGowinBenefitsBinding((CoordinatorLayout) rootView, bgTop, clGowinBalance,
          clMain, cvGowinStatus, emptyLayout, guidelineCvGowinTop, layoutError, nsView, rcvAdvantages,
          tabAdvantages, toolbar);
    }
    // For example, if bgTop is found but clGowinBalance is not, id is R.id.clGowinBalance, and the
    // message ends with the full resource name "…:id/clGowinBalance".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
