/*
 * Binds a header layout whose views are inflated straight into a caller-supplied parent, so that
 * parent serves as the binding's root. inflate adds the layout's content to the parent and hands
 * the parent to bind. bind looks up two image views and three text views by id under that root and
 * stops at the first one it cannot find, throwing a NullPointerException that names that id. The
 * object it returns only holds the found references.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.user.R;

public final class LayoutHeaderTitleSubtitleIconBinding implements ViewBinding {
    /**
     * The view passed to bind. When the binding comes from inflate, this is the caller's parent
     * ViewGroup, not a view created from the layout.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final AppCompatImageView ivImage;

    @NonNull
    public final AppCompatImageView ivShowAll;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvSponsored;

    @NonNull
    public final TextView tvTitle;

    /**
     * Stores the references as given, with no checks. Going through bind is what guarantees each
     * reference was actually found.
     */
    public LayoutHeaderTitleSubtitleIconBinding(@NonNull View rootView, @NonNull AppCompatImageView ivImage,
            @NonNull AppCompatImageView ivShowAll, @NonNull TextView tvDesc, @NonNull TextView tvSponsored,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.ivShowAll = ivShowAll;
        this.tvDesc = tvDesc;
        this.tvSponsored = tvSponsored;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Lookups run in the order ivImage, ivShowAll, tvDesc, tvSponsored, tvTitle. For example, if
     * both tvDesc and tvTitle are absent, the exception names tvDesc, because the search stops
     * there.
     */
    @NonNull
    public static LayoutHeaderTitleSubtitleIconBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so a missing view is reported by its resource name.
        int id;
        missingId: {
            id = R.id.ivImage;
            AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.ivShowAll;
            AppCompatImageView ivShowAll = ViewBindings.findChildViewById(rootView, id);
            if (ivShowAll == null) {
                break missingId;
            }

            id = R.id.tvDesc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tvSponsored;
            TextView tvSponsored = ViewBindings.findChildViewById(rootView, id);
            if (tvSponsored == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new LayoutHeaderTitleSubtitleIconBinding(rootView, ivImage, ivShowAll, tvDesc, tvSponsored,
                    tvTitle);
        }
        // Reached only through a break, so id still holds the last id tried, which is the one that
        // was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutHeaderTitleSubtitleIconBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The parent is required because the layout is both attached to it and bound from it. This
        // class has no inflate overload without a parent.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the content to parent. bind then searches under
        // parent, so the lookups cover everything parent contains, not only the views just added.
        inflater.inflate(R.layout.layout_header_title_subtitle_icon, parent);
        return bind(parent);
    }
}
