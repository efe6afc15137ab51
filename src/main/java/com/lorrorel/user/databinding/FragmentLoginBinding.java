/*
 * Binds the fragment_login layout into typed fields, so login code can reach its buttons, phone
 * entry, text views and error group without its own lookups. inflate creates the tree from the
 * layout resource and hands it to bind. bind looks up nine children by id in a fixed order, takes
 * the root itself as clMain, and throws on the first id it cannot find. The constructor only
 * stores what bind found.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrorel.core.components.LoadingButton;
import com.lorrorel.core.components.PhoneView;
import com.lorrorel.user.R;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final LoadingButton btnConfirm;

  @NonNull
  public final MaterialButton btnContactSupport;

  @NonNull
  public final ConstraintLayout clLogin;

  /**
   * Refers to the same CoordinatorLayout as rootView.
   */
  @NonNull
  public final CoordinatorLayout clMain;

  @NonNull
  public final PhoneView clPhone;

  /**
   * Typed as plain View, so a view of any class under this id is accepted.
   */
  @NonNull
  public final View divider;

  /**
   * A ConstraintLayout Group is a helper that sets visibility on the views it references; it is
   * found by id like any other child.
   */
  @NonNull
  public final Group gvError;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvError;

  public FragmentLoginBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LoadingButton btnConfirm, @NonNull MaterialButton btnContactSupport,
      @NonNull ConstraintLayout clLogin, @NonNull CoordinatorLayout clMain,
      @NonNull PhoneView clPhone, @NonNull View divider, @NonNull Group gvError,
      @NonNull TextView subTitle, @NonNull TextView title, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnContactSupport = btnContactSupport;
    this.clLogin = clLogin;
    this.clMain = clMain;
    this.clPhone = clPhone;
    this.divider = divider;
    this.gvError = gvError;
    this.subTitle = subTitle;
    this.title = title;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attaching is asked for, it happens by hand below.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      // Returns null when no child of rootView carries this id; the cast to LoadingButton comes
      // from the variable type, so a view of another class fails with ClassCastException.
      LoadingButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnContactSupport;
      MaterialButton btnContactSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnContactSupport == null) {
        break missingId;
      }

      id = R.id.clLogin;
      ConstraintLayout clLogin = ViewBindings.findChildViewById(rootView, id);
      if (clLogin == null) {
        break missingId;
      }

      // Taken from the root by a cast and never searched, so it takes no part in the missing-id
      // checks.
      CoordinatorLayout clMain = (CoordinatorLayout) rootView;

      id = R.id.clPhone;
      PhoneView clPhone = ViewBindings.findChildViewById(rootView, id);
      if (clPhone == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.gvError;
      Group gvError = ViewBindings.findChildViewById(rootView, id);
      if (gvError == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // tvError is checked last, so a layout that lacks only this view still runs all eight
      // earlier lookups before it fails.
      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      return new FragmentLoginBinding((CoordinatorLayout) rootView, btnConfirm, btnContactSupport,
          clLogin, clMain, clPhone, divider, gvError, subTitle, title, tvError);
    }
    // The message carries the full resource name of the first missing id; for example, it ends in
    // id/gvError when that is the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no partly filled binding reaches the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
