/*
 * Binds the item_feedback_tag_shimmer layout, which has a ConstraintLayout root and a single
 * required child. Both inflate overloads end in bind. bind returns a binding only when that child
 * exists, and otherwise throws a NullPointerException naming its ID.
 */
package com.lorrorel.feedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.core.components.ShimmerShapeView;
import com.lorrorel.feedback.R;

/** @noinspection ALL */
public final class ItemFeedbackTagShimmerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This field uses the same ID, tvReviewTag, that ItemFeedbackTagBinding binds as a TextView, but
   * here the view must be a ShimmerShapeView.
   */
  @NonNull
  public final ShimmerShapeView tvReviewTag;

  public ItemFeedbackTagShimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShimmerShapeView tvReviewTag) {
    this.rootView = rootView;
    this.tvReviewTag = tvReviewTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackTagShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackTagShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent only when attachToParent is true; a null parent in that case
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_feedback_tag_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackTagShimmerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ID is assigned within the argument so the error path can report it after a break.
      ShimmerShapeView tvReviewTag = ViewBindings.findChildViewById(rootView, id = R.id.tvReviewTag);
      if (tvReviewTag == null) {
        break missingId;
      }

      // The root cast happens only after the child is found, so a wrong root type throws a
      // ClassCastException at this point.
      return new ItemFeedbackTagShimmerBinding((ConstraintLayout) rootView, tvReviewTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
