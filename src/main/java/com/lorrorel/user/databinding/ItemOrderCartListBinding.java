/*
 * Binds the item_order_cart_list layout, a ConstraintLayout root holding a divider, an options
 * container, a status Chip and three TextViews. inflate creates the tree and defers to bind, which
 * collects each child by ID and throws with the resource name of the first missing one. The
 * clProduct field is not a separate child: bind takes it from the root itself.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.lorrorel.user.R;

public final class ItemOrderCartListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Refers to the same object as rootView, since bind assigns the cast root to both.
     */
    @NonNull
    public final ConstraintLayout clProduct;

    @NonNull
    public final View dv;

    /**
     * Only the container is referenced here; no field points at anything inside it.
     */
    @NonNull
    public final LinearLayout llProductOptions;

    @NonNull
    public final Chip tagProductStatus;

    @NonNull
    public final TextView tvPCount;

    @NonNull
    public final TextView tvPName;

    @NonNull
    public final TextView tvPPrice;

    public ItemOrderCartListBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clProduct,
            @NonNull View dv, @NonNull LinearLayout llProductOptions, @NonNull Chip tagProductStatus,
            @NonNull TextView tvPCount, @NonNull TextView tvPName, @NonNull TextView tvPPrice) {
        this.rootView = rootView;
        this.clProduct = clProduct;
        this.dv = dv;
        this.llProductOptions = llProductOptions;
        this.tagProductStatus = tagProductStatus;
        this.tvPCount = tvPCount;
        this.tvPName = tvPName;
        this.tvPPrice = tvPPrice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOrderCartListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrderCartListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attachToRoot false so that the returned view is the layout root bind
        // expects; an attachToParent of true then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_order_cart_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOrderCartListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Runs before id is first set, so a root that is not a ConstraintLayout throws
            // ClassCastException rather than the missing-view NullPointerException below.
            ConstraintLayout clProduct = (ConstraintLayout) rootView;

            // From here each lookup records its ID first; with dv present but llProductOptions and
            // tvPCount absent, the break comes at llProductOptions and that name is reported.
            id = R.id.dv;
            View dv = ViewBindings.findChildViewById(rootView, id);
            if (dv == null) {
                break missingId;
            }

            id = R.id.llProductOptions;
            LinearLayout llProductOptions = ViewBindings.findChildViewById(rootView, id);
            if (llProductOptions == null) {
                break missingId;
            }

            id = R.id.tagProductStatus;
            Chip tagProductStatus = ViewBindings.findChildViewById(rootView, id);
            if (tagProductStatus == null) {
                break missingId;
            }

            id = R.id.tvPCount;
            TextView tvPCount = ViewBindings.findChildViewById(rootView, id);
            if (tvPCount == null) {
                break missingId;
            }

            id = R.id.tvPName;
            TextView tvPName = ViewBindings.findChildViewById(rootView, id);
            if (tvPName == null) {
                break missingId;
            }

            id = R.id.tvPPrice;
            TextView tvPPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPPrice == null) {
                break missingId;
            }

            // rootView is cast a second time here, giving the same object already held in
            // clProduct.
            return new ItemOrderCartListBinding((ConstraintLayout) rootView, clProduct, dv, llProductOptions,
                    tagProductStatus, tvPCount, tvPName, tvPPrice);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
