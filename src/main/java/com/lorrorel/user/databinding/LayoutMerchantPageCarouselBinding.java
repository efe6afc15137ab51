/*
 * Binds a carousel section whose ConstraintLayout root holds a CarouselView and a header view.
 * inflate creates the layout without attaching it through the inflater, optionally adds it to the
 * parent, and passes it to bind. bind finds the carousel and then the header, and throws a
 * NullPointerException naming the first id that is missing. clMainCarousel and rootView end up
 * pointing at the same ConstraintLayout.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.core.components.carouselView.CarouselView;
import com.lorrorel.user.R;
import com.lorrorel.user.components.HeaderTitleSubtitleIconView;

public final class LayoutMerchantPageCarouselBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CarouselView carouselView;

    /**
     * Same object as rootView. bind fills it from the root itself rather than by an id lookup.
     */
    @NonNull
    public final ConstraintLayout clMainCarousel;

    @NonNull
    public final HeaderTitleSubtitleIconView clTitle;

    public LayoutMerchantPageCarouselBinding(@NonNull ConstraintLayout rootView,
            @NonNull CarouselView carouselView, @NonNull ConstraintLayout clMainCarousel,
            @NonNull HeaderTitleSubtitleIconView clTitle) {
        this.rootView = rootView;
        this.carouselView = carouselView;
        this.clMainCarousel = clMainCarousel;
        this.clTitle = clTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMerchantPageCarouselBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the view is not attached and gets no layout params derived from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMerchantPageCarouselBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and adding the view afterwards means the result is
        // always the new root, never parent. A true flag with a null parent throws at addView.
        View root = inflater.inflate(R.layout.layout_merchant_page_carousel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMerchantPageCarouselBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so a missing view is reported by its resource name.
        int id;
        missingId: {
            id = R.id.carouselView;
            CarouselView carouselView = ViewBindings.findChildViewById(rootView, id);
            if (carouselView == null) {
                break missingId;
            }

            // The root is taken without a lookup, so it can never reach the missing-view path. It
            // throws a ClassCastException instead if the layout's root is not a ConstraintLayout.
            ConstraintLayout clMainCarousel = (ConstraintLayout) rootView;

            id = R.id.clTitle;
            HeaderTitleSubtitleIconView clTitle = ViewBindings.findChildViewById(rootView, id);
            if (clTitle == null) {
                break missingId;
            }

            return new LayoutMerchantPageCarouselBinding((ConstraintLayout) rootView, carouselView,
                    clMainCarousel, clTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
