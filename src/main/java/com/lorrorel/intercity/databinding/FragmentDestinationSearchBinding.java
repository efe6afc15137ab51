/*
 * Wraps an inflated fragment_destination_search view tree and exposes its root ConstraintLayout
 * plus five required descendants as final fields. Both inflate overloads build the tree and hand
 * it to bind. bind resolves every child by id, throws on the first one that is absent, and
 * otherwise passes all of them to the constructor.
 */
package com.lorrorel.intercity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.core.components.EmptyLayout;
import com.lorrorel.core.components.SearchView;
import com.lorrorel.intercity.R;

public final class FragmentDestinationSearchBinding implements ViewBinding {
  /**
   * Same object that bind passes as clRoot, so the two fields name one view.
   */
  @NonNull public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final EmptyLayout layoutEmpty;

  @NonNull
  public final RecyclerView rcvCities;

  @NonNull
  public final SearchView searchView;

  public FragmentDestinationSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull EmptyLayout layoutEmpty,
      @NonNull RecyclerView rcvCities, @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.layoutEmpty = layoutEmpty;
    this.rcvCities = rcvCities;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDestinationSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's own
    // layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDestinationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create matching layout params; attaching is done
    // by the explicit addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_destination_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDestinationSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the first missing view's
    // id for the message below.
    missingId: {
      // The root is cast instead of looked up because findChildViewById searches only below the
      // given view; a different root type throws ClassCastException here.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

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

      id = R.id.layoutEmpty;
      EmptyLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.rcvCities;
      RecyclerView rcvCities = ViewBindings.findChildViewById(rootView, id);
      if (rcvCities == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      return new FragmentDestinationSearchBinding((ConstraintLayout) rootView, clRoot,
          guidelineEnd, guidelineStart, layoutEmpty, rcvCities, searchView);
    }
    // getResourceName returns the package:type/entry form, so a missing rcvCities yields a message
    // ending in id/rcvCities.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
