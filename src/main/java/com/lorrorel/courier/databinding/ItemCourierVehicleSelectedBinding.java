/*
 * Keeps typed references to the views of the item_courier_vehicle_selected layout so callers can
 * reach them without repeated lookups. Both inflate overloads build the view tree and hand it to
 * bind. bind can also be called on a tree inflated elsewhere; it resolves each required child by
 * id and then calls the constructor. Every field is final and set once by the constructor, so a
 * binding stays tied to one inflated tree for its whole life.
 */
package com.lorrorel.courier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrorel.courier.R;

public final class ItemCourierVehicleSelectedBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * This is not a separate child: bind fills it with the root view itself, so it and rootView
     * point to the same object.
     */
    @NonNull
    public final ConstraintLayout clItemVehicle;

    @NonNull
    public final ImageView ivSeeInfo;

    @NonNull
    public final AppCompatImageView ivVehicle;

    @NonNull
    public final AppCompatTextView tvFare;

    @NonNull
    public final TextView tvFareBeforePromo;

    @NonNull
    public final AppCompatTextView tvVehicleEta;

    @NonNull
    public final AppCompatTextView tvVehicleName;

    /**
     * The constructor does no lookups or null checks and only stores what it is given, so a caller
     * that bypasses bind must pass the real views in this order.
     */
    public ItemCourierVehicleSelectedBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clItemVehicle, @NonNull ImageView ivSeeInfo,
            @NonNull AppCompatImageView ivVehicle, @NonNull AppCompatTextView tvFare,
            @NonNull TextView tvFareBeforePromo, @NonNull AppCompatTextView tvVehicleEta,
            @NonNull AppCompatTextView tvVehicleName) {
        this.rootView = rootView;
        this.clItemVehicle = clItemVehicle;
        this.ivSeeInfo = ivSeeInfo;
        this.ivVehicle = ivVehicle;
        this.tvFare = tvFare;
        this.tvFareBeforePromo = tvFareBeforePromo;
        this.tvVehicleEta = tvVehicleEta;
        this.tvVehicleName = tvVehicleName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCourierVehicleSelectedBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and stays detached until
        // the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCourierVehicleSelectedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so the inflater uses parent only to build layout params.
        // Attaching is done by addView below, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_courier_vehicle_selected, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCourierVehicleSelectedBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // The root is cast rather than looked up, because findChildViewById searches only
            // below rootView. A root that is not a ConstraintLayout throws ClassCastException
            // here.
            ConstraintLayout clItemVehicle = (ConstraintLayout) rootView;

            id = R.id.ivSeeInfo;
            ImageView ivSeeInfo = ViewBindings.findChildViewById(rootView, id);
            if (ivSeeInfo == null) {
                // Each lookup stores its id before searching, so a break leaves id naming the
                // absent view. For example, if tvFare is missing, id equals R.id.tvFare, the later
                // views are not searched, and the message names tvFare's resource.
                break missingId;
            }

            id = R.id.ivVehicle;
            AppCompatImageView ivVehicle = ViewBindings.findChildViewById(rootView, id);
            if (ivVehicle == null) {
                break missingId;
            }

            id = R.id.tvFare;
            AppCompatTextView tvFare = ViewBindings.findChildViewById(rootView, id);
            if (tvFare == null) {
                break missingId;
            }

            id = R.id.tvFareBeforePromo;
            TextView tvFareBeforePromo = ViewBindings.findChildViewById(rootView, id);
            if (tvFareBeforePromo == null) {
                break missingId;
            }

            id = R.id.tvVehicleEta;
            AppCompatTextView tvVehicleEta = ViewBindings.findChildViewById(rootView, id);
            if (tvVehicleEta == null) {
                break missingId;
            }

            id = R.id.tvVehicleName;
            AppCompatTextView tvVehicleName = ViewBindings.findChildViewById(rootView, id);
            if (tvVehicleName == null) {
                break missingId;
            }

            return new ItemCourierVehicleSelectedBinding((ConstraintLayout) rootView, clItemVehicle,
                    ivSeeInfo, ivVehicle, tvFare, tvFareBeforePromo, tvVehicleEta, tvVehicleName);
        }
        // getResourceName turns the int id into its full package:type/entry name, so the exception
        // shows a readable view name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
