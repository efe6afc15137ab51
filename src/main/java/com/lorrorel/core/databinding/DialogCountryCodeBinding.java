/*
 * Binds the dialog_country_code layout: a ConstraintLayout root holding a MaterialToolbar, the
 * inner layout clMain, a SearchView from the app's components package and a RecyclerView. The
 * inflate overloads build the layout detached, optionally add it to a parent, and pass its root to
 * bind. bind resolves toolbar, clMain, layoutSearch and rcvCountryCode in that order. A missing
 * view stops binding with a NullPointerException carrying its resource name.
 */
package com.lorrorel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.lorrorel.core.R;
import com.lorrorel.core.components.SearchView;

public final class DialogCountryCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final SearchView layoutSearch;

  @NonNull
  public final RecyclerView rcvCountryCode;

  private DialogCountryCodeBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull ConstraintLayout clMain, @NonNull SearchView layoutSearch, @NonNull RecyclerView rcvCountryCode) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.clMain = clMain;
    this.layoutSearch = layoutSearch;
    this.rcvCountryCode = rcvCountryCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here. Adding happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_country_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCountryCodeBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks to the throw below, leaving id at the view that failed.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.clMain;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.layoutSearch;
      // Typed to the SearchView from com.lorrorel.core.components rather than the platform widget
      // of that name.
      SearchView layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.rcvCountryCode;
      RecyclerView rcvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (rcvCountryCode == null) {
        break missingId;
      }

      // Casts the root, which must therefore be a ConstraintLayout.
      return new DialogCountryCodeBinding((ConstraintLayout) rootView, toolbar, clMain, layoutSearch, rcvCountryCode);
    }
    // The message uses the full package:type/entry name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
