/*
 * Binds the email update screen's layout. It exposes an EditText for the address, a LoadingButton,
 * and TextViews for a subtitle, an unverified notice and an error. inflate creates the view tree
 * and passes its root to bind, which finds each required child in order. bind then builds the
 * object, or throws naming the first missing ID. The root is a CoordinatorLayout that also serves
 * as clMain.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.core.components.LoadingButton;
import com.lorrorel.user.R;

public final class FragmentUpdateEmailBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final LoadingButton btnConfirm;

  /**
   * Same object as rootView, taken from the root rather than searched for among its children.
   */
  @NonNull
  public final CoordinatorLayout clMain;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView tvEmailUnVerified;

  @NonNull
  public final TextView tvError;

  public FragmentUpdateEmailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LoadingButton btnConfirm, @NonNull CoordinatorLayout clMain,
      @NonNull EditText etEmail, @NonNull TextView subTitle, @NonNull TextView tvEmailUnVerified,
      @NonNull TextView tvError) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.clMain = clMain;
    this.etEmail = etEmail;
    this.subTitle = subTitle;
    this.tvEmailUnVerified = tvEmailUnVerified;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so this returns the layout's root rather than parent. Attaching is done
    // manually and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_update_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateEmailBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still set to the view being searched for, which the
    // exception then names.
    missingId: {
      id = R.id.btnConfirm;
      LoadingButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // The cast comes after the btnConfirm lookup, so a missing button is reported before a wrong
      // root type is detected.
      CoordinatorLayout clMain = (CoordinatorLayout) rootView;

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.tvEmailUnVerified;
      TextView tvEmailUnVerified = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailUnVerified == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views. rootView and clMain get the same
      // object.
      return new FragmentUpdateEmailBinding((CoordinatorLayout) rootView, btnConfirm, clMain,
          etEmail, subTitle, tvEmailUnVerified, tvError);
    }
    // For example, if only tvEmailUnVerified is absent, id holds R.id.tvEmailUnVerified and the
    // message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
