/*
 * Holds typed references to the views of the item_ongoing_order_shimmer layout, whose root is a
 * ShimmerFrameLayout. Both inflate methods end in bind, and bind can also be called on a root
 * inflated elsewhere. bind looks up the thirteen child views by ID in a fixed order and stops at
 * the first one that is absent, throwing with its resource name; otherwise it passes every
 * reference to the constructor. All fields are final, so one instance describes a single inflated
 * view tree for its whole life.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.core.components.shimmer.ShimmerFrameLayout;
import com.lorrorel.user.R;

public final class ItemOngoingOrderShimmerBinding implements ViewBinding {
    /**
     * Root of the inflated tree and the value getRoot returns; bind gets it by casting the view it
     * is given, so a root of any other class fails with a ClassCastException after the lookups.
     */
    @NonNull
    public final ShimmerFrameLayout rootView;

    @NonNull
    public final CardView clHistory;

    @NonNull
    public final LinearLayout cvOrderStatus;

    /**
     * Typed only as View, unlike the TextView fields, so callers get no text methods from it
     * without a cast.
     */
    @NonNull
    public final View ivDriverPhoto;

    @NonNull
    public final View tvDeliveryMan;

    @NonNull
    public final View tvDriverName;

    @NonNull
    public final TextView tvDriverRate;

    @NonNull
    public final TextView tvOrderItemNames;

    @NonNull
    public final View tvProgress;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final View view1;

    @NonNull
    public final View view2;

    @NonNull
    public final View view3;

    @NonNull
    public final View view4;

    /**
     * Assigns the references without checking them; the non-null guarantee on the fields comes
     * from bind, which returns only after every lookup has succeeded.
     */
    public ItemOngoingOrderShimmerBinding(@NonNull ShimmerFrameLayout rootView, @NonNull CardView clHistory,
            @NonNull LinearLayout cvOrderStatus, @NonNull View ivDriverPhoto, @NonNull View tvDeliveryMan,
            @NonNull View tvDriverName, @NonNull TextView tvDriverRate, @NonNull TextView tvOrderItemNames,
            @NonNull View tvProgress, @NonNull TextView tvTime, @NonNull View view1, @NonNull View view2,
            @NonNull View view3, @NonNull View view4) {
        this.rootView = rootView;
        this.clHistory = clHistory;
        this.cvOrderStatus = cvOrderStatus;
        this.ivDriverPhoto = ivDriverPhoto;
        this.tvDeliveryMan = tvDeliveryMan;
        this.tvDriverName = tvDriverName;
        this.tvDriverRate = tvDriverRate;
        this.tvOrderItemNames = tvOrderItemNames;
        this.tvProgress = tvProgress;
        this.tvTime = tvTime;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
    }

    @Override
    @NonNull
    public ShimmerFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOngoingOrderShimmerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOngoingOrderShimmerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed so the inflater can build layout parameters for it, but attaching
        // is left to the addView below, so the returned view is the layout's own root, which bind
        // expects.
        View root = inflater.inflate(R.layout.item_ongoing_order_shimmer, parent, false);
        // An attachToParent of true needs a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOngoingOrderShimmerBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it still holds the ID that was not found.
        int id;
        missingId: {
            // Lookups run top to bottom and stop at the first null; if both tvTime and view1 were
            // absent, the break would happen at tvTime, so only that name would be reported.
            id = R.id.clHistory;
            CardView clHistory = ViewBindings.findChildViewById(rootView, id);
            if (clHistory == null) {
                break missingId;
            }

            id = R.id.cvOrderStatus;
            LinearLayout cvOrderStatus = ViewBindings.findChildViewById(rootView, id);
            if (cvOrderStatus == null) {
                break missingId;
            }

            id = R.id.ivDriverPhoto;
            View ivDriverPhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivDriverPhoto == null) {
                break missingId;
            }

            id = R.id.tvDeliveryMan;
            View tvDeliveryMan = ViewBindings.findChildViewById(rootView, id);
            if (tvDeliveryMan == null) {
                break missingId;
            }

            id = R.id.tvDriverName;
            View tvDriverName = ViewBindings.findChildViewById(rootView, id);
            if (tvDriverName == null) {
                break missingId;
            }

            id = R.id.tvDriverRate;
            TextView tvDriverRate = ViewBindings.findChildViewById(rootView, id);
            if (tvDriverRate == null) {
                break missingId;
            }

            id = R.id.tvOrderItemNames;
            TextView tvOrderItemNames = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderItemNames == null) {
                break missingId;
            }

            id = R.id.tvProgress;
            View tvProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvProgress == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.view1;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            id = R.id.view2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            id = R.id.view3;
            View view3 = ViewBindings.findChildViewById(rootView, id);
            if (view3 == null) {
                break missingId;
            }

            id = R.id.view4;
            View view4 = ViewBindings.findChildViewById(rootView, id);
            if (view4 == null) {
                break missingId;
            }

            return new ItemOngoingOrderShimmerBinding((ShimmerFrameLayout) rootView, clHistory, cvOrderStatus,
                    ivDriverPhoto, tvDeliveryMan, tvDriverName, tvDriverRate, tvOrderItemNames, tvProgress, tvTime,
                    view1, view2, view3, view4);
        }
        // Turns the numeric ID into its full resource name for the message; this line is reached
        // only through a break, never after the return inside the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
