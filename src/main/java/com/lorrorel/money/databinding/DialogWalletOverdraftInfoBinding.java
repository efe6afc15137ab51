/*
 * Gives typed references to the overdraft-info dialog layout: a close icon, two guidelines, a
 * bottom container and three item blocks. Each item block is wrapped in its own nested
 * GmoneyItemOverdraftInfoBinding. inflate builds the tree and calls bind. bind walks the ids in
 * order and builds each nested binding as soon as its view is found. It returns an instance with
 * every field set, or throws naming the first id it could not find.
 */
package com.lorrorel.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.money.R;

public final class DialogWalletOverdraftInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the binding built from the view found under the clBalance id, not that view itself;
   * clOverdraft and clWallet follow the same pattern.
   */
  @NonNull
  public final GmoneyItemOverdraftInfoBinding clBalance;

  @NonNull
  public final ConstraintLayout clBottomMain;

  @NonNull
  public final GmoneyItemOverdraftInfoBinding clOverdraft;

  @NonNull
  public final GmoneyItemOverdraftInfoBinding clWallet;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView ivClose;

  public DialogWalletOverdraftInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull GmoneyItemOverdraftInfoBinding clBalance,
      @NonNull ConstraintLayout clBottomMain, @NonNull GmoneyItemOverdraftInfoBinding clOverdraft,
      @NonNull GmoneyItemOverdraftInfoBinding clWallet, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull AppCompatImageView ivClose) {
    this.rootView = rootView;
    this.clBalance = clBalance;
    this.clBottomMain = clBottomMain;
    this.clOverdraft = clOverdraft;
    this.clWallet = clWallet;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWalletOverdraftInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params during inflation. Attaching happens through addView
   * and only when attachToParent is true, so that case needs a non-null parent.
   */
  @NonNull
  public static DialogWalletOverdraftInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_wallet_overdraft_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWalletOverdraftInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.clBalance;
      // The item is found as a plain View and then handed to the nested bind. That nested bind
      // runs at once, before the later ids are checked, so it has already run even when a later
      // lookup fails and this method throws.
      View clBalance = ViewBindings.findChildViewById(rootView, id);
      if (clBalance == null) {
        break missingId;
      }
      GmoneyItemOverdraftInfoBinding binding_clBalance = GmoneyItemOverdraftInfoBinding.bind(clBalance);

      id = R.id.clBottomMain;
      ConstraintLayout clBottomMain = ViewBindings.findChildViewById(rootView, id);
      if (clBottomMain == null) {
        break missingId;
      }

      id = R.id.clOverdraft;
      View clOverdraft = ViewBindings.findChildViewById(rootView, id);
      if (clOverdraft == null) {
        break missingId;
      }
      GmoneyItemOverdraftInfoBinding binding_clOverdraft = GmoneyItemOverdraftInfoBinding.bind(clOverdraft);

      id = R.id.clWallet;
      View clWallet = ViewBindings.findChildViewById(rootView, id);
      if (clWallet == null) {
        break missingId;
      }
      GmoneyItemOverdraftInfoBinding binding_clWallet = GmoneyItemOverdraftInfoBinding.bind(clWallet);

      id = R.id.guidelineEnd;
      // A guideline is required like any other view, so a layout missing either guideline cannot
      // be bound.
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The constructor receives the three nested bindings, never the raw item views. rootView is
      // the lookup root cast to ConstraintLayout, which throws ClassCastException if the layout
      // root is of another class.
      return new DialogWalletOverdraftInfoBinding((ConstraintLayout) rootView, binding_clBalance,
          clBottomMain, binding_clOverdraft, binding_clWallet, guidelineEnd, guidelineStart, ivClose);
    }
    // id still holds the last id tried, which is the missing one. For example, a missing ivClose
    // reaches this point after all three nested bindings were already built and then dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
