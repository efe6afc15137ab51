/*
 * Binds the service-fee description layout, whose CoordinatorLayout root contains a
 * ConstraintLayout with a title, description text, an image and two guidelines. inflate loads the
 * layout and calls bind. bind casts the root, then looks up six descendants by id in order and
 * throws, naming the first missing one.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.user.R;

public final class ServiceFeeDescriptionBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Same instance as rootView; bind assigns it from the root cast, not from an id lookup.
   */
  @NonNull
  public final CoordinatorLayout clBottomMain;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final TextView description;

  /**
   * Guidelines are bound like any other child, so removing one from the layout makes bind throw
   * even though a guideline is only a positioning helper.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView ivPromo;

  @NonNull
  public final TextView tvTitle;

  public ServiceFeeDescriptionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout clBottomMain, @NonNull ConstraintLayout clMain,
      @NonNull TextView description, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull AppCompatImageView ivPromo,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clBottomMain = clBottomMain;
    this.clMain = clMain;
    this.description = description;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivPromo = ivPromo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceFeeDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceFeeDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and attaching happens below, so attachToParent with
    // a null parent throws in addView.
    View root = inflater.inflate(R.layout.service_fee_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceFeeDescriptionBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id still in "id".
    int id;
    missingId: {
      // This cast comes before any id is assigned, so a root of another type fails with
      // ClassCastException before any lookup runs and never reaches the missing-view path.
      CoordinatorLayout clBottomMain = (CoordinatorLayout) rootView;

      id = R.id.clMain;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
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

      id = R.id.ivPromo;
      AppCompatImageView ivPromo = ViewBindings.findChildViewById(rootView, id);
      if (ivPromo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The first two arguments are the same root object, so rootView and clBottomMain always
      // refer to one view.
      return new ServiceFeeDescriptionBinding((CoordinatorLayout) rootView, clBottomMain, clMain,
          description, guidelineEnd, guidelineStart, ivPromo, tvTitle);
    }
    // For example, if ivPromo alone is missing, the four earlier lookups succeed, id is left at
    // R.id.ivPromo, and tvTitle is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
