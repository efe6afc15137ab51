/*
 * Wraps the views of the merchant-profile toolbar layout in typed, non-null fields so callers
 * avoid repeated view lookups. The inflate overloads build the layout and pass its root to bind.
 * bind looks up each required child by id and builds the holder only when all of them exist. If
 * any is missing, it throws a NullPointerException that names the missing resource.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.user.R;

public final class ToolbarEcommerceMerchantProfileBinding implements ViewBinding {
  @NonNull
  public final Toolbar rootView;

  @NonNull
  public final ConstraintLayout clToolbarAddress;

  @NonNull
  public final AppCompatImageView ivFav;

  @NonNull
  public final CardView ivHomeIcon;

  /**
   * Same object as rootView, since bind casts the layout root once for each of the two fields.
   */
  @NonNull
  public final Toolbar toolbar;

  public ToolbarEcommerceMerchantProfileBinding(@NonNull Toolbar rootView,
      @NonNull ConstraintLayout clToolbarAddress, @NonNull AppCompatImageView ivFav,
      @NonNull CardView ivHomeIcon, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.clToolbarAddress = clToolbarAddress;
    this.ivFav = ivFav;
    this.ivHomeIcon = ivHomeIcon;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarEcommerceMerchantProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached from any
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarEcommerceMerchantProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand. When attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.toolbar_ecommerce_merchant_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarEcommerceMerchantProfileBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first child not
    // found. The order of checks is clToolbarAddress, ivFav, then ivHomeIcon.
    missingId: {
      id = R.id.clToolbarAddress;
      ConstraintLayout clToolbarAddress = ViewBindings.findChildViewById(rootView, id);
      if (clToolbarAddress == null) {
        break missingId;
      }

      id = R.id.ivFav;
      AppCompatImageView ivFav = ViewBindings.findChildViewById(rootView, id);
      if (ivFav == null) {
        break missingId;
      }

      id = R.id.ivHomeIcon;
      CardView ivHomeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeIcon == null) {
        break missingId;
      }

      // Assumes the layout root is a Toolbar; any other root type makes this cast throw
      // ClassCastException.
      Toolbar toolbar = (Toolbar) rootView;

      return new ToolbarEcommerceMerchantProfileBinding((Toolbar) rootView, clToolbarAddress, ivFav,
          ivHomeIcon, toolbar);
    }
    // getResourceName gives the full "package:type/entry" name, so the error message points to the
    // exact view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
