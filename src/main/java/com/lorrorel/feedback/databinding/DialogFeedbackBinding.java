/*
 * Holds typed references to the eleven views of the dialog_feedback layout, whose root must be a
 * ConstraintLayout. Both inflate overloads delegate to bind after optional attachment to a parent.
 * bind finds the ten children by ID in a fixed order and returns a binding only when each one is
 * found. Otherwise it throws a NullPointerException carrying the resource name of the first absent
 * ID.
 */
package com.lorrorel.feedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.feedback.R;
import com.lorrorel.feedback.component.RatingView;

/** @noinspection ALL */
public final class DialogFeedbackBinding implements ViewBinding {
  /**
   * The layout's top-level view returned by getRoot; bind casts whatever root it receives to this
   * type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnFeedBackDone;

  @NonNull
  public final ConstraintLayout clBottomMain;

  @NonNull
  public final View dvTitle;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivDriverImage;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * A custom RatingView from the feedback component package; a view with this ID of another class
   * fails the typed assignment in bind with a ClassCastException.
   */
  @NonNull
  public final RatingView llRatingView;

  @NonNull
  public final NestedScrollView nsView;

  @NonNull
  public final TextView tvChampionDetail;

  @NonNull
  public final TextView tvTitle;

  public DialogFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnFeedBackDone, @NonNull ConstraintLayout clBottomMain, @NonNull View dvTitle,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivDriverImage,
      @NonNull LinearLayout llBottom, @NonNull RatingView llRatingView,
      @NonNull NestedScrollView nsView, @NonNull TextView tvChampionDetail,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnFeedBackDone = btnFeedBackDone;
    this.clBottomMain = clBottomMain;
    this.dvTitle = dvTitle;
    this.ivClose = ivClose;
    this.ivDriverImage = ivDriverImage;
    this.llBottom = llBottom;
    this.llRatingView = llRatingView;
    this.nsView = nsView;
    this.tvChampionDetail = tvChampionDetail;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding manually means parent only contributes layout
    // params unless attachToParent is true. A null parent with attachToParent true throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeedbackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step sets id before its lookup, so breaking out leaves id naming the view that was not
    // found.
    missingId: {
      id = R.id.btnFeedBackDone;
      Button btnFeedBackDone = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedBackDone == null) {
        break missingId;
      }

      id = R.id.clBottomMain;
      ConstraintLayout clBottomMain = ViewBindings.findChildViewById(rootView, id);
      if (clBottomMain == null) {
        break missingId;
      }

      id = R.id.dvTitle;
      View dvTitle = ViewBindings.findChildViewById(rootView, id);
      if (dvTitle == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivDriverImage;
      AppCompatImageView ivDriverImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDriverImage == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llRatingView;
      RatingView llRatingView = ViewBindings.findChildViewById(rootView, id);
      if (llRatingView == null) {
        break missingId;
      }

      id = R.id.nsView;
      NestedScrollView nsView = ViewBindings.findChildViewById(rootView, id);
      if (nsView == null) {
        break missingId;
      }

      id = R.id.tvChampionDetail;
      TextView tvChampionDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvChampionDetail == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another type throws a ClassCastException here, after
      // every child lookup has passed.
      return new DialogFeedbackBinding((ConstraintLayout) rootView, btnFeedBackDone, clBottomMain,
          dvTitle, ivClose, ivDriverImage, llBottom, llRatingView, nsView, tvChampionDetail,
          tvTitle);
    }
    // For example, if only tvChampionDetail is absent, the first eight lookups succeed and the
    // message names the tvChampionDetail resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
