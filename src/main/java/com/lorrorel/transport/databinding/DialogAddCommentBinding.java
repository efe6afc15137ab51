/*
 * Binds the dialog_add_comment layout: bind resolves six required children beneath a
 * ConstraintLayout root and hands them, with the root, to the constructor. Lookups stop at the
 * first missing id, and bind throws an exception naming that id. The inflate overloads inflate the
 * tree, optionally attach it to a parent, and then call bind. The fields are final and set only by
 * the constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrorel.transport.R;

public final class DialogAddCommentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnValidate;

  /**
   * A separate ConstraintLayout found by id beneath the root. Because the lookup skips the root
   * itself, this is never the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout clBottomMain;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvRemark;

  public DialogAddCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnValidate, @NonNull ConstraintLayout clBottomMain,
      @NonNull EditText etComment, @NonNull AppCompatImageView ivClose, @NonNull TextView tvCount,
      @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.btnValidate = btnValidate;
    this.clBottomMain = clBottomMain;
    this.etComment = etComment;
    this.ivClose = ivClose;
    this.tvCount = tvCount;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attaching disabled, then added by hand when attachToParent is
   * true. That step needs a non-null parent.
   */
  @NonNull
  public static DialogAddCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_add_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each id in constructor order and returns only when all six views are found. The cast of
   * the root is deferred to the constructor call, after every lookup has passed.
   */
  @NonNull
  public static DialogAddCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup. If btnValidate and tvRemark were both missing, the
      // message would name btnValidate.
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

      id = R.id.etComment;
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      return new DialogAddCommentBinding((ConstraintLayout) rootView, btnValidate, clBottomMain,
          etComment, ivClose, tvCount, tvRemark);
    }
    // Builds the message from the resource name of the id whose lookup returned null; the error is
    // thrown as NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
