/*
 * Binds the feedback screen's layout to typed view references. inflate builds the view tree from
 * R.layout.fragment_feedback and passes it to bind. bind looks up each required child by ID and
 * packs them into one immutable holder. The lookups run in a fixed order and stop at the first
 * absent view, throwing with that view's resource name, so a layout mismatch fails at bind time
 * instead of surfacing later as a null field. The root must itself be a CoordinatorLayout, because
 * bind casts it and stores it twice, as rootView and as clMain.
 */
package com.lorrorel.transport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrorel.transport.R;
import com.lorrorel.transport.component.OrderRatingView;

public final class FragmentFeedbackBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnFeedBackDone;

  @NonNull
  public final CoordinatorLayout clMain;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView ivDriverImage;

  @NonNull
  public final OrderRatingView llRatingView;

  @NonNull
  public final NestedScrollView nsView;

  @NonNull
  public final TextView tvCarNumber;

  @NonNull
  public final TextView tvDriverFullName;

  @NonNull
  public final TextView tvTitle;

  public FragmentFeedbackBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnFeedBackDone, @NonNull CoordinatorLayout clMain,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull AppCompatImageView ivDriverImage, @NonNull OrderRatingView llRatingView,
      @NonNull NestedScrollView nsView, @NonNull TextView tvCarNumber,
      @NonNull TextView tvDriverFullName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnFeedBackDone = btnFeedBackDone;
    this.clMain = clMain;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivDriverImage = ivDriverImage;
    this.llRatingView = llRatingView;
    this.nsView = nsView;
    this.tvCarNumber = tvCarNumber;
    this.tvDriverFullName = tvDriverFullName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root element's layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view explicitly below. This way the
    // method returns the layout root rather than the parent. Passing attachToParent true requires
    // a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives every lookup one shared failure path. Each step records the ID it
    // is about to search for, so after any break the variable id holds exactly the missing view's
    // ID.
    missingId: {
      id = R.id.btnFeedBackDone;
      MaterialButton btnFeedBackDone = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedBackDone == null) {
        break missingId;
      }

      // clMain is never looked up: the root itself serves as clMain. The cast throws
      // ClassCastException if the layout's root is not a CoordinatorLayout.
      CoordinatorLayout clMain = (CoordinatorLayout) rootView;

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

      id = R.id.ivDriverImage;
      AppCompatImageView ivDriverImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDriverImage == null) {
        break missingId;
      }

      id = R.id.llRatingView;
      OrderRatingView llRatingView = ViewBindings.findChildViewById(rootView, id);
      if (llRatingView == null) {
        break missingId;
      }

      id = R.id.nsView;
      NestedScrollView nsView = ViewBindings.findChildViewById(rootView, id);
      if (nsView == null) {
        break missingId;
      }

      id = R.id.tvCarNumber;
      TextView tvCarNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNumber == null) {
        break missingId;
      }

      id = R.id.tvDriverFullName;
      TextView tvDriverFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverFullName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded, and the same root object is passed as both
      // rootView and clMain.
      return new FragmentFeedbackBinding((CoordinatorLayout) rootView, btnFeedBackDone, clMain,
          guidelineEnd, guidelineStart, ivDriverImage, llRatingView, nsView, tvCarNumber,
          tvDriverFullName, tvTitle);
    }
    // Turns the numeric ID into its resource name, such as "com.lorrorel.transport:id/tvTitle".
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if guidelineStart is absent, the block breaks after btnFeedBackDone and
    // guidelineEnd were found, and the message ends with guidelineStart's resource name. The
    // failure is reported as a NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
