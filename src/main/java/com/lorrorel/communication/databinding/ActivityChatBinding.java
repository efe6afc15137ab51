/*
 * Holds typed references to the views of the chat screen layout, so callers avoid repeated
 * lookups. inflate builds R.layout.activity_chat and hands the root to bind. bind finds each
 * required child by id, checks it exists, and packs them all into one object with final fields,
 * plus a nested ToolbarChatBinding for the toolbar. Any absent view makes bind throw a
 * NullPointerException naming the missing id. A layout change that drops or renames one of these
 * ids therefore fails at bind time. getRoot returns the CoordinatorLayout at the top of the
 * layout.
 */
package com.lorrorel.communication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.communication.R;

public final class ActivityChatBinding implements ViewBinding {
  /**
   * Top view of the inflated layout and the value returned by getRoot.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView btnSend;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clBottomChat;

  @NonNull
  public final ConstraintLayout clBottomShare;

  /**
   * Same object as rootView. bind assigns the cast root here rather than looking up a child.
   */
  @NonNull
  public final CoordinatorLayout clChat;

  @NonNull
  public final ConstraintLayout cvQuickReply;

  @NonNull
  public final ImageView dustin;

  @NonNull
  public final ImageView dustinCover;

  @NonNull
  public final EditText etTypeMessage;

  @NonNull
  public final AppCompatImageView imageViewAudio;

  @NonNull
  public final ImageView imageViewLock;

  @NonNull
  public final ImageView imageViewLockArrow;

  @NonNull
  public final ImageView imageViewMic;

  @NonNull
  public final AppCompatImageView imageViewStop;

  @NonNull
  public final ImageView ivAttachment;

  @NonNull
  public final AppCompatImageView ivDeleteAudio;

  @NonNull
  public final AppCompatImageView ivShareLocation;

  @NonNull
  public final CardView layoutLock;

  @NonNull
  public final RecyclerView rcvChat;

  @NonNull
  public final RecyclerView rcvQuickReply;

  @NonNull
  public final TextView textViewSlide;

  @NonNull
  public final Chronometer textViewTime;

  /**
   * A nested binding for the toolbar's own children, not a View. It is built from the toolbar view
   * found in bind.
   */
  @NonNull
  public final ToolbarChatBinding toolbar;

  @NonNull
  public final TextView tvLocationShare;

  @NonNull
  public final TextView tvStartDiscussion;

  public ActivityChatBinding(@NonNull CoordinatorLayout rootView, @NonNull AppCompatImageView btnSend,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clBottomChat,
      @NonNull ConstraintLayout clBottomShare, @NonNull CoordinatorLayout clChat,
      @NonNull ConstraintLayout cvQuickReply, @NonNull ImageView dustin,
      @NonNull ImageView dustinCover, @NonNull EditText etTypeMessage,
      @NonNull AppCompatImageView imageViewAudio, @NonNull ImageView imageViewLock,
      @NonNull ImageView imageViewLockArrow, @NonNull ImageView imageViewMic,
      @NonNull AppCompatImageView imageViewStop, @NonNull ImageView ivAttachment,
      @NonNull AppCompatImageView ivDeleteAudio, @NonNull AppCompatImageView ivShareLocation,
      @NonNull CardView layoutLock, @NonNull RecyclerView rcvChat,
      @NonNull RecyclerView rcvQuickReply, @NonNull TextView textViewSlide,
      @NonNull Chronometer textViewTime, @NonNull ToolbarChatBinding toolbar,
      @NonNull TextView tvLocationShare, @NonNull TextView tvStartDiscussion) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.clBottom = clBottom;
    this.clBottomChat = clBottomChat;
    this.clBottomShare = clBottomShare;
    this.clChat = clChat;
    this.cvQuickReply = cvQuickReply;
    this.dustin = dustin;
    this.dustinCover = dustinCover;
    this.etTypeMessage = etTypeMessage;
    this.imageViewAudio = imageViewAudio;
    this.imageViewLock = imageViewLock;
    this.imageViewLockArrow = imageViewLockArrow;
    this.imageViewMic = imageViewMic;
    this.imageViewStop = imageViewStop;
    this.ivAttachment = ivAttachment;
    this.ivDeleteAudio = ivDeleteAudio;
    this.ivShareLocation = ivShareLocation;
    this.layoutLock = layoutLock;
    this.rcvChat = rcvChat;
    this.rcvQuickReply = rcvQuickReply;
    this.textViewSlide = textViewSlide;
    this.textViewTime = textViewTime;
    this.toolbar = toolbar;
    this.tvLocationShare = tvLocationShare;
    this.tvStartDiscussion = tvStartDiscussion;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent. Layout params on the root that depend on a parent are therefore not
   * resolved.
   */
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and attaching is done here with addView. Passing
   * attachToParent as true requires a non-null parent, or addView throws.
   */
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnSend;
      AppCompatImageView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.clBottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.clBottomChat;
      ConstraintLayout clBottomChat = ViewBindings.findChildViewById(rootView, id);
      if (clBottomChat == null) {
        break missingId;
      }

