/*
 * Gives typed access to the dialog_no_card_registred layout. inflate builds the view tree and
 * passes its root to bind. bind looks up the btnEnable button and returns a binding holding the
 * root and that button, or throws an exception naming the id it could not find.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrorel.user.R;

public final class DialogNoCardRegistredBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnEnable;

  public DialogNoCardRegistredBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnEnable) {
    this.rootView = rootView;
    this.btnEnable = btnEnable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoCardRegistredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoCardRegistredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it, and attaching is
    // left to the next lines. With attachToParent true and a null parent, the call fails with a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_no_card_registred, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoCardRegistredBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnEnable;
      MaterialButton btnEnable = ViewBindings.findChildViewById(rootView, id);
      if (btnEnable == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new DialogNoCardRegistredBinding((ConstraintLayout) rootView, btnEnable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
