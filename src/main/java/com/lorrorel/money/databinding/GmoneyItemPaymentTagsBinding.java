/*
 * Binds the gmoney_item_payment_tags layout, a ConstraintLayout holding one ChipGroup, to typed
 * fields. Both inflate methods hand the new root to bind, which looks up the ChipGroup by id. If
 * that view is absent, bind throws a NullPointerException carrying its resource name.
 */
package com.lorrorel.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.lorrorel.money.R;

public final class GmoneyItemPaymentTagsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ChipGroup cgTags;

    public GmoneyItemPaymentTagsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ChipGroup cgTags) {
        this.rootView = rootView;
        this.cgTags = cgTags;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GmoneyItemPaymentTagsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GmoneyItemPaymentTagsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When parent is given, it only supplies layout params here; the view is attached to it
        // below, and only when attachToParent is true.
        View root = inflater.inflate(R.layout.gmoney_item_payment_tags, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GmoneyItemPaymentTagsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.cgTags;
            // findChildViewById searches only the views below the root, so a root that itself
            // carries the cgTags id does not satisfy this lookup.
            ChipGroup cgTags = ViewBindings.findChildViewById(rootView, id);
            if (cgTags == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's top view is not a
            // ConstraintLayout.
            return new GmoneyItemPaymentTagsBinding((ConstraintLayout) rootView, cgTags);
        }
        // This is reached only through the break, while id still holds R.id.cgTags;
        // getResourceName turns it into the readable name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
