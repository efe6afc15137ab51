/*
 * Holds typed references for the empty-history layout: the root, an icon and a message text.
 * inflate builds R.layout.item_dvs_no_transaction_done_ever and passes it to bind. bind checks
 * ivIcon, then tvMsg, and throws naming the first one that is absent.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.user.R;

public final class ItemDvsNoTransactionDoneEverBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clNoTransactionEverDone;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final TextView tvMsg;

  public ItemDvsNoTransactionDoneEverBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNoTransactionEverDone, @NonNull AppCompatImageView ivIcon,
      @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.clNoTransactionEverDone = clNoTransactionEverDone;
    this.ivIcon = ivIcon;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDvsNoTransactionDoneEverBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the view gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDvsNoTransactionDoneEverBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView rather than by the inflater, so attachToParent set to true
    // with a null parent fails on addView.
    View root = inflater.inflate(R.layout.item_dvs_no_transaction_done_ever, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDvsNoTransactionDoneEverBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Reuses the root as this field through a cast, so both fields refer to the same layout.
      ConstraintLayout clNoTransactionEverDone = (ConstraintLayout) rootView;

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      return new ItemDvsNoTransactionDoneEverBinding((ConstraintLayout) rootView,
          clNoTransactionEverDone, ivIcon, tvMsg);
    }
    // Runs only after a break. id then holds the id of the lookup that failed, for example
    // R.id.tvMsg when the icon was found but the message text was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
