/*
 * Binds the dialog_choose_account layout: a card with a check image and an icon, a close image, a
 * RecyclerView of accounts, and a title and subtitle. inflate inflates the layout and passes the
 * root to bind. bind looks up the seven required children in a fixed order and builds an
 * unchanging binding. When a lookup fails it throws NullPointerException naming that view, so a
 * caller gets either a full set of views or none.
 */
package com.lorrorel.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lorrorel.money.R;

public final class DialogChooseAccountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found anywhere under the root, not only among its direct children, because findChildViewById
   * searches the whole subtree.
   */
  @NonNull
  public final MaterialCardView cvAccount;

  @NonNull
  public final AppCompatImageView ivCheck;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final RecyclerView rcvAccount;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  public DialogChooseAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvAccount, @NonNull AppCompatImageView ivCheck,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivIcon,
      @NonNull RecyclerView rcvAccount, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvAccount = cvAccount;
    this.ivCheck = ivCheck;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.rcvAccount = rcvAccount;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the layout's own root. Attaching to parent, when
    // requested, is done after inflation.
    View root = inflater.inflate(R.layout.dialog_choose_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseAccountBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its id in id. The label's break then leaves the block with id
    // naming the first view not found, e.g. rcvAccount when cvAccount through ivIcon were all
    // present.
    missingId: {
      id = R.id.cvAccount;
      MaterialCardView cvAccount = ViewBindings.findChildViewById(rootView, id);
      if (cvAccount == null) {
        break missingId;
      }

      id = R.id.ivCheck;
      AppCompatImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rcvAccount;
      RecyclerView rcvAccount = ViewBindings.findChildViewById(rootView, id);
      if (rcvAccount == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null views.
      return new DialogChooseAccountBinding((ConstraintLayout) rootView, cvAccount, ivCheck,
          ivClose, ivIcon, rcvAccount, tvSubTitle, tvTitle);
    }
    // Looks up the name of the recorded id for the message; an id unknown to these resources
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
