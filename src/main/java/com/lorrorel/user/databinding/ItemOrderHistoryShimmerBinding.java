/*
 * Binds the item_order_history_shimmer layout, a ShimmerFrameLayout root containing a
 * ConstraintLayout, two AppCompatImageViews and three views kept as plain View. Callers get an
 * instance through inflate, which defers to bind, or by calling bind on an existing root. bind
 * resolves the six children by ID in a fixed order and throws a NullPointerException naming the
 * first absent one, so a returned binding has every field filled.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.core.components.shimmer.ShimmerFrameLayout;
import com.lorrorel.user.R;

public final class ItemOrderHistoryShimmerBinding implements ViewBinding {
    @NonNull
    public final ShimmerFrameLayout rootView;

    /**
     * Looked up as a descendant of the root; the root itself is the ShimmerFrameLayout in
     * rootView.
     */
    @NonNull
    public final ConstraintLayout clPromoTop;

    @NonNull
    public final AppCompatImageView ivAddPromo;

    @NonNull
    public final AppCompatImageView ivAddPromoSmall;

    /**
     * The three tvPromoCode fields are typed as View, so only View methods are available on them
     * without a cast.
     */
    @NonNull
    public final View tvPromoCode;

    @NonNull
    public final View tvPromoCodeDetails;

    @NonNull
    public final View tvPromoCodeDetailsLast;

    public ItemOrderHistoryShimmerBinding(@NonNull ShimmerFrameLayout rootView,
            @NonNull ConstraintLayout clPromoTop, @NonNull AppCompatImageView ivAddPromo,
            @NonNull AppCompatImageView ivAddPromoSmall, @NonNull View tvPromoCode, @NonNull View tvPromoCodeDetails,
            @NonNull View tvPromoCodeDetailsLast) {
        this.rootView = rootView;
        this.clPromoTop = clPromoTop;
        this.ivAddPromo = ivAddPromo;
        this.ivAddPromoSmall = ivAddPromoSmall;
        this.tvPromoCode = tvPromoCode;
        this.tvPromoCodeDetails = tvPromoCodeDetails;
        this.tvPromoCodeDetailsLast = tvPromoCodeDetailsLast;
    }

    @Override
    @NonNull
    public ShimmerFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOrderHistoryShimmerBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attachment, so the root comes back detached and without layout
        // parameters from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrderHistoryShimmerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the inflater's return value as the layout root; with true it would
        // return the parent instead, and bind would receive the wrong view.
        View root = inflater.inflate(R.layout.item_order_history_shimmer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOrderHistoryShimmerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is reassigned before every lookup so the code after the block can report which ID
            // failed; if ivAddPromo and tvPromoCode were both absent, ivAddPromo would be reported
            // because it is looked up first.
            id = R.id.clPromoTop;
            ConstraintLayout clPromoTop = ViewBindings.findChildViewById(rootView, id);
            if (clPromoTop == null) {
                break missingId;
            }

            id = R.id.ivAddPromo;
            AppCompatImageView ivAddPromo = ViewBindings.findChildViewById(rootView, id);
            if (ivAddPromo == null) {
                break missingId;
            }

            id = R.id.ivAddPromoSmall;
            AppCompatImageView ivAddPromoSmall = ViewBindings.findChildViewById(rootView, id);
            if (ivAddPromoSmall == null) {
                break missingId;
            }

            id = R.id.tvPromoCode;
            View tvPromoCode = ViewBindings.findChildViewById(rootView, id);
            if (tvPromoCode == null) {
                break missingId;
            }

            id = R.id.tvPromoCodeDetails;
            View tvPromoCodeDetails = ViewBindings.findChildViewById(rootView, id);
            if (tvPromoCodeDetails == null) {
                break missingId;
            }

            id = R.id.tvPromoCodeDetailsLast;
            View tvPromoCodeDetailsLast = ViewBindings.findChildViewById(rootView, id);
            if (tvPromoCodeDetailsLast == null) {
                break missingId;
            }

            // The cast needs a ShimmerFrameLayout root; a different root class fails here with
            // ClassCastException, and only after all six lookups have passed.
            return new ItemOrderHistoryShimmerBinding((ShimmerFrameLayout) rootView, clPromoTop, ivAddPromo,
                    ivAddPromoSmall, tvPromoCode, tvPromoCodeDetails, tvPromoCodeDetailsLast);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
