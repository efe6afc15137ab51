/*
 * Wraps the view tree built from the dialog_choose_method layout and exposes its root and seven
 * child views as final fields. Both inflate overloads end in bind, and bind can also be given an
 * existing tree; it looks up each child by id and only then calls the constructor, which just
 * stores them. A missing child makes bind throw before any binding object exists, so every
 * returned instance holds all its views. The fields are set once and are shared with any code that
 * holds the binding.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.money.R;

/**
 * This class represents a ViewBinding class for the layout file dialog_choose_method.xml.
 * ViewBinding is a feature of Android that generates binding classes for your XML layouts,
 * allowing you to interact with the views in your layout from the Java code.
 *
 */
public final class DialogChooseMethodBinding implements ViewBinding {
    /**
     * Same object as the view passed to bind, cast to ConstraintLayout; getRoot returns it.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clBottomMain;

    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final RecyclerView rcvMethods;

    @NonNull
    public final TextView tvSubTitle;

    @NonNull
    public final TextView tvTitle;

    /**
     * Stores the references as given, with no null checks; bind checks each lookup before calling
     * this, so bindings built there never carry a null view.
     */
    public DialogChooseMethodBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clBottomMain,
            @NonNull Guideline guidelineEnd,
            @NonNull Guideline guidelineStart,
            @NonNull AppCompatImageView ivClose,
            @NonNull RecyclerView rcvMethods,
            @NonNull TextView tvSubTitle,
            @NonNull TextView tvTitle
    ) {
        this.rootView = rootView;
        this.clBottomMain = clBottomMain;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.ivClose = ivClose;
        this.rcvMethods = rcvMethods;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogChooseMethodBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root gets no layout params from a container and
        // is attached to nothing.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogChooseMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToParent false lets the inflater build layout params from
        // parent without adding the view; the add happens below only when asked. parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_choose_method, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogChooseMethodBinding bind(@NonNull View rootView) {
        // The first missing view leaves the block and is reported by its resource name.
        int id;
        // id is declared outside the labelled block so that after a break it still holds the id of
        // the failed lookup. The checks run in field order, so if both ivClose and tvTitle are
        // missing, the message names ivClose.
        missingId:
        {
            id = R.id.clBottomMain;
            ConstraintLayout clBottomMain = ViewBindings.findChildViewById(rootView, id);
            if (clBottomMain == null) {
                break missingId;
            }

            id = R.id.guidelineEnd;
            Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
            if (guidelineEnd == null) {
                break missingId;
            }

            id = R.id.guidelineStart;
            Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
            if (guidelineStart == null) {
                break missingId;
            }

            id = R.id.ivClose;
            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.rcvMethods;
            RecyclerView rcvMethods = ViewBindings.findChildViewById(rootView, id);
            if (rcvMethods == null) {
                break missingId;
            }

            id = R.id.tvSubTitle;
            TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root of the given tree is not a
            // ConstraintLayout.
            return new DialogChooseMethodBinding((ConstraintLayout) rootView, clBottomMain, guidelineEnd,
                    guidelineStart, ivClose, rcvMethods, tvSubTitle, tvTitle);
        }
        // getResourceName gives the id in package:type/entry form, which is more readable in the
        // exception message than the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
