/*
 * Binds the dialog_unavailable_product layout, rooted at a CoordinatorLayout, to typed fields for
 * its buttons, containers, dividers, scroll view and title. inflate builds the tree and passes it
 * to bind. bind searches for each child by id in a fixed order and throws NullPointerException
 * naming the first one absent, so an instance from bind holds every child. clMain is the root
 * itself, not a separate descendant, so changes made through clMain also affect the view getRoot
 * returns.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.lorrorel.user.R;

public final class DialogUnavailableProductBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnRemove;

  @NonNull
  public final MaterialButton btnReplace;

  @NonNull
  public final LinearLayout clBottomMain;

  /**
   * When built by bind, this is the same object as rootView. No view is looked up for it.
   */
  @NonNull
  public final CoordinatorLayout clMain;

  @NonNull
  public final MaterialCardView clProduct;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final View dv1;

  @NonNull
  public final View dv2;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout llProducts;

  @NonNull
  public final NestedScrollView nsView;

  @NonNull
  public final RelativeLayout rlQty;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments are positional, and several share a type: btnRemove and btnReplace, clBottomMain and
   * llProducts, dv1 and dv2. A swapped pair would compile but wire the wrong views, so the order
   * must match the call at the end of bind.
   */
  public DialogUnavailableProductBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnRemove, @NonNull MaterialButton btnReplace,
      @NonNull LinearLayout clBottomMain, @NonNull CoordinatorLayout clMain,
      @NonNull MaterialCardView clProduct, @NonNull ConstraintLayout clTitle, @NonNull View dv1,
      @NonNull View dv2, @NonNull AppCompatImageView ivClose, @NonNull LinearLayout llProducts,
      @NonNull NestedScrollView nsView, @NonNull RelativeLayout rlQty, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnRemove = btnRemove;
    this.btnReplace = btnReplace;
    this.clBottomMain = clBottomMain;
    this.clMain = clMain;
    this.clProduct = clProduct;
    this.clTitle = clTitle;
    this.dv1 = dv1;
    this.dv2 = dv2;
    this.ivClose = ivClose;
    this.llProducts = llProducts;
    this.nsView = nsView;
    this.rlQty = rlQty;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the stored root. After bind, clMain refers to this same view.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnavailableProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false but still passes parent, so the root's XML layout params are
   * resolved against it. Attaching, when requested, is done separately.
   */
  @NonNull
  public static DialogUnavailableProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_unavailable_product, parent, false);
    // parent must be non-null when attachToParent is true, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing child throws only after the root has already joined
    // parent.
    return bind(root);
  }

  @NonNull
  public static DialogUnavailableProductBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the id that was not found.
    int id;
    missingId: {
      id = R.id.btnRemove;
      // findChildViewById returns null when no descendant has the id. A view with the id but a
      // different class throws ClassCastException at this assignment instead.
      MaterialButton btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.btnReplace;
      MaterialButton btnReplace = ViewBindings.findChildViewById(rootView, id);
      if (btnReplace == null) {
        break missingId;
      }

      id = R.id.clBottomMain;
      LinearLayout clBottomMain = ViewBindings.findChildViewById(rootView, id);
      if (clBottomMain == null) {
        break missingId;
      }

      // Takes the root directly instead of searching by id. The cast throws ClassCastException if
      // the layout's root is not a CoordinatorLayout, and it runs before clProduct and the later
      // lookups.
      CoordinatorLayout clMain = (CoordinatorLayout) rootView;

      id = R.id.clProduct;
      MaterialCardView clProduct = ViewBindings.findChildViewById(rootView, id);
      if (clProduct == null) {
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeds. rootView is passed twice, once as the root and
      // once as clMain.
      return new DialogUnavailableProductBinding((CoordinatorLayout) rootView, btnRemove, btnReplace,
          clBottomMain, clMain, clProduct, clTitle, dv1, dv2, ivClose, llProducts, nsView, rlQty,
          tvTitle);
    }
    // If every view up to rlQty is found and rlQty is absent, id holds R.id.rlQty at the break.
    // Its resource name goes into the message, and tvTitle is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
