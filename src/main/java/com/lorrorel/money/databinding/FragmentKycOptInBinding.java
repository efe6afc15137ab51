/*
 * Gives typed access to the views of the fragment_kyc_opt_in layout, whose root is a
 * CoordinatorLayout. Callers either use inflate, which builds the layout and passes the new root
 * to bind, or call bind directly on a tree that is already inflated. bind looks up each required
 * child by id in a fixed order and stops at the first one that is absent, so any instance it
 * returns has every field set. rootView and clMain hold the same root object.
 */
package com.lorrorel.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrorel.money.R;

public final class FragmentKycOptInBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; it is the same object as clMain.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final MaterialButton btnLater;

  /**
   * bind does not look this up by id. It casts the root itself into this field.
   */
  @NonNull
  public final CoordinatorLayout clMain;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvKyc1;

  @NonNull
  public final TextView tvKyc2;

  /**
   * Stores the views as given without checking them; only bind guarantees that each view exists.
   */
  public FragmentKycOptInBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btnConfirm,
      @NonNull MaterialButton btnLater, @NonNull CoordinatorLayout clMain, @NonNull View divider,
      @NonNull AppCompatImageView ivIcon, @NonNull TextView subTitle, @NonNull TextView title,
      @NonNull Toolbar toolbar, @NonNull TextView tvKyc1, @NonNull TextView tvKyc2) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnLater = btnLater;
    this.clMain = clMain;
    this.divider = divider;
    this.ivIcon = ivIcon;
    this.subTitle = subTitle;
    this.title = title;
    this.toolbar = toolbar;
    this.tvKyc1 = tvKyc1;
    this.tvKyc2 = tvKyc2;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a container and is not attached
   * to one.
   */
  @NonNull
  public static FragmentKycOptInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKycOptInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a parent is used only to build layout params and inflate returns
    // the root rather than the parent. The root is then attached by hand. attachToParent true with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_kyc_opt_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKycOptInBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is set just before each lookup, so after a break it holds the missing view's id; views
    // later in the order are never checked.
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnLater;
      MaterialButton btnLater = ViewBindings.findChildViewById(rootView, id);
      if (btnLater == null) {
        break missingId;
      }

      // This step neither looks anything up nor changes id, so it can never be why the block
      // exits. If the root is not a CoordinatorLayout, the cast throws ClassCastException.
      CoordinatorLayout clMain = (CoordinatorLayout) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvKyc1;
      TextView tvKyc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvKyc1 == null) {
        break missingId;
      }

      id = R.id.tvKyc2;
      TextView tvKyc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvKyc2 == null) {
        break missingId;
      }

      return new FragmentKycOptInBinding((CoordinatorLayout) rootView, btnConfirm, btnLater,
          clMain, divider, ivIcon, subTitle, title, toolbar, tvKyc1, tvKyc2);
    }
    // Turns the numeric id into a readable resource name. For example, a missing btnLater yields a
    // message ending in the form package:id/btnLater.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
