/*
 * Holds typed references to the views of the trip rating and comments layout, so callers skip
 * repeated findViewById calls. inflate builds the view tree from the layout resource and hands it
 * to bind. bind walks the tree once, looking up each required child by ID, and passes all of them
 * to the constructor. A binding exists only when every lookup succeeds. getRoot returns the top
 * CoordinatorLayout, which is also exposed as clMain.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrorel.transport.component.FaceRatingView;
import com.lorrorel.transport.component.FavBlockChampionLayout;
import com.lorrorel.user.R;

/**
 * Every field is final and set only by the constructor, so a binding never switches to other
 * views; a new bind gives a new object.
 */
public final class ActivityTripRatingAndCommentsBinding implements ViewBinding {
    /**
     * Top of the inflated tree; bind requires it to be a CoordinatorLayout, or the cast fails with
     * ClassCastException.
     */
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final MaterialButton btnEdit;

    @NonNull
    public final ConstraintLayout clChampion;

    @NonNull
    public final FavBlockChampionLayout clFavBlock;

    /**
     * Same object as rootView, because bind takes it from the root rather than searching for it.
     */
    @NonNull
    public final CoordinatorLayout clMain;

    @NonNull
    public final ConstraintLayout clRate;

    @NonNull
    public final ConstraintLayout clTripView;

    @NonNull
    public final View divider;

    @NonNull
    public final View dividerBottom;

    @NonNull
    public final View dividerTop;

    @NonNull
    public final FaceRatingView faceRating;

    /**
     * A ConstraintLayout Group, which controls the visibility of the views it references rather
     * than holding children itself.
     */
    @NonNull
    public final Group gvEditComment;

    @NonNull
    public final AppCompatImageView ivDriverPhoto;

    @NonNull
    public final AppCompatImageView ivFavIcon;

    @NonNull
    public final AppCompatImageView ivRate;

    @NonNull
    public final AppCompatImageView ivService;

    @NonNull
    public final RecyclerView rvDriverReviews;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvComment;

    @NonNull
    public final TextView tvCommentValue;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDriverName;

    @NonNull
    public final TextView tvEdit;

    @NonNull
    public final TextView tvRate;

    @NonNull
    public final TextView tvVehicleName;

    /**
     * Stores references only and checks nothing; bind is the path that guarantees none of them is
     * null.
     */
    public ActivityTripRatingAndCommentsBinding(@NonNull CoordinatorLayout rootView,
                                                 @NonNull MaterialButton btnEdit, @NonNull ConstraintLayout clChampion,
                                                 @NonNull FavBlockChampionLayout clFavBlock, @NonNull CoordinatorLayout clMain,
                                                 @NonNull ConstraintLayout clRate, @NonNull ConstraintLayout clTripView,
                                                 @NonNull View divider, @NonNull View dividerBottom, @NonNull View dividerTop,
                                                 @NonNull FaceRatingView faceRating, @NonNull Group gvEditComment,
                                                 @NonNull AppCompatImageView ivDriverPhoto, @NonNull AppCompatImageView ivFavIcon,
                                                 @NonNull AppCompatImageView ivRate, @NonNull AppCompatImageView ivService,
                                                 @NonNull RecyclerView rvDriverReviews, @NonNull Toolbar toolbar,
                                                 @NonNull TextView tvComment, @NonNull TextView tvCommentValue, @NonNull TextView tvDate,
                                                 @NonNull TextView tvDriverName, @NonNull TextView tvEdit, @NonNull TextView tvRate,
                                                 @NonNull TextView tvVehicleName) {
        this.rootView = rootView;
        this.btnEdit = btnEdit;
        this.clChampion = clChampion;
        this.clFavBlock = clFavBlock;
        this.clMain = clMain;
        this.clRate = clRate;
        this.clTripView = clTripView;
        this.divider = divider;
        this.dividerBottom = dividerBottom;
        this.dividerTop = dividerTop;
        this.faceRating = faceRating;
        this.gvEditComment = gvEditComment;
        this.ivDriverPhoto = ivDriverPhoto;
        this.ivFavIcon = ivFavIcon;
        this.ivRate = ivRate;
        this.ivService = ivService;
        this.rvDriverReviews = rvDriverReviews;
        this.toolbar = toolbar;
        this.tvComment = tvComment;
        this.tvCommentValue = tvCommentValue;
        this.tvDate = tvDate;
        this.tvDriverName = tvDriverName;
        this.tvEdit = tvEdit;
        this.tvRate = tvRate;
        this.tvVehicleName = tvVehicleName;
    }

