/*
 * Gives typed access to the dialog_merchant_pay_actions layout: a bottom container, a close icon,
 * a RecyclerView and a title under a ConstraintLayout root. inflate creates the tree and passes
 * the root to bind. bind resolves the four children by id and throws a NullPointerException naming
 * the first one absent. The binding sets up no list content, so the caller attaches the
 * RecyclerView's adapter.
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

import com.lorrorel.money.R;

public final class DialogMerchantPayActionsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottomMain;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rcvActions;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor stores the four children and the root without checks. Only bind verifies that
   * they exist.
   */
  public DialogMerchantPayActionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottomMain, @NonNull AppCompatImageView ivClose,
      @NonNull RecyclerView rcvActions, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clBottomMain = clBottomMain;
    this.ivClose = ivClose;
    this.rcvActions = rcvActions;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMerchantPayActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMerchantPayActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added when attachToParent is true. In that case
    // parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_merchant_pay_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMerchantPayActionsBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block and reports the id it was looking for.
    int id;
    // The lookups run in field order, each setting id first. If both rcvActions and tvTitle are
    // absent, rcvActions is reported.
    missingId: {
      id = R.id.clBottomMain;
      ConstraintLayout clBottomMain = ViewBindings.findChildViewById(rootView, id);
      if (clBottomMain == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rcvActions;
      RecyclerView rcvActions = ViewBindings.findChildViewById(rootView, id);
      if (rcvActions == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached after all four views are found. The root must be a ConstraintLayout or the cast
      // throws.
      return new DialogMerchantPayActionsBinding((ConstraintLayout) rootView, clBottomMain, ivClose,
          rcvActions, tvTitle);
    }
    // The failing numeric id becomes its resource name so the exception message shows which view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
