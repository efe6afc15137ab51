/*
 * Wraps the view tree built from the dialog_choose_payment_filter layout, with its root and eight
 * child views held in final fields. Both inflate overloads end in bind, and bind also accepts a
 * tree inflated elsewhere; it looks up each child by id and then calls the constructor, which only
 * stores them. Any missing child makes bind throw, so no binding exists with a child left unset.
 * Once built, the binding only exposes the views; it keeps no other state.
 */
package com.lorrorel.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.core.components.LoadingButton;
import com.lorrorel.core.components.SearchView;
import com.lorrorel.money.R;

/**
 * This class represents a ViewBinding class for the layout file dialog_choose_payment_filter.xml.
 * ViewBinding is a feature of Android that generates binding classes for your XML layouts,
 * allowing you to interact with the views in your layout from the Java code.
 *
 */
public final class DialogChoosePaymentFilterBinding implements ViewBinding {
    /**
     * Same object as the view given to bind, cast to ConstraintLayout; getRoot returns this field.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LoadingButton btnConfirm;

    @NonNull
    public final ConstraintLayout clBottomMain;

    @NonNull
    public final ConstraintLayout clHeader;

    @NonNull
    public final SearchView cvSearch;

    /**
     * Typed as plain View, so callers reach only View methods here unless they cast.
     */
    @NonNull
    public final View dividerTop;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final RecyclerView rcvFilter;

    @NonNull
    public final TextView tvTitle;

    /**
     * Stores the references as given, with no null checks; bind verifies every lookup first, so
     * bindings built there always hold all eight views.
     */
    public DialogChoosePaymentFilterBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull LoadingButton btnConfirm,
            @NonNull ConstraintLayout clBottomMain,
            @NonNull ConstraintLayout clHeader,
            @NonNull SearchView cvSearch,
            @NonNull View dividerTop,
            @NonNull AppCompatImageView ivClose,
            @NonNull RecyclerView rcvFilter,
            @NonNull TextView tvTitle
    ) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.clBottomMain = clBottomMain;
        this.clHeader = clHeader;
        this.cvSearch = cvSearch;
        this.dividerTop = dividerTop;
        this.ivClose = ivClose;
        this.rcvFilter = rcvFilter;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogChoosePaymentFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root gets no container layout params and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogChoosePaymentFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here, so parent only supplies layout params; adding the view is
        // done below, and only when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_choose_payment_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogChoosePaymentFilterBinding bind(@NonNull View rootView) {
        // The first missing view leaves the block and is reported by its resource name.
        int id;
        // id lives outside the labelled block so that after a break it still names the lookup that
        // failed. The lookups run in field order, so if btnConfirm and tvTitle are both absent,
        // the exception names btnConfirm.
        missingId:
        {
            id = R.id.btnConfirm;
            LoadingButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.clBottomMain;
            ConstraintLayout clBottomMain = ViewBindings.findChildViewById(rootView, id);
            if (clBottomMain == null) {
                break missingId;
            }

            id = R.id.clHeader;
            ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
            if (clHeader == null) {
                break missingId;
            }

            id = R.id.cvSearch;
            SearchView cvSearch = ViewBindings.findChildViewById(rootView, id);
            if (cvSearch == null) {
                break missingId;
            }

            id = R.id.dividerTop;
            View dividerTop = ViewBindings.findChildViewById(rootView, id);
            if (dividerTop == null) {
                break missingId;
            }

            id = R.id.ivClose;
            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.rcvFilter;
            RecyclerView rcvFilter = ViewBindings.findChildViewById(rootView, id);
            if (rcvFilter == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root of the given tree is not a
            // ConstraintLayout.
            return new DialogChoosePaymentFilterBinding((ConstraintLayout) rootView, btnConfirm, clBottomMain,
                    clHeader, cvSearch, dividerTop, ivClose, rcvFilter, tvTitle);
        }
        // getResourceName gives the package:type/entry name of the failed id for the message, not
        // the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