    /**
     * Returns the CoordinatorLayout type directly, narrowing the ViewBinding return type so
     * callers need no cast.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTripRatingAndCommentsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTripRatingAndCommentsBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false even when attachToParent is true, so parent still supplies
        // layout params, and the view is added by hand below. If attachToParent is true and parent
        // is null, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_trip_rating_and_comments, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any already inflated tree whose root is a CoordinatorLayout, not only one that came
     * from inflate.
     */
    @NonNull
    public static ActivityTripRatingAndCommentsBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: each lookup sets id first, so a break leaves id naming the first missing
        // view, and control falls to the throw after the block.
        missingId:
        {
            id = R.id.btnEdit;
            // findChildViewById searches only below rootView, never rootView itself. A view of the
            // wrong class fails with ClassCastException at this assignment rather than returning
            // null.
            MaterialButton btnEdit = ViewBindings.findChildViewById(rootView, id);
            if (btnEdit == null) {
                break missingId;
            }

            // Each later lookup follows the same pattern; the order only decides which missing ID
            // is reported when several are absent.
            id = R.id.clChampion;
            ConstraintLayout clChampion = ViewBindings.findChildViewById(rootView, id);
            if (clChampion == null) {
                break missingId;
            }

            id = R.id.clFavBlock;
            FavBlockChampionLayout clFavBlock = ViewBindings.findChildViewById(rootView, id);
            if (clFavBlock == null) {
                break missingId;
            }

            // Taken from the root itself rather than searched for, since findChildViewById never
            // matches the root; no null check is needed.
            CoordinatorLayout clMain = (CoordinatorLayout) rootView;

            id = R.id.clRate;
            ConstraintLayout clRate = ViewBindings.findChildViewById(rootView, id);
            if (clRate == null) {
                break missingId;
            }

            id = R.id.clTripView;
            ConstraintLayout clTripView = ViewBindings.findChildViewById(rootView, id);
            if (clTripView == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.dividerBottom;
            View dividerBottom = ViewBindings.findChildViewById(rootView, id);
            if (dividerBottom == null) {
                break missingId;
            }

            id = R.id.dividerTop;
            View dividerTop = ViewBindings.findChildViewById(rootView, id);
            if (dividerTop == null) {
                break missingId;
            }

            id = R.id.faceRating;
            FaceRatingView faceRating = ViewBindings.findChildViewById(rootView, id);
            if (faceRating == null) {
                break missingId;
            }

            id = R.id.gvEditComment;
            Group gvEditComment = ViewBindings.findChildViewById(rootView, id);
            if (gvEditComment == null) {
                break missingId;
            }

            id = R.id.ivDriverPhoto;
            AppCompatImageView ivDriverPhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivDriverPhoto == null) {
                break missingId;
            }

            id = R.id.ivFavIcon;
            AppCompatImageView ivFavIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivFavIcon == null) {
                break missingId;
            }

            id = R.id.ivRate;
            AppCompatImageView ivRate = ViewBindings.findChildViewById(rootView, id);
            if (ivRate == null) {
                break missingId;
            }

            id = R.id.ivService;
            AppCompatImageView ivService = ViewBindings.findChildViewById(rootView, id);
            if (ivService == null) {
                break missingId;
            }

            id = R.id.rvDriverReviews;
            // The RecyclerView comes back as found, with no adapter or layout manager set here.
            RecyclerView rvDriverReviews = ViewBindings.findChildViewById(rootView, id);
            if (rvDriverReviews == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvComment;
            TextView tvComment = ViewBindings.findChildViewById(rootView, id);
            if (tvComment == null) {
                break missingId;
            }

            id = R.id.tvCommentValue;
            TextView tvCommentValue = ViewBindings.findChildViewById(rootView, id);
            if (tvCommentValue == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvDriverName;
            TextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
            if (tvDriverName == null) {
                break missingId;
            }

            id = R.id.tvEdit;
            TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
            if (tvEdit == null) {
                break missingId;
            }

            id = R.id.tvRate;
            TextView tvRate = ViewBindings.findChildViewById(rootView, id);
            if (tvRate == null) {
                break missingId;
            }

            id = R.id.tvVehicleName;
            TextView tvVehicleName = ViewBindings.findChildViewById(rootView, id);
            if (tvVehicleName == null) {
                break missingId;
            }

            // Reached only when all twenty-three lookups succeed; rootView is passed twice, once
            // as the root and once as clMain.
            return new ActivityTripRatingAndCommentsBinding((CoordinatorLayout) rootView, btnEdit,
                    clChampion, clFavBlock, clMain, clRate, clTripView, divider, dividerBottom,
                    dividerTop, faceRating, gvEditComment, ivDriverPhoto, ivFavIcon, ivRate,
                    ivService, rvDriverReviews, toolbar, tvComment, tvCommentValue, tvDate,
                    tvDriverName, tvEdit, tvRate, tvVehicleName);
        }
        // Example: if tvDate is absent, id still holds R.id.tvDate, getResourceName gives its
        // package-qualified resource name, and the message is "Missing required view with ID: "
        // followed by that name.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws an unchecked NullPointerException, so callers of inflate receive it too.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
