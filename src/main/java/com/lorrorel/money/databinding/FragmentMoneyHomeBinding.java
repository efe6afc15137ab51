/*
 * Gives typed access to the views of the fragment_money_home layout, rooted at a
 * CoordinatorLayout. The layout holds a swipe-to-refresh list, an error layout with retry, a
 * toolbar, a transactions panel and an included shimmer layout. inflate creates the tree and calls
 * bind. bind resolves each child by id, wraps the included shimmer root in its own binding, and
 * throws with the first missing id. rootView and clMain are the same object.
 */
package com.lorrorel.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.core.components.RetryErrorLayout;
import com.lorrorel.core.components.ToolbarView;
import com.lorrorel.money.R;
import com.lorrorel.money.presentation.component.TransactionsBottomView;

public final class FragmentMoneyHomeBinding implements ViewBinding {
  /**
   * Root of the layout and the value getRoot returns; identical to clMain.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout clMain;

  /**
   * A nested binding rather than a view. Reach the shimmer's own children through this object.
   */
  @NonNull
  public final GmoneyHomeShimmerBinding gmoneyHomeShimmer;

  @NonNull
  public final RetryErrorLayout layoutError;

  @NonNull
  public final RecyclerView rcvHome;

  @NonNull
  public final SwipeRefreshLayout swpRefresh;

  @NonNull
  public final ToolbarView toolbarView;

  @NonNull
  public final TransactionsBottomView transactionsBottomView;

  @NonNull
  public final View viewTransparent;

  /**
   * Assigns fields without checks; instances built by bind are the ones known to be complete.
   */
  public FragmentMoneyHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout clMain, @NonNull GmoneyHomeShimmerBinding gmoneyHomeShimmer,
      @NonNull RetryErrorLayout layoutError, @NonNull RecyclerView rcvHome,
      @NonNull SwipeRefreshLayout swpRefresh, @NonNull ToolbarView toolbarView,
      @NonNull TransactionsBottomView transactionsBottomView, @NonNull View viewTransparent) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.gmoneyHomeShimmer = gmoneyHomeShimmer;
    this.layoutError = layoutError;
    this.rcvHome = rcvHome;
    this.swpRefresh = swpRefresh;
    this.toolbarView = toolbarView;
    this.transactionsBottomView = transactionsBottomView;
    this.viewTransparent = viewTransparent;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoneyHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoneyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the new root, not the parent. The parent, if any,
    // only provides layout params. Attaching happens by hand, and a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_money_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a CoordinatorLayout, or the cast below throws ClassCastException.
   */
  @NonNull
  public static FragmentMoneyHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Taken from the root by cast, with no lookup, so id is first set on the next step.
      CoordinatorLayout clMain = (CoordinatorLayout) rootView;

      id = R.id.gmoneyHomeShimmer;
      // Only the included layout's root is checked here.
      View gmoneyHomeShimmer = ViewBindings.findChildViewById(rootView, id);
      if (gmoneyHomeShimmer == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates unchanged rather than through this method's
      // missing-view message.
      GmoneyHomeShimmerBinding binding_gmoneyHomeShimmer = GmoneyHomeShimmerBinding.bind(gmoneyHomeShimmer);

      id = R.id.layoutError;
      RetryErrorLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.rcvHome;
      RecyclerView rcvHome = ViewBindings.findChildViewById(rootView, id);
      if (rcvHome == null) {
        break missingId;
      }

      id = R.id.swpRefresh;
      SwipeRefreshLayout swpRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swpRefresh == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      ToolbarView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      id = R.id.transactionsBottomView;
      TransactionsBottomView transactionsBottomView = ViewBindings.findChildViewById(rootView, id);
      if (transactionsBottomView == null) {
        break missingId;
      }

      id = R.id.viewTransparent;
      View viewTransparent = ViewBindings.findChildViewById(rootView, id);
      if (viewTransparent == null) {
        break missingId;
      }

      // clMain and the cast rootView are the same reference, so both fields point to one view.
      return new FragmentMoneyHomeBinding((CoordinatorLayout) rootView, clMain,
          binding_gmoneyHomeShimmer, layoutError, rcvHome, swpRefresh, toolbarView,
          transactionsBottomView, viewTransparent);
    }
    // Reports the first missing view by resource name. For example, if rcvHome is missing, the
    // message ends in the form package:id/rcvHome and no later views are checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
