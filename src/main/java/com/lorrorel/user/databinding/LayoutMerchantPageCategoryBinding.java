/*
 * Binds a category section made of a header view above a RecyclerView inside a ConstraintLayout
 * root. Inflation always goes through the inflater without attaching, then through bind. bind
 * requires both children, checking clTitle before rcv, and throws a NullPointerException naming
 * the first id it cannot find.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.user.R;
import com.lorrorel.user.components.HeaderTitleSubtitleIconView;

public final class LayoutMerchantPageCategoryBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final HeaderTitleSubtitleIconView clTitle;

    @NonNull
    public final RecyclerView rcv;

    public LayoutMerchantPageCategoryBinding(@NonNull ConstraintLayout rootView,
            @NonNull HeaderTitleSubtitleIconView clTitle, @NonNull RecyclerView rcv) {
        this.rootView = rootView;
        this.clTitle = clTitle;
        this.rcv = rcv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMerchantPageCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attach false yields a detached view with no parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMerchantPageCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When a parent is given, it only supplies layout params to the inflater. Attachment is
        // done by addView, so the binding still wraps the new root. Passing attachToParent true
        // requires a non-null parent, or addView throws.
        View root = inflater.inflate(R.layout.layout_merchant_page_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMerchantPageCategoryBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so a missing view is reported by its resource name.
        int id;
        missingId: {
            id = R.id.clTitle;
            HeaderTitleSubtitleIconView clTitle = ViewBindings.findChildViewById(rootView, id);
            if (clTitle == null) {
                break missingId;
            }

            id = R.id.rcv;
            RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
            if (rcv == null) {
                break missingId;
            }

            // Both children were found by this point. The root cast throws a ClassCastException if
            // the layout's root is not a ConstraintLayout.
            return new LayoutMerchantPageCategoryBinding((ConstraintLayout) rootView, clTitle, rcv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
