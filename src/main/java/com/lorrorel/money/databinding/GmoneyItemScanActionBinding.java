/*
 * Binds the gmoney_item_scan_action layout to typed fields for its root, two icons and a title.
 * The inflate methods pass the inflated root to bind. bind treats the root itself as clSendMoney
 * and looks up the other three views by id. At the first id it cannot find, it throws a
 * NullPointerException naming that id. On success every field is set once and is final.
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

public final class GmoneyItemScanActionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * This is the same object as rootView, because bind takes it from the root rather than
     * searching for it.
     */
    @NonNull
    public final ConstraintLayout clSendMoney;

    @NonNull
    public final ImageView ivGo;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvTitle;

    public GmoneyItemScanActionBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clSendMoney, @NonNull ImageView ivGo,
            @NonNull ImageView ivIcon, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.clSendMoney = clSendMoney;
        this.ivGo = ivGo;
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GmoneyItemScanActionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GmoneyItemScanActionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as the layout root, which bind
        // then casts.
        View root = inflater.inflate(R.layout.gmoney_item_scan_action, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GmoneyItemScanActionBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // The cast comes before any lookup, so a root of another type fails with
            // ClassCastException before any missing child is reported. The root is not searched,
            // because findChildViewById only matches views below it.
            ConstraintLayout clSendMoney = (ConstraintLayout) rootView;

            // Lookup order decides which id is named when several are missing; without ivGo and
            // tvTitle, the message names ivGo.
            id = R.id.ivGo;
            ImageView ivGo = ViewBindings.findChildViewById(rootView, id);
            if (ivGo == null) {
                break missingId;
            }

            id = R.id.ivIcon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new GmoneyItemScanActionBinding((ConstraintLayout) rootView, clSendMoney, ivGo,
                    ivIcon, tvTitle);
        }
        // id still holds the lookup that failed, because each step assigns it before searching.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
