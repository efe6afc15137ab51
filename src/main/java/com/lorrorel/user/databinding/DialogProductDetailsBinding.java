/*
 * Binds the dialog_product_details layout, whose root is a CoordinatorLayout, to typed fields. The
 * fields cover its add button, quantity controls, image, option list, comment field, error texts
 * and scroll container. inflate creates the tree and delegates to bind. bind resolves each child
 * ID in turn and aborts at the first miss with a NullPointerException naming that ID. On success
 * it passes every view to the constructor in one call. clMain comes from no lookup: it is the root
 * itself, cast once partway through the lookups.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lorrorel.core.components.LoadingButton;
import com.lorrorel.user.R;

public final class DialogProductDetailsBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * The lookup in bind demands that the view with this ID be of this component class, and a view
   * of another class fails the cast.
   */
  @NonNull
  public final LoadingButton btnAddOrUpdate;

  @NonNull
  public final MaterialCardView cardQty;

  /**
   * This field is declared as LinearLayout, so the element with this ID must be a LinearLayout.
   * The check in bind goes by the declared class, not by the field name.
   */
  @NonNull
  public final LinearLayout clBottomMain;

  /**
   * This is the same object as rootView: bind assigns it from the root and not from a child
   * lookup.
   */
  @NonNull
  public final CoordinatorLayout clMain;

  @NonNull
  public final ConstraintLayout clQty;

  @NonNull
  public final ConstraintLayout clTitle;

  /**
   * dv1 and dv2 are typed as plain View, so any widget that carries these IDs is accepted.
   */
  @NonNull
  public final View dv1;

  @NonNull
  public final View dv2;

  @NonNull
  public final AppCompatEditText etAdditionalComment;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivDropDown;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatImageView ivMinus;

  @NonNull
  public final AppCompatImageView ivPlus;

  @NonNull
  public final AppCompatImageView ivShowAll;

  @NonNull
  public final LinearLayout llProductOptions;

  @NonNull
  public final NestedScrollView nsView;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final RelativeLayout rlNote;

  @NonNull
  public final RelativeLayout rlQty;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvErrorMsg;

  @NonNull
  public final TextView tvItemCount;

  @NonNull
  public final TextView tvPOption;

  @NonNull
  public final TextView tvPOptionName;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor takes 27 views by position. Several neighbours share a type, such as ivMinus
   * and ivPlus or tvError and tvErrorMsg. Swapping two of these still compiles but wires the
   * fields to the wrong views, so argument order must match the field order.
   */
  public DialogProductDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LoadingButton btnAddOrUpdate, @NonNull MaterialCardView cardQty,
      @NonNull LinearLayout clBottomMain, @NonNull CoordinatorLayout clMain,
      @NonNull ConstraintLayout clQty, @NonNull ConstraintLayout clTitle, @NonNull View dv1,
      @NonNull View dv2, @NonNull AppCompatEditText etAdditionalComment,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivDropDown,
      @NonNull AppCompatImageView ivImage, @NonNull AppCompatImageView ivMinus,
      @NonNull AppCompatImageView ivPlus, @NonNull AppCompatImageView ivShowAll,
      @NonNull LinearLayout llProductOptions, @NonNull NestedScrollView nsView,
      @NonNull TextView quantity, @NonNull RelativeLayout rlNote, @NonNull RelativeLayout rlQty,
      @NonNull TextView tvError, @NonNull TextView tvErrorMsg, @NonNull TextView tvItemCount,
      @NonNull TextView tvPOption, @NonNull TextView tvPOptionName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAddOrUpdate = btnAddOrUpdate;
    this.cardQty = cardQty;
    this.clBottomMain = clBottomMain;
    this.clMain = clMain;
    this.clQty = clQty;
    this.clTitle = clTitle;
    this.dv1 = dv1;
    this.dv2 = dv2;
    this.etAdditionalComment = etAdditionalComment;
    this.ivClose = ivClose;
    this.ivDropDown = ivDropDown;
    this.ivImage = ivImage;
    this.ivMinus = ivMinus;
    this.ivPlus = ivPlus;
    this.ivShowAll = ivShowAll;
    this.llProductOptions = llProductOptions;
    this.nsView = nsView;
    this.quantity = quantity;
    this.rlNote = rlNote;
    this.rlQty = rlQty;
    this.tvError = tvError;
    this.tvErrorMsg = tvErrorMsg;
    this.tvItemCount = tvItemCount;
    this.tvPOption = tvPOption;
    this.tvPOptionName = tvPOptionName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes produce no layout parameters until the
    // view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the CoordinatorLayout root. The
    // attach, if requested, is done by the addView below.
    View root = inflater.inflate(R.layout.dialog_product_details, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProductDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is updated before every lookup, so a break leaves in it the first ID that was not
      // found. If tvError and tvTitle are both missing, the message names tvError, because tvError
      // is checked earlier.
      id = R.id.btnAddOrUpdate;
      // The value is cast to the declared type on assignment, so a view that has this ID but is
      // not a LoadingButton throws ClassCastException here rather than taking the missing-ID path.
      LoadingButton btnAddOrUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnAddOrUpdate == null) {
        break missingId;
      }

      id = R.id.cardQty;
      MaterialCardView cardQty = ViewBindings.findChildViewById(rootView, id);
      if (cardQty == null) {
        break missingId;
      }

      id = R.id.clBottomMain;
      LinearLayout clBottomMain = ViewBindings.findChildViewById(rootView, id);
      if (clBottomMain == null) {
        break missingId;
      }

      // This cast sits between the lookups. Take a root that is not a CoordinatorLayout: if
      // btnAddOrUpdate, cardQty or clBottomMain is missing, the result is the
      // NullPointerException. If all three are present, it is a ClassCastException thrown here,
      // before clQty is checked.
      CoordinatorLayout clMain = (CoordinatorLayout) rootView;

      id = R.id.clQty;
      ConstraintLayout clQty = ViewBindings.findChildViewById(rootView, id);
      if (clQty == null) {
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

      id = R.id.etAdditionalComment;
      AppCompatEditText etAdditionalComment = ViewBindings.findChildViewById(rootView, id);
      if (etAdditionalComment == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivDropDown;
      AppCompatImageView ivDropDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDropDown == null) {
        break missingId;
      }

      id = R.id.ivImage;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivMinus;
      AppCompatImageView ivMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivMinus == null) {
        break missingId;
      }

      id = R.id.ivPlus;
      AppCompatImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.ivShowAll;
      AppCompatImageView ivShowAll = ViewBindings.findChildViewById(rootView, id);
      if (ivShowAll == null) {
        break missingId;
      }

      id = R.id.llProductOptions;
      LinearLayout llProductOptions = ViewBindings.findChildViewById(rootView, id);
      if (llProductOptions == null) {
        break missingId;
      }

      id = R.id.nsView;
      // Each lookup searches through the root's children and their descendants. So views nested
      // deeper in the tree, such as inside this scroll view, are still found from the root.
      NestedScrollView nsView = ViewBindings.findChildViewById(rootView, id);
      if (nsView == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.rlNote;
      RelativeLayout rlNote = ViewBindings.findChildViewById(rootView, id);
      if (rlNote == null) {
        break missingId;
      }

      id = R.id.rlQty;
      RelativeLayout rlQty = ViewBindings.findChildViewById(rootView, id);
      if (rlQty == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvErrorMsg;
      TextView tvErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      id = R.id.tvItemCount;
      TextView tvItemCount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCount == null) {
        break missingId;
      }

      id = R.id.tvPOption;
      TextView tvPOption = ViewBindings.findChildViewById(rootView, id);
      if (tvPOption == null) {
        break missingId;
      }

      id = R.id.tvPOptionName;
      TextView tvPOptionName = ViewBindings.findChildViewById(rootView, id);
      if (tvPOptionName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast of rootView cannot fail at this point, because the same object was already cast
      // when clMain was assigned.
      return new DialogProductDetailsBinding((CoordinatorLayout) rootView, btnAddOrUpdate, cardQty,
          clBottomMain, clMain, clQty, clTitle, dv1, dv2, etAdditionalComment, ivClose, ivDropDown,
          ivImage, ivMinus, ivPlus, ivShowAll, llProductOptions, nsView, quantity, rlNote, rlQty,
          tvError, tvErrorMsg, tvItemCount, tvPOption, tvPOptionName, tvTitle);
    }
    // A layout mismatch is reported as NullPointerException carrying the full resource name, e.g.
    // "com.lorrorel.user:id/tvTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
