/*
 * Collects the views of the dialog_view_all_home_services layout: two RecyclerViews, a SearchView,
 * an EmptyLayout, a RetryErrorLayout, two ConstraintLayout containers, two icons and a name label.
 * inflate builds the tree and passes its root to bind. bind finds the ten children in turn and
 * stops at the first one absent, reporting it by resource name. Otherwise it returns a binding
 * whose public final fields expose each view. getRoot returns the same root that was passed to
 * bind.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.core.components.EmptyLayout;
import com.lorrorel.core.components.RetryErrorLayout;
import com.lorrorel.core.components.SearchView;
import com.lorrorel.user.R;

public final class DialogViewAllHomeServicesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * clBottomMain and clMenu are found beneath rootView, not at it, so neither is the root itself
   * even though all three share the ConstraintLayout type.
   */
  @NonNull
  public final ConstraintLayout clBottomMain;

  @NonNull
  public final ConstraintLayout clMenu;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final RetryErrorLayout layoutError;

  /**
   * Two separate RecyclerViews, rcv and rcvServices, are bound, and each needs its own adapter and
   * layout manager before it shows any items.
   */
  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final RecyclerView rcvServices;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView tvName;

  public DialogViewAllHomeServicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottomMain, @NonNull ConstraintLayout clMenu,
      @NonNull EmptyLayout emptyView, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivIcon, @NonNull RetryErrorLayout layoutError,
      @NonNull RecyclerView rcv, @NonNull RecyclerView rcvServices, @NonNull SearchView searchView,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clBottomMain = clBottomMain;
    this.clMenu = clMenu;
    this.emptyView = emptyView;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.layoutError = layoutError;
    this.rcv = rcv;
    this.rcvServices = rcvServices;
    this.searchView = searchView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogViewAllHomeServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogViewAllHomeServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The container is used for layout params only. attachToParent true adds the root afterwards,
    // so bind still receives the inflated root. A null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.dialog_view_all_home_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogViewAllHomeServicesBinding bind(@NonNull View rootView) {
    int id;
    // The ten lookups go in alphabetical id order, clBottomMain first and tvName last. The break
    // leaves id at the first absent view, so if only searchView is missing, eight lookups succeed
    // and the message names searchView.
    missingId: {
      id = R.id.clBottomMain;
      ConstraintLayout clBottomMain = ViewBindings.findChildViewById(rootView, id);
      if (clBottomMain == null) {
        break missingId;
      }

      id = R.id.clMenu;
      ConstraintLayout clMenu = ViewBindings.findChildViewById(rootView, id);
      if (clMenu == null) {
        break missingId;
      }

      id = R.id.emptyView;
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layoutError;
      RetryErrorLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.rcv;
      RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      id = R.id.rcvServices;
      RecyclerView rcvServices = ViewBindings.findChildViewById(rootView, id);
      if (rcvServices == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reaching here means all ten children were found, and the cast of the root to
      // ConstraintLayout is the last step that can fail.
      return new DialogViewAllHomeServicesBinding((ConstraintLayout) rootView, clBottomMain, clMenu,
          emptyView, ivClose, ivIcon, layoutError, rcv, rcvServices, searchView, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
