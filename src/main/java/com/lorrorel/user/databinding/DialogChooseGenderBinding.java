/*
 * Binds the views of the dialog_choose_gender layout: a close icon, a title, two divider views, a
 * button, and an image, a label and a checkbox for each of men and women. inflate builds the
 * layout without attaching it and optionally adds it to the parent. bind then checks the twelve
 * child ids in field order and fails on the first one missing. Here clBottomMain is a child found
 * by its own id, and the root is cast to ConstraintLayout only when the binding is built.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrorel.user.R;

public final class DialogChooseGenderBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnEnable;

    /**
     * cbMen and cbWomen are independent checkboxes. Nothing in this binding makes them exclusive
     * of each other.
     */
    @NonNull
    public final AppCompatCheckBox cbMen;

    @NonNull
    public final AppCompatCheckBox cbWomen;

    /**
     * Found by id beneath the root, so it is a different view from rootView.
     */
    @NonNull
    public final ConstraintLayout clBottomMain;

    @NonNull
    public final View dividerTop;

    @NonNull
    public final View dv1;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final AppCompatImageView ivMen;

    @NonNull
    public final AppCompatImageView ivWomen;

    @NonNull
    public final TextView tvMen;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvWomen;

    /**
     * Parameter order matches field order, with rootView first. bind relies on that order when it
     * builds the binding.
     */
    public DialogChooseGenderBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnEnable, @NonNull AppCompatCheckBox cbMen,
            @NonNull AppCompatCheckBox cbWomen,
            @NonNull ConstraintLayout clBottomMain, @NonNull View dividerTop,
            @NonNull View dv1, @NonNull AppCompatImageView ivClose,
            @NonNull AppCompatImageView ivMen,
            @NonNull AppCompatImageView ivWomen, @NonNull TextView tvMen,
            @NonNull TextView tvTitle, @NonNull TextView tvWomen
    ) {
        this.rootView = rootView;
        this.btnEnable = btnEnable;
        this.cbMen = cbMen;
        this.cbWomen = cbWomen;
        this.clBottomMain = clBottomMain;
        this.dividerTop = dividerTop;
        this.dv1 = dv1;
        this.ivClose = ivClose;
        this.ivMen = ivMen;
        this.ivWomen = ivWomen;
        this.tvMen = tvMen;
        this.tvTitle = tvTitle;
        this.tvWomen = tvWomen;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogChooseGenderBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogChooseGenderBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent
    ) {
        // attachToRoot is false, so the parent only supplies layout params. Attaching is a
        // separate step.
        View root = inflater.inflate(R.layout.dialog_choose_gender, parent, false);
        // parent must be non-null whenever attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogChooseGenderBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId:
        {
            // The ids are checked in the same order as the fields, so the first absent id in that
            // order is the one reported.
            id = R.id.btnEnable;
            MaterialButton btnEnable = ViewBindings.findChildViewById(rootView, id);
            if (btnEnable == null) {
                break missingId;
            }

            id = R.id.cbMen;
            AppCompatCheckBox cbMen = ViewBindings.findChildViewById(rootView, id);
            if (cbMen == null) {
                break missingId;
            }

            id = R.id.cbWomen;
            AppCompatCheckBox cbWomen = ViewBindings.findChildViewById(rootView, id);
            if (cbWomen == null) {
                break missingId;
            }

            id = R.id.clBottomMain;
            // Searched for by id, unlike the root, because this ConstraintLayout sits below it.
            ConstraintLayout clBottomMain = ViewBindings.findChildViewById(rootView, id);
            if (clBottomMain == null) {
                break missingId;
            }

            id = R.id.dividerTop;
            // dividerTop and dv1 are bound as plain View, so a view of any type with these ids
            // passes.
            View dividerTop = ViewBindings.findChildViewById(rootView, id);
            if (dividerTop == null) {
                break missingId;
            }

            id = R.id.dv1;
            View dv1 = ViewBindings.findChildViewById(rootView, id);
            if (dv1 == null) {
                break missingId;
            }

            id = R.id.ivClose;
            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ivMen;
            AppCompatImageView ivMen = ViewBindings.findChildViewById(rootView, id);
            if (ivMen == null) {
                break missingId;
            }

            id = R.id.ivWomen;
            AppCompatImageView ivWomen = ViewBindings.findChildViewById(rootView, id);
            if (ivWomen == null) {
                break missingId;
            }

            id = R.id.tvMen;
            TextView tvMen = ViewBindings.findChildViewById(rootView, id);
            if (tvMen == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvWomen;
            TextView tvWomen = ViewBindings.findChildViewById(rootView, id);
            if (tvWomen == null) {
                break missingId;
            }

            // The root is cast only here, after every lookup has succeeded. A root of another type
            // therefore throws ClassCastException instead of the missing-view error.
            return new DialogChooseGenderBinding(
                    (ConstraintLayout) rootView, btnEnable, cbMen, cbWomen, clBottomMain,
                    dividerTop,
                    dv1, ivClose, ivMen, ivWomen, tvMen, tvTitle, tvWomen
            );
        }
        // Example: a layout missing both ivMen and tvTitle reports ivMen, because the block breaks
        // at the first null and id never moves on to tvTitle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
