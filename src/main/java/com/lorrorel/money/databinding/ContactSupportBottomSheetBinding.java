/*
 * Typed binding for the contact_support_bottom_sheet layout, holding its root ConstraintLayout and
 * eleven child views: two buttons, an inner layout, a divider, two guidelines, two images and
 * three text views. inflate creates the view tree and passes its root to bind. bind resolves every
 * child by id in declaration order and builds the binding only if all of them are present. The
 * first missing id stops the search and is reported by resource name, so the views after it are
 * never checked.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrorel.money.R;

public final class ContactSupportBottomSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnDisable;

  @NonNull
  public final MaterialButton btnEnable;

  @NonNull
  public final ConstraintLayout clBottomMain;

  @NonNull
  public final View divider;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivPicture;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvNeedAssistance;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor takes the views in the same order that bind looks them up, and it stores
   * references only, with no validation.
   */
  public ContactSupportBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnDisable, @NonNull MaterialButton btnEnable,
      @NonNull ConstraintLayout clBottomMain, @NonNull View divider,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivPicture,
      @NonNull TextView tvMessage, @NonNull TextView tvNeedAssistance, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDisable = btnDisable;
    this.btnEnable = btnEnable;
    this.clBottomMain = clBottomMain;
    this.divider = divider;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivClose = ivClose;
    this.ivPicture = ivPicture;
    this.tvMessage = tvMessage;
    this.tvNeedAssistance = tvNeedAssistance;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactSupportBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactSupportBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against the parent so that its root gets that parent's layout params,
    // but it is not attached at this point.
    View root = inflater.inflate(R.layout.contact_support_bottom_sheet, parent, false);
    if (attachToParent) {
      // This line needs a non-null parent; asking to attach while passing a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactSupportBottomSheetBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each lookup assigns id before searching, so when the search breaks out of this block, id
    // still holds the view that failed.
    missingId: {
      id = R.id.btnDisable;
      MaterialButton btnDisable = ViewBindings.findChildViewById(rootView, id);
      if (btnDisable == null) {
        break missingId;
      }

      id = R.id.btnEnable;
      MaterialButton btnEnable = ViewBindings.findChildViewById(rootView, id);
      if (btnEnable == null) {
        break missingId;
      }

      id = R.id.clBottomMain;
      ConstraintLayout clBottomMain = ViewBindings.findChildViewById(rootView, id);
      if (clBottomMain == null) {
        break missingId;
      }

      // The divider is typed as a plain View, so any view class with this id satisfies the check.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The guidelines only position other views, yet they are still required: a layout without
      // guidelineEnd or guidelineStart fails here.
      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      // ivClose is required like every other child, so a layout variant without a close icon
      // cannot be bound.
      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivPicture;
      AppCompatImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvNeedAssistance;
      TextView tvNeedAssistance = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedAssistance == null) {
        break missingId;
      }

      // tvTitle is the last lookup, so the binding is built only after all eleven children have
      // been found.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new ContactSupportBottomSheetBinding((ConstraintLayout) rootView, btnDisable, btnEnable,
          clBottomMain, divider, guidelineEnd, guidelineStart, ivClose, ivPicture, tvMessage,
          tvNeedAssistance, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if btnEnable is absent, the message names btnEnable alone, because the search
    // stopped there and no later views were checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
