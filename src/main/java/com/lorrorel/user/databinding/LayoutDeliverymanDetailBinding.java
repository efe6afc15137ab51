/*
 * Maps the views of the layout_deliveryman_detail layout onto final typed fields. inflate builds
 * the tree and passes its root to bind, or a caller passes an existing root to bind directly. bind
 * checks each required id in order and builds the binding only if all are present; otherwise it
 * throws a NullPointerException naming the first id it could not find. The root ConstraintLayout
 * is stored twice, as rootView and as llDriverDetail.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.core.components.BadgeView;
import com.lorrorel.user.R;

/**
 * Holds no state beyond the view references set once in the constructor.
 */
public final class LayoutDeliverymanDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BadgeView btnCall;

  @NonNull
  public final BadgeView btnChat;

  @NonNull
  public final View dv;

  @NonNull
  public final Guideline glCenter;

  @NonNull
  public final Group gvChatCall;

  @NonNull
  public final AppCompatImageView ivDriverPhoto;

  @NonNull
  public final AppCompatImageView ivRate;

  /**
   * Refers to the root view itself, not to a child, because bind assigns the cast root here.
   */
  @NonNull
  public final ConstraintLayout llDriverDetail;

  @NonNull
  public final TextView tvCarNumber;

  @NonNull
  public final TextView tvDeliveryManLabel;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvDriverRate;

  /**
   * Does no null checks; bind is what makes sure every argument refers to a real view.
   */
  public LayoutDeliverymanDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull BadgeView btnCall, @NonNull BadgeView btnChat, @NonNull View dv,
      @NonNull Guideline glCenter, @NonNull Group gvChatCall,
      @NonNull AppCompatImageView ivDriverPhoto, @NonNull AppCompatImageView ivRate,
      @NonNull ConstraintLayout llDriverDetail, @NonNull TextView tvCarNumber,
      @NonNull TextView tvDeliveryManLabel, @NonNull TextView tvDriverName,
      @NonNull TextView tvDriverRate) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnChat = btnChat;
    this.dv = dv;
    this.glCenter = glCenter;
    this.gvChatCall = gvChatCall;
    this.ivDriverPhoto = ivDriverPhoto;
    this.ivRate = ivRate;
    this.llDriverDetail = llDriverDetail;
    this.tvCarNumber = tvCarNumber;
    this.tvDeliveryManLabel = tvDeliveryManLabel;
    this.tvDriverName = tvDriverName;
    this.tvDriverRate = tvDriverRate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeliverymanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeliverymanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the returned view is the layout root
    // even when a parent is given. The parent only supplies layout params.
    View root = inflater.inflate(R.layout.layout_deliveryman_detail, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeliverymanDetailBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block to the exception below, and id still holds the id
    // that failed.
    missingId: {
      id = R.id.btnCall;
      // A view found with this id but of a class other than BadgeView fails with
      // ClassCastException, not with the missing-id message.
      BadgeView btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btnChat;
      BadgeView btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.dv;
      View dv = ViewBindings.findChildViewById(rootView, id);
      if (dv == null) {
        break missingId;
      }

      id = R.id.glCenter;
      Guideline glCenter = ViewBindings.findChildViewById(rootView, id);
      if (glCenter == null) {
        break missingId;
      }

      id = R.id.gvChatCall;
      Group gvChatCall = ViewBindings.findChildViewById(rootView, id);
      if (gvChatCall == null) {
        break missingId;
      }

      id = R.id.ivDriverPhoto;
      AppCompatImageView ivDriverPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivDriverPhoto == null) {
        break missingId;
      }

      id = R.id.ivRate;
      AppCompatImageView ivRate = ViewBindings.findChildViewById(rootView, id);
      if (ivRate == null) {
        break missingId;
      }

      // Needs rootView to be a ConstraintLayout. No id is assigned because no lookup happens at
      // this step.
      ConstraintLayout llDriverDetail = (ConstraintLayout) rootView;

      id = R.id.tvCarNumber;
      TextView tvCarNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNumber == null) {
        break missingId;
      }

      id = R.id.tvDeliveryManLabel;
      TextView tvDeliveryManLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryManLabel == null) {
        break missingId;
      }

      id = R.id.tvDriverName;
      TextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tvDriverRate;
      TextView tvDriverRate = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverRate == null) {
        break missingId;
      }

      // Runs only after all eleven lookups succeed; the root is cast again for the rootView field.
      return new LayoutDeliverymanDetailBinding((ConstraintLayout) rootView, btnCall, btnChat, dv,
          glCenter, gvChatCall, ivDriverPhoto, ivRate, llDriverDetail, tvCarNumber,
          tvDeliveryManLabel, tvDriverName, tvDriverRate);
    }
    // Example: if tvCarNumber is absent, id equals R.id.tvCarNumber here, and the message gives
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
