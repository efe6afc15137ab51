/*
 * Binds a grouped activities section: a ConstraintLayout root holding a date container, two text
 * labels and a RecyclerView. inflate builds the view from its layout and delegates to bind. bind
 * resolves the four children in a fixed order and constructs the binding only when all of them
 * exist. This class sets no adapter or layout manager on the RecyclerView.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.user.R;

public final class ItemActivitiesGroupBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final LinearLayout llDate;

    @androidx.annotation.NonNull
    public final RecyclerView rcvCurrentActivities;

    @androidx.annotation.NonNull
    public final TextView tvCounts;

    @androidx.annotation.NonNull
    public final TextView tvGroupDay;

    public ItemActivitiesGroupBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
            @androidx.annotation.NonNull LinearLayout llDate,
            @androidx.annotation.NonNull RecyclerView rcvCurrentActivities,
            @androidx.annotation.NonNull TextView tvCounts, @androidx.annotation.NonNull TextView tvGroupDay) {
        this.rootView = rootView;
        this.llDate = llDate;
        this.rcvCurrentActivities = rcvCurrentActivities;
        this.tvCounts = tvCounts;
        this.tvGroupDay = tvGroupDay;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ItemActivitiesGroupBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ItemActivitiesGroupBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters during inflation; the view is attached
        // afterwards, and only when attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.item_activities_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ItemActivitiesGroupBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        missingId: {
            // Each ID is written to id before its lookup. For example, if llDate is present but
            // rcvCurrentActivities is not, the break leaves id equal to R.id.rcvCurrentActivities
            // and the message names that resource.
            id = R.id.llDate;
            LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
            if (llDate == null) {
                break missingId;
            }

            id = R.id.rcvCurrentActivities;
            // The expected type comes from the variable, so a view with this ID that is not a
            // RecyclerView throws ClassCastException rather than breaking out.
            RecyclerView rcvCurrentActivities = ViewBindings.findChildViewById(rootView, id);
            if (rcvCurrentActivities == null) {
                break missingId;
            }

            id = R.id.tvCounts;
            TextView tvCounts = ViewBindings.findChildViewById(rootView, id);
            if (tvCounts == null) {
                break missingId;
            }

            id = R.id.tvGroupDay;
            TextView tvGroupDay = ViewBindings.findChildViewById(rootView, id);
            if (tvGroupDay == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only here, after all four children have been
            // found.
            return new ItemActivitiesGroupBinding((ConstraintLayout) rootView, llDate, rcvCurrentActivities, tvCounts,
                    tvGroupDay);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
