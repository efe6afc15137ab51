/*
 * Holds typed references to the views of the home toolbar layout, whose root is a Toolbar, so
 * callers can use them without their own lookups. Both inflate methods end in bind, and callers
 * with an already inflated root can call bind directly. bind looks up each required child by id
 * and stops at the first one that is absent, throwing an error that names it. When every child is
 * found, bind passes them all to the constructor. The root is stored twice, as rootView and as
 * toolbar, so both fields refer to the same object.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.user.R;

public final class ToolbarEcommerceHomeBinding implements ViewBinding {
  @NonNull
  public final Toolbar rootView;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final Group gvAddress;

  @NonNull
  public final AppCompatImageView ivFav;

  @NonNull
  public final AppCompatImageView ivHomeIcon;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final AppCompatImageView ivShare;

  /**
   * This is the same object as rootView, because bind passes the root, cast to Toolbar, for both
   * constructor parameters.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDeliveryAddress;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToolbarDelivery;

  public ToolbarEcommerceHomeBinding(@NonNull Toolbar rootView, @NonNull ConstraintLayout clToolbar,
      @NonNull Group gvAddress, @NonNull AppCompatImageView ivFav,
      @NonNull AppCompatImageView ivHomeIcon, @NonNull AppCompatImageView ivSearch,
      @NonNull AppCompatImageView ivShare, @NonNull Toolbar toolbar,
      @NonNull TextView tvDeliveryAddress, @NonNull TextView tvTitle,
      @NonNull TextView tvToolbarDelivery) {
    this.rootView = rootView;
    this.clToolbar = clToolbar;
    this.gvAddress = gvAddress;
    this.ivFav = ivFav;
    this.ivHomeIcon = ivHomeIcon;
    this.ivSearch = ivSearch;
    this.ivShare = ivShare;
    this.toolbar = toolbar;
    this.tvDeliveryAddress = tvDeliveryAddress;
    this.tvTitle = tvTitle;
    this.tvToolbarDelivery = tvToolbarDelivery;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarEcommerceHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params from a container, and it stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarEcommerceHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params, and attaching is left to the explicit addView
    // below. That way the root is attached once, and only when the caller asks for it.
    View root = inflater.inflate(R.layout.toolbar_ecommerce_home, parent, false);
    // If attachToParent is true and parent is null, the call fails at addView, so callers that
    // attach must also pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarEcommerceHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // The labeled block works like this: a failed lookup breaks to the code after the block, and
    // id still holds the id that failed. A successful run returns from inside the block and never
    // reaches the throw.
    missingId: {
      id = R.id.clToolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.gvAddress;
      Group gvAddress = ViewBindings.findChildViewById(rootView, id);
      if (gvAddress == null) {
        break missingId;
      }

      id = R.id.ivFav;
      AppCompatImageView ivFav = ViewBindings.findChildViewById(rootView, id);
      if (ivFav == null) {
        break missingId;
      }

      id = R.id.ivHomeIcon;
      AppCompatImageView ivHomeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeIcon == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ivShare;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      // The root is itself the toolbar, so it needs no lookup. A root that is not a Toolbar fails
      // this cast with a ClassCastException before any later view is checked.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.tvDeliveryAddress;
      TextView tvDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvToolbarDelivery;
      TextView tvToolbarDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarDelivery == null) {
        break missingId;
      }

      return new ToolbarEcommerceHomeBinding((Toolbar) rootView, clToolbar, gvAddress, ivFav,
          ivHomeIcon, ivSearch, ivShare, toolbar, tvDeliveryAddress, tvTitle, tvToolbarDelivery);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, a
    // missing ivFav appears by name in the message rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
