/*
 * Binds the notification item layout to fourteen final fields, with its ConstraintLayout root
 * exposed both as rootView and as clMain. Either inflate overload creates the tree and hands its
 * root to bind. bind checks the children one at a time in a fixed order and returns a binding only
 * when every one is present. The first absent child ends the search, and its resource name goes
 * into the thrown exception, so each field of a built binding refers to a real view.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lorrorel.core.components.LoadingButton;
import com.lorrorel.core.components.RetryErrorLayout;
import com.lorrorel.notification.R;
import com.lorrorel.notification.components.Exoplayer.AndExoPlayerView;

public final class ActivityNotificationItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LoadingButton btnViewDeepLink;

  /**
   * Holds the same object as rootView, so changes made through either field show on the root.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clSlide;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivNImage;

  @NonNull
  public final RetryErrorLayout layoutError;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llDots;

  @NonNull
  public final AndExoPlayerView playPause;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final ViewPager vpImages;

  /**
   * Stores the views without checking them; NonNull annotations are not enforced at run time, so
   * code calling this directly instead of bind must supply all fourteen views itself.
   */
  public ActivityNotificationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingButton btnViewDeepLink, @NonNull ConstraintLayout clMain,
      @NonNull ConstraintLayout clSlide, @NonNull View divider,
      @NonNull AppCompatImageView ivNImage, @NonNull RetryErrorLayout layoutError,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llDots,
      @NonNull AndExoPlayerView playPause, @NonNull Toolbar toolbar, @NonNull TextView tvDate,
      @NonNull TextView tvMsg, @NonNull ViewPager vpImages) {
    this.rootView = rootView;
    this.btnViewDeepLink = btnViewDeepLink;
    this.clMain = clMain;
    this.clSlide = clSlide;
    this.divider = divider;
    this.ivNImage = ivNImage;
    this.layoutError = layoutError;
    this.llContent = llContent;
    this.llDots = llDots;
    this.playPause = playPause;
    this.toolbar = toolbar;
    this.tvDate = tvDate;
    this.tvMsg = tvMsg;
    this.vpImages = vpImages;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root with its concrete ConstraintLayout type, the same object held in clMain.
    return rootView;
  }

  @NonNull
  public static ActivityNotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; when attachToParent is
    // true the parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_notification_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationItemBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after any break, it names the lookup that
    // failed.
    int id;
    missingId: {
      id = R.id.btnViewDeepLink;
      LoadingButton btnViewDeepLink = ViewBindings.findChildViewById(rootView, id);
      if (btnViewDeepLink == null) {
        break missingId;
      }

      // clMain is the root view itself
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      // The root was already cast for clMain, so a root of another type fails with
      // ClassCastException before this or any later child is checked.
      id = R.id.clSlide;
      ConstraintLayout clSlide = ViewBindings.findChildViewById(rootView, id);
      if (clSlide == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivNImage;
      AppCompatImageView ivNImage = ViewBindings.findChildViewById(rootView, id);
      if (ivNImage == null) {
        break missingId;
      }

      id = R.id.layoutError;
      RetryErrorLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llDots;
      LinearLayout llDots = ViewBindings.findChildViewById(rootView, id);
      if (llDots == null) {
        break missingId;
      }

      // Looked up through the id play_pause, so the field name playPause and the layout id differ
      // in form; renaming the id in the layout means changing this line.
      id = R.id.play_pause;
      AndExoPlayerView playPause = ViewBindings.findChildViewById(rootView, id);
      if (playPause == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.vpImages;
      ViewPager vpImages = ViewBindings.findChildViewById(rootView, id);
      if (vpImages == null) {
        break missingId;
      }

      // rootView and clMain receive the same object here; the second cast repeats the earlier one
      // and cannot fail once that one passed.
      return new ActivityNotificationItemBinding((ConstraintLayout) rootView, btnViewDeepLink,
          clMain, clSlide, divider, ivNImage, layoutError, llContent, llDots, playPause, toolbar,
          tvDate, tvMsg, vpImages);
    }
    // Reached only through a break, with id set to the first view that was absent. The message
    // uses the full resource name, for example com.lorrorel.notification:id/tvDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
