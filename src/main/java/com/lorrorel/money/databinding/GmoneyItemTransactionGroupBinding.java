/*
 * Binds the gmoney_item_transaction_group layout to typed fields. The layout is a ConstraintLayout
 * with a label and a value, each paired with an icon, plus a separator. Either inflate method ends
 * in bind, which finds all five children by id in a fixed order before casting the root. Any id
 * that is not found stops the search and is thrown as a NullPointerException carrying its resource
 * name.
 */
package com.lorrorel.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.money.R;

public final class GmoneyItemTransactionGroupBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivLabel;

    @NonNull
    public final ImageView ivValue;

    @NonNull
    public final TextView tvLabel;

    @NonNull
    public final TextView tvValue;

    /**
     * A plain View, so the separator may be any view type under vSep.
     */
    @NonNull
    public final View vSep;

    public GmoneyItemTransactionGroupBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivLabel, @NonNull ImageView ivValue, @NonNull TextView tvLabel,
            @NonNull TextView tvValue, @NonNull View vSep) {
        this.rootView = rootView;
        this.ivLabel = ivLabel;
        this.ivValue = ivValue;
        this.tvLabel = tvLabel;
        this.tvValue = tvValue;
        this.vSep = vSep;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GmoneyItemTransactionGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GmoneyItemTransactionGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When parent is given, it only supplies layout params here; the view is attached to it
        // below, and only when attachToParent is true.
        View root = inflater.inflate(R.layout.gmoney_item_transaction_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GmoneyItemTransactionGroupBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // The root is cast only after all five lookups, so a root that is not a ViewGroup is
            // reported as missing ivLabel, the first id searched.
            id = R.id.ivLabel;
            ImageView ivLabel = ViewBindings.findChildViewById(rootView, id);
            if (ivLabel == null) {
                break missingId;
            }

            id = R.id.ivValue;
            ImageView ivValue = ViewBindings.findChildViewById(rootView, id);
            if (ivValue == null) {
                break missingId;
            }

            id = R.id.tvLabel;
            TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }

            id = R.id.tvValue;
            TextView tvValue = ViewBindings.findChildViewById(rootView, id);
            if (tvValue == null) {
                break missingId;
            }

            id = R.id.vSep;
            View vSep = ViewBindings.findChildViewById(rootView, id);
            if (vSep == null) {
                break missingId;
            }

            // A ViewGroup root of another type passes every lookup and then fails this cast with
            // ClassCastException.
            return new GmoneyItemTransactionGroupBinding((ConstraintLayout) rootView, ivLabel,
                    ivValue, tvLabel, tvValue, vSep);
        }
        // id still holds the id of the lookup that failed, for example R.id.vSep when only the
        // separator is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
