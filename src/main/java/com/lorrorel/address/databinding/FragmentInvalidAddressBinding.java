/*
 * Binds the invalid-address layout to typed fields: a root ConstraintLayout holding a
 * MaterialButton, a back button view and an empty-state layout. The inflate methods build the tree
 * from the layout resource and pass it to bind. bind finds the children by id and passes them,
 * together with the root, to the constructor. The root appears twice, as rootView and as clRoot.
 */
package com.lorrorel.address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrorel.address.R;
import com.lorrorel.core.components.BackButtonView;
import com.lorrorel.core.components.EmptyLayout;

public final class FragmentInvalidAddressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnDisable;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final BackButtonView cvBack;

  @NonNull
  public final EmptyLayout layoutEmpty;

  public FragmentInvalidAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnDisable, @NonNull ConstraintLayout clRoot,
      @NonNull BackButtonView cvBack, @NonNull EmptyLayout layoutEmpty) {
    this.rootView = rootView;
    this.btnDisable = btnDisable;
    this.clRoot = clRoot;
    this.cvBack = cvBack;
    this.layoutEmpty = layoutEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvalidAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, leaving the tree unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvalidAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that bind receives the layout root, not the parent; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_invalid_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvalidAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The three child lookups run in order, and the id of the first one that returns null is the
    // one reported.
    missingId: {
      id = R.id.btnDisable;
      MaterialButton btnDisable = ViewBindings.findChildViewById(rootView, id);
      if (btnDisable == null) {
        break missingId;
      }

      // clRoot is the root view itself, so it needs no lookup or null check; this cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.cvBack;
      BackButtonView cvBack = ViewBindings.findChildViewById(rootView, id);
      if (cvBack == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      EmptyLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      return new FragmentInvalidAddressBinding((ConstraintLayout) rootView, btnDisable, clRoot,
          cvBack, layoutEmpty);
    }
    // Reached only by a break; id holds the missing view's id, which is named here in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
