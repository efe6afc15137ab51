/*
 * Holds typed references to the views of the fragment_help layout. Either inflate overload builds
 * the tree and passes its root to bind. bind treats the root itself as clMain, looks up four
 * required children by ID, and constructs the instance with the root stored twice. A child that
 * cannot be found makes bind throw a NullPointerException naming that view's resource.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.core.components.SearchView;
import com.lorrorel.user.R;

public final class FragmentHelpBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ContentLoadingProgressBar contentLoading;

  @NonNull
  public final SearchView layoutSearch;

  @NonNull
  public final RecyclerView rcvHelp;

  @NonNull
  public final RecyclerView rcvSearch;

  /**
   * Only stores the references; bind is where missing views are detected.
   */
  public FragmentHelpBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clMain,
      @NonNull ContentLoadingProgressBar contentLoading, @NonNull SearchView layoutSearch,
      @NonNull RecyclerView rcvHelp, @NonNull RecyclerView rcvSearch) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.contentLoading = contentLoading;
    this.layoutSearch = layoutSearch;
    this.rcvHelp = rcvHelp;
    this.rcvSearch = rcvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the call returns the layout root itself. Attaching to parent is done
    // by the addView below.
    View root = inflater.inflate(R.layout.fragment_help, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelpBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException rather than a missing-view error.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.contentLoading;
      ContentLoadingProgressBar contentLoading = ViewBindings.findChildViewById(rootView, id);
      if (contentLoading == null) {
        break missingId;
      }

      id = R.id.layoutSearch;
      SearchView layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      // rcvHelp and rcvSearch have separate IDs and are checked separately. If both are missing,
      // id is left at R.id.rcvHelp.
      id = R.id.rcvHelp;
      RecyclerView rcvHelp = ViewBindings.findChildViewById(rootView, id);
      if (rcvHelp == null) {
        break missingId;
      }

      id = R.id.rcvSearch;
      RecyclerView rcvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rcvSearch == null) {
        break missingId;
      }

      return new FragmentHelpBinding((ConstraintLayout) rootView, clMain, contentLoading,
          layoutSearch, rcvHelp, rcvSearch);
    }
    // Resolves the remaining ID to package:type/entry text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
