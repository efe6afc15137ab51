/*
 * Gives typed access to the dialog_choose_gender layout: a title, a close icon, an enable button,
 * two dividers, and one check box, icon and label for each of the two choices. inflate turns the
 * layout into views and bind locates all thirteen fields, counting the root, before constructing
 * the instance. A missing child stops bind at the first gap in its lookup order, with an exception
 * naming that child. The instance is a plain holder; reacting to the check boxes is left to the
 * caller.
 */
package com.lorrorel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrorel.core.R;

public final class DialogChooseGenderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnEnable;

  @NonNull
  public final AppCompatCheckBox cbMen;

  @NonNull
  public final AppCompatCheckBox cbWomen;

  @NonNull
  public final ConstraintLayout clBottomMain;

  /**
   * Declared as plain View, so any view type with this ID is accepted; dv1 below works the same
   * way.
   */
  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dv1;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivMen;

  @NonNull
  public final AppCompatImageView ivWomen;

  @NonNull
  public final TextView tvMen;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWomen;

  /**
   * Thirteen views in a fixed positional order; swapping two arguments of the same type, such as
   * cbMen and cbWomen, would still compile but bind the wrong views.
   */
  public DialogChooseGenderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnEnable, @NonNull AppCompatCheckBox cbMen,
      @NonNull AppCompatCheckBox cbWomen, @NonNull ConstraintLayout clBottomMain,
      @NonNull View dividerTop, @NonNull View dv1, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivMen, @NonNull AppCompatImageView ivWomen,
      @NonNull TextView tvMen, @NonNull TextView tvTitle, @NonNull TextView tvWomen) {
    this.rootView = rootView;
    this.btnEnable = btnEnable;
    this.cbMen = cbMen;
    this.cbWomen = cbWomen;
    this.clBottomMain = clBottomMain;
    this.dividerTop = dividerTop;
    this.dv1 = dv1;
    this.ivClose = ivClose;
    this.ivMen = ivMen;
    this.ivWomen = ivWomen;
    this.tvMen = tvMen;
    this.tvTitle = tvTitle;
    this.tvWomen = tvWomen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only for layout params; attaching, when asked for, is a
   * separate addView, which needs a non-null parent.
   */
  @NonNull
  public static DialogChooseGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_choose_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseGenderBinding bind(@NonNull View rootView) {
    // Look up each child in turn; the first missing one is reported by its resource name.
    int id;
    // Checked in the order btnEnable, cbMen, cbWomen, clBottomMain, dividerTop, dv1, ivClose,
    // ivMen, ivWomen, tvMen, tvTitle, tvWomen; with both cbWomen and tvMen missing, only cbWomen
    // is reported, because the first break ends the search.
    missingId: {
      id = R.id.btnEnable;
      MaterialButton btnEnable = ViewBindings.findChildViewById(rootView, id);
      if (btnEnable == null) {
        break missingId;
      }

      id = R.id.cbMen;
      // The inferred cast means a plain CheckBox or another view under this ID causes a
      // ClassCastException rather than a missing-view error.
      AppCompatCheckBox cbMen = ViewBindings.findChildViewById(rootView, id);
      if (cbMen == null) {
        break missingId;
      }

      id = R.id.cbWomen;
      AppCompatCheckBox cbWomen = ViewBindings.findChildViewById(rootView, id);
      if (cbWomen == null) {
        break missingId;
      }

      id = R.id.clBottomMain;
      ConstraintLayout clBottomMain = ViewBindings.findChildViewById(rootView, id);
      if (clBottomMain == null) {
        break missingId;
      }

      id = R.id.dividerTop;
      // Any View type matches here, so only absence of the ID can break out at this step.
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.dv1;
      View dv1 = ViewBindings.findChildViewById(rootView, id);
      if (dv1 == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivMen;
      AppCompatImageView ivMen = ViewBindings.findChildViewById(rootView, id);
      if (ivMen == null) {
        break missingId;
      }

      id = R.id.ivWomen;
      AppCompatImageView ivWomen = ViewBindings.findChildViewById(rootView, id);
      if (ivWomen == null) {
        break missingId;
      }

      id = R.id.tvMen;
      TextView tvMen = ViewBindings.findChildViewById(rootView, id);
      if (tvMen == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWomen;
      TextView tvWomen = ViewBindings.findChildViewById(rootView, id);
      if (tvWomen == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, so every constructor argument is
      // non-null, as the annotations state.
      return new DialogChooseGenderBinding((ConstraintLayout) rootView, btnEnable, cbMen, cbWomen,
          clBottomMain, dividerTop, dv1, ivClose, ivMen, ivWomen, tvMen, tvTitle, tvWomen);
    }
    // getResourceName may itself throw if id is not a known resource, in which case that exception
    // replaces the missing-view one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
