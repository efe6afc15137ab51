/*
 * Binds the gmoney_item_transfer_account layout, whose root is a MaterialCardView, to typed
 * fields. inflate produces the tree and delegates to bind. bind treats the root itself as
 * cvAccount, then resolves four children in order. It returns an instance only if all four exist.
 * Otherwise it throws a NullPointerException naming the first absent ID, which keeps every
 * non-null annotation on the fields true.
 */
package com.lorrorel.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.core.components.ShimmerShapeView;
import com.lorrorel.money.R;

public final class GmoneyItemTransferAccountBinding implements ViewBinding {
  @NonNull
  public final com.google.android.material.card.MaterialCardView rootView;

  /**
   * Refers to the root card, not a nested view; bind assigns it from the cast root.
   */
  @NonNull
  public final com.google.android.material.card.MaterialCardView cvAccount;

  @NonNull
  public final ShimmerShapeView ivBg;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  public GmoneyItemTransferAccountBinding(
      @NonNull com.google.android.material.card.MaterialCardView rootView,
      @NonNull com.google.android.material.card.MaterialCardView cvAccount,
      @NonNull ShimmerShapeView ivBg, @NonNull AppCompatImageView ivIcon,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvAccount = cvAccount;
    this.ivBg = ivBg;
    this.ivIcon = ivIcon;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public com.google.android.material.card.MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GmoneyItemTransferAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the card is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GmoneyItemTransferAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when a parent is passed, so the addView call below is the only place
    // the card joins parent. That call requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.gmoney_item_transfer_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GmoneyItemTransferAccountBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for error reporting: ivBg is checked first and tvTitle last. If both ivIcon
    // and tvTitle were missing, only ivIcon would be reported.
    missingId: {
      // The root cast comes first, so a layout with a different root type fails with
      // ClassCastException before any child lookup.
      com.google.android.material.card.MaterialCardView cvAccount = (com.google.android.material.card.MaterialCardView) rootView;

      id = R.id.ivBg;
      ShimmerShapeView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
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

      // rootView and cvAccount are built from the same object, so changes through either field
      // affect the same card.
      return new GmoneyItemTransferAccountBinding((com.google.android.material.card.MaterialCardView) rootView,
          cvAccount, ivBg, ivIcon, tvSubTitle, tvTitle);
    }
    // id holds the ID whose lookup returned null, so the message points to the exact view missing
    // from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
