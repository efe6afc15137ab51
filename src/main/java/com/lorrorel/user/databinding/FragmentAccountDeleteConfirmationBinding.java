/*
 * Binds the fragment_account_delete_confirmation layout to typed fields. inflate turns the layout
 * into a view tree, can add it to a parent, and then passes the tree to bind. bind looks up each
 * required child by id and builds the instance. If a child is missing, bind throws a
 * NullPointerException naming that id, so callers get either every field filled or no object. The
 * root is a CoordinatorLayout, which is also exposed as clMain.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.core.components.SlideToActView;
import com.lorrorel.user.R;

public final class FragmentAccountDeleteConfirmationBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final SlideToActView btnConfirm;

  @NonNull
  public final CheckBox cbTerms;

  /**
   * Same object as rootView. The layout's root carries this id, so bind gets it by casting the
   * root, not by a child lookup.
   */
  @NonNull
  public final CoordinatorLayout clMain;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final TextView tvError;

  public FragmentAccountDeleteConfirmationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SlideToActView btnConfirm, @NonNull CheckBox cbTerms,
      @NonNull CoordinatorLayout clMain, @NonNull View divider,
      @NonNull AppCompatTextView subTitle, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.cbTerms = cbTerms;
    this.clMain = clMain;
    this.divider = divider;
    this.subTitle = subTitle;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountDeleteConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountDeleteConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the layout's own root; with true,
    // LayoutInflater would return parent instead. parent still supplies layout params. The
    // attaching is done by hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_account_delete_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountDeleteConfirmationBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      // findChildViewById searches only rootView's descendants, and its result type is inferred
      // from this variable. A view of another class under this id therefore throws
      // ClassCastException here.
      SlideToActView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cbTerms;
      CheckBox cbTerms = ViewBindings.findChildViewById(rootView, id);
      if (cbTerms == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the view passed to bind is not a CoordinatorLayout.
      CoordinatorLayout clMain = (CoordinatorLayout) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.subTitle;
      AppCompatTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      return new FragmentAccountDeleteConfirmationBinding((CoordinatorLayout) rootView, btnConfirm,
          cbTerms, clMain, divider, subTitle, tvError);
    }
    // Example: if cbTerms is absent, id still holds R.id.cbTerms here, and getResourceName gives
    // its package:id/cbTerms form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
