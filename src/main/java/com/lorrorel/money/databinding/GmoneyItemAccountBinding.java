/*
 * Wraps the gmoney_item_account card layout in typed final fields: a background shimmer shape,
 * check and icon images, and a title and subtitle. inflate creates the tree detached, optionally
 * adds it to the parent, and passes it to bind. bind requires every child id and throws, naming
 * the first id it cannot find. The constructor fills fields by argument position, not by parameter
 * name, and bind passes its views in that positional order. The card root is stored both as
 * rootView and as cvAccount.
 */
package com.lorrorel.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lorrorel.core.components.ShimmerShapeView;
import com.lorrorel.money.R;

public final class GmoneyItemAccountBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cvAccount;

  @NonNull
  public final ShimmerShapeView ivBg;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter names do not tell which field they fill. Each parameter's declared type matches its
   * target field, so an argument list written in field-name order does not compile.
   */
  public GmoneyItemAccountBinding(@NonNull ImageView rootView, @NonNull TextView cvAccount,
      @NonNull TextView ivBg, @NonNull AppCompatImageView ivCheck,
      @NonNull MaterialCardView ivIcon, @NonNull MaterialCardView tvSubTitle,
      @NonNull ShimmerShapeView tvTitle) {
    // The fifth argument becomes the root that getRoot returns. bind passes the cast root view in
    // that slot.
    this.rootView = ivIcon;
    this.cvAccount = tvSubTitle;
    this.ivBg = tvTitle;
    this.ivCheck = rootView;
    this.ivIcon = ivCheck;
    this.tvSubTitle = cvAccount;
    this.tvTitle = ivBg;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GmoneyItemAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GmoneyItemAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null. The new view is added by hand so that
    // bind receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.gmoney_item_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GmoneyItemAccountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cvAccount is the root itself, cast rather than looked up. A root that is not a
      // MaterialCardView fails here, before any child lookup runs.
      MaterialCardView cvAccount = (MaterialCardView) rootView;

      id = R.id.ivBg;
      ShimmerShapeView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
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

      // Constructor parameters are ordered (ivCheck, tvSubTitle, tvTitle, ivIcon, root, cvAccount, ivBg)
      return new GmoneyItemAccountBinding(ivCheck, tvSubTitle, tvTitle, ivIcon, (MaterialCardView) rootView,
          cvAccount, ivBg);
    }
    // This point is reached only through a break, with id holding the lookup that returned null.
    // The full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
