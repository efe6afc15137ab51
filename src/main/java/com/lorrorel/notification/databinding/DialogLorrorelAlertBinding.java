/*
 * Gives typed access to the alert dialog layout: a card whose content sits under clMain, with
 * text, image, pager, player and button views and two guidelines. Either inflate overload builds
 * the view tree and passes its root to bind. bind looks up the eleven children by id in a fixed
 * order and returns a binding only if all are found. When one is missing, bind stops there and
 * throws with that view's resource name, so the remaining views are never looked up.
 */
package com.lorrorel.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.lorrorel.notification.R;
import com.lorrorel.notification.components.Exoplayer.AndExoPlayerView;

/**
 * Typed handles to dialog_lorrorel_alert. The root is a CardView, and clMain is a child found by id,
 * unlike the item layout where clMain is the root.
 */
public final class DialogLorrorelAlertBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final ConstraintLayout clMain;

  /**
   * Guidelines are checked like any other child, so removing either from the layout makes bind
   * throw even though a guideline draws nothing.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final LinearLayout llDots;

  @NonNull
  public final AndExoPlayerView playPause;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager vpImages;

  public DialogLorrorelAlertBinding(@NonNull CardView rootView, @NonNull MaterialButton btnSubmit,
      @NonNull ConstraintLayout clMain, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivImage, @NonNull LinearLayout llDots,
      @NonNull AndExoPlayerView playPause, @NonNull TextView tvBody, @NonNull TextView tvTitle,
      @NonNull ViewPager vpImages) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.clMain = clMain;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivClose = ivClose;
    this.ivImage = ivImage;
    this.llDots = llDots;
    this.playPause = playPause;
    this.tvBody = tvBody;
    this.tvTitle = tvTitle;
    this.vpImages = vpImages;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLorrorelAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only informs the root's layout params; with attachToParent true it must be
   * non-null, since addView is called on it.
   */
  @NonNull
  public static DialogLorrorelAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_lorrorel_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLorrorelAlertBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after a break can still report which lookup
    // failed.
    int id;
    missingId: {
      id = R.id.btnSubmit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // findChildViewById searches the root's descendants, not the root itself, so clMain must be
      // a child inside the card; if rootView is not a ViewGroup, every lookup returns null and
      // bind fails at the first one.
      id = R.id.clMain;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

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

      id = R.id.llDots;
      LinearLayout llDots = ViewBindings.findChildViewById(rootView, id);
      if (llDots == null) {
        break missingId;
      }

      // Uses the id play_pause while the field is named playPause; a change to the id in the
      // layout must be matched here.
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

      // The card cast runs only after all eleven lookups succeed, so a root of another type fails
      // here with ClassCastException.
      return new DialogLorrorelAlertBinding((CardView) rootView, btnSubmit, clMain, guidelineEnd,
          guidelineStart, ivClose, ivImage, llDots, playPause, tvBody, tvTitle, vpImages);
    }
    // getResourceName yields package:type/entry, for example com.lorrorel.notification:id/btnSubmit.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, so callers expecting other exception types
    // will not catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
