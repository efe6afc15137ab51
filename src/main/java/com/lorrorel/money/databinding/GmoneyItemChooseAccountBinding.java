/*
 * Wraps the gmoney_item_choose_account card layout in final fields: a background shimmer shape, an
 * icon, and title and subtitle texts. inflate builds the tree detached, adds it to the parent when
 * asked, and then calls bind. bind can also be used on an existing tree. It checks the children in
 * a fixed order and throws for the first missing id, so a returned binding never has a null field.
 * The card root fills both rootView and cvAccount.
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

import com.google.android.material.card.MaterialCardView;
import com.lorrorel.core.components.ShimmerShapeView;
import com.lorrorel.money.R;

public final class GmoneyItemChooseAccountBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cvAccount;

  @NonNull
  public final ShimmerShapeView ivBg;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  public GmoneyItemChooseAccountBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cvAccount, @NonNull ShimmerShapeView ivBg,
      @NonNull AppCompatImageView ivIcon, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvAccount = cvAccount;
    this.ivBg = ivBg;
    this.ivIcon = ivIcon;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GmoneyItemChooseAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GmoneyItemChooseAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that bind receives the new root and not the parent.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.gmoney_item_choose_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GmoneyItemChooseAccountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The card is the root view cast in place, so cvAccount and rootView are the same object. A
      // non-card root throws ClassCastException before the lookups run.
      MaterialCardView cvAccount = (MaterialCardView) rootView;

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

      // The arguments follow the constructor's parameter order, and each one lands in the field of
      // the same name.
      return new GmoneyItemChooseAccountBinding((MaterialCardView) rootView, cvAccount, ivBg, ivIcon,
          tvSubTitle, tvTitle);
    }
    // id still holds the lookup that failed. Its resource name makes the error point at the exact
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
