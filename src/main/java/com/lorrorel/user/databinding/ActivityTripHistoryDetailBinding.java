/*
 * Looks up the views of the trip history detail screen layout once and keeps them in typed final
 * fields, so callers can reach each view without calling findViewById. The flow is one way:
 * inflate builds the view tree from the layout resource and can attach it to a parent, and then
 * bind checks for every required id under the root. bind fails fast on the first missing id,
 * throwing a NullPointerException that names that id's resource. Two included layouts are wrapped
 * in their own binding classes rather than stored as plain views. The root view, cast to
 * CoordinatorLayout, fills both rootView and clMain.
 */
package com.lorrorel.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.lorrorel.core.components.RetryErrorLayout;
import com.lorrorel.feedback.component.FaceRatingView;
import com.lorrorel.feedback.databinding.LayoutTripAddressesBinding;
import com.lorrorel.user.R;
import com.lorrorel.user.components.CustomMapView;
import android.widget.LinearLayout;

/**
 * Every field is final and set only in the constructor, so an instance describes exactly one
 * inflated view tree. Inflating the layout again needs a new binding, because fields cannot be
 * re-pointed at the new views.
 */
public final class ActivityTripHistoryDetailBinding implements ViewBinding {
    /**
     * When built through bind, this is the same object as clMain, because bind passes the cast
     * root view for both arguments.
     */
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final TextView btnCheckRating;

    @NonNull
    public final MaterialButton btnContactSupport;

    /**
     * Not looked up by id: bind hands over the root view itself, so this field and rootView always
     * refer to one object in bindings made by bind.
     */
    @NonNull
    public final CoordinatorLayout clMain;

    @NonNull
    public final ConstraintLayout clMap;

    @NonNull
    public final ConstraintLayout clRate;

    @NonNull
    public final ConstraintLayout clReviewNote;

    @NonNull
    public final ConstraintLayout clTripTop;

    @NonNull
    public final ConstraintLayout clTripView;

    @NonNull
    public final ConstraintLayout cvChampionDetails;

    @NonNull
    public final MaterialCardView cvMapView;

    @NonNull
    public final View divider;

    @NonNull
    public final View dvChampionDetail;

    @NonNull
    public final View dvFare;

    @NonNull
    public final View dvMap;

    /**
     * A ConstraintLayout Group holds no children of its own. Setting its visibility applies that
     * visibility to the views it references, so code can show or hide several views with one call.
     */
    @NonNull
    public final Group gpAmount;

    @NonNull
    public final Group gpCancelledRateDetail;

    @NonNull
    public final Group gpTripTime;

    @NonNull
    public final AppCompatImageView ivDriverPhoto;

    @NonNull
    public final AppCompatImageView ivExpand;

    @NonNull
    public final AppCompatImageView ivFavIcon;

    @NonNull
    public final AppCompatImageView ivInfo;

    @NonNull
    public final AppCompatImageView ivInfoNext;

    @NonNull
    public final AppCompatImageView ivRate;

    @NonNull
    public final AppCompatImageView ivService;

    @NonNull
    public final RetryErrorLayout layoutError;

    /**
     * Holds the binding of an included layout, not a view. Views inside that include are reached
     * through this object's own fields, and its root is the view bind found under the
     * llTripAddress id.
     */
    @NonNull
    public final LayoutTripAddressesBinding llTripAddress;

    @NonNull
    public final CustomMapView mapView;

    @NonNull
    public final NestedScrollView nsView;

    @NonNull
    public final FaceRatingView ratingBar;

    /**
     * Like llTripAddress, this is a nested binding created from the view found under the shimmer
     * id, not the view itself.
     */
    @NonNull
    public final LayoutTripHistoryDetailShimmerBinding shimmer;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvAmountLabel;

    @NonNull
    public final TextView tvCanceled;

    @NonNull
    public final TextView tvComplaint;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final AppCompatTextView tvDistanceLabel;

    @NonNull
    public final TextView tvDriverName;

    @NonNull
    public final AppCompatTextView tvInvoice;

    @NonNull
    public final TextView tvLabel;

    @NonNull
    public final TextView tvNoteLabel;

    @NonNull
    public final TextView tvRate;

    @NonNull
    public final TextView tvServiceName;

    @NonNull
    public final AppCompatTextView tvTimeLabel;

    @NonNull
    public final TextView tvTotal;

    @NonNull
    public final TextView tvTripDistance;

    @NonNull
    public final TextView tvTripTime;

    @NonNull
    public final TextView tvVehicleName;

