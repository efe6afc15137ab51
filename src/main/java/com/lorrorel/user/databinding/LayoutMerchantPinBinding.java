/*
 * Binds a layout with two image views and an address TextView inside a ConstraintLayout root,
 * which is exposed both as rootView and as clMarker. Inflation creates the view unattached,
 * optionally adds it to a parent, and binds it. bind checks ivDown, ivPin and tvAddress in that
 * order and throws a NullPointerException naming the first id it cannot find.
 */
package com.lorrorel.user.databinding;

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

import com.lorrorel.user.R;

public final class LayoutMerchantPinBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Refers to the same view as rootView, not to a separate child.
     */
    @NonNull
    public final ConstraintLayout clMarker;

    @NonNull
    public final AppCompatImageView ivDown;

    @NonNull
    public final AppCompatImageView ivPin;

    @NonNull
    public final TextView tvAddress;

    public LayoutMerchantPinBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clMarker,
            @NonNull AppCompatImageView ivDown, @NonNull AppCompatImageView ivPin, @NonNull TextView tvAddress) {
        this.rootView = rootView;
        this.clMarker = clMarker;
        this.ivDown = ivDown;
        this.ivPin = ivPin;
        this.tvAddress = tvAddress;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMerchantPinBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent, so the result is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMerchantPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches here; addView does it when requested. A true flag with a
        // null parent throws a NullPointerException.
        View root = inflater.inflate(R.layout.layout_merchant_pin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMerchantPinBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so a missing view is reported by its resource name.
        int id;
        missingId: {
            // Assigned from the root before any id is set, so this step cannot lead to the
            // missing-view path. A root that is not a ConstraintLayout throws a ClassCastException
            // here instead.
            ConstraintLayout clMarker = (ConstraintLayout) rootView;

            id = R.id.ivDown;
            AppCompatImageView ivDown = ViewBindings.findChildViewById(rootView, id);
            if (ivDown == null) {
                break missingId;
            }

            id = R.id.ivPin;
            AppCompatImageView ivPin = ViewBindings.findChildViewById(rootView, id);
            if (ivPin == null) {
                break missingId;
            }

            id = R.id.tvAddress;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            // rootView and clMarker are passed as the same object.
            return new LayoutMerchantPinBinding((ConstraintLayout) rootView, clMarker, ivDown, ivPin, tvAddress);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
