/*
 * Wraps the view tree built from the dialog_create_payment_tags layout, with its root and seven
 * child views held in final fields. Both inflate overloads end in bind, and bind also accepts a
 * tree inflated elsewhere; it finds each child by id and calls the constructor, which only stores
 * them, once all seven are found. A missing child makes bind throw, so no binding exists with a
 * child left unset. The binding keeps no state beyond these view references.
 */
package com.lorrorel.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.core.components.LoadingButton;
import com.lorrorel.money.R;

/**
 * This class represents a ViewBinding class for the layout file dialog_create_payment_tags.xml.
 * ViewBinding is a feature of Android that generates binding classes for your XML layouts,
 * allowing you to interact with the views in your layout from the Java code.
 *
 */
public final class DialogCreatePaymentTagsBinding implements ViewBinding {
    /**
     * Same object as the view given to bind, cast to ConstraintLayout; getRoot returns it.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LoadingButton btnConfirm;

    @NonNull
    public final ConstraintLayout clBottomMain;

    @NonNull
    public final ConstraintLayout clHeader;

    /**
     * Editable text field; its current content is read straight from this view, since the binding
     * keeps no copy.
     */
    @NonNull
    public final EditText etName;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final TextView tvDeleteTag;

    @NonNull
    public final TextView tvTitle;

    /**
     * Assigns the references with no null checks; bind confirms every lookup first, so bindings
     * built there hold all seven views.
     */
    public DialogCreatePaymentTagsBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull LoadingButton btnConfirm,
            @NonNull ConstraintLayout clBottomMain,
            @NonNull ConstraintLayout clHeader,
            @NonNull EditText etName,
            @NonNull AppCompatImageView ivClose,
            @NonNull TextView tvDeleteTag,
            @NonNull TextView tvTitle
    ) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.clBottomMain = clBottomMain;
        this.clHeader = clHeader;
        this.etName = etName;
        this.ivClose = ivClose;
        this.tvDeleteTag = tvDeleteTag;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCreatePaymentTagsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root has no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCreatePaymentTagsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params because attachToRoot is false; the add below runs
        // only when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_create_payment_tags, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCreatePaymentTagsBinding bind(@NonNull View rootView) {
        // The first missing view leaves the block and is reported by its resource name.
        int id;
        // id is declared outside the block so that after a break it still holds the failed id. The
        // checks run in field order; if etName and tvTitle are both missing, etName is the one
        // reported.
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

            id = R.id.etName;
            EditText etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.ivClose;
            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tvDeleteTag;
            TextView tvDeleteTag = ViewBindings.findChildViewById(rootView, id);
            if (tvDeleteTag == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the given tree's root is not a
            // ConstraintLayout.
            return new DialogCreatePaymentTagsBinding((ConstraintLayout) rootView, btnConfirm, clBottomMain,
                    clHeader, etName, ivClose, tvDeleteTag, tvTitle);
        }
        // getResourceName gives the id in package:type/entry form for the message, not the raw
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
