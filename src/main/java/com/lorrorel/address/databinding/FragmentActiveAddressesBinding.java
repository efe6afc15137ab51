/*
 * Gives typed references to the fragment_active_addresses layout: an address list, a
 * SwipeRefreshLayout, a search field, and empty and error layouts from the core components.
 * inflate always ends in bind, which resolves the five children in order and throws on the first
 * missing one. The root, cast to ConstraintLayout, becomes the value of getRoot.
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

public final class FragmentActiveAddressesBinding implements ViewBinding {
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

  /**
   * Only assigns. Nothing here checks that the children sit under this root, so bind is the
   * checked way to build one.
   */
  public FragmentActiveAddressesBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyLayout layoutEmpty, @NonNull RetryErrorLayout layoutError,
      @NonNull SearchView layoutSearch, @NonNull RecyclerView rcvAddresses,
      @NonNull SwipeRefreshLayout swpRefresh) {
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
  public static FragmentActiveAddressesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActiveAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, then added by hand when asked, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_active_addresses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActiveAddressesBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // The first lookup that returns null ends the block with id naming that view. If rcvAddresses
    // and swpRefresh were both missing, the message names rcvAddresses.
    missingId: {
      id = R.id.layoutEmpty;
      // The result must be the core EmptyLayout class; a view of another class with this id throws
      // ClassCastException at this assignment.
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

      // The root is cast only after all five children were found, so a root of the wrong type
      // surfaces as ClassCastException.
      return new FragmentActiveAddressesBinding((ConstraintLayout) rootView, layoutEmpty,
          layoutError, layoutSearch, rcvAddresses, swpRefresh);
    }
    // Only a break reaches this point; id then holds the resource whose name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
