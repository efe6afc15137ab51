/*
 * Binds the item_feedback_tag layout, whose ConstraintLayout root also serves as the clReviewTag
 * field. After optional attachment to a parent, inflate calls bind, which needs only the
 * tvReviewTag child. If that child is absent, bind throws a NullPointerException naming its ID.
 */
package com.lorrorel.feedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.feedback.R;

/** @noinspection ALL */
public final class ItemFeedbackTagBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because the root view itself carries this role.
   */
  @NonNull
  public final ConstraintLayout clReviewTag;

  @NonNull
  public final TextView tvReviewTag;

  public ItemFeedbackTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clReviewTag, @NonNull TextView tvReviewTag) {
    this.rootView = rootView;
    this.clReviewTag = clReviewTag;
    this.tvReviewTag = tvReviewTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent with attachToParent true throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_feedback_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackTagBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a ConstraintLayout throws a
    // ClassCastException before the missing-ID check.
    ConstraintLayout clReviewTag = (ConstraintLayout) rootView;

    int id;
    missingId: {
      // The ID is recorded inside the call's argument so that the error path below still knows it
      // after a break.
      TextView tvReviewTag = ViewBindings.findChildViewById(rootView, id = R.id.tvReviewTag);
      if (tvReviewTag == null) {
        break missingId;
      }

      return new ItemFeedbackTagBinding((ConstraintLayout) rootView, clReviewTag, tvReviewTag);
    }
    // Only the one child can be missing here, so the message always names the tvReviewTag
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
