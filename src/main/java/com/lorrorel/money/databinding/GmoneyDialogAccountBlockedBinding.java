/*
 * Gives typed access to the views of the gmoney_dialog_account_blocked layout, whose root is a
 * ConstraintLayout. Callers inflate through an overload that delegates to bind, or call bind on an
 * existing view. bind looks up all seven child views in turn and throws, naming the first missing
 * id, if any is absent. Unlike the fragment bindings, no field repeats the root: clBottomMain is
 * found by lookup, so it is a child distinct from rootView.
 */
package com.lorrorel.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.money.R;

public final class GmoneyDialogAccountBlockedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnContactSupport;

  @NonNull
  public final Button btnResetPin;

  /**
   * A separate ConstraintLayout found below the root, not an alias of rootView.
   */
  @NonNull
  public final ConstraintLayout clBottomMain;

  /**
   * Typed AppCompatImageView, while ivUserImage is a plain ImageView.
   */
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ImageView ivUserImage;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the references unchecked; bind is the route that verifies each view exists first.
   */
  public GmoneyDialogAccountBlockedBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnContactSupport, @NonNull Button btnResetPin,
      @NonNull ConstraintLayout clBottomMain, @NonNull AppCompatImageView ivClose,
      @NonNull ImageView ivUserImage, @NonNull TextView tvMsg, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnContactSupport = btnContactSupport;
    this.btnResetPin = btnResetPin;
    this.clBottomMain = clBottomMain;
    this.ivClose = ivClose;
    this.ivUserImage = ivUserImage;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GmoneyDialogAccountBlockedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GmoneyDialogAccountBlockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams for the root while attachment is left to the explicit addView
    // below, so the return value is always the dialog layout's root.
    View root = inflater.inflate(R.layout.gmoney_dialog_account_blocked, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers asking for attachment
    // must pass a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GmoneyDialogAccountBlockedBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out to the throw below with id still naming that view; id is
    // set before each lookup for this reason.
    missingId: {
      id = R.id.btnContactSupport;
      Button btnContactSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnContactSupport == null) {
        break missingId;
      }

      id = R.id.btnResetPin;
      Button btnResetPin = ViewBindings.findChildViewById(rootView, id);
      if (btnResetPin == null) {
        break missingId;
      }

      id = R.id.clBottomMain;
      ConstraintLayout clBottomMain = ViewBindings.findChildViewById(rootView, id);
      if (clBottomMain == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivUserImage;
      ImageView ivUserImage = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImage == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout passes every lookup
      // and then fails with ClassCastException.
      return new GmoneyDialogAccountBlockedBinding((ConstraintLayout) rootView, btnContactSupport,
          btnResetPin, clBottomMain, ivClose, ivUserImage, tvMsg, tvTitle);
    }
    // Converts the stored id into its resource name so the NullPointerException message identifies
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
