/*
 * Binds one transaction row card to typed fields so callers can reach its views without repeated
 * lookups. inflate builds the view tree from R.layout.item_dvs_home_vertical_transactions and
 * passes it to bind. bind finds each required child by id, in field order, and stops at the first
 * one that is absent, throwing an exception that carries that id's resource name. The resulting
 * object only holds view references and keeps no other state.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.core.components.LetterImageView;
import com.lorrorel.user.R;

public final class ItemDvsHomeVerticalTransactionsBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ConstraintLayout clDetail;

  /**
   * Holds the same CardView object as rootView, because bind fills it by casting the root rather
   * than looking up a child.
   */
  @NonNull
  public final CardView clHistory;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final LetterImageView ivImage;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvRef;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  public ItemDvsHomeVerticalTransactionsBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clDetail, @NonNull CardView clHistory,
      @NonNull View dividerBottom, @NonNull View dividerTop, @NonNull LetterImageView ivImage,
      @NonNull TextView tvAmount, @NonNull TextView tvDesc, @NonNull TextView tvRef,
      @NonNull TextView tvStatus, @NonNull TextView tvTime, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.clDetail = clDetail;
    this.clHistory = clHistory;
    this.dividerBottom = dividerBottom;
    this.dividerTop = dividerTop;
    this.ivImage = ivImage;
    this.tvAmount = tvAmount;
    this.tvDesc = tvDesc;
    this.tvRef = tvRef;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDvsHomeVerticalTransactionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a parent and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDvsHomeVerticalTransactionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the inflater uses parent only to build layout
    // params. Attachment happens through addView below, so attachToParent set to true needs a
    // non-null parent or addView fails.
    View root = inflater.inflate(R.layout.item_dvs_home_vertical_transactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDvsHomeVerticalTransactionsBinding bind(@NonNull View rootView) {
    // Set to the id being checked just before each lookup, so after a break it names the first
    // missing view.
    int id;
    // Any lookup that returns null breaks out of this block to the error path below, skipping the
    // constructor entirely.
    missingId: {
      id = R.id.clDetail;
      ConstraintLayout clDetail = ViewBindings.findChildViewById(rootView, id);
      if (clDetail == null) {
        break missingId;
      }

      // There is no lookup here: the root view itself fills this field, so a root that is not a
      // CardView fails with ClassCastException instead of the missing-id message.
      CardView clHistory = (CardView) rootView;

      id = R.id.dividerBottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.dividerTop;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.ivImage;
      LetterImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvRef;
      TextView tvRef = ViewBindings.findChildViewById(rootView, id);
      if (tvRef == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all ten child lookups above found a view.
      return new ItemDvsHomeVerticalTransactionsBinding((CardView) rootView, clDetail, clHistory,
          dividerBottom, dividerTop, ivImage, tvAmount, tvDesc, tvRef, tvStatus, tvTime,
          tvUserName);
    }
    // Example: if clDetail through tvDesc are found but tvRef is not, id still holds R.id.tvRef
    // here. The message then ends with tvRef's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
