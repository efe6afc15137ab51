/*
 * Binds the views of the order_rating_view layout to typed final fields so callers reach them
 * without repeated lookups. The layout is inflated straight into a parent the caller supplies, and
 * that parent then serves as the root view. bind searches the root for twelve child views by id.
 * Construction succeeds only when every one is found. Otherwise bind throws a NullPointerException
 * naming the first absent id.
 */
package com.lorrorel.transport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.feedback.component.FavBlockChampionLayout;
import com.lorrorel.transport.R;
import com.lorrorel.transport.component.FaceRatingView;

public final class OrderRatingViewBinding implements ViewBinding {
  /**
   * Root of the binding. When built through inflate this is the parent passed in, not a view
   * created from the layout.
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
  public final AppCompatImageView ivCommentsDropDown;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llViewReviews;

  @NonNull
  public final RecyclerView rvDriverReviews;

  @NonNull
  public final AppCompatTextView tvComment;

  @NonNull
  public final AppCompatTextView tvEditComment;

  @NonNull
  public final AppCompatTextView tvFindChampion;

  @NonNull
  public final AppCompatTextView tvStarStatus;

  /**
   * Only stores the given views. It does no lookups or checks, so a caller using it directly must
   * supply matching views itself.
   */
  public OrderRatingViewBinding(@NonNull View rootView, @NonNull FavBlockChampionLayout clFavBlock,
      @NonNull View dv, @NonNull FaceRatingView faceRatingView, @NonNull Group gpNoRate,
      @NonNull AppCompatImageView ivCommentsDropDown, @NonNull LinearLayout llComment,
      @NonNull LinearLayout llViewReviews, @NonNull RecyclerView rvDriverReviews,
      @NonNull AppCompatTextView tvComment, @NonNull AppCompatTextView tvEditComment,
      @NonNull AppCompatTextView tvFindChampion, @NonNull AppCompatTextView tvStarStatus) {
    this.rootView = rootView;
    this.clFavBlock = clFavBlock;
    this.dv = dv;
    this.faceRatingView = faceRatingView;
    this.gpNoRate = gpNoRate;
    this.ivCommentsDropDown = ivCommentsDropDown;
    this.llComment = llComment;
    this.llViewReviews = llViewReviews;
    this.rvDriverReviews = rvDriverReviews;
    this.tvComment = tvComment;
    this.tvEditComment = tvEditComment;
    this.tvFindChampion = tvFindChampion;
    this.tvStarStatus = tvStarStatus;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The two-argument LayoutInflater call attaches the inflated content to parent. parent itself is
   * then bound, so lookups cover all of its descendants, including any it already held.
   */
  @NonNull
  public static OrderRatingViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This guard makes a null parent fail here with the message "parent", rather than later inside
    // inflation or binding.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.order_rating_view, parent);
    return bind(parent);
  }

  @NonNull
  public static OrderRatingViewBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. Each step assigns it before searching, so after a break out of
    // the block it names the view that was not found.
    int id;
    // Labeled block: a miss at any lookup breaks out, skips the constructor and falls through to
    // the error path. Lookups run in field order, so if both dv and tvComment are absent, the
    // message reports dv.
    missingId: {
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
      Group gpNoRate = ViewBindings.findChildViewById(rootView, id);
      if (gpNoRate == null) {
        break missingId;
      }

      id = R.id.ivCommentsDropDown;
      AppCompatImageView ivCommentsDropDown = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentsDropDown == null) {
        break missingId;
      }

      id = R.id.llComment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.llViewReviews;
      LinearLayout llViewReviews = ViewBindings.findChildViewById(rootView, id);
      if (llViewReviews == null) {
        break missingId;
      }

      id = R.id.rvDriverReviews;
      RecyclerView rvDriverReviews = ViewBindings.findChildViewById(rootView, id);
      if (rvDriverReviews == null) {
        break missingId;
      }

      id = R.id.tvComment;
      AppCompatTextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvEditComment;
      AppCompatTextView tvEditComment = ViewBindings.findChildViewById(rootView, id);
      if (tvEditComment == null) {
        break missingId;
      }

      id = R.id.tvFindChampion;
      AppCompatTextView tvFindChampion = ViewBindings.findChildViewById(rootView, id);
      if (tvFindChampion == null) {
        break missingId;
      }

      id = R.id.tvStarStatus;
      AppCompatTextView tvStarStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStarStatus == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view.
      return new OrderRatingViewBinding(rootView, clFavBlock, dv, faceRatingView, gpNoRate,
          ivCommentsDropDown, llComment, llViewReviews, rvDriverReviews, tvComment, tvEditComment,
          tvFindChampion, tvStarStatus);
    }
    // Turns the numeric id into its resource name for the message. For example, a missing
    // tvStarStatus yields a name in the package:id/tvStarStatus form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
