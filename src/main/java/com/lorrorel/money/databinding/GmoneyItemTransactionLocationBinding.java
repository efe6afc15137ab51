/*
 * Binds the gmoney_item_transaction_location layout to typed fields. The layout is a
 * ConstraintLayout root holding a card with a MapView and two text views. The inflate methods hand
 * the root to bind, which uses the root itself as clMap and looks up the card, map and texts by
 * id. A missing id ends the lookups with a NullPointerException naming it.
 */
package com.lorrorel.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.google.android.material.card.MaterialCardView;
import com.lorrorel.money.R;

public final class GmoneyItemTransactionLocationBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * This is the same object as rootView.
     */
    @NonNull
    public final ConstraintLayout clMap;

    @NonNull
    public final MaterialCardView cvMap;

    /**
     * A Google Maps MapView; that library requires its owner to forward lifecycle calls such as
     * onCreate and onResume to it for the map to render.
     */
    @NonNull
    public final MapView mapView;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvLocation;

    public GmoneyItemTransactionLocationBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clMap, @NonNull MaterialCardView cvMap,
            @NonNull MapView mapView, @NonNull TextView tvAddress, @NonNull TextView tvLocation) {
        this.rootView = rootView;
        this.clMap = clMap;
        this.cvMap = cvMap;
        this.mapView = mapView;
        this.tvAddress = tvAddress;
        this.tvLocation = tvLocation;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GmoneyItemTransactionLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GmoneyItemTransactionLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.gmoney_item_transaction_location, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GmoneyItemTransactionLocationBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // The cast comes first, so a root of any other type throws ClassCastException before
            // any child is looked up.
            ConstraintLayout clMap = (ConstraintLayout) rootView;

            id = R.id.cvMap;
            MaterialCardView cvMap = ViewBindings.findChildViewById(rootView, id);
            if (cvMap == null) {
                break missingId;
            }

            // findChildViewById searches all descendants of the root's children, so the map need
            // not be a direct child and may sit inside cvMap.
            id = R.id.mapView;
            MapView mapView = ViewBindings.findChildViewById(rootView, id);
            if (mapView == null) {
                break missingId;
            }

            id = R.id.tvAddress;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tvLocation;
            TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvLocation == null) {
                break missingId;
            }

            return new GmoneyItemTransactionLocationBinding((ConstraintLayout) rootView, clMap,
                    cvMap, mapView, tvAddress, tvLocation);
        }
        // Reached only through a break; with both cvMap and tvAddress absent, id is R.id.cvMap,
        // because the block exits at the first failure.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
