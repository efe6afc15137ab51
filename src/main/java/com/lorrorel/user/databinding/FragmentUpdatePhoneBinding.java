/*
 * Resolves the views of the fragment_update_phone layout. inflate builds the views, and bind finds
 * a LoadingButton, an inner ConstraintLayout and a PhoneView beneath the root. It returns a
 * binding only when all three exist and otherwise throws a NullPointerException that names the
 * first one missing.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.lorrorel.core.components.LoadingButton;
import com.lorrorel.core.components.PhoneView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrorel.user.R;

public final class FragmentUpdatePhoneBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LoadingButton btnConfirm;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final PhoneView clPhone;

  public FragmentUpdatePhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingButton btnConfirm, @NonNull ConstraintLayout clMain,
      @NonNull PhoneView clPhone) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.clMain = clMain;
    this.clPhone = clPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root. Attaching, when asked
    // for, is done by addView, which throws if parent is null.
    View root = inflater.inflate(R.layout.fragment_update_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdatePhoneBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btnConfirm, clMain, clPhone. A missing clMain leaves id at R.id.clMain, and the
    // break skips clPhone.
    missingId: {
      id = R.id.btnConfirm;
      LoadingButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.clMain;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.clPhone;
      // findChildViewById is generic and returns its result by unchecked cast. If the view with
      // this id is not a PhoneView, the assignment throws ClassCastException rather than yielding
      // null.
      PhoneView clPhone = ViewBindings.findChildViewById(rootView, id);
      if (clPhone == null) {
        break missingId;
      }

      return new FragmentUpdatePhoneBinding((ConstraintLayout) rootView, btnConfirm, clMain,
          clPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
