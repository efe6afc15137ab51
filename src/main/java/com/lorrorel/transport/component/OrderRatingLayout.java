/*
 * A five-star rating panel for an order. The constructor attaches a click listener to each star
 * view. setRating redraws the stars, the status text and the favourite block for the chosen value,
 * stores the value in ratingCount and hands it to ratingChangeData, which callers observe through
 * getRatingChange. Review chips shown in the RecyclerView come from ratingComments, chosen by
 * rating, and getReview merges the adapter's selected chips with the free-text comment.
 * activeStars, clFavBlockVisible and favBlockEnabled are read on every setRating call, so set them
 * before calling it.
 */
package com.lorrorel.transport.component;

import a3.ContextCompat;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import b0.Strings;

import com.lorrorel.R;

import fy.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import lm.PromoRatingAdapter;
import lm.RateClickListener;
import lm.RateClickListener2;

import oy.StringsKt;

import qd.IndexedClickListener;

public final class OrderRatingLayout extends ConstraintLayout {
    public final AppCompatImageView ivRateOne;
    public final AppCompatImageView ivRateTwo;
    public final AppCompatImageView ivRateThree;
    public final AppCompatImageView ivRateFour;
    public final AppCompatImageView ivRateFive;
    public final Group gpNoRate;
    public final TextView tvFindChampion;
    public final TextView tvComment;
    public final TextView tvEditComment;
    public final TextView tvStarStatus;
    /**
     * Last value passed to setRating, including negative or out-of-range ones.
     */
    public int ratingCount;
    public FavBlockChampionLayout clFavBlock;
    public RecyclerView rvDriverReviews;
    public final PromoRatingAdapter reviewAdapter;
    public final View divider;
    public static final int DEFAULT_RATING = 0;
    /**
     * One list of review texts per star, read as ratingComments.get(rate - 1), so index 0 belongs
     * to a one-star rating.
     */
    public final ArrayList<List<String>> ratingComments = new ArrayList<>();
    /**
     * In setRating, chooses between the active and the inactive drawable for the selected star.
     */
    public boolean activeStars = true;
    /**
     * When false, setRating leaves the favourite block's note mode unchanged.
     */
    public boolean clFavBlockVisible = true;
    /**
     * When false, setRating keeps the favourite block gone even for a non-negative rating.
     */
    public boolean favBlockEnabled = true;
    /**
     * Free-text comment merged into getReview. It starts empty rather than null.
     */
    public String comment = "";
    public final MutableLiveData<Integer> ratingChangeData = new MutableLiveData<>();

    public final LiveData<Integer> getRatingChange() {
        return this.ratingChange;
    }

    /**
     * Same object as ratingChangeData, exposed read-only through getRatingChange.
     */
    public final MutableLiveData ratingChange = this.ratingChangeData;

    /**
     * Trims comment and picks one of three results. A blank comment returns the adapter's selected
     * reviews as they are. Comment "fast" with no selected reviews returns "fast". Comment " fast
     * " with selected reviews "clean" passes "clean", "," and "fast" to Strings.concat.
     */
    public final String getReview() {
        String review = null;

        if (TextUtils.isEmpty(StringsKt.trim(comment).toString())) {
            // If the user did not leave a comment, use the review from the adapter
            if(reviewAdapter != null) review = reviewAdapter.getSelectedReviews();
        } else {
            // If the user left a comment, check if the adapter has no comments
            if (TextUtils.isEmpty((reviewAdapter != null) ? reviewAdapter.getSelectedReviews() : null)) {
                // If there are no comments, use the one left by the user
                review = StringsKt.trim(comment).toString();
            } else {
                // If there are comments, concatenate the adapter comments with the one left by the user
                if(reviewAdapter != null) review = reviewAdapter.getSelectedReviews();
                review = Strings.concat(review, ",", StringsKt.trim(comment).toString());
            }
        }

        return review;
    }

    public final FavBlockChampionLayout getClFavBlock() {
        return this.clFavBlock;
    }

    public final void setClFavBlock(FavBlockChampionLayout layout) {
        // Rejects a null block, because setRating dereferences clFavBlock without a check.
        Intrinsics.checkNotNullParameter(layout, "<set-?>");
        this.clFavBlock = layout;
    }

    public final String getComment() {
        return this.comment;
    }