      id = R.id.clBottomShare;
      ConstraintLayout clBottomShare = ViewBindings.findChildViewById(rootView, id);
      if (clBottomShare == null) {
        break missingId;
      }

      // The root itself serves as clChat, with no lookup or null check. The root must be a
      // CoordinatorLayout, or this cast throws ClassCastException.
      CoordinatorLayout clChat = (CoordinatorLayout) rootView;

      id = R.id.cvQuickReply;
      ConstraintLayout cvQuickReply = ViewBindings.findChildViewById(rootView, id);
      if (cvQuickReply == null) {
        break missingId;
      }

      id = R.id.dustin;
      ImageView dustin = ViewBindings.findChildViewById(rootView, id);
      if (dustin == null) {
        break missingId;
      }

      id = R.id.dustin_cover;
      ImageView dustinCover = ViewBindings.findChildViewById(rootView, id);
      if (dustinCover == null) {
        break missingId;
      }

      id = R.id.etTypeMessage;
      EditText etTypeMessage = ViewBindings.findChildViewById(rootView, id);
      if (etTypeMessage == null) {
        break missingId;
      }

      id = R.id.imageViewAudio;
      AppCompatImageView imageViewAudio = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAudio == null) {
        break missingId;
      }

      id = R.id.imageViewLock;
      ImageView imageViewLock = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLock == null) {
        break missingId;
      }

      id = R.id.imageViewLockArrow;
      ImageView imageViewLockArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLockArrow == null) {
        break missingId;
      }

      id = R.id.imageViewMic;
      ImageView imageViewMic = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMic == null) {
        break missingId;
      }

      id = R.id.imageViewStop;
      AppCompatImageView imageViewStop = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStop == null) {
        break missingId;
      }

      id = R.id.ivAttachment;
      ImageView ivAttachment = ViewBindings.findChildViewById(rootView, id);
      if (ivAttachment == null) {
        break missingId;
      }

      id = R.id.ivDeleteAudio;
      AppCompatImageView ivDeleteAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteAudio == null) {
        break missingId;
      }

      id = R.id.ivShareLocation;
      AppCompatImageView ivShareLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivShareLocation == null) {
        break missingId;
      }

      id = R.id.layoutLock;
      CardView layoutLock = ViewBindings.findChildViewById(rootView, id);
      if (layoutLock == null) {
        break missingId;
      }

      id = R.id.rcvChat;
      RecyclerView rcvChat = ViewBindings.findChildViewById(rootView, id);
      if (rcvChat == null) {
        break missingId;
      }

      id = R.id.rcvQuickReply;
      RecyclerView rcvQuickReply = ViewBindings.findChildViewById(rootView, id);
      if (rcvQuickReply == null) {
        break missingId;
      }

      id = R.id.textViewSlide;
      TextView textViewSlide = ViewBindings.findChildViewById(rootView, id);
      if (textViewSlide == null) {
        break missingId;
      }

      id = R.id.textViewTime;
      Chronometer textViewTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewTime == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View because only the nested binding needs its concrete type.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // ToolbarChatBinding.bind performs its own lookups on the toolbar's children, so a problem
      // inside the toolbar layout surfaces from that call.
      ToolbarChatBinding binding_toolbar = ToolbarChatBinding.bind(toolbar);

      id = R.id.tvLocationShare;
      TextView tvLocationShare = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationShare == null) {
        break missingId;
      }

      id = R.id.tvStartDiscussion;
      TextView tvStartDiscussion = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDiscussion == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is cast again and passed both as the
      // root and as clChat, so the two fields hold the same view.
      return new ActivityChatBinding((CoordinatorLayout) rootView, btnSend, clBottom, clBottomChat,
          clBottomShare, clChat, cvQuickReply, dustin, dustinCover, etTypeMessage, imageViewAudio,
          imageViewLock, imageViewLockArrow, imageViewMic, imageViewStop, ivAttachment,
          ivDeleteAudio, ivShareLocation, layoutLock, rcvChat, rcvQuickReply, textViewSlide,
          textViewTime, binding_toolbar, tvLocationShare, tvStartDiscussion);
    }
    // Runs only after a break, with id still holding the id that was not found. It is turned into
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