    @NonNull
    public final MaterialCardView cardInVoiceSection;

    @NonNull
    public final MaterialCardView cardFeedBackSection;

    @NonNull
    public final MaterialButton btnFeedBackSection;

    @NonNull
    public final LinearLayout llExpandMap;

    @NonNull
    public final AppCompatImageView ivProvider;

    public ActivityTripHistoryDetailBinding(
            @NonNull final CoordinatorLayout rootView, 
            @NonNull final TextView btnCheckRating, 
            @NonNull final MaterialButton btnContactSupport, 
            @NonNull final CoordinatorLayout clMain, 
            @NonNull final ConstraintLayout clMap, 
            @NonNull final ConstraintLayout clRate, 
            @NonNull final ConstraintLayout clReviewNote, 
            @NonNull final ConstraintLayout clTripTop, 
            @NonNull final ConstraintLayout clTripView, 
            @NonNull final ConstraintLayout cvChampionDetails, 
            @NonNull final MaterialCardView cvMapView, 
            @NonNull final View divider, 
            @NonNull final View dvChampionDetail, 
            @NonNull final View dvFare, 
            @NonNull final View dvMap, 
            @NonNull final Group gpAmount, 
            @NonNull final Group gpCancelledRateDetail, 
            @NonNull final Group gpTripTime, 
            @NonNull final AppCompatImageView ivDriverPhoto, 
            @NonNull final AppCompatImageView ivExpand, 
            @NonNull final AppCompatImageView ivFavIcon, 
            @NonNull final AppCompatImageView ivInfo, 
            @NonNull final AppCompatImageView ivInfoNext, 
            @NonNull final AppCompatImageView ivRate, 
            @NonNull final AppCompatImageView ivService, 
            @NonNull final RetryErrorLayout layoutError, 
            @NonNull final LayoutTripAddressesBinding llTripAddress, 
            @NonNull final CustomMapView mapView, 
            @NonNull final NestedScrollView nsView, 
            @NonNull final FaceRatingView ratingBar, 
            @NonNull final LayoutTripHistoryDetailShimmerBinding shimmer, 
            @NonNull final Toolbar toolbar, 
            @NonNull final TextView tvAmountLabel, 
            @NonNull final TextView tvCanceled, 
            @NonNull final TextView tvComplaint, 
            @NonNull final TextView tvDate, 
            @NonNull final AppCompatTextView tvDistanceLabel, 
            @NonNull final TextView tvDriverName, 
            @NonNull final AppCompatTextView tvInvoice, 
            @NonNull final TextView tvLabel, 
            @NonNull final TextView tvNoteLabel, 
            @NonNull final TextView tvRate, 
            @NonNull final TextView tvServiceName, 
            @NonNull final AppCompatTextView tvTimeLabel, 
            @NonNull final TextView tvTotal, 
            @NonNull final TextView tvTripDistance, 
            @NonNull final TextView tvTripTime, 
            @NonNull final TextView tvVehicleName, @NonNull MaterialCardView cardInVoiceSection, @NonNull MaterialCardView cardFeedBackSection, @NonNull MaterialButton btnFeedBackSection, @NonNull LinearLayout llExpandMap, @NonNull AppCompatImageView ivProvider) {
        this.rootView = rootView;
        this.btnCheckRating = btnCheckRating;
        this.btnContactSupport = btnContactSupport;
        this.clMain = clMain;
        this.clMap = clMap;
        this.clRate = clRate;
        this.clReviewNote = clReviewNote;
        this.clTripTop = clTripTop;
        this.clTripView = clTripView;
        this.cvChampionDetails = cvChampionDetails;
        this.cvMapView = cvMapView;
        this.divider = divider;
        this.dvChampionDetail = dvChampionDetail;
        this.dvFare = dvFare;
        this.dvMap = dvMap;
        this.gpAmount = gpAmount;
        this.gpCancelledRateDetail = gpCancelledRateDetail;
        this.gpTripTime = gpTripTime;
        this.ivDriverPhoto = ivDriverPhoto;
        this.ivExpand = ivExpand;
        this.ivFavIcon = ivFavIcon;
        this.ivInfo = ivInfo;
        this.ivInfoNext = ivInfoNext;
        this.ivRate = ivRate;
        this.ivService = ivService;
        this.layoutError = layoutError;
        this.llTripAddress = llTripAddress;
        this.mapView = mapView;
        this.nsView = nsView;
        this.ratingBar = ratingBar;
        this.shimmer = shimmer;
        this.toolbar = toolbar;
        this.tvAmountLabel = tvAmountLabel;
        this.tvCanceled = tvCanceled;
        this.tvComplaint = tvComplaint;
        this.tvDate = tvDate;
        this.tvDistanceLabel = tvDistanceLabel;
        this.tvDriverName = tvDriverName;
        this.tvInvoice = tvInvoice;
        this.tvLabel = tvLabel;
        this.tvNoteLabel = tvNoteLabel;
        this.tvRate = tvRate;
        this.tvServiceName = tvServiceName;
        this.tvTimeLabel = tvTimeLabel;
        this.tvTotal = tvTotal;
        this.tvTripDistance = tvTripDistance;
        this.tvTripTime = tvTripTime;
        this.tvVehicleName = tvVehicleName;
        this.cardInVoiceSection = cardInVoiceSection;
        this.cardFeedBackSection = cardFeedBackSection;
        this.btnFeedBackSection = btnFeedBackSection;
        this.llExpandMap = llExpandMap;
        this.ivProvider = ivProvider;
    }

