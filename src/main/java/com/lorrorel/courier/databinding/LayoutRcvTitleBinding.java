/*
 * Keeps typed references to the three child views of the layout_rcv_title layout plus its root.
 * The inflate overloads build the tree and delegate to bind, which finds each child by id and
 * throws if one is absent. The binding stores views only and sets no adapter or click handling on
 * them.
 */
package com.lorrorel.courier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.courier.R;

public final class LayoutRcvTitleBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rcvSections;

    @NonNull
    public final TextView tvShowAll;

    @NonNull
    public final TextView tvTitle;

    /**
     * The constructor stores the given views without checks, so only bind guarantees that they
     * come from one tree.
     */
    public LayoutRcvTitleBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rcvSections, @NonNull TextView tvShowAll,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.rcvSections = rcvSections;
        this.tvShowAll = tvShowAll;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutRcvTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRcvTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so parent only provides layout params. Attaching happens through
        // addView, which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_rcv_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutRcvTitleBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run in field order, and the first missing view ends the block. For example, a
        // missing tvShowAll leaves id equal to R.id.tvShowAll, and tvTitle is never searched.
        missingId: {
            id = R.id.rcvSections;
            RecyclerView rcvSections = ViewBindings.findChildViewById(rootView, id);
            if (rcvSections == null) {
                break missingId;
            }

            id = R.id.tvShowAll;
            TextView tvShowAll = ViewBindings.findChildViewById(rootView, id);
            if (tvShowAll == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Unlike the other bindings, no field aliases the root. The cast still throws
            // ClassCastException if the root is not a ConstraintLayout.
            return new LayoutRcvTitleBinding((ConstraintLayout) rootView, rcvSections, tvShowAll,
                    tvTitle);
        }
        // The failing id is turned into its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
