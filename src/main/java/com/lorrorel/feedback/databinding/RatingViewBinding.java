/*
 * Binds rating_view, whose content is inflated straight into a caller-supplied parent, and that
 * parent then serves as rootView. It exposes the face rating widget, the star status text, the
 * reasons list with its shimmer placeholder, the comment view, the favourite-block row and several
 * labels. inflate needs a parent: it attaches the layout's children to that parent and then binds
 * the parent itself. bind checks all twelve child IDs in a fixed order and throws on the first one
 * missing.
 */
package com.lorrorel.feedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.core.components.shimmer.ShimmerFrameLayout;
import com.lorrorel.feedback.R;
import com.lorrorel.feedback.component.CommentView;
import com.lorrorel.feedback.component.FaceRatingView;
import com.lorrorel.feedback.component.FavBlockChampionLayout;

public final class RatingViewBinding implements ViewBinding {
  /**
   * This is typed as View, not as a layout class, because it is whatever parent the caller gave to
   * inflate, or whatever view was given to bind.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final FavBlockChampionLayout clFavBlock;

  @NonNull
  public final View dv;

  @NonNull
  public final FaceRatingView faceRatingView;

  @NonNull
  public final Group gpNoRate;

  @NonNull
  public final CommentView llComment;

  @NonNull
  public final LinearLayout llReasons;

  @NonNull
  public final RecyclerView rvFamousReasons;

  @NonNull
  public final ShimmerFrameLayout shimmerReasons;

  @NonNull
  public final Button tvOtherProblems;

  @NonNull
  public final TextView tvReviewsLabel;

  @NonNull
  public final TextView tvReviewsTitle;

  @NonNull
  public final AppCompatTextView tvStarStatus;

  public RatingViewBinding(@NonNull View rootView,
      @NonNull FavBlockChampionLayout clFavBlock, @NonNull View dv,
      @NonNull FaceRatingView faceRatingView, @NonNull Group gpNoRate,
      @NonNull CommentView llComment, @NonNull LinearLayout llReasons,
      @NonNull RecyclerView rvFamousReasons, @NonNull ShimmerFrameLayout shimmerReasons,
      @NonNull Button tvOtherProblems, @NonNull TextView tvReviewsLabel,
      @NonNull TextView tvReviewsTitle, @NonNull AppCompatTextView tvStarStatus) {
    this.rootView = rootView;
    this.clFavBlock = clFavBlock;
    this.dv = dv;
    this.faceRatingView = faceRatingView;
    this.gpNoRate = gpNoRate;
    this.llComment = llComment;
    this.llReasons = llReasons;
    this.rvFamousReasons = rvFamousReasons;
    this.shimmerReasons = shimmerReasons;
    this.tvOtherProblems = tvOtherProblems;
    this.tvReviewsLabel = tvReviewsLabel;
    this.tvReviewsTitle = tvReviewsTitle;
    this.tvStarStatus = tvStarStatus;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check throws a NullPointerException with the message "parent" on entry, even
    // though the parameter is annotated non-null. The inflate call below attaches the content to
    // this parent, so without it there is nothing to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The return value is ignored. With a non-null root, the inflater attaches the content to
    // parent, and bind's lookups then search parent's children.
    inflater.inflate(R.layout.rating_view, parent);
    // Binding the parent means every field refers to views that now live inside the caller's
    // container. Calling inflate twice on one parent adds a second copy, and findChildViewById
    // returns the first match in child order.
    return bind(parent);
  }

  @NonNull
  public static RatingViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups follow the field order, so when several views are absent the error names the
      // earliest here, starting from clFavBlock.
      id = R.id.clFavBlock;
      FavBlockChampionLayout clFavBlock = ViewBindings.findChildViewById(rootView, id);
      if (clFavBlock == null) {
        break missingId;
      }

      id = R.id.dv;
      View dv = ViewBindings.findChildViewById(rootView, id);
      if (dv == null) {
        break missingId;
      }

      id = R.id.faceRatingView;
      FaceRatingView faceRatingView = ViewBindings.findChildViewById(rootView, id);
      if (faceRatingView == null) {
        break missingId;
      }

      id = R.id.gpNoRate;
      // A ConstraintLayout Group is a helper view that sets the visibility of the views it
      // references. It is found by ID like any other child.
      Group gpNoRate = ViewBindings.findChildViewById(rootView, id);
      if (gpNoRate == null) {
        break missingId;
      }

      id = R.id.llComment;
      CommentView llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.llReasons;
      LinearLayout llReasons = ViewBindings.findChildViewById(rootView, id);
      if (llReasons == null) {
        break missingId;
      }

      id = R.id.rvFamousReasons;
      RecyclerView rvFamousReasons = ViewBindings.findChildViewById(rootView, id);
      if (rvFamousReasons == null) {
        break missingId;
      }

      id = R.id.shimmerReasons;
      ShimmerFrameLayout shimmerReasons = ViewBindings.findChildViewById(rootView, id);
      if (shimmerReasons == null) {
        break missingId;
      }

      id = R.id.tvOtherProblems;
      Button tvOtherProblems = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherProblems == null) {
        break missingId;
      }

      id = R.id.tvReviewsLabel;
      TextView tvReviewsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewsLabel == null) {
        break missingId;
      }

      id = R.id.tvReviewsTitle;
      TextView tvReviewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewsTitle == null) {
        break missingId;
      }

      id = R.id.tvStarStatus;
      AppCompatTextView tvStarStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStarStatus == null) {
        break missingId;
      }

      // rootView is passed without a cast, so here bind accepts any View as root, unlike the
      // ConstraintLayout-rooted bindings elsewhere in this package.
      return new RatingViewBinding(rootView, clFavBlock, dv, faceRatingView, gpNoRate, llComment,
          llReasons, rvFamousReasons, shimmerReasons, tvOtherProblems, tvReviewsLabel,
          tvReviewsTitle, tvStarStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
