/*
 * Binds the dialog_account_blocked layout, a ConstraintLayout root with two MaterialButtons and
 * the inner layout clMain. The inflate overloads create the layout without attaching it,
 * optionally add it to a parent, and hand its root to bind. bind looks up btnContactSupport,
 * btnLogout and clMain in that order. The first one that is absent ends binding with a
 * NullPointerException naming its resource.
 */
package com.lorrorel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.lorrorel.core.R;

public final class DialogAccountBlockedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnContactSupport;

  @NonNull
  public final MaterialButton btnLogout;

  @NonNull
  public final ConstraintLayout clMain;

  private DialogAccountBlockedBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnContactSupport, @NonNull MaterialButton btnLogout, @NonNull ConstraintLayout clMain) {
    this.rootView = rootView;
    this.btnContactSupport = btnContactSupport;
    this.btnLogout = btnLogout;
    this.clMain = clMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAccountBlockedBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout's root gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAccountBlockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_account_blocked, parent, false);
    // A non-null parent is required when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAccountBlockedBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks to the throw after this block. A complete set returns from inside
    // it.
    missingId: {
      id = R.id.btnContactSupport;
      MaterialButton btnContactSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnContactSupport == null) {
        break missingId;
      }

      id = R.id.btnLogout;
      MaterialButton btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.clMain;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout fails here with a ClassCastException.
      return new DialogAccountBlockedBinding((ConstraintLayout) rootView, btnContactSupport, btnLogout, clMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
