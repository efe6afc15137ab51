/*
 * Binds a history menu row: the ConstraintLayout root doubles as clMenu and holds a divider, two
 * image views, and name and description labels. bind casts the root, then looks up five children
 * in order. It stops at the first missing child and throws a NullPointerException naming it. Both
 * inflate overloads end by calling bind.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.user.R;

public final class ItemActivitiesHistoryBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final ConstraintLayout clMenu;

    @androidx.annotation.NonNull
    public final View divider;

    @androidx.annotation.NonNull
    public final ImageView ivGo;

    @androidx.annotation.NonNull
    public final AppCompatImageView ivMenuIcon;

    @androidx.annotation.NonNull
    public final TextView tvMenuDesc;

    @androidx.annotation.NonNull
    public final TextView tvMenuName;

    /**
     * Parameter order differs from field order, with children first and the two ConstraintLayout
     * values last. Those two and the two TextView parameters share types, so swapped arguments
     * would compile without complaint.
     */
    public ItemActivitiesHistoryBinding(@androidx.annotation.NonNull View divider,
            @androidx.annotation.NonNull ImageView ivGo, @androidx.annotation.NonNull TextView tvMenuDesc,
            @androidx.annotation.NonNull TextView tvMenuName,
            @androidx.annotation.NonNull AppCompatImageView ivMenuIcon,
            @androidx.annotation.NonNull ConstraintLayout rootView,
            @androidx.annotation.NonNull ConstraintLayout clMenu) {
        this.rootView = rootView;
        this.clMenu = clMenu;
        this.divider = divider;
        this.ivGo = ivGo;
        this.ivMenuIcon = ivMenuIcon;
        this.tvMenuDesc = tvMenuDesc;
        this.tvMenuName = tvMenuName;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ItemActivitiesHistoryBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ItemActivitiesHistoryBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters; attaching is done separately and requires a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_activities_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ItemActivitiesHistoryBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        missingId: {
            // The root is cast before any lookup, so a non-ConstraintLayout root fails with
            // ClassCastException before any missing child is reported.
            ConstraintLayout clMenu = (ConstraintLayout) rootView;

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.ivGo;
            ImageView ivGo = ViewBindings.findChildViewById(rootView, id);
            if (ivGo == null) {
                break missingId;
            }

            id = R.id.ivMenuIcon;
            AppCompatImageView ivMenuIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivMenuIcon == null) {
                break missingId;
            }

            // tvMenuDesc is checked before tvMenuName, so when both are missing the message names
            // tvMenuDesc.
            id = R.id.tvMenuDesc;
            TextView tvMenuDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvMenuDesc == null) {
                break missingId;
            }

            id = R.id.tvMenuName;
            TextView tvMenuName = ViewBindings.findChildViewById(rootView, id);
            if (tvMenuName == null) {
                break missingId;
            }

            // clMenu fills both of the last two parameters, making rootView and clMenu the same
            // view, so getRoot returns the clMenu container.
            return new ItemActivitiesHistoryBinding(divider, ivGo, tvMenuDesc, tvMenuName, ivMenuIcon, clMenu, clMenu);
        }
        // Reached only through a break, so id holds the ID whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
