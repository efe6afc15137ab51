/*
 * Binds the item_operation_hour layout, a ConstraintLayout root with two TextViews, tvDay and
 * tvTiming. The inflate methods inflate the layout and hand its root to bind, which finds both
 * children by ID and throws a NullPointerException naming the first one missing.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.user.R;

public final class ItemOperationHourBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvDay;

    @NonNull
    public final TextView tvTiming;

    public ItemOperationHourBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvDay,
            @NonNull TextView tvTiming) {
        this.rootView = rootView;
        this.tvDay = tvDay;
        this.tvTiming = tvTiming;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOperationHourBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOperationHourBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is left to addView rather than to the inflater, so bind always receives the
        // layout's own root.
        View root = inflater.inflate(R.layout.item_operation_hour, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOperationHourBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // tvDay is checked before tvTiming, so when neither exists the error names tvDay.
            id = R.id.tvDay;
            TextView tvDay = ViewBindings.findChildViewById(rootView, id);
            if (tvDay == null) {
                break missingId;
            }

            id = R.id.tvTiming;
            TextView tvTiming = ViewBindings.findChildViewById(rootView, id);
            if (tvTiming == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; any other root type
            // throws ClassCastException here, after both lookups have succeeded.
            return new ItemOperationHourBinding((ConstraintLayout) rootView, tvDay, tvTiming);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