    /**
     * Every child lookup except clFavBlock may return null and is guarded at each later use.
     * clFavBlock alone is checked here, so a layout without it fails at construction.
     */
    public OrderRatingLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        inflate(context, R.layout.layout_order_rating, this);
        this.ivRateOne = (AppCompatImageView)this.findViewById(R.id.ivRateOne);
        this.ivRateTwo = (AppCompatImageView)this.findViewById(R.id.ivRateTwo);
        this.ivRateThree = (AppCompatImageView)this.findViewById(R.id.ivRateThree);
        this.ivRateFour = (AppCompatImageView)this.findViewById(R.id.ivRateFour);
        this.ivRateFive = (AppCompatImageView)this.findViewById(R.id.ivRateFive);
        this.gpNoRate = (Group)this.findViewById(R.id.gpNoRate);
        LinearLayout llViewReviews = (LinearLayout)this.findViewById(R.id.llViewReviews);
        AppCompatImageView ivCommentsDropDown = (AppCompatImageView)this.findViewById(R.id.ivCommentsDropDown);
        this.tvFindChampion = (TextView)this.findViewById(R.id.tvFindChampion);
        this.tvComment = (TextView)this.findViewById(R.id.tvComment);
        this.tvEditComment = (TextView)this.findViewById(R.id.tvEditComment);
        this.divider = this.findViewById(R.id.dv);
        // Stars one and four share RateClickListener, and stars two and five share
        // RateClickListener2; each pair is told apart by the last argument. Star three uses
        // IndexedClickListener with 3.
        if (ivRateOne != null) {
            ivRateOne.setOnClickListener(new RateClickListener(this, context, 0));
        }

        if (ivRateTwo != null) {
            ivRateTwo.setOnClickListener(new RateClickListener2(this, context, 0));
        }

        if (ivRateThree != null) {
            ivRateThree.setOnClickListener(new IndexedClickListener(3, this, context));
        }

        if (ivRateFour != null) {
            ivRateFour.setOnClickListener(new RateClickListener(this, context, 1));
        }

        if (ivRateFive != null) {
            ivRateFive.setOnClickListener(new RateClickListener2(this, context, 1));
        }
        this.tvStarStatus = (TextView)this.findViewById(R.id.tvStarStatus);
        View favBlockView = this.findViewById(R.id.clFavBlock);
        Intrinsics.checkNotNullExpressionValue(favBlockView, "findViewById(R.id.clFavBlock)");
        this.clFavBlock = (FavBlockChampionLayout)favBlockView;
        this.rvDriverReviews = (RecyclerView)this.findViewById(R.id.rvDriverRiviews);
        // The adapter is created whether or not the RecyclerView exists, so getReview and
        // setRating can use it either way.
        this.reviewAdapter = new PromoRatingAdapter();
        if (rvDriverReviews != null) {
            rvDriverReviews.setAdapter(reviewAdapter);
        }