    /**
     * The return type is narrowed from ViewBinding's View to CoordinatorLayout, so callers get the
     * root's own type without a cast.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the layout_ attributes on the layout's root element are not turned
     * into LayoutParams. Whoever adds the returned root to a container must supply its layout
     * parameters.
     */
    @NonNull
    public static ActivityTripHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null, since it is dereferenced to add the
     * view. When attachToParent is false, parent may be null and is used only to build
     * LayoutParams.
     */
    @NonNull
    public static ActivityTripHistoryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false for attachment while still giving the parent lets the inflater build
        // LayoutParams from the parent. It also makes the call return the layout's own root, where
        // true would return the parent instead.
        View root = inflater.inflate(R.layout.activity_trip_history_detail, parent, false);
        if (attachToParent) {
            // Adds the root using the LayoutParams produced during inflation, which gives the same
            // result as inflating with attachment turned on.
            parent.addView(root);
        }
        // Binding runs after any attachment, so a missing view throws only after the root has been
        // added to parent.
        return bind(root);
    }

    /**
     * rootView must be the root of this layout, a CoordinatorLayout, or the cast of the root
     * throws a ClassCastException. Views are checked in a fixed order, and the first one missing
     * ends the method with an exception. Example: if btnCheckRating is found but btnContactSupport
     * is not, id still holds R.id.btnContactSupport when the break happens, and the message names
     * that resource.
     */
    @NonNull
    public static ActivityTripHistoryDetailBinding bind(@NonNull View rootView) {
        // Holds the id of the view being looked up, so a missing one can be reported.
        int id;
        // The labeled block is the only way out to the throw below. Every missing view breaks out
        // of it, while the success path returns from inside it, so execution can never fall
        // through to the error after a full set of lookups.
        missingId: {
            // id is set before each lookup so that, after a break, it always names the view that
            // failed rather than the last one found.
            id = R.id.btnCheckRating;
            // findChildViewById searches the descendants of rootView. Its generic result is cast
            // to the declared type of the variable, so a view of another class stored under this
            // id fails here with a ClassCastException, not with the missing-id error.
            TextView btnCheckRating = ViewBindings.findChildViewById(rootView, id);
            if (btnCheckRating == null) {
                break missingId;
            }

            id = R.id.btnContactSupport;
            MaterialButton btnContactSupport = ViewBindings.findChildViewById(rootView, id);
            if (btnContactSupport == null) {
                break missingId;
            }

            // No lookup and no update to id happen here: the root is cast directly. A wrong root
            // type therefore surfaces as a ClassCastException and never reaches the missing-id
            // message.
            CoordinatorLayout clMain = (CoordinatorLayout) rootView;

            id = R.id.clMap;
            ConstraintLayout clMap = ViewBindings.findChildViewById(rootView, id);
            if (clMap == null) {
                break missingId;
            }

            id = R.id.clRate;
            ConstraintLayout clRate = ViewBindings.findChildViewById(rootView, id);
            if (clRate == null) {
                break missingId;
            }

            id = R.id.clReviewNote;
            ConstraintLayout clReviewNote = ViewBindings.findChildViewById(rootView, id);
            if (clReviewNote == null) {
                break missingId;
            }

            id = R.id.clTripTop;
            ConstraintLayout clTripTop = ViewBindings.findChildViewById(rootView, id);
            if (clTripTop == null) {
                break missingId;
            }

            id = R.id.clTripView;
            ConstraintLayout clTripView = ViewBindings.findChildViewById(rootView, id);
            if (clTripView == null) {
                break missingId;
            }

            id = R.id.cvChampionDetails;
            ConstraintLayout cvChampionDetails = ViewBindings.findChildViewById(rootView, id);
            if (cvChampionDetails == null) {
                break missingId;
            }

            id = R.id.cvMapView;
            MaterialCardView cvMapView = ViewBindings.findChildViewById(rootView, id);
            if (cvMapView == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.dvChampionDetail;
            View dvChampionDetail = ViewBindings.findChildViewById(rootView, id);
            if (dvChampionDetail == null) {
                break missingId;
            }

            id = R.id.dvFare;
            View dvFare = ViewBindings.findChildViewById(rootView, id);
            if (dvFare == null) {
                break missingId;
            }

            id = R.id.dvMap;
            View dvMap = ViewBindings.findChildViewById(rootView, id);
            if (dvMap == null) {
                break missingId;
            }

            // Groups are views in the ConstraintLayout hierarchy, so they are found by id like any
            // other view and count as required.
            id = R.id.gpAmount;
            Group gpAmount = ViewBindings.findChildViewById(rootView, id);
            if (gpAmount == null) {
                break missingId;
            }

            id = R.id.gpCancelledRateDetail;
            Group gpCancelledRateDetail = ViewBindings.findChildViewById(rootView, id);
            if (gpCancelledRateDetail == null) {
                break missingId;
            }

            id = R.id.gpTripTime;
            Group gpTripTime = ViewBindings.findChildViewById(rootView, id);
            if (gpTripTime == null) {
                break missingId;
            }

            id = R.id.ivDriverPhoto;
            AppCompatImageView ivDriverPhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivDriverPhoto == null) {
                break missingId;
            }

            id = R.id.ivExpand;
            AppCompatImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
            if (ivExpand == null) {
                break missingId;
            }

            id = R.id.ivFavIcon;
            AppCompatImageView ivFavIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivFavIcon == null) {
                break missingId;
            }

            id = R.id.ivInfo;
            AppCompatImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
            if (ivInfo == null) {
                break missingId;
            }

            id = R.id.ivInfoNext;
            AppCompatImageView ivInfoNext = ViewBindings.findChildViewById(rootView, id);
            if (ivInfoNext == null) {
                break missingId;
            }

            id = R.id.ivRate;
            AppCompatImageView ivRate = ViewBindings.findChildViewById(rootView, id);
            if (ivRate == null) {
                break missingId;
            }

            id = R.id.ivService;
            AppCompatImageView ivService = ViewBindings.findChildViewById(rootView, id);
            if (ivService == null) {
                break missingId;
            }

            id = R.id.layoutError;
            RetryErrorLayout layoutError = ViewBindings.findChildViewById(rootView, id);
            if (layoutError == null) {
                break missingId;
            }

            id = R.id.llTripAddress;
            // Fetched as a plain View because it is the root of an included layout; its typed
            // binding is built on the next step.
            View llTripAddress = ViewBindings.findChildViewById(rootView, id);
            if (llTripAddress == null) {
                break missingId;
            }
            // Any failure while binding the included layout comes from
            // LayoutTripAddressesBinding.bind itself. It does not pass through the missing-id
            // throw at the end of this method, because it is not a break out of the labeled block.
            LayoutTripAddressesBinding llTripAddressBinding = LayoutTripAddressesBinding.bind(llTripAddress);

            id = R.id.mapView;
            CustomMapView mapView = ViewBindings.findChildViewById(rootView, id);
            if (mapView == null) {
                break missingId;
            }

            id = R.id.nsView;
            NestedScrollView nsView = ViewBindings.findChildViewById(rootView, id);
            if (nsView == null) {
                break missingId;
            }

            id = R.id.ratingBar;
            FaceRatingView ratingBar = ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) {
                break missingId;
            }

            id = R.id.shimmer;
            // Like llTripAddress, the included shimmer layout's root is first required to exist
            // here, then wrapped by its own binding class.
            View shimmer = ViewBindings.findChildViewById(rootView, id);
            if (shimmer == null) {
                break missingId;
            }
            // Binds the included shimmer layout. Any exception it raises propagates directly
            // instead of going through the labeled block.
            LayoutTripHistoryDetailShimmerBinding shimmerBinding = LayoutTripHistoryDetailShimmerBinding.bind(shimmer);

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvAmountLabel;
            TextView tvAmountLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvAmountLabel == null) {
                break missingId;
            }

            id = R.id.tvCanceled;
            TextView tvCanceled = ViewBindings.findChildViewById(rootView, id);
            if (tvCanceled == null) {
                break missingId;
            }

            id = R.id.tvComplaint;
            TextView tvComplaint = ViewBindings.findChildViewById(rootView, id);
            if (tvComplaint == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvDistanceLabel;
            AppCompatTextView tvDistanceLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvDistanceLabel == null) {
                break missingId;
            }

            id = R.id.tvDriverName;
            TextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
            if (tvDriverName == null) {
                break missingId;
            }

            id = R.id.tvInvoice;
            AppCompatTextView tvInvoice = ViewBindings.findChildViewById(rootView, id);
            if (tvInvoice == null) {
                break missingId;
            }

            id = R.id.tvLabel;
            TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }

            id = R.id.tvNoteLabel;
            TextView tvNoteLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvNoteLabel == null) {
                break missingId;
            }

            id = R.id.tvRate;
            TextView tvRate = ViewBindings.findChildViewById(rootView, id);
            if (tvRate == null) {
                break missingId;
            }

            id = R.id.tvServiceName;
            TextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
            if (tvServiceName == null) {
                break missingId;
            }

            id = R.id.tvTimeLabel;
            AppCompatTextView tvTimeLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeLabel == null) {
                break missingId;
            }

            id = R.id.tvTotal;
            TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvTotal == null) {
                break missingId;
            }

            id = R.id.tvTripDistance;
            TextView tvTripDistance = ViewBindings.findChildViewById(rootView, id);
            if (tvTripDistance == null) {
                break missingId;
            }

            id = R.id.tvTripTime;
            TextView tvTripTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTripTime == null) {
                break missingId;
            }

            id = R.id.tvVehicleName;
            TextView tvVehicleName = ViewBindings.findChildViewById(rootView, id);
            if (tvVehicleName == null) {
                break missingId;
            }

            // These later lookups follow the same pattern: each sets id first, so a missing one is
            // still reported by its own resource name.
            id = R.id.cardInVoiceSection;
            MaterialCardView cardInVoiceSection = ViewBindings.findChildViewById(rootView, id);
            if (cardInVoiceSection == null) {
              break missingId;
            }

            id = R.id.cardFeedBackSection;
            MaterialCardView cardFeedBackSection = ViewBindings.findChildViewById(rootView, id);
            if (cardFeedBackSection == null) {
              break missingId;
            }

            id = R.id.btnFeedBackSection;
            MaterialButton btnFeedBackSection = ViewBindings.findChildViewById(rootView, id);
            if (btnFeedBackSection == null) {
              break missingId;
            }

            id = R.id.llExpandMap;
            LinearLayout llExpandMap = ViewBindings.findChildViewById(rootView, id);
            if (llExpandMap == null) {
              break missingId;
            }

            id = R.id.ivProvider;
            AppCompatImageView ivProvider = ViewBindings.findChildViewById(rootView, id);
            if (ivProvider == null) {
              break missingId;
            }

            // The cast root is passed twice, once as rootView and once as clMain. All other
            // arguments are positional and must stay in the constructor's parameter order.
            return new ActivityTripHistoryDetailBinding(
                clMain, 
                btnCheckRating,
                btnContactSupport,
                clMain, 
                clMap,
                clRate,
                clReviewNote,
                clTripTop,
                clTripView,
                cvChampionDetails,
                cvMapView,
                divider,
                dvChampionDetail,
                dvFare,
                dvMap,
                gpAmount,
                gpCancelledRateDetail,
                gpTripTime,
                ivDriverPhoto,
                ivExpand,
                ivFavIcon,
                ivInfo,
                ivInfoNext,
                ivRate,
                ivService,
                layoutError,
                llTripAddressBinding,
                mapView,
                nsView,
                ratingBar,
                shimmerBinding,
                toolbar,
                tvAmountLabel,
                tvCanceled,
                tvComplaint,
                tvDate,
                tvDistanceLabel,
                tvDriverName,
                tvInvoice,
                tvLabel,
                tvNoteLabel,
                tvRate,
                tvServiceName,
                tvTimeLabel,
                tvTotal,
                tvTripDistance,
                tvTripTime,
                tvVehicleName, cardInVoiceSection, cardFeedBackSection, btnFeedBackSection, llExpandMap, ivProvider
            );
        }
        // Reached only by a break, with id naming the missing view. getResourceName returns the
        // full package:type/entry form, and it throws Resources.NotFoundException if the id does
        // not exist in the resources of rootView.
        String resourceName = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown instead of returning a binding with a null field, which
        // keeps every field non-null as the annotations declare.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
