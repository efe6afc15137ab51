/*
 * Binds the dialog_apply_tip layout: bind resolves eleven required children beneath a
 * ConstraintLayout root and passes them with the root to the constructor. It throws on the first
 * missing id and names that id in the message. Both inflate overloads end in bind. Each field is
 * final and set once by the constructor, and the binding keeps no other state.
 */
package com.lorrorel.transport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrorel.transport.R;

public final class DialogApplyTipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnValidate;

  /**
   * Found by id beneath the root rather than cast from it, so it is a different view object from
   * rootView.
   */
  @NonNull
  public final ConstraintLayout clBottomMain;

  @NonNull
  public final EditText etTipAmount;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rcvEasyAmounts;

  @NonNull
  public final TextView tvMaxTip;

  @NonNull
  public final TextView tvOr;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as plain View, so only View members are reachable without a cast.
   */
  @NonNull
  public final View vOr;

  /**
   * Copies the twelve references as given. It performs no null checks, leaving that guarantee to
   * bind.
   */
  public DialogApplyTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnValidate, @NonNull ConstraintLayout clBottomMain,
      @NonNull EditText etTipAmount, @NonNull AppCompatImageView ivClose,
      @NonNull RecyclerView rcvEasyAmounts, @NonNull TextView tvMaxTip, @NonNull TextView tvOr,
      @NonNull TextView tvPoints, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle,
      @NonNull View vOr) {
    this.rootView = rootView;
    this.btnValidate = btnValidate;
    this.clBottomMain = clBottomMain;
    this.etTipAmount = etTipAmount;
    this.ivClose = ivClose;
    this.rcvEasyAmounts = rcvEasyAmounts;
    this.tvMaxTip = tvMaxTip;
    this.tvOr = tvOr;
    this.tvPoints = tvPoints;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.vOr = vOr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogApplyTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to LayoutInflater with attaching off, which still lets the root get
   * layout params suited to that parent. Attaching, if requested, happens afterwards and needs a
   * non-null parent.
   */
  @NonNull
  public static DialogApplyTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_apply_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves children in field order, btnValidate through vOr. The first lookup that returns null
   * ends the search, and its id is used in the exception.
   */
  @NonNull
  public static DialogApplyTipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so the failure path can name the view that was not found.
      id = R.id.btnValidate;
      MaterialButton btnValidate = ViewBindings.findChildViewById(rootView, id);
      if (btnValidate == null) {
        break missingId;
      }

      id = R.id.clBottomMain;
      ConstraintLayout clBottomMain = ViewBindings.findChildViewById(rootView, id);
      if (clBottomMain == null) {
        break missingId;
      }

      // If the tree lacked both etTipAmount and tvMaxTip, only etTipAmount would be reported,
      // since it is tried first.
      id = R.id.etTipAmount;
      EditText etTipAmount = ViewBindings.findChildViewById(rootView, id);
      if (etTipAmount == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rcvEasyAmounts;
      RecyclerView rcvEasyAmounts = ViewBindings.findChildViewById(rootView, id);
      if (rcvEasyAmounts == null) {
        break missingId;
      }

      id = R.id.tvMaxTip;
      TextView tvMaxTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxTip == null) {
        break missingId;
      }

      id = R.id.tvOr;
      TextView tvOr = ViewBindings.findChildViewById(rootView, id);
      if (tvOr == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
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

      id = R.id.vOr;
      // Requested as plain View, so any view type with this id satisfies the lookup.
      View vOr = ViewBindings.findChildViewById(rootView, id);
      if (vOr == null) {
        break missingId;
      }

      // The unchecked cast of the root runs only after all eleven lookups succeed, so a root that
      // is not a ConstraintLayout fails here with ClassCastException.
      return new DialogApplyTipBinding((ConstraintLayout) rootView, btnValidate, clBottomMain,
          etTipAmount, ivClose, rcvEasyAmounts, tvMaxTip, tvOr, tvPoints, tvSubTitle, tvTitle,
          vOr);
    }
    // Resolves the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
