/*
 * Binds a shimmer placeholder row whose root is a ShimmerFrameLayout holding a ConstraintLayout,
 * two image views and three children typed only as View. inflate creates the row from its layout
 * and hands it to bind. bind finds all six children by ID and either returns a fully populated
 * instance or throws a NullPointerException naming the first ID it could not find.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.core.components.shimmer.ShimmerFrameLayout;
import com.lorrorel.user.R;

public final class ItemAbandonedCardListShimmerBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final ShimmerFrameLayout rootView;

    @androidx.annotation.NonNull
    public final ConstraintLayout clPromoTop;

    @androidx.annotation.NonNull
    public final AppCompatImageView ivAddPromo;

    @androidx.annotation.NonNull
    public final AppCompatImageView ivAddPromoSmall;

    /**
     * Typed as plain View despite the tv prefix, so TextView methods are not available through
     * these fields without a cast.
     */
    @androidx.annotation.NonNull
    public final View tvPromoCode;

    @androidx.annotation.NonNull
    public final View tvPromoCodeDetails;

    @androidx.annotation.NonNull
    public final View tvPromoCodeDetailsLast;

    public ItemAbandonedCardListShimmerBinding(@androidx.annotation.NonNull ShimmerFrameLayout rootView,
            @androidx.annotation.NonNull ConstraintLayout clPromoTop,
            @androidx.annotation.NonNull AppCompatImageView ivAddPromo,
            @androidx.annotation.NonNull AppCompatImageView ivAddPromoSmall,
            @androidx.annotation.NonNull View tvPromoCode,
            @androidx.annotation.NonNull View tvPromoCodeDetails,
            @androidx.annotation.NonNull View tvPromoCodeDetailsLast) {
        this.rootView = rootView;
        this.clPromoTop = clPromoTop;
        this.ivAddPromo = ivAddPromo;
        this.ivAddPromoSmall = ivAddPromoSmall;
        this.tvPromoCode = tvPromoCode;
        this.tvPromoCodeDetails = tvPromoCodeDetails;
        this.tvPromoCodeDetailsLast = tvPromoCodeDetailsLast;
    }

    @Override
    @androidx.annotation.NonNull
    public ShimmerFrameLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ItemAbandonedCardListShimmerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ItemAbandonedCardListShimmerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters during inflation; the view is added
        // afterwards, and only if attachToParent is true, in which case parent must be non-null.
        View root = inflater.inflate(R.layout.item_abandoned_card_list_shimmer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ItemAbandonedCardListShimmerBinding bind(@androidx.annotation.NonNull View rootView) {
        // id is declared outside the labelled block, so its last assigned value survives the break
        // and can be turned into a name below.
        int id;
        missingId: {
            // The order of lookups decides which ID is reported when several are absent. For a
            // layout lacking both ivAddPromo and tvPromoCode, only ivAddPromo appears in the
            // message.
            id = R.id.clPromoTop;
            ConstraintLayout clPromoTop = ViewBindings.findChildViewById(rootView, id);
            if (clPromoTop == null) {
                break missingId;
            }

            id = R.id.ivAddPromo;
            // findChildViewById is generic, so the expected type comes from the variable. A child
            // of another type with this ID throws ClassCastException rather than breaking out.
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

            // The root is cast only after every child is found, so a missing child is reported
            // before a wrong root type would be.
            return new ItemAbandonedCardListShimmerBinding((ShimmerFrameLayout) rootView, clPromoTop, ivAddPromo, ivAddPromoSmall, tvPromoCode, tvPromoCodeDetails, tvPromoCodeDetailsLast);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
