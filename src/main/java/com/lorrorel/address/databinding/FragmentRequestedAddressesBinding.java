/*
 * Binds the requested-addresses layout to typed fields: an empty-state layout, a retry error
 * layout, a search view, a RecyclerView and a SwipeRefreshLayout under a ConstraintLayout root.
 * inflate builds the tree from the layout resource and passes its root to bind, which finds each
 * of the five children by id and passes them to the constructor. All five must be present. bind
 * stops at the first absent one and throws a NullPointerException naming it, so a layout edit that
 * drops or renames one of these ids fails at bind time, not later when a field is used.
 */
package com.lorrorel.address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.address.R;
import com.lorrorel.core.components.EmptyLayout;
import com.lorrorel.core.components.RetryErrorLayout;
import com.lorrorel.core.components.SearchView;

public final class FragmentRequestedAddressesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EmptyLayout layoutEmpty;

  @NonNull
  public final RetryErrorLayout layoutError;

  @NonNull
  public final SearchView layoutSearch;

  @NonNull
  public final RecyclerView rcvAddresses;

  @NonNull
  public final SwipeRefreshLayout swpRefresh;

  public FragmentRequestedAddressesBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyLayout layoutEmpty, @NonNull RetryErrorLayout layoutError,
      @NonNull SearchView layoutSearch, @NonNull RecyclerView rcvAddresses,
      @NonNull SwipeRefreshLayout swpRefresh) {
    // References are stored as given; the constructor does no checks, so the fields are non-null
    // only when bind creates the object.
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.layoutError = layoutError;
    this.layoutSearch = layoutSearch;
    this.rcvAddresses = rcvAddresses;
    this.swpRefresh = swpRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRequestedAddressesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRequestedAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the layout params here; the view is added to it below, so
    // the return value stays the layout root.
    View root = inflater.inflate(R.layout.fragment_requested_addresses, parent, false);
    if (attachToParent) {
      // A non-null parent is needed whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRequestedAddressesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if only rcvAddresses were missing, the first three lookups pass, id becomes
    // R.id.rcvAddresses, and the break skips swpRefresh.
    missingId: {
      id = R.id.layoutEmpty;
      EmptyLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.layoutError;
      RetryErrorLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.layoutSearch;
      SearchView layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.rcvAddresses;
      RecyclerView rcvAddresses = ViewBindings.findChildViewById(rootView, id);
      if (rcvAddresses == null) {
        break missingId;
      }

      id = R.id.swpRefresh;
      SwipeRefreshLayout swpRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swpRefresh == null) {
        break missingId;
      }

      // The root cast expects a ConstraintLayout; a root of another type throws
      // ClassCastException.
      return new FragmentRequestedAddressesBinding((ConstraintLayout) rootView, layoutEmpty,
          layoutError, layoutSearch, rcvAddresses, swpRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
