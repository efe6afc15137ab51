/*
 * Binds the gmoney_item_payment_reference layout, a card rooted in a MaterialCardView, to typed
 * fields for its seven child views so callers can skip repeated id lookups. Both inflate methods
 * end in bind, and callers can also pass an already inflated view to bind directly. bind looks up
 * each child by id in a fixed order and builds the instance only when every lookup succeeds.
 * Otherwise it throws a NullPointerException that names the first id it could not find.
 */
package com.lorrorel.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.lorrorel.money.R;

public final class GmoneyItemPaymentReferenceBinding implements ViewBinding {
    /**
     * The card that was inflated or passed to bind; getRoot returns it so the whole item can be
     * added to a parent.
     */
    @NonNull
    public final MaterialCardView rootView;

    /**
     * A ConstraintLayout Group, which applies a visibility change to all the views it references
     * at once.
     */
    @NonNull
    public final Group gvReference;

    @NonNull
    public final ImageView ivAddReference;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final ShapeableImageView ivReference;

    @NonNull
    public final TextView tvAddReference;

    @NonNull
    public final TextView tvReference;

    @NonNull
    public final TextView tvReferenceNo;

    /**
     * Stores the views as given with no checks; bind is the path that makes sure none of them is
     * null.
     */
    public GmoneyItemPaymentReferenceBinding(@NonNull MaterialCardView rootView,
            @NonNull Group gvReference, @NonNull ImageView ivAddReference,
            @NonNull ImageView ivDelete, @NonNull ShapeableImageView ivReference,
            @NonNull TextView tvAddReference, @NonNull TextView tvReference,
            @NonNull TextView tvReferenceNo) {
        this.rootView = rootView;
        this.gvReference = gvReference;
        this.ivAddReference = ivAddReference;
        this.ivDelete = ivDelete;
        this.ivReference = ivReference;
        this.tvAddReference = tvAddReference;
        this.tvReference = tvReference;
        this.tvReferenceNo = tvReferenceNo;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the root gets no layout params from a parent
     * until it is added somewhere.
     */
    @NonNull
    public static GmoneyItemPaymentReferenceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GmoneyItemPaymentReferenceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the inflater uses parent only for layout params; attaching happens
        // below, so one path serves both cases.
        View root = inflater.inflate(R.layout.gmoney_item_payment_reference, parent, false);
        // A true flag with a null parent fails here with a NullPointerException, because addView
        // is called on parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GmoneyItemPaymentReferenceBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Lookups run in this order, so when two views are absent the exception names the
            // earlier one; with ivDelete and tvReference both missing, it reports ivDelete.
            id = R.id.gvReference;
            Group gvReference = ViewBindings.findChildViewById(rootView, id);
            if (gvReference == null) {
                break missingId;
            }

            id = R.id.ivAddReference;
            ImageView ivAddReference = ViewBindings.findChildViewById(rootView, id);
            if (ivAddReference == null) {
                break missingId;
            }

            id = R.id.ivDelete;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.ivReference;
            ShapeableImageView ivReference = ViewBindings.findChildViewById(rootView, id);
            if (ivReference == null) {
                break missingId;
            }

            id = R.id.tvAddReference;
            TextView tvAddReference = ViewBindings.findChildViewById(rootView, id);
            if (tvAddReference == null) {
                break missingId;
            }

            id = R.id.tvReference;
            TextView tvReference = ViewBindings.findChildViewById(rootView, id);
            if (tvReference == null) {
                break missingId;
            }

            id = R.id.tvReferenceNo;
            TextView tvReferenceNo = ViewBindings.findChildViewById(rootView, id);
            if (tvReferenceNo == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a MaterialCardView,
            // even when every child was found.
            return new GmoneyItemPaymentReferenceBinding((MaterialCardView) rootView, gvReference,
                    ivAddReference, ivDelete, ivReference, tvAddReference, tvReference,
                    tvReferenceNo);
        }
        // The name has the form package:type/name, for example "com.lorrorel.money:id/ivDelete".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
