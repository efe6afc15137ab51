/*
 * Binds a LinearLayout-rooted layout holding two image views and an address TextView. Both inflate
 * overloads build the view unattached, optionally add it to the given parent, and pass it to bind.
 * bind looks up each child by id in a fixed order and either returns a binding with all three
 * found or throws a NullPointerException naming the first missing id.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.user.R;

public final class LayoutPickupPinBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivDot;

    @NonNull
    public final AppCompatImageView ivPin;

    @NonNull
    public final TextView tvPicUpAddress;

    public LayoutPickupPinBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivDot,
            @NonNull AppCompatImageView ivPin, @NonNull TextView tvPicUpAddress) {
        this.rootView = rootView;
        this.ivDot = ivDot;
        this.ivPin = ivPin;
        this.tvPicUpAddress = tvPicUpAddress;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPickupPinBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the view is neither attached nor given parent-based layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPickupPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only informs layout params during inflation; attaching happens through addView
        // afterward. attachToParent true with a null parent throws a NullPointerException.
        View root = inflater.inflate(R.layout.layout_pickup_pin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPickupPinBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so a missing view is reported by its resource name.
        int id;
        missingId: {
            // The order is ivDot, ivPin, tvPicUpAddress. For example, if only tvPicUpAddress is
            // absent, both images are found first and the exception names tvPicUpAddress.
            id = R.id.ivDot;
            AppCompatImageView ivDot = ViewBindings.findChildViewById(rootView, id);
            if (ivDot == null) {
                break missingId;
            }

            id = R.id.ivPin;
            AppCompatImageView ivPin = ViewBindings.findChildViewById(rootView, id);
            if (ivPin == null) {
                break missingId;
            }

            id = R.id.tvPicUpAddress;
            TextView tvPicUpAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvPicUpAddress == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; otherwise a
            // ClassCastException is thrown.
            return new LayoutPickupPinBinding((LinearLayout) rootView, ivDot, ivPin, tvPicUpAddress);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
