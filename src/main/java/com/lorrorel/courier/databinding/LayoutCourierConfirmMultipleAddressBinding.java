/*
 * Keeps typed references to the views of the layout_courier_confirm_multiple_address layout. The
 * inflate overloads create the view tree and pass it to bind, which checks that every required
 * child exists before building the instance. If any child is absent, bind throws instead of
 * returning a partly filled binding. The binding only exposes the views: it sets no listeners,
 * adapters or visibility, so all behaviour of the switches, list and button lives in the code that
 * holds this object.
 */
package com.lorrorel.courier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.core.components.LoadingButton;
import com.lorrorel.core.components.ShimmerShapeView;
import com.lorrorel.courier.R;

public final class LayoutCourierConfirmMultipleAddressBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LoadingButton btnConfirm;

    /**
     * This is filled with the root view itself rather than found by id, so clMain and rootView are
     * the same object.
     */
    @NonNull
    public final ConstraintLayout clMain;

    /**
     * Unlike clMain, this is a nested ConstraintLayout found by id below the root.
     */
    @NonNull
    public final ConstraintLayout clOptimiseAndRoundTrip;

    @NonNull
    public final View dividerOptimise;

    @NonNull
    public final View dividerRoundTrip;

    /**
     * A Guideline is an invisible ConstraintLayout helper that other views are constrained to.
     * bind still treats both guidelines as required, and a missing one throws like any other view.
     */
    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final Guideline guidelineStart;

    /**
     * A ConstraintLayout Group sets the visibility of every view it references. Changing
     * gvOptimise or gvRoundTrip hides or shows their members together, and it can override
     * visibility set directly on those members.
     */
    @NonNull
    public final Group gvOptimise;

    @NonNull
    public final Group gvRoundTrip;

    @NonNull
    public final LinearLayout llSubTitle;

    @NonNull
    public final LinearLayout llTitle;

    /**
     * The binding only holds the RecyclerView; nothing here sets its adapter or layout manager.
     */
    @NonNull
    public final RecyclerView rcvAddress;

    @NonNull
    public final SwitchCompat swOptimise;

    @NonNull
    public final SwitchCompat swRoundTrip;

    @NonNull
    public final TextView tvActiveRoundTrip;

    @NonNull
    public final TextView tvDistanceValue;

    @NonNull
    public final TextView tvOptimise;

    @NonNull
    public final TextView tvRoundTrip;

    @NonNull
    public final TextView tvSubTitle;

    @NonNull
    public final TextView tvTitle;

    /**
     * The field takes its name from the layout id R.id.view, and bind uses the same name for its
     * local variable.
     */
    @NonNull
    public final ShimmerShapeView view;

    @NonNull
    public final TextView tvKm;

    /**
     * The constructor only stores the given views, with no lookups or null checks. Its parameters
     * follow the field order, and bind passes them in that same order.
     */
    public LayoutCourierConfirmMultipleAddressBinding(@NonNull ConstraintLayout rootView,
            @NonNull LoadingButton btnConfirm, @NonNull ConstraintLayout clMain,
            @NonNull ConstraintLayout clOptimiseAndRoundTrip, @NonNull View dividerOptimise,
            @NonNull View dividerRoundTrip, @NonNull Guideline guidelineEnd,
            @NonNull Guideline guidelineStart, @NonNull Group gvOptimise, @NonNull Group gvRoundTrip,
            @NonNull LinearLayout llSubTitle, @NonNull LinearLayout llTitle,
            @NonNull RecyclerView rcvAddress, @NonNull SwitchCompat swOptimise,
            @NonNull SwitchCompat swRoundTrip, @NonNull TextView tvActiveRoundTrip,
            @NonNull TextView tvDistanceValue, @NonNull TextView tvOptimise,
            @NonNull TextView tvRoundTrip, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle,
            @NonNull ShimmerShapeView view, @NonNull TextView tvKm) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.clMain = clMain;
        this.clOptimiseAndRoundTrip = clOptimiseAndRoundTrip;
        this.dividerOptimise = dividerOptimise;
        this.dividerRoundTrip = dividerRoundTrip;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.gvOptimise = gvOptimise;
        this.gvRoundTrip = gvRoundTrip;
        this.llSubTitle = llSubTitle;
        this.llTitle = llTitle;
        this.rcvAddress = rcvAddress;
        this.swOptimise = swOptimise;
        this.swRoundTrip = swRoundTrip;
        this.tvActiveRoundTrip = tvActiveRoundTrip;
        this.tvDistanceValue = tvDistanceValue;
        this.tvOptimise = tvOptimise;
        this.tvRoundTrip = tvRoundTrip;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
        this.view = view;
        this.tvKm = tvKm;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCourierConfirmMultipleAddressBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent, the root gets no container layout params and is not attached to
        // anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCourierConfirmMultipleAddressBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so parent only supplies layout params. The addView call below then
        // attaches the root when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_courier_confirm_multiple_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCourierConfirmMultipleAddressBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The labelled block lets any failed lookup skip the constructor and reach the throw
        // below. Reaching the return means all twenty-one findChildViewById lookups found their
        // view.
        missingId: {
            // Each step assigns id before the search, so after a break id holds the id of the
            // first view that was not found.
            id = R.id.btnConfirm;
            LoadingButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            // The root is cast rather than searched for, because findChildViewById looks only at
            // descendants. id still holds R.id.btnConfirm here, which is harmless because the next
            // step assigns a new id before any break.
            ConstraintLayout clMain = (ConstraintLayout) rootView;

            id = R.id.clOptimiseAndRoundTrip;
            ConstraintLayout clOptimiseAndRoundTrip = ViewBindings.findChildViewById(rootView, id);
            if (clOptimiseAndRoundTrip == null) {
                break missingId;
            }

            id = R.id.dividerOptimise;
            View dividerOptimise = ViewBindings.findChildViewById(rootView, id);
            if (dividerOptimise == null) {
                break missingId;
            }

            id = R.id.dividerRoundTrip;
            View dividerRoundTrip = ViewBindings.findChildViewById(rootView, id);
            if (dividerRoundTrip == null) {
                break missingId;
            }

            id = R.id.guidelineEnd;
            Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
            if (guidelineEnd == null) {
                break missingId;
            }

            id = R.id.guidelineStart;
            Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
            if (guidelineStart == null) {
                break missingId;
            }

            id = R.id.gvOptimise;
            Group gvOptimise = ViewBindings.findChildViewById(rootView, id);
            if (gvOptimise == null) {
                break missingId;
            }

            id = R.id.gvRoundTrip;
            Group gvRoundTrip = ViewBindings.findChildViewById(rootView, id);
            if (gvRoundTrip == null) {
                break missingId;
            }

            id = R.id.llSubTitle;
            LinearLayout llSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (llSubTitle == null) {
                break missingId;
            }

            id = R.id.llTitle;
            LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
            if (llTitle == null) {
                break missingId;
            }

            id = R.id.rcvAddress;
            RecyclerView rcvAddress = ViewBindings.findChildViewById(rootView, id);
            if (rcvAddress == null) {
                break missingId;
            }

            id = R.id.swOptimise;
            SwitchCompat swOptimise = ViewBindings.findChildViewById(rootView, id);
            if (swOptimise == null) {
                break missingId;
            }

            id = R.id.swRoundTrip;
            SwitchCompat swRoundTrip = ViewBindings.findChildViewById(rootView, id);
            if (swRoundTrip == null) {
                break missingId;
            }

            id = R.id.tvActiveRoundTrip;
            TextView tvActiveRoundTrip = ViewBindings.findChildViewById(rootView, id);
            if (tvActiveRoundTrip == null) {
                break missingId;
            }

            id = R.id.tvDistanceValue;
            TextView tvDistanceValue = ViewBindings.findChildViewById(rootView, id);
            if (tvDistanceValue == null) {
                break missingId;
            }

            id = R.id.tvOptimise;
            TextView tvOptimise = ViewBindings.findChildViewById(rootView, id);
            if (tvOptimise == null) {
                break missingId;
            }

            id = R.id.tvRoundTrip;
            TextView tvRoundTrip = ViewBindings.findChildViewById(rootView, id);
            if (tvRoundTrip == null) {
                break missingId;
            }

            id = R.id.tvSubTitle;
            TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view;
            ShimmerShapeView view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // tvKm is checked last. If tvTitle and tvKm are both missing, the break happens at
            // tvTitle and only tvTitle's name appears in the message.
            id = R.id.tvKm;
            TextView tvKm = ViewBindings.findChildViewById(rootView, id);
            if (tvKm == null) {
                break missingId;
            }

            // The same root is cast again here, so rootView and clMain end up as one object. A
            // root that is not a ConstraintLayout has already failed at the earlier cast.
            return new LayoutCourierConfirmMultipleAddressBinding((ConstraintLayout) rootView,
                    btnConfirm, clMain, clOptimiseAndRoundTrip, dividerOptimise, dividerRoundTrip,
                    guidelineEnd, guidelineStart, gvOptimise, gvRoundTrip, llSubTitle, llTitle,
                    rcvAddress, swOptimise, swRoundTrip, tvActiveRoundTrip, tvDistanceValue,
                    tvOptimise, tvRoundTrip, tvSubTitle, tvTitle, view, tvKm);
        }
        // The id left by the failed step is turned into its package:type/entry resource name, so
        // the message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
