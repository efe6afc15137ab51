/*
 * Binds a product detail section whose ConstraintLayout root holds a divider view, a RecyclerView
 * and a title TextView. Inflation builds the view unattached, optionally adds it to a parent, and
 * binds it. bind requires all three children, checking divider, then rcvSections, then tvTitle,
 * and throws a NullPointerException naming the first id it cannot find.
 */
package com.lorrorel.user.databinding;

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

import com.lorrorel.user.R;

public final class LayoutProductDetailSectionRcvBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Typed as a plain View, so bind accepts any view type under this id.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final RecyclerView rcvSections;

    @NonNull
    public final TextView tvTitle;

    public LayoutProductDetailSectionRcvBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
            @NonNull RecyclerView rcvSections, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.divider = divider;
        this.rcvSections = rcvSections;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutProductDetailSectionRcvBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent gives a detached view without parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutProductDetailSectionRcvBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done by addView rather than by the inflater, so bind always receives the
        // new root. attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.layout_product_detail_section_rcv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutProductDetailSectionRcvBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so a missing view is reported by its resource name.
        int id;
        missingId: {
            // If the divider is missing, the search stops before the RecyclerView and title are
            // looked up, and the exception names divider.
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.rcvSections;
            RecyclerView rcvSections = ViewBindings.findChildViewById(rootView, id);
            if (rcvSections == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // All three children were found here. The cast throws a ClassCastException if the
            // layout's root is not a ConstraintLayout.
            return new LayoutProductDetailSectionRcvBinding((ConstraintLayout) rootView, divider, rcvSections,
                    tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
