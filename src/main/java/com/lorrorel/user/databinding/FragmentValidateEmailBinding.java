/*
 * Maps the fragment_validate_email layout to fields. inflate builds the tree, and bind resolves a
 * LoadingButton, a MaterialButton, an inner ConstraintLayout, an EditText and an AppCompat Toolbar
 * beneath the root. The binding is returned only when all five are found. Otherwise bind throws a
 * NullPointerException naming the first absent id.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrorel.core.components.LoadingButton;
import com.lorrorel.user.R;

public final class FragmentValidateEmailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LoadingButton btnConfirm;

  @NonNull
  public final MaterialButton btnSkip;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final EditText etEmail;

  /**
   * toolbar is the androidx.appcompat Toolbar, not android.widget.Toolbar, so a framework Toolbar
   * under this id would fail the typed assignment in bind with a ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  public FragmentValidateEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingButton btnConfirm, @NonNull MaterialButton btnSkip,
      @NonNull ConstraintLayout clMain, @NonNull EditText etEmail, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnSkip = btnSkip;
    this.clMain = clMain;
    this.etEmail = etEmail;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentValidateEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root is not placed in any container, and its layout
    // attributes get no container to produce params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentValidateEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_validate_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentValidateEmailBinding bind(@NonNull View rootView) {
    int id;
    // If etEmail is absent, btnConfirm, btnSkip and clMain are found, id stays R.id.etEmail after
    // the break, and toolbar is not looked up.
    missingId: {
      id = R.id.btnConfirm;
      LoadingButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      MaterialButton btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.clMain;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentValidateEmailBinding((ConstraintLayout) rootView, btnConfirm, btnSkip,
          clMain, etEmail, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
