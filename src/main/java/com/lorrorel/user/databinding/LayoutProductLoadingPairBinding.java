/*
 * Binds a loading placeholder layout whose root is a ShimmerFrameLayout holding one LinearLayout
 * child. The root is exposed both as rootView and as llShimmer. Inflation creates the view
 * unattached, optionally adds it to a parent, and calls bind. bind performs a single id lookup and
 * throws a NullPointerException with that id's name if it fails.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.core.components.shimmer.ShimmerFrameLayout;
import com.lorrorel.user.R;

public final class LayoutProductLoadingPairBinding implements ViewBinding {
    @NonNull
    public final ShimmerFrameLayout rootView;

    /**
     * Same object as rootView; bind takes it from the root without a lookup.
     */
    @NonNull
    public final ShimmerFrameLayout llShimmer;

    @NonNull
    public final LinearLayout llShimmerOne;

    public LayoutProductLoadingPairBinding(@NonNull ShimmerFrameLayout rootView,
            @NonNull ShimmerFrameLayout llShimmer, @NonNull LinearLayout llShimmerOne) {
        this.rootView = rootView;
        this.llShimmer = llShimmer;
        this.llShimmerOne = llShimmerOne;
    }

    @Override
    @NonNull
    public ShimmerFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutProductLoadingPairBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, giving a detached view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutProductLoadingPairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only supplies layout params during inflation; addView performs any attaching. A
        // true flag with a null parent throws a NullPointerException.
        View root = inflater.inflate(R.layout.layout_product_loading_pair, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutProductLoadingPairBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so a missing view is reported by its resource name.
        int id;
        missingId: {
            // Taken from the root before id is assigned. Because llShimmerOne is the only lookup,
            // id always holds llShimmerOne's id whenever the exception path runs. A root that is
            // not a ShimmerFrameLayout throws a ClassCastException here.
            ShimmerFrameLayout llShimmer = (ShimmerFrameLayout) rootView;

            id = R.id.llShimmerOne;
            LinearLayout llShimmerOne = ViewBindings.findChildViewById(rootView, id);
            if (llShimmerOne == null) {
                break missingId;
            }

            return new LayoutProductLoadingPairBinding((ShimmerFrameLayout) rootView, llShimmer,
                    llShimmerOne);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
