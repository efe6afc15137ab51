/*
 * Binds the gmoney_item_token layout, a MaterialCardView root, to typed fields for its card,
 * action icon, popup anchor, token image, token background and two text views. Inflation always
 * ends in bind, which takes the card from the root itself and finds the other six views by id in a
 * fixed order. The first id that is not found stops the lookups and is reported by resource name
 * in a NullPointerException. On success the instance is built with every field set once.
 */
package com.lorrorel.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lorrorel.core.components.ShimmerShapeView;
import com.lorrorel.money.R;

public final class GmoneyItemTokenBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;

    /**
     * This is the same object as rootView, taken from the root rather than looked up.
     */
    @NonNull
    public final MaterialCardView cvToken;

    @NonNull
    public final ImageView ivAction;

    /**
     * Typed as a plain View, so a view of any type under this id satisfies the lookup.
     */
    @NonNull
    public final View ivPopUpAnchor;

    @NonNull
    public final AppCompatImageView ivToken;

    @NonNull
    public final ShimmerShapeView ivTokenBg;

    @NonNull
    public final TextView tvProcessor;

    @NonNull
    public final TextView tvTokenDisplay;

    public GmoneyItemTokenBinding(@NonNull MaterialCardView rootView,
            @NonNull MaterialCardView cvToken, @NonNull ImageView ivAction,
            @NonNull View ivPopUpAnchor, @NonNull AppCompatImageView ivToken,
            @NonNull ShimmerShapeView ivTokenBg, @NonNull TextView tvProcessor,
            @NonNull TextView tvTokenDisplay) {
        this.rootView = rootView;
        this.cvToken = cvToken;
        this.ivAction = ivAction;
        this.ivPopUpAnchor = ivPopUpAnchor;
        this.ivToken = ivToken;
        this.ivTokenBg = ivTokenBg;
        this.tvProcessor = tvProcessor;
        this.tvTokenDisplay = tvTokenDisplay;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static GmoneyItemTokenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GmoneyItemTokenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.gmoney_item_token, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GmoneyItemTokenBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // The cast happens before any lookup, so a root that is not a MaterialCardView fails
            // with ClassCastException first.
            MaterialCardView cvToken = (MaterialCardView) rootView;

            // Order matters for the message: if both ivAction and tvProcessor are missing, only
            // ivAction is named.
            id = R.id.ivAction;
            ImageView ivAction = ViewBindings.findChildViewById(rootView, id);
            if (ivAction == null) {
                break missingId;
            }

            id = R.id.ivPopUpAnchor;
            View ivPopUpAnchor = ViewBindings.findChildViewById(rootView, id);
            if (ivPopUpAnchor == null) {
                break missingId;
            }

            id = R.id.ivToken;
            AppCompatImageView ivToken = ViewBindings.findChildViewById(rootView, id);
            if (ivToken == null) {
                break missingId;
            }

            id = R.id.ivTokenBg;
            // If the view under this id is not a ShimmerShapeView, the assignment throws
            // ClassCastException instead of the view being reported missing.
            ShimmerShapeView ivTokenBg = ViewBindings.findChildViewById(rootView, id);
            if (ivTokenBg == null) {
                break missingId;
            }

            id = R.id.tvProcessor;
            TextView tvProcessor = ViewBindings.findChildViewById(rootView, id);
            if (tvProcessor == null) {
                break missingId;
            }

            id = R.id.tvTokenDisplay;
            TextView tvTokenDisplay = ViewBindings.findChildViewById(rootView, id);
            if (tvTokenDisplay == null) {
                break missingId;
            }

            return new GmoneyItemTokenBinding((MaterialCardView) rootView, cvToken, ivAction,
                    ivPopUpAnchor, ivToken, ivTokenBg, tvProcessor, tvTokenDisplay);
        }
        // Reached only through a break, with id left at the lookup that failed, for example
        // R.id.ivToken when the token image is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
