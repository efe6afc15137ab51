/*
 * Binds the ongoing-trip screen layout to typed references for its root, back button, navigation
 * host container and toolbar. inflate creates the layout and passes it to bind, which checks the
 * three children in order and throws, naming the first missing id, if any of them is absent.
 */
package com.lorrorel.transport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.core.components.BackButtonView;
import com.lorrorel.transport.R;

public final class ActivityOngingTripBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout clMain;
    @NonNull
    public final BackButtonView ivBack;
    @NonNull
    public final FragmentContainerView navHostOngoingTrip;
    /**
     * Refers to the same ConstraintLayout object as clMain, because bind passes the root for both.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final Toolbar toolbar;

    public ActivityOngingTripBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clMain, @NonNull BackButtonView ivBack, @NonNull FragmentContainerView navHostOngoingTrip, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.clMain = clMain;
        this.ivBack = ivBack;
        this.navHostOngoingTrip = navHostOngoingTrip;
        this.toolbar = toolbar;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityOngingTripBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ActivityOngingTripBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the layout root, not the parent, is returned and bound; addView
        // attaches it afterwards, and it fails if attachToParent is true while parent is null.
        View root = inflater.inflate(R.layout.activity_onging_trip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOngingTripBinding bind(@NonNull View rootView) {
        // The root is cast before any lookup, so a root of another type fails at once with
        // ClassCastException; clMain needs no lookup because it is this root.
        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
        // id holds the view being looked up, so a missing one can be named in the exception
        int id = R.id.ivBack;
        BackButtonView ivBack = (BackButtonView) ViewBindings.findChildViewById(rootView, id);
        if (ivBack != null) {
            id = R.id.nav_host_ongoing_trip;
            FragmentContainerView navHostOngoingTrip = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
            if (navHostOngoingTrip != null) {
                id = R.id.toolbar;
                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
                if (toolbar != null) {
                    // The root is passed twice, as rootView and as clMain.
                    return new ActivityOngingTripBinding(constraintLayout, constraintLayout, ivBack, navHostOngoingTrip, toolbar);
                }
            }
        }
        // id holds the last id looked up; for example, with ivBack present and the navigation host
        // missing, the message names the nav_host_ongoing_trip resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
