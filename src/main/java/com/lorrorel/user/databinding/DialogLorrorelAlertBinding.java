/*
 * Binds the views of an alert-style dialog layout whose root is a NestedScrollView, exposing its
 * buttons, text input, image view, button row, player view, title and body texts and image pager
 * as final fields. The inflate overloads inflate R.layout.dialog_lorrorel_alert and hand the root
 * to bind, and bind can also be called on a view inflated elsewhere. bind resolves each child id
 * in a fixed order and throws on the first one it cannot find. getRoot returns the scroll view
 * that was bound.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.lorrorel.core.components.Exoplayer.AndExoPlayerView;
import com.lorrorel.user.R;

/**
 * Holds the views of R.layout.dialog_lorrorel_alert. All nine child fields are required, so a binding
 * exists only when every one of them was found under the root.
 */
public final class DialogLorrorelAlertBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnNo;

  @NonNull
  public final MaterialButton btnYes;

  @NonNull
  public final AppCompatEditText edtInput;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final AndExoPlayerView playPause;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager vpImages;

  /**
   * Stores the references without looking anything up or checking them; the presence guarantee
   * comes only from bind.
   */
  public DialogLorrorelAlertBinding(@NonNull NestedScrollView rootView, @NonNull MaterialButton btnNo,
      @NonNull MaterialButton btnYes, @NonNull AppCompatEditText edtInput,
      @NonNull AppCompatImageView ivClose, @NonNull LinearLayout llButtons,
      @NonNull AndExoPlayerView playPause, @NonNull TextView tvBody, @NonNull TextView tvTitle,
      @NonNull ViewPager vpImages) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.edtInput = edtInput;
    this.ivClose = ivClose;
    this.llButtons = llButtons;
    this.playPause = playPause;
    this.tvBody = tvBody;
    this.tvTitle = tvTitle;
    this.vpImages = vpImages;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLorrorelAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the returned root is detached and gets
    // no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLorrorelAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the new root rather than parent;
    // attaching is done by hand below, and attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_lorrorel_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLorrorelAlertBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the view
    // that was not found.
    int id;
    missingId: {
      id = R.id.btnNo;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and yields null when nothing matches.
      MaterialButton btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btnYes;
      MaterialButton btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.edtInput;
      AppCompatEditText edtInput = ViewBindings.findChildViewById(rootView, id);
      if (edtInput == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llButtons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.play_pause;
      AndExoPlayerView playPause = ViewBindings.findChildViewById(rootView, id);
      if (playPause == null) {
        break missingId;
      }

      id = R.id.tvBody;
      TextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vpImages;
      ViewPager vpImages = ViewBindings.findChildViewById(rootView, id);
      if (vpImages == null) {
        break missingId;
      }

      // The cast requires rootView to be a NestedScrollView; a different root type that still
      // contains all nine ids fails here with ClassCastException.
      return new DialogLorrorelAlertBinding((NestedScrollView) rootView, btnNo, btnYes, edtInput,
          ivClose, llButtons, playPause, tvBody, tvTitle, vpImages);
    }
    // Reached only through a break; for example, if both btnYes and tvBody are absent, the lookup
    // stops at btnYes, so only that name, in package:type/entry form, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
