/*
 * Binds a settings menu row whose root ConstraintLayout also serves as the clMenu container, with
 * a divider, two image views and a name label inside. bind casts the root first, then looks up
 * four children in order. Any absent child stops the scan and yields a NullPointerException
 * carrying that ID's resource name. Both inflate overloads finish by calling bind.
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

public final class ItemAccountSettingsBinding implements androidx.viewbinding.ViewBinding {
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
    public final TextView tvMenuName;

    /**
     * Parameter order differs from field order, and rootView comes after the children. Keep it
     * matched: the two ConstraintLayout parameters share a type and AppCompatImageView is an
     * ImageView, so some swaps would still compile.
     */
    public ItemAccountSettingsBinding(@androidx.annotation.NonNull View divider,
            @androidx.annotation.NonNull ImageView ivGo, @androidx.annotation.NonNull TextView tvMenuName,
            @androidx.annotation.NonNull AppCompatImageView ivMenuIcon,
            @androidx.annotation.NonNull ConstraintLayout rootView,
            @androidx.annotation.NonNull ConstraintLayout clMenu) {
        this.rootView = rootView;
        this.clMenu = clMenu;
        this.divider = divider;
        this.ivGo = ivGo;
        this.ivMenuIcon = ivMenuIcon;
        this.tvMenuName = tvMenuName;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ItemAccountSettingsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ItemAccountSettingsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters; attaching happens separately and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_account_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ItemAccountSettingsBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        missingId: {
            // The root must itself be a ConstraintLayout. It is cast before any lookup, so a wrong
            // root type throws ClassCastException instead of the missing-ID error.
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

            id = R.id.tvMenuName;
            TextView tvMenuName = ViewBindings.findChildViewById(rootView, id);
            if (tvMenuName == null) {
                break missingId;
            }

            // clMenu is passed for both of the last two parameters, so rootView and clMenu refer
            // to the same view.
            return new ItemAccountSettingsBinding(divider, ivGo, tvMenuName, ivMenuIcon, clMenu, clMenu);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
