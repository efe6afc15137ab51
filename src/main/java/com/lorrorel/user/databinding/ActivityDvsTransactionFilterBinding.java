/*
 * Binds the activity_dvs_transaction_filter layout, whose root must be a CoordinatorLayout, to
 * typed fields. The inflate overloads build the tree and hand its root to bind, which finds each
 * required child by ID. The first child that is missing stops bind with an exception naming that
 * ID.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrorel.user.R;

public final class ActivityDvsTransactionFilterBinding implements ViewBinding {
    /**
     * Root of the bound tree and getRoot's result; clMain refers to the same object.
     */
    @NonNull public final CoordinatorLayout rootView;

    @NonNull public final MaterialButton btnApplyFilter;

    @NonNull public final CoordinatorLayout clMain;

    @NonNull public final ConstraintLayout clTop;

    @NonNull public final RecyclerView rcvFilter;

    @NonNull public final Toolbar toolbar;

    public ActivityDvsTransactionFilterBinding(@NonNull CoordinatorLayout rootView,
            @NonNull MaterialButton btnApplyFilter, @NonNull CoordinatorLayout clMain,
            @NonNull ConstraintLayout clTop, @NonNull RecyclerView rcvFilter,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.btnApplyFilter = btnApplyFilter;
        this.clMain = clMain;
        this.clTop = clTop;
        this.rcvFilter = rcvFilter;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDvsTransactionFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDvsTransactionFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attached by the inflater itself; attachToParent true relies on a non-null parent
        // for the addView call below.
        View root = inflater.inflate(R.layout.activity_dvs_transaction_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDvsTransactionFilterBinding bind(@NonNull View rootView) {
        // Keeps the ID being searched for, so that after a break the error message names the view
        // that was missing.
        int id;
        missingId: {
            id = R.id.btnApplyFilter;
            MaterialButton btnApplyFilter = ViewBindings.findChildViewById(rootView, id);
            if (btnApplyFilter == null) {
                break missingId;
            }

            // Uses the root itself instead of a lookup; the cast throws ClassCastException if the
            // root is not a CoordinatorLayout.
            CoordinatorLayout clMain = (CoordinatorLayout) rootView;

            id = R.id.clTop;
            ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
            if (clTop == null) {
                break missingId;
            }

            id = R.id.rcvFilter;
            RecyclerView rcvFilter = ViewBindings.findChildViewById(rootView, id);
            if (rcvFilter == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new ActivityDvsTransactionFilterBinding((CoordinatorLayout) rootView,
                    btnApplyFilter, clMain, clTop, rcvFilter, toolbar);
        }
        // For example, if btnApplyFilter and clTop are found but rcvFilter is not, id still holds
        // R.id.rcvFilter, and its full resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
