/*
 * Binds the item_order_history layout, whose ConstraintLayout root is itself exposed as clHistory
 * alongside a divider, three image views and five TextViews. The inflate overloads inflate the
 * layout without letting the inflater attach it, add it to the parent if asked, and pass the root
 * to bind. bind casts the root, then looks up the nine children in declaration order. It either
 * builds the binding or throws a NullPointerException carrying the full resource name of the first
 * child it could not find.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.user.R;

public final class ItemOrderHistoryBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Same instance as rootView; bind never searches for it by ID, so no lookup for it can fail.
     */
    @NonNull
    public final ConstraintLayout clHistory;

    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatImageView ivIcon;

    @NonNull
    public final AppCompatImageView ivServiceIcon;

    @NonNull
    public final ImageView ivStatus;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvOrderNo;

    @NonNull
    public final TextView tvProducts;

    @NonNull
    public final TextView tvStatus;

    public ItemOrderHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clHistory,
            @NonNull View divider, @NonNull AppCompatImageView ivIcon, @NonNull AppCompatImageView ivServiceIcon,
            @NonNull ImageView ivStatus, @NonNull TextView tvAmount, @NonNull TextView tvName,
            @NonNull TextView tvOrderNo, @NonNull TextView tvProducts, @NonNull TextView tvStatus) {
        this.rootView = rootView;
        this.clHistory = clHistory;
        this.divider = divider;
        this.ivIcon = ivIcon;
        this.ivServiceIcon = ivServiceIcon;
        this.ivStatus = ivStatus;
        this.tvAmount = tvAmount;
        this.tvName = tvName;
        this.tvOrderNo = tvOrderNo;
        this.tvProducts = tvProducts;
        this.tvStatus = tvStatus;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent lets the inflater make layout parameters for it even when the root is not
     * attached.
     */
    @NonNull
    public static ItemOrderHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_order_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOrderHistoryBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Happens before id gets a value; the missing-view branch can only be entered through
            // a later break, by which point id is set.
            ConstraintLayout clHistory = (ConstraintLayout) rootView;

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.ivIcon;
            AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.ivServiceIcon;
            AppCompatImageView ivServiceIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivServiceIcon == null) {
                break missingId;
            }

            id = R.id.ivStatus;
            // findChildViewById returns its result cast to the declared type of this local, so a
            // view with this ID that is not an ImageView fails with ClassCastException rather than
            // the missing-view error.
            ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivStatus == null) {
                break missingId;
            }

            id = R.id.tvAmount;
            TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvOrderNo;
            TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderNo == null) {
                break missingId;
            }

            id = R.id.tvProducts;
            TextView tvProducts = ViewBindings.findChildViewById(rootView, id);
            if (tvProducts == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            // clHistory and the cast rootView are the same view, passed twice to fill both fields.
            return new ItemOrderHistoryBinding((ConstraintLayout) rootView, clHistory, divider, ivIcon, ivServiceIcon,
                    ivStatus, tvAmount, tvName, tvOrderNo, tvProducts, tvStatus);
        }
        // Reached only through a break; if tvOrderNo were the first absent child, id would still
        // hold its ID here and the message would end with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
