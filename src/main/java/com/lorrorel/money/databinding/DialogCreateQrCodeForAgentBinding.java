/*
 * Wraps the view tree built from the dialog_create_qr_code_for_agent layout, with its root and six
 * other view fields. bind looks up five children by id and takes clMain from the root itself; both
 * inflate overloads end in bind. It calls the constructor, which only stores references, once
 * every lookup succeeds, and throws otherwise. As a result, rootView and clMain in any binding
 * from bind refer to the same view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.money.R;

/**
 * This class represents a ViewBinding class for the layout file dialog_create_qr_code_for_agent.xml.
 * ViewBinding is a feature of Android that generates binding classes for your XML layouts,
 * allowing you to interact with the views in your layout from the Java code.
 *
 */
public final class DialogCreateQrCodeForAgentBinding implements ViewBinding {
    /**
     * Same object as the view given to bind, cast to ConstraintLayout; getRoot returns it, and
     * bind also passes it as clMain.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clBottomMain;

    /**
     * Refers to the same object as rootView when built by bind, so changes made through either
     * field affect one view.
     */
    @NonNull
    public final ConstraintLayout clMain;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final AppCompatImageView ivQrCode;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvTitle;

    /**
     * Stores the references with no null checks; bind checks each looked-up child before calling
     * this.
     */
    public DialogCreateQrCodeForAgentBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clBottomMain,
            @NonNull ConstraintLayout clMain,
            @NonNull AppCompatImageView ivClose,
            @NonNull AppCompatImageView ivQrCode,
            @NonNull TextView tvMessage,
            @NonNull TextView tvTitle
    ) {
        this.rootView = rootView;
        this.clBottomMain = clBottomMain;
        this.clMain = clMain;
        this.ivClose = ivClose;
        this.ivQrCode = ivQrCode;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCreateQrCodeForAgentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root gets no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCreateQrCodeForAgentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so parent only shapes layout params; the add below runs only when
        // attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_create_qr_code_for_agent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCreateQrCodeForAgentBinding bind(@NonNull View rootView) {
        // The first missing view leaves the block and is reported by its resource name.
        int id;
        // id sits outside the labelled block so that after a break it still holds the failed id;
        // the lookups run in field order, so clBottomMain is reported before ivClose.
        missingId:
        {
            id = R.id.clBottomMain;
            ConstraintLayout clBottomMain = ViewBindings.findChildViewById(rootView, id);
            if (clBottomMain == null) {
                break missingId;
            }

            // The root view itself is clMain.
            ConstraintLayout clMain = (ConstraintLayout) rootView;

            id = R.id.ivClose;
            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ivQrCode;
            AppCompatImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
            if (ivQrCode == null) {
                break missingId;
            }

            id = R.id.tvMessage;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Both the first and third arguments are the root, which is why the two fields refer
            // to the same object; a root that is not a ConstraintLayout makes these casts throw
            // ClassCastException.
            return new DialogCreateQrCodeForAgentBinding((ConstraintLayout) rootView, clBottomMain, clMain, ivClose,
                    ivQrCode, tvMessage, tvTitle);
        }
        // getResourceName gives the failed id in package:type/entry form for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
