/*
 * Binds the gmoney_item_transaction_category layout, a ConstraintLayout root, to typed fields. The
 * fields are a background view, the root itself as clCategory, two icons and a label pair. The
 * inflate methods pass their root to bind, which resolves bgCategory, takes clCategory from the
 * root and then finds the remaining four views by id. The first missing id stops the lookups and
 * becomes the NullPointerException message.
 */
package com.lorrorel.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.money.R;

public final class GmoneyItemTransactionCategoryBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Typed as a plain View, so a view of any class under bgCategory satisfies the binding.
     */
    @NonNull
    public final View bgCategory;

    /**
     * This is the same object as rootView.
     */
    @NonNull
    public final ConstraintLayout clCategory;

    @NonNull
    public final ImageView ivCategory;

    @NonNull
    public final ImageView ivGoCategory;

    @NonNull
    public final TextView tvLabel;

    @NonNull
    public final TextView tvLabelValue;

    public GmoneyItemTransactionCategoryBinding(@NonNull ConstraintLayout rootView,
            @NonNull View bgCategory, @NonNull ConstraintLayout clCategory,
            @NonNull ImageView ivCategory, @NonNull ImageView ivGoCategory,
            @NonNull TextView tvLabel, @NonNull TextView tvLabelValue) {
        this.rootView = rootView;
        this.bgCategory = bgCategory;
        this.clCategory = clCategory;
        this.ivCategory = ivCategory;
        this.ivGoCategory = ivGoCategory;
        this.tvLabel = tvLabel;
        this.tvLabelValue = tvLabelValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GmoneyItemTransactionCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GmoneyItemTransactionCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.gmoney_item_transaction_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GmoneyItemTransactionCategoryBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // bgCategory is searched first. A root that is not a ViewGroup has no children, so
            // findChildViewById returns null and the failure is reported as a missing bgCategory
            // rather than as a bad cast.
            id = R.id.bgCategory;
            View bgCategory = ViewBindings.findChildViewById(rootView, id);
            if (bgCategory == null) {
                break missingId;
            }

            // Here the root cast comes after a lookup. A ViewGroup root of the wrong type still
            // throws ClassCastException, but only once bgCategory has been found.
            ConstraintLayout clCategory = (ConstraintLayout) rootView;

            id = R.id.ivCategory;
            ImageView ivCategory = ViewBindings.findChildViewById(rootView, id);
            if (ivCategory == null) {
                break missingId;
            }

            id = R.id.ivGoCategory;
            ImageView ivGoCategory = ViewBindings.findChildViewById(rootView, id);
            if (ivGoCategory == null) {
                break missingId;
            }

            id = R.id.tvLabel;
            TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }

            id = R.id.tvLabelValue;
            TextView tvLabelValue = ViewBindings.findChildViewById(rootView, id);
            if (tvLabelValue == null) {
                break missingId;
            }

            return new GmoneyItemTransactionCategoryBinding((ConstraintLayout) rootView, bgCategory,
                    clCategory, ivCategory, ivGoCategory, tvLabel, tvLabelValue);
        }
        // Turns the int id into its resource name; a missing tvLabel, for example, gives
        // com.lorrorel.money:id/tvLabel in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