        // Sets the initial interactive state. All stars are enabled, tvEditComment follows this
        // layout's own enabled flag, and adapter items are enabled and redrawn. Active star
        // drawables are selected, and the comment label starts in its add state with tvComment
        // hidden.
        if(ivRateOne != null) ivRateOne.setEnabled(true);
        if(ivRateTwo != null) ivRateTwo.setEnabled(true);
        if(ivRateThree != null) ivRateThree.setEnabled(true);
        if(ivRateFour != null) ivRateFour.setEnabled(true);
        if(ivRateFive != null) ivRateFive.setEnabled(true);
        if(tvEditComment != null) tvEditComment.setEnabled(this.isEnabled());
        this.reviewAdapter.itemsEnabled = true;
        this.reviewAdapter.notifyDataSetChanged();
        this.activeStars = true;
        this.setCommentLabel(false);
    }

    public final int getRatingCount() {
        return this.ratingCount;
    }

    /**
     * true shows tvFindChampion and hides the divider and the star status; false does the
     * opposite. Each view is skipped if absent.
     */
    public final void setNoteMode(boolean mode) {
        if(mode){
        if(this.tvFindChampion != null) this.tvFindChampion.setVisibility(0);
        if(divider != null) this.divider.setVisibility(8);
        if(this.tvStarStatus != null) this.tvStarStatus.setVisibility(8);
    } else {
        if(this.tvFindChampion != null) this.tvFindChampion.setVisibility(8);
        if(divider != null) this.divider.setVisibility(0);
        if(this.tvStarStatus != null) this.tvStarStatus.setVisibility(0);
    }

    }

    public final void setRating(int rate, Context context) {
        // A rate of zero or more shows gpNoRate and, if favBlockEnabled, the favourite block. A
        // negative rate hides both.
        if(rate >= 0){
        if(this.gpNoRate != null) this.gpNoRate.setVisibility(View.VISIBLE);
        if(this.favBlockEnabled){
        this.clFavBlock.setVisibility(View.VISIBLE);
    }else this.clFavBlock.setVisibility(8);
    } else {
        if(this.gpNoRate != null) this.gpNoRate.setVisibility(8);
        this.clFavBlock.setVisibility(8);
    }

        // The value is stored and published before the switch, so observers see every rate,
        // including 0, negatives and values above 5. Note mode is always reset to false.
        this.ratingCount = rate;
        this.ratingChangeData.l(rate);
        this.setNoteMode(false);
        // Only 1 to 5 redraw the stars. The chosen star gets its active or inactive icon according
        // to activeStars, and the other four get their plain icons. Ratings 1 and 2 turn the
        // favourite block's note mode off; 3 to 5 turn it on. Any other value leaves the icons and
        // status text as the previous call set them.
        switch (rate) {
            case 1:
                if (this.clFavBlockVisible) {
                    this.clFavBlock.setNoteMode(false);
                }

                if(tvStarStatus!= null)tvStarStatus.setText(context.getString(R.string.text_rate_1));
                if (this.activeStars) {
                    if(this.ivRateOne != null) this.ivRateOne.setImageResource(R.drawable.icon_active_rating1);
                } else {
                    if(this.ivRateOne != null) this.ivRateOne.setImageResource(R.drawable.icon_inactive_rating1);
                }

                if(this.ivRateTwo != null) this.ivRateTwo.setImageResource(R.drawable.icon_rating_2);
                if(this.ivRateThree != null) this.ivRateThree.setImageResource(R.drawable.icon_rating_3);
                if(this.ivRateFour != null) this.ivRateFour.setImageResource(R.drawable.icon_rating_4);
                if(this.ivRateFive != null) this.ivRateFive.setImageResource(R.drawable.icon_rating_5);
                break;
            case 2:
                if (this.clFavBlockVisible) {
                    this.clFavBlock.setNoteMode(false);
                }

                if(tvStarStatus != null) tvStarStatus.setText(context.getString(R.string.text_rate_2));
                if(this.ivRateOne != null) this.ivRateOne.setImageResource(R.drawable.icon_rating_1);
                if (this.activeStars) {
                    if(this.ivRateTwo != null) this.ivRateTwo.setImageResource(R.drawable.icon_active_rating2);
                } else {
                    if(this.ivRateTwo != null) this.ivRateTwo.setImageResource(R.drawable.icon_inactive_rating2);
                }

                if(this.ivRateThree != null) this.ivRateThree.setImageResource(R.drawable.icon_rating_3);
                if(this.ivRateFour != null) this.ivRateFour.setImageResource(R.drawable.icon_rating_4);
                if(this.ivRateFive != null) this.ivRateFive.setImageResource(R.drawable.icon_rating_5);
                break;
            case 3:
                if (this.clFavBlockVisible) {
                    this.clFavBlock.setNoteMode(true);
                }

                if(this.tvStarStatus != null) tvStarStatus.setText(context.getString(R.string.text_rate_3));
                if(this.ivRateOne != null) this.ivRateOne.setImageResource(R.drawable.icon_rating_1);
                if(this.ivRateTwo != null) this.ivRateTwo.setImageResource(R.drawable.icon_rating_2);
                if (this.activeStars) {
                    if(this.ivRateThree != null) this.ivRateThree.setImageResource(R.drawable.icon_active_rating3);
                } else {
                    if(this.ivRateThree != null) this.ivRateThree.setImageResource(R.drawable.icon_inactive_rating3);
                }

                if(this.ivRateFour != null) this.ivRateFour.setImageResource(R.drawable.icon_rating_4);
                if(this.ivRateFive != null) this.ivRateFive.setImageResource(R.drawable.icon_rating_5);
                break;
            case 4:
                if (this.clFavBlockVisible) {
                    this.clFavBlock.setNoteMode(true);
                }

                if(tvStarStatus!= null) tvStarStatus.setText(context.getString(R.string.text_rate_4));
                if(this.ivRateOne != null) this.ivRateOne.setImageResource(R.drawable.icon_rating_1);
                if(this.ivRateTwo != null) this.ivRateTwo.setImageResource(R.drawable.icon_rating_2);
                if(this.ivRateThree != null) this.ivRateThree.setImageResource(R.drawable.icon_rating_3);
                if (this.activeStars) {
                    // Only this case loads its drawable through ContextCompat with this view's
                    // context; the others pass the resource id directly.
                    if(this.ivRateFour != null) this.ivRateFour.setImageDrawable(ContextCompat.getDrawable(this.getContext(), R.drawable.icon_active_rating4));
                } else {
                    if(this.ivRateFour != null) this.ivRateFour.setImageDrawable(ContextCompat.getDrawable(this.getContext(), R.drawable.icon_inactive_rating4));
                }

                if(this.ivRateFive != null) this.ivRateFive.setImageResource(R.drawable.icon_rating_5);
                break;
            case 5:
                if (this.clFavBlockVisible) {
                    this.clFavBlock.setNoteMode(true);
                }

                if(tvStarStatus!= null) tvStarStatus.setText(context.getString(R.string.text_rate_5));
                if(this.ivRateOne != null) this.ivRateOne.setImageResource(R.drawable.icon_rating_1);
                if(this.ivRateTwo != null) this.ivRateTwo.setImageResource(R.drawable.icon_rating_2);
                if(this.ivRateThree != null) this.ivRateThree.setImageResource(R.drawable.icon_rating_3);
                if(this.ivRateFour != null) this.ivRateFour.setImageResource(R.drawable.icon_rating_4);
                if (this.activeStars) {
                    if(this.ivRateFive != null) this.ivRateFive.setImageResource(R.drawable.icon_active_rating5);
                } else {
                    if(this.ivRateFive != null) this.ivRateFive.setImageResource(R.drawable.icon_inactive_rating5);
                }
        }

        // With a non-empty ratingComments, a positive rate must not exceed size(): 6 on a
        // five-entry list throws IndexOutOfBoundsException. Rate 0 leaves the adapter untouched.
        if (rate > 0 && this.ratingComments.size() > 0) {
            // With rate 3 and five lists, ratingComments.get(2) becomes the adapter's reviews. An
            // empty ratingComments skips the call, and the adapter keeps its previous reviews.
            if(reviewAdapter != null) reviewAdapter.setReviews(ratingComments.get(rate - 1), null);
        }

    }

    public final RecyclerView getRvDriverRiviews() {
        return this.rvDriverReviews;
    }

    /**
     * Only replaces the field; the adapter stays attached to the RecyclerView found in the
     * constructor.
     */
    public final void setRvDriverRiviews(RecyclerView recyclerView) {
        this.rvDriverReviews = recyclerView;
    }

    /**
     * Does nothing if the layout has no tvEditComment.
     */
    public final void setAddNoteClickListener(OnClickListener onClickListener) {
        Intrinsics.checkNotNullParameter(onClickListener, "onClickListener");
        if(this.tvEditComment != null) tvEditComment.setOnClickListener(onClickListener);
    }

    /**
     * The text is visible only while note mode is on, and setRating turns note mode off on every
     * call.
     */
    public final void setNote(String note) {
        Intrinsics.checkNotNullParameter(note, "note");
        if(this.tvFindChampion != null) tvFindChampion.setText(note);
    }

    public final void setCommentLabel(Boolean modify) {
        // Only true shows tvComment and labels tvEditComment with text_modify. Otherwise tvComment
        // is gone and the label reads live_tracking_add_comment. A missing tvEditComment returns
        // right after the visibility change.
        if (Intrinsics.areEqual(modify, true)) {
            if(tvComment != null) tvComment.setVisibility(0);
            if(tvEditComment == null) return;
            tvEditComment.setText(this.getContext().getString(R.string.text_modify));
        } else {
            if(tvComment != null) tvComment.setVisibility(8);
            if(tvEditComment == null) return;
            this.tvEditComment.setText(this.getContext().getString(R.string.live_tracking_add_comment));
        }

    }
}
