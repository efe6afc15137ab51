/*
 * Binds the shopping screen's layout: a RecyclerView of sections and a SwipeRefreshLayout,
 * alongside an EmptyLayout and a RetryErrorLayout. inflate creates the view tree and hands its
 * root to bind. bind collects the four required children and builds the object. If any child is
 * missing, bind throws an exception naming the first absent ID.
 */
package com.lorrorel.user.databinding;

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

import com.lorrorel.core.components.EmptyLayout;
import com.lorrorel.core.components.RetryErrorLayout;
import com.lorrorel.user.R;

public final class FragmentShoppingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind takes it straight from the root.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final RetryErrorLayout layoutError;

  @NonNull
  public final RecyclerView rcvSections;

  @NonNull
  public final SwipeRefreshLayout swpRefresh;

  public FragmentShoppingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull EmptyLayout emptyLayout,
      @NonNull RetryErrorLayout layoutError, @NonNull RecyclerView rcvSections,
      @NonNull SwipeRefreshLayout swpRefresh) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.emptyLayout = emptyLayout;
    this.layoutError = layoutError;
    this.rcvSections = rcvSections;
    this.swpRefresh = swpRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoppingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout's root rather than
    // parent. Attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_shopping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoppingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root because findChildViewById only searches beneath rootView. The cast
      // runs before any lookup, so a root of the wrong type fails at once with a
      // ClassCastException, before id has been assigned.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.emptyLayout;
      // A null result breaks out of the block with id still set to R.id.emptyLayout. The same
      // pattern follows for each later view.
      EmptyLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.layoutError;
      RetryErrorLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.rcvSections;
      RecyclerView rcvSections = ViewBindings.findChildViewById(rootView, id);
      if (rcvSections == null) {
        break missingId;
      }

      id = R.id.swpRefresh;
      SwipeRefreshLayout swpRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swpRefresh == null) {
        break missingId;
      }

      // rootView and clMain receive the same object here.
      return new FragmentShoppingBinding((ConstraintLayout) rootView, clMain, emptyLayout,
          layoutError, rcvSections, swpRefresh);
    }
    // Reports the first ID whose lookup returned null, for example R.id.rcvSections if only that
    // child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
