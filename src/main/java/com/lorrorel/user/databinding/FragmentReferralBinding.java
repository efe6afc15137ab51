/*
 * Binds the fragment_referral layout. inflate builds the tree, and bind looks up two buttons, the
 * code input, the icon, the scroll view, two texts and the toolbar by id under the root. It
 * returns them as final fields, or throws naming the first id it could not find. The root
 * CoordinatorLayout is kept as both rootView and clMain. Its cast runs after both buttons are
 * found, so a missing button is reported before a wrong root type.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrorel.core.components.LoadingButton;
import com.lorrorel.user.R;

public final class FragmentReferralBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final LoadingButton btnConfirm;

  @NonNull
  public final MaterialButton btnSkip;

  /**
   * bind fills this from the root view itself, so it always matches rootView.
   */
  @NonNull
  public final CoordinatorLayout clMain;

  @NonNull
  public final EditText etReferralCode;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final NestedScrollView nsView;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Keeps the given views without checks; bind is what guarantees that none of them is null.
   */
  public FragmentReferralBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LoadingButton btnConfirm, @NonNull MaterialButton btnSkip,
      @NonNull CoordinatorLayout clMain, @NonNull EditText etReferralCode,
      @NonNull ImageView ivIcon, @NonNull NestedScrollView nsView, @NonNull TextView subTitle,
      @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnSkip = btnSkip;
    this.clMain = clMain;
    this.etReferralCode = etReferralCode;
    this.ivIcon = ivIcon;
    this.nsView = nsView;
    this.subTitle = subTitle;
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * Returns the CoordinatorLayout root, so callers need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes produce no LayoutParams and the view is left
   * unattached.
   */
  @NonNull
  public static FragmentReferralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root for bind; parent is used only to
    // build that root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_referral, parent, false);
    // A true attachToParent requires a non-null parent, which gets the root added by hand.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReferralBinding bind(@NonNull View rootView) {
    // id keeps the first view that could not be found, for the error message.
    int id;
    // Any null lookup breaks out to the throw below, so the constructor runs only when all eight
    // lookups succeed.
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

      // The root is taken as clMain here, and the cast throws ClassCastException if the layout
      // root is not a CoordinatorLayout.
      CoordinatorLayout clMain = (CoordinatorLayout) rootView;

      id = R.id.etReferralCode;
      EditText etReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (etReferralCode == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.nsView;
      NestedScrollView nsView = ViewBindings.findChildViewById(rootView, id);
      if (nsView == null) {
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

      // The second cast of the same root fills rootView, so rootView and clMain refer to one view.
      return new FragmentReferralBinding((CoordinatorLayout) rootView, btnConfirm, btnSkip, clMain,
          etReferralCode, ivIcon, nsView, subTitle, title, toolbar);
    }
    // For example, if only toolbar is missing, the seven earlier lookups succeed and id stays at
    // R.id.toolbar, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
