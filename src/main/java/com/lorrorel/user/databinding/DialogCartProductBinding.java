/*
 * Binds the views of the dialog_cart_product layout to typed, final fields so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree from that layout and
 * hands its root to bind. bind finds each required child by id, stops at the first one absent and
 * throws NullPointerException naming it; otherwise it passes every view to the constructor. The
 * root must be a CoordinatorLayout and is exposed both as rootView through getRoot and as clMain.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.core.components.LoadingButton;
import com.lorrorel.user.R;

public final class DialogCartProductBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value of getRoot; when built by bind it is the same object
   * as clMain.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final LoadingButton btnAddOrUpdate;

  @NonNull
  public final LinearLayout clBottomMain;

  /**
   * Not looked up by id: bind fills it by casting the root view, so it matches rootView.
   */
  @NonNull
  public final CoordinatorLayout clMain;

  @NonNull
  public final ConstraintLayout clPrice;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final View dv1;

  @NonNull
  public final View dv2;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final LinearLayout llProducts;

  @NonNull
  public final NestedScrollView nsView;

  @NonNull
  public final RelativeLayout rlQty;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores each view as given with no checks of its own; bind is the path that ensures every
   * argument was found.
   */
  public DialogCartProductBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LoadingButton btnAddOrUpdate, @NonNull LinearLayout clBottomMain,
      @NonNull CoordinatorLayout clMain, @NonNull ConstraintLayout clPrice,
      @NonNull ConstraintLayout clTitle, @NonNull View dv1, @NonNull View dv2,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivImage,
      @NonNull LinearLayout llProducts, @NonNull NestedScrollView nsView,
      @NonNull RelativeLayout rlQty, @NonNull TextView tvInfo, @NonNull TextView tvPrice,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAddOrUpdate = btnAddOrUpdate;
    this.clBottomMain = clBottomMain;
    this.clMain = clMain;
    this.clPrice = clPrice;
    this.clTitle = clTitle;
    this.dv1 = dv1;
    this.dv2 = dv2;
    this.ivClose = ivClose;
    this.ivImage = ivImage;
    this.llProducts = llProducts;
    this.nsView = nsView;
    this.rlQty = rlQty;
    this.tvInfo = tvInfo;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_* attributes have no container to resolve against, so
   * whoever adds the view later must supply layout parameters.
   */
  @NonNull
  public static DialogCartProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build suitable layout parameters for the root. If
   * attachToParent is true, parent must be non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static DialogCartProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false even when attaching is wanted, because inflate with attach true returns
    // parent rather than the layout root that bind needs.
    View root = inflater.inflate(R.layout.dialog_cart_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and only the first miss is reported. Example: if btnAddOrUpdate
   * and clBottomMain exist but clPrice does not, id holds R.id.clPrice when the block is left, and
   * the message names clPrice.
   */
  @NonNull
  public static DialogCartProductBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnAddOrUpdate;
      // findChildViewById is generic, so a view with this id but of another class fails here with
      // ClassCastException, not the NullPointerException below.
      LoadingButton btnAddOrUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnAddOrUpdate == null) {
        break missingId;
      }

      id = R.id.clBottomMain;
      LinearLayout clBottomMain = ViewBindings.findChildViewById(rootView, id);
      if (clBottomMain == null) {
        break missingId;
      }

      // This cast runs only after the first two lookups succeed: a root of the wrong type with
      // btnAddOrUpdate missing still ends in NullPointerException.
      CoordinatorLayout clMain = (CoordinatorLayout) rootView;

      id = R.id.clPrice;
      ConstraintLayout clPrice = ViewBindings.findChildViewById(rootView, id);
      if (clPrice == null) {
        break missingId;
      }

      id = R.id.clTitle;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.dv1;
      View dv1 = ViewBindings.findChildViewById(rootView, id);
      if (dv1 == null) {
        break missingId;
      }

      id = R.id.dv2;
      View dv2 = ViewBindings.findChildViewById(rootView, id);
      if (dv2 == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivImage;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.llProducts;
      LinearLayout llProducts = ViewBindings.findChildViewById(rootView, id);
      if (llProducts == null) {
        break missingId;
      }

      id = R.id.nsView;
      NestedScrollView nsView = ViewBindings.findChildViewById(rootView, id);
      if (nsView == null) {
        break missingId;
      }

      id = R.id.rlQty;
      RelativeLayout rlQty = ViewBindings.findChildViewById(rootView, id);
      if (rlQty == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogCartProductBinding((CoordinatorLayout) rootView, btnAddOrUpdate,
          clBottomMain, clMain, clPrice, clTitle, dv1, dv2, ivClose, ivImage, llProducts, nsView,
          rlQty, tvInfo, tvPrice, tvTitle);
    }
    // Reached only through a break, with id still set to the failed lookup; getResourceName turns
    // it into a package:type/entry name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
