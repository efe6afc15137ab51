/*
 * Binds the gmoney_item_section_carousel layout, which is a single ImageView with no children.
 * bind therefore needs no id lookups and never reports a missing view.
 */
package com.lorrorel.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrorel.money.R;

public final class GmoneyItemSectionCarouselBinding implements ViewBinding {
    @NonNull
    public final ImageView rootView;

    /**
     * The same ImageView as rootView, exposed under its own name.
     */
    @NonNull
    public final ImageView ivPicture;

    public GmoneyItemSectionCarouselBinding(@NonNull ImageView rootView,
            @NonNull ImageView ivPicture) {
        this.rootView = rootView;
        this.ivPicture = ivPicture;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static GmoneyItemSectionCarouselBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GmoneyItemSectionCarouselBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.gmoney_item_section_carousel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GmoneyItemSectionCarouselBinding bind(@NonNull View rootView) {
        // Casting null does not throw, so without this check a null root would yield a binding
        // with null fields; instead it throws with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout root is any other kind of view.
        ImageView ivPicture = (ImageView) rootView;
        return new GmoneyItemSectionCarouselBinding((ImageView) rootView, ivPicture);
    }
}
