/*
 * Binds the create-trip screen layout to typed view references. inflate builds the layout and
 * passes its root to bind, which looks up each required child by id in a fixed order and wraps the
 * nested vehicle-details include in its own binding. bind builds the binding only when every
 * lookup succeeds; otherwise it throws and names the first id it could not find. The constructor
 * only stores the views it is given.
 */
package com.lorrorel.transport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.lorrorel.core.components.BackButtonView;
import com.lorrorel.payment.components.PaymentMethodSectionView;
import com.lorrorel.transport.R;

public final class ActivityCreateTripBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout clBook;
    @NonNull
    public final ConstraintLayout clHourly;
    /**
     * Refers to the same CoordinatorLayout object as rootView, because bind passes the root for
     * both.
     */
    @NonNull
    public final CoordinatorLayout clMain;
    @NonNull
    public final CardView cvHourlyWarning;
    @NonNull
    public final CardView cvMissingDestinationAddress;
    @NonNull
    public final View dv1;
    @NonNull
    public final FrameLayout flTop;
    @NonNull
    public final AppCompatImageView ivAddDestination;
    @NonNull
    public final BackButtonView ivBack;
    @NonNull
    public final ImageView ivRideLater;
    @NonNull
    public final PaymentMethodSectionView layoutPaymentMethod;
    /**
     * A nested binding rather than a raw view: the included layout's root is bound through
     * LayoutVehicleDetailsBinding.bind, so its children are reached through this object.
     */
    @NonNull
    public final LayoutVehicleDetailsBinding layoutVehicleDetails;
    @NonNull
    public final LinearLayout llConfirm;
    @NonNull
    public final LinearLayout llRideNow;
    @NonNull
    public final MapView mapView;
    /**
     * The layout root, returned by getRoot; it must be a CoordinatorLayout for bind to succeed.
     */
    @NonNull
    public final CoordinatorLayout rootView;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvDMSubTitle;
    @NonNull
    public final TextView tvDMTitle;
    @NonNull
    public final AppCompatTextView tvHourly;
    @NonNull
    public final TextView tvHourlyMessage;
    @NonNull
    public final TextView tvVehicleName;

    public ActivityCreateTripBinding(@NonNull CoordinatorLayout rootView, @NonNull ConstraintLayout clBook, @NonNull ConstraintLayout clHourly, @NonNull CoordinatorLayout clMain, @NonNull CardView cvHourlyWarning, @NonNull CardView cvMissingDestinationAddress, @NonNull View dv1, @NonNull FrameLayout flTop, @NonNull AppCompatImageView ivAddDestination, @NonNull BackButtonView ivBack, @NonNull ImageView ivRideLater, @NonNull PaymentMethodSectionView layoutPaymentMethod, @NonNull LayoutVehicleDetailsBinding layoutVehicleDetails, @NonNull LinearLayout llConfirm, @NonNull LinearLayout llRideNow, @NonNull MapView mapView, @NonNull TextView tvConfirm, @NonNull TextView tvDMSubTitle, @NonNull TextView tvDMTitle, @NonNull AppCompatTextView tvHourly, @NonNull TextView tvHourlyMessage, @NonNull TextView tvVehicleName) {
        this.rootView = rootView;
        this.clBook = clBook;
        this.clHourly = clHourly;
        this.clMain = clMain;
        this.cvHourlyWarning = cvHourlyWarning;
        this.cvMissingDestinationAddress = cvMissingDestinationAddress;
        this.dv1 = dv1;
        this.flTop = flTop;
        this.ivAddDestination = ivAddDestination;
        this.ivBack = ivBack;
        this.ivRideLater = ivRideLater;
        this.layoutPaymentMethod = layoutPaymentMethod;
        this.layoutVehicleDetails = layoutVehicleDetails;
        this.llConfirm = llConfirm;
        this.llRideNow = llRideNow;
        this.mapView = mapView;
        this.tvConfirm = tvConfirm;
        this.tvDMSubTitle = tvDMSubTitle;
        this.tvDMTitle = tvDMTitle;
        this.tvHourly = tvHourly;
        this.tvHourlyMessage = tvHourlyMessage;
        this.tvVehicleName = tvVehicleName;
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityCreateTripBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload with no parent, so the root is created detached and no parent
        // layout params are applied.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ActivityCreateTripBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false so the returned view is the layout root itself and
        // not the parent; attachment is then done by hand. Passing true with a null parent fails
        // at addView.
        View root = inflater.inflate(R.layout.activity_create_trip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCreateTripBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception
        int id = R.id.clBook;
        // Each lookup searches the views under rootView by id; a null result drops through every
        // nested block to the throw below.
        ConstraintLayout clBook = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (clBook != null) {
            id = R.id.clHourly;
            ConstraintLayout clHourly = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clHourly != null) {
                // The cast happens only after clBook and clHourly are found, so a root of another
                // type fails here with ClassCastException, not with the missing-view message.
                // clMain needs no lookup because it is the root itself.
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;
                id = R.id.cvHourlyWarning;
                CardView cvHourlyWarning = (CardView) ViewBindings.findChildViewById(rootView, id);
                if (cvHourlyWarning != null) {
                    id = R.id.cvMissingDestinationAddress;
                    CardView cvMissingDestinationAddress = (CardView) ViewBindings.findChildViewById(rootView, id);
                    if (cvMissingDestinationAddress != null) {
                        id = R.id.dv1;
                        // Typed only as View, so any widget type under this id is accepted.
                        View dv1 = ViewBindings.findChildViewById(rootView, id);
                        if (dv1 != null) {
                            id = R.id.flTop;
                            FrameLayout flTop = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                            if (flTop != null) {
                                id = R.id.ivAddDestination;
                                AppCompatImageView ivAddDestination = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                if (ivAddDestination != null) {
                                    id = R.id.ivBack;
                                    BackButtonView ivBack = (BackButtonView) ViewBindings.findChildViewById(rootView, id);
                                    if (ivBack != null) {
                                        id = R.id.ivRideLater;
                                        ImageView ivRideLater = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                        if (ivRideLater != null) {
                                            id = R.id.layoutPaymentMethod;
                                            PaymentMethodSectionView layoutPaymentMethod = (PaymentMethodSectionView) ViewBindings.findChildViewById(rootView, id);
                                            if (layoutPaymentMethod != null) {
                                                id = R.id.layoutVehicleDetails;
                                                // Found as a plain View because it is the root of an
                                                // included layout and is wrapped in its own binding
                                                // on the next line.
                                                View layoutVehicleDetails = ViewBindings.findChildViewById(rootView, id);
                                                if (layoutVehicleDetails != null) {
                                                    // Binding the include can throw its own missing-view
                                                    // exception for children of that layout before the
                                                    // remaining lookups in this method run.
                                                    LayoutVehicleDetailsBinding layoutVehicleDetailsBinding = LayoutVehicleDetailsBinding.bind(layoutVehicleDetails);
                                                    id = R.id.llConfirm;
                                                    LinearLayout llConfirm = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                    if (llConfirm != null) {
                                                        id = R.id.llRideNow;
                                                        LinearLayout llRideNow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                        if (llRideNow != null) {
                                                            id = R.id.mapView;
                                                            MapView mapView = (MapView) ViewBindings.findChildViewById(rootView, id);
                                                            if (mapView != null) {
                                                                id = R.id.tvConfirm;
                                                                TextView tvConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (tvConfirm != null) {
                                                                    id = R.id.tvDMSubTitle;
                                                                    TextView tvDMSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (tvDMSubTitle != null) {
                                                                        id = R.id.tvDMTitle;
                                                                        TextView tvDMTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (tvDMTitle != null) {
                                                                            id = R.id.tvHourly;
                                                                            AppCompatTextView tvHourly = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (tvHourly != null) {
                                                                                id = R.id.tvHourlyMessage;
                                                                                TextView tvHourlyMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (tvHourlyMessage != null) {
                                                                                    id = R.id.tvVehicleName;
                                                                                    TextView tvVehicleName = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (tvVehicleName != null) {
                                                                                        // coordinatorLayout is passed twice, first as
                                                                                        // rootView and then as clMain, matching the
                                                                                        // constructor's parameter order.
                                                                                        return new ActivityCreateTripBinding(coordinatorLayout, clBook, clHourly, coordinatorLayout, cvHourlyWarning, cvMissingDestinationAddress, dv1, flTop, ivAddDestination, ivBack, ivRideLater, layoutPaymentMethod, layoutVehicleDetailsBinding, llConfirm, llRideNow, mapView, tvConfirm, tvDMSubTitle, tvDMTitle, tvHourly, tvHourlyMessage, tvVehicleName);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if every view through tvDMTitle is found but tvHourly is missing, id still
        // holds R.id.tvHourly when control reaches here, so the message names that resource. A
        // NullPointerException is thrown instead of returning a binding with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
