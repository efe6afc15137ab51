/*
 * Wraps the view tree built from the dialog_choose_payment_tags layout, with its root and eleven
 * child views held in final fields. Both inflate overloads hand the inflated root to bind, and
 * bind also accepts a tree inflated elsewhere. bind looks up the eleven children one at a time by
 * id and calls the constructor only if every lookup succeeds; otherwise it throws and no binding
 * is made. The constructor only stores references, so a binding returned by bind always holds
 * every view. Nothing else is kept, so code holding the binding reads and changes the live views
 * directly.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.lorrorel.core.components.LoadingButton;
import com.lorrorel.core.components.SearchView;
import com.lorrorel.money.R;

/**
 * This class represents a ViewBinding class for the layout file dialog_choose_payment_tags.xml.
 * ViewBinding is a feature of Android that generates binding classes for your XML layouts,
 * allowing you to interact with the views in your layout from the Java code.
 *
 */
public final class DialogChoosePaymentTagsBinding implements ViewBinding {
    /**
     * Same object as the view passed to bind, cast to ConstraintLayout; getRoot returns it.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Typed as TextView, so only the TextView API is reachable here without a cast.
     */
    @NonNull
    public final TextView btnAddNewTag;

    @NonNull
    public final LoadingButton btnConfirm;

    /**
     * Material ChipGroup, a container for Chip children; its own children are not bound here,
     * since bind looks up only fixed ids.
     */
    @NonNull
    public final ChipGroup cgTags;

    @NonNull
    public final ConstraintLayout clBottomMain;

    @NonNull
    public final ConstraintLayout clHeader;

    @NonNull
    public final SearchView cvSearch;

    @NonNull
    public final View dividerTop;

    /**
     * ConstraintLayout Group, which draws nothing itself; setting its visibility applies to every
     * view it references, so those views can be shown or hidden together.
     */
    @NonNull
    public final Group gvNewTag;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final TextView tvNewTag;

    @NonNull
    public final TextView tvTitle;

    /**
     * Stores the references with no null checks; bind checks each lookup before calling this, so
     * bindings built there never carry a null view.
     */
    public DialogChoosePaymentTagsBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView btnAddNewTag,
            @NonNull LoadingButton btnConfirm,
            @NonNull ChipGroup cgTags,
            @NonNull ConstraintLayout clBottomMain,
            @NonNull ConstraintLayout clHeader,
            @NonNull SearchView cvSearch,
            @NonNull View dividerTop,
            @NonNull Group gvNewTag,
            @NonNull AppCompatImageView ivClose,
            @NonNull TextView tvNewTag,
            @NonNull TextView tvTitle
    ) {
        this.rootView = rootView;
        this.btnAddNewTag = btnAddNewTag;
        this.btnConfirm = btnConfirm;
        this.cgTags = cgTags;
        this.clBottomMain = clBottomMain;
        this.clHeader = clHeader;
        this.cvSearch = cvSearch;
        this.dividerTop = dividerTop;
        this.gvNewTag = gvNewTag;
        this.ivClose = ivClose;
        this.tvNewTag = tvNewTag;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogChoosePaymentTagsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogChoosePaymentTagsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the inflater can build layout params; attachToRoot is false,
        // and the view is added below only when attachToParent is true, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.dialog_choose_payment_tags, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogChoosePaymentTagsBinding bind(@NonNull View rootView) {
        // The first missing view leaves the block and is reported by its resource name.
        int id;
        // id is declared outside the labelled block so that after a break it still holds the id of
        // the lookup that failed. The eleven lookups run in field order and stop at the first
        // failure; with cgTags and tvNewTag both absent, the message names cgTags.
        missingId:
        {
            id = R.id.btnAddNewTag;
            TextView btnAddNewTag = ViewBindings.findChildViewById(rootView, id);
            if (btnAddNewTag == null) {
                break missingId;
            }

            id = R.id.btnConfirm;
            LoadingButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.cgTags;
            ChipGroup cgTags = ViewBindings.findChildViewById(rootView, id);
            if (cgTags == null) {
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

            id = R.id.gvNewTag;
            Group gvNewTag = ViewBindings.findChildViewById(rootView, id);
            if (gvNewTag == null) {
                break missingId;
            }

            id = R.id.ivClose;
            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tvNewTag;
            TextView tvNewTag = ViewBindings.findChildViewById(rootView, id);
            if (tvNewTag == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root of the given tree is not a
            // ConstraintLayout.
            return new DialogChoosePaymentTagsBinding((ConstraintLayout) rootView, btnAddNewTag, btnConfirm, cgTags,
                    clBottomMain, clHeader, cvSearch, dividerTop, gvNewTag, ivClose, tvNewTag, tvTitle);
        }
        // getResourceName gives the failed id in package:type/entry form, which is easier to trace
        // to the layout than the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
