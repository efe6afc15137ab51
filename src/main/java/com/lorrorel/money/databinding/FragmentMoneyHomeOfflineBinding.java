/*
 * Gives typed access to the views of the fragment_money_home_offline layout, whose root is a
 * CoordinatorLayout. The layout holds a refresh button, a wallet balance view, offline and
 * last-updated texts, two guidelines and a list. inflate creates the tree and hands the root to
 * bind. bind resolves thirteen children by id in a fixed order; the first one absent stops it with
 * an exception, so a returned instance has no null fields. The class holds only these final
 * references. rootView and clMain are the same root view.
 */
package com.lorrorel.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.core.components.ToolbarView;
import com.lorrorel.money.R;
import com.lorrorel.money.presentation.component.WalletBalanceView;

public final class FragmentMoneyHomeOfflineBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind passes the same cast root as clMain.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final Button btnRefresh;

  @NonNull
  public final ConstraintLayout clHome;

  /**
   * Not found by id: bind assigns the root itself here.
   */
  @NonNull
  public final CoordinatorLayout clMain;

  @NonNull
  public final ConstraintLayout clOffline;

  @NonNull
  public final WalletBalanceView clWallet;

  /**
   * Guidelines are ConstraintLayout helper views; bind still requires both to be present under the
   * root.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final RecyclerView rcvHome;

  @NonNull
  public final ToolbarView toolbarView;

  @NonNull
  public final TextView tvConnectToSeeBalance;

  @NonNull
  public final TextView tvLastUpdated;

  @NonNull
  public final TextView tvOffline;

  @NonNull
  public final TextView tvWarningOfflineServices;

  /**
   * Stores arguments as they are, with no null or type checks. The presence guarantees come only
   * from bind.
   */
  public FragmentMoneyHomeOfflineBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnRefresh, @NonNull ConstraintLayout clHome, @NonNull CoordinatorLayout clMain,
      @NonNull ConstraintLayout clOffline, @NonNull WalletBalanceView clWallet,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull RecyclerView rcvHome, @NonNull ToolbarView toolbarView,
      @NonNull TextView tvConnectToSeeBalance, @NonNull TextView tvLastUpdated,
      @NonNull TextView tvOffline, @NonNull TextView tvWarningOfflineServices) {
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
    this.clHome = clHome;
    this.clMain = clMain;
    this.clOffline = clOffline;
    this.clWallet = clWallet;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.rcvHome = rcvHome;
    this.toolbarView = toolbarView;
    this.tvConnectToSeeBalance = tvConnectToSeeBalance;
    this.tvLastUpdated = tvLastUpdated;
    this.tvOffline = tvOffline;
    this.tvWarningOfflineServices = tvWarningOfflineServices;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoneyHomeOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoneyHomeOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, inflate returns the layout's own root, which bind expects.
    // The parent only contributes layout params, and is attached below only on request.
    // attachToParent true requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_money_home_offline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout and a CoordinatorLayout. A wrong type fails at the
   * cast below with ClassCastException after btnRefresh and clHome have been looked up.
   */
  @NonNull
  public static FragmentMoneyHomeOfflineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each lookup writes its id first, so when a break leaves the block, id names the view that
    // was missing. For example, if clOffline is absent, id equals R.id.clOffline and the views
    // from clWallet onward are never looked up.
    missingId: {
      id = R.id.btnRefresh;
      Button btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.clHome;
      ConstraintLayout clHome = ViewBindings.findChildViewById(rootView, id);
      if (clHome == null) {
        break missingId;
      }

      // No lookup here and id keeps the value R.id.clHome, but no break follows this step, so the
      // stale id can never be reported.
      CoordinatorLayout clMain = (CoordinatorLayout) rootView;

      id = R.id.clOffline;
      ConstraintLayout clOffline = ViewBindings.findChildViewById(rootView, id);
      if (clOffline == null) {
        break missingId;
      }

      id = R.id.clWallet;
      WalletBalanceView clWallet = ViewBindings.findChildViewById(rootView, id);
      if (clWallet == null) {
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

      id = R.id.rcvHome;
      RecyclerView rcvHome = ViewBindings.findChildViewById(rootView, id);
      if (rcvHome == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      ToolbarView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      id = R.id.tvConnectToSeeBalance;
      TextView tvConnectToSeeBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectToSeeBalance == null) {
        break missingId;
      }

      id = R.id.tvLastUpdated;
      TextView tvLastUpdated = ViewBindings.findChildViewById(rootView, id);
      if (tvLastUpdated == null) {
        break missingId;
      }

      id = R.id.tvOffline;
      TextView tvOffline = ViewBindings.findChildViewById(rootView, id);
      if (tvOffline == null) {
        break missingId;
      }

      id = R.id.tvWarningOfflineServices;
      TextView tvWarningOfflineServices = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningOfflineServices == null) {
        break missingId;
      }

      // The cast root is passed for both rootView and clMain, so the two fields always refer to
      // one view.
      return new FragmentMoneyHomeOfflineBinding((CoordinatorLayout) rootView, btnRefresh, clHome,
          clMain, clOffline, clWallet, guidelineEnd, guidelineStart, rcvHome, toolbarView,
          tvConnectToSeeBalance, tvLastUpdated, tvOffline, tvWarningOfflineServices);
    }
    // getResourceName turns the id into a name of the form package:id/entry for the message. The
    // method then throws NullPointerException, so callers get a named failure rather than a partly
    // filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
