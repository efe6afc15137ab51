/*
 * Bundles several unrelated one-argument callbacks into a single Function1 and picks which one
 * runs from classId, casting both the captured receiver and the argument to the types that branch
 * expects. The branches open a home service, create and register a Compose snapshot, show vehicle
 * pricing details, navigate to intercity trip booking, log a kiosk map-style event, request
 * transport pricing, and render an order-tracking result. Which classId goes with which captured
 * type is fixed only where the instance is built, so a mismatch shows up as a cast failure inside
 * invoke, not at construction. Every branch returns Unit except branch 1, which returns the new
 * snapshot. The file-level suppression is what lets the lock and openSnapshots references in
 * branch 1 compile.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.lorrorel.user.home

import android.util.TypedValue
import android.view.View
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.SnapshotIdSet
import androidx.compose.runtime.snapshots.lock
import androidx.compose.runtime.snapshots.openSnapshots
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.lorrorel.core.base.BaseActivity
import com.lorrorel.core.extensions.lorrorelNavOptions
import com.lorrorel.courier.courierConfirmTrip.CourierConfirmTripFragment
import com.lorrorel.intercity.data.models.Route
import com.lorrorel.intercity.presentation.home.IntercityHomeFragment
import com.lorrorel.invoice.component.VehicleDetailsDialog
import com.lorrorel.invoice.models.TransportPricingResponse
import com.lorrorel.money.presentation.kiosk.KioskHomeFragment
import com.lorrorel.transport.createTrip.CreateTripActivity
import com.lorrorel.transport.models.AvailableTransport
import com.lorrorel.user.OrderTrackingActivity
import com.lorrorel.user.R
import com.lorrorel.user.adapter.OrderCartListAdaptor
import com.lorrorel.user.models.Service
import com.lorrorel.user.models.CreateOrderResponse.CartItem
import com.lorrorel.user.models.orderTrackingResponse.OrderTrackingResponse
import com.lorrorel.user.utils.Utils
import java.util.Date

@Suppress(

    "BooleanMethodIsAlwaysInverted", "BooleanMethodIsAlwaysInverted",
    "BooleanMethodIsAlwaysInverted", "BooleanMethodIsAlwaysInverted",
    "ReplaceCallWithBinaryOperator", "BooleanMethodIsAlwaysInverted",
    "BooleanMethodIsAlwaysInverted", "BooleanMethodIsAlwaysInverted",
    "ReplaceCallWithUnaryOperator", "ReplaceCallWithBinaryOperator",
    "KotlinRedundantDiagnosticSuppress"
)
/**
 * captured and classId are set once in the constructor and read on every invoke, so one instance
 * always runs the same branch with the same receiver. Values 0 to 5 pick a named branch; any other
 * value, including a negative one, falls through to the order-tracking branch.
 */
class HomeFragmentLambda29(
    val captured: Any,
    val classId: Int,
) : Function1<Any?, Any?> {
    /**
     * Every branch casts p1 to a non-null type, so passing null, or an argument of another type,
     * makes the call throw instead of doing nothing.
     */
    override fun invoke(p1: Any?): Any? {
        // The when is used as an expression, so each branch ends with the value to return; most
        // end with an explicit Unit so the result still fits Any?.
        return when (classId) {
            0 -> {
                (captured as HomeFragment).homeActivity.openService(p1 as Service)
                Unit
            }

            1 -> {
                // creates the snapshot and registers its id as open
                @Suppress("UNCHECKED_CAST")
                val function = captured as (SnapshotIdSet) -> Any?
                val snapshot = function(p1 as SnapshotIdSet) as Snapshot
                // Registration happens under the shared snapshot lock so that other threads
                // opening or closing snapshots at the same time cannot overwrite this update to
                // openSnapshots.
                synchronized(lock) {
                    // set returns a set that is stored back into openSnapshots; without the
                    // assignment the new id would not be recorded as open.
                    openSnapshots = openSnapshots.set(snapshot.snapshotId)
                }
                // Unlike the other branches, this one hands the created snapshot back to the
                // caller rather than Unit.
                snapshot
            }

            2 -> {
                (captured as CourierConfirmTripFragment).let {
                    val m = p1 as TransportPricingResponse
                    // Only a successful pricing response opens the dialog; an unsuccessful one is
                    // dropped here with no message to the user.
                    if (m.isSuccess) {
                        // The dialog goes on the fragment's childFragmentManager under the tag
                        // "VehicleDetailsDialog", so it belongs to this fragment rather than the
                        // activity.
                        VehicleDetailsDialog.newInstance(
                            m.vehicle,
                            m.pricing
                        ).show(it.childFragmentManager, "VehicleDetailsDialog")
                    }
                }
                Unit
            }

            3 -> {
                (captured as com.lorrorel.intercity.presentation.home.IntercityHomeFragment).let {
                    val route = p1 as Route
                    // The whole Route object goes into the arguments bundle, so it must be a type
                    // that bundleOf accepts; otherwise bundleOf throws IllegalArgumentException
                    // before navigation starts.
                    it.findNavController().navigate(
                        com.lorrorel.intercity.R.id.navigation_trip_booking,
                        bundleOf(
                            "route" to route,
                            "is_from_home" to true,
                            "promo_id" to route.promoID
                        ),
                        lorrorelNavOptions
                    )
                }
                // The is_from_home flag and the promo id, which is also taken from the route,
                // travel alongside the route for the booking screen to read.
                Unit
            }

            4 -> {
                (captured as KioskHomeFragment).let {
                    // The argument is the selected map style name and is logged as-is under
                    // map_type.
                    val mapType = p1 as String
                    (it.requireActivity() as? BaseActivity)?.logEvent(
                        "toggle_map_style",
                        bundleOf(
                            "map_type" to mapType,
                            "user_id" to it.preferenceHelper.userUniqueId,
                            "country" to it.preferenceHelper.countryName,
                            "source_type" to "kiosk"
                        ))
                    // requireActivity throws if the fragment is detached; if the activity is not a
                    // BaseActivity, the safe cast yields null and the event is silently not
                    // logged.
                    Unit
                }
            }

            5 -> {
                (captured as CreateTripActivity).let {
                    val transport = p1 as AvailableTransport
                    // This branch only starts the pricing request for the chosen transport;
                    // nothing about its result is handled here.
                    it.createTripViewModel.getTransportPricing(transport)
                    Unit
                }
            }

            else -> {
                @Suppress(
                    "ReplaceManualRangeWithIndicesCalls",
                    "RedundantExplicitType",
                    "ReplaceManualRangeWithIndicesCalls",
                    "UNCHECKED_CAST"
                )
                // with makes the OrderTrackingActivity the receiver, so the unqualified names
                // below such as binding, orderStatus, tripId and provider are members of that
                // activity.
                with(captured as OrderTrackingActivity) {
                    // The generic type of Result is not checked at run time, so a Result carrying
                    // another payload passes this cast and fails only where the response is used
                    // inside onSuccess.
                    val result = p1 as Result<OrderTrackingResponse>
                    // Loading is hidden before the result is examined, so both success and failure
                    // end the loading state.
                    hideLoading()
                    val cartList: ArrayList<CartItem> = cartItemList
                    // The error layout is hidden and the top section shown for any successful
                    // Result, even when the response itself reports failure below.
                    result.onSuccess { response ->
                        binding.layoutError.hide()
                        binding.clTrackingTop.isVisible = true
                        // Everything below, including the status handling, is skipped when the
                        // response is not successful, so the screen keeps whatever it showed
                        // before.
                        if (response.isSuccess()) {
                            //set order details
                            binding.bottomSheet.root.isVisible = true
                            binding.bottomSheet.tvONumber.text = response.getUniqueId()
                            binding.bottomSheet.tvServiceType.text =
                                response.getServiceTypeName()
                            appImageLoader.load(
                                binding.bottomSheet.ivServiceType,
                                response.getServiceIcon(),
                                com.lorrorel.core.R.drawable.ic_food_icon
                            )
                            // provider is stored here because statuses 2 and 3 later read
                            // provider?.id for the chat and call requests.
                            provider = response.getProvider()
                            /*order item list*/
                            response.cart?.products?.let {
                                // When the cart has a product list its contents replace the old
                                // ones; when products is null the previous list and adapter
                                // contents are left untouched.
                                cartList.clear()
                                cartList.addAll(it)
                                // A list of zero or one item needs no ordering, so sorting runs
                                // only from two items up.
                                if (cartList.size > 1) {
                                    cartList.sortWith(OrderTrackingActivity.SortBy())
                                }
                                (binding.bottomSheet.rcvProduct.adapter as OrderCartListAdaptor).notifyDataSetChanged()
                            }

                            response.cart?.let {
                                // The total is written only when it is above zero; a zero or
                                // missing total leaves the previous text in place.
                                it.cartTotalWithDiscount?.toDouble()?.let { totalPrice ->
                                    if (totalPrice > 0.0) {
                                        binding.bottomSheet.tvTotalValue.text =
                                            setCurrencyPlace(totalPrice)
                                    }
                                }
                            }

                            // The promo group is made visible only when a promotion exists and is
                            // never hidden in this code, so it stays visible after a later
                            // response without a promotion.
                            response.getPromotion()?.let { promoDetail ->
                                binding.bottomSheet.tvPromoCode.text =
                                    promoDetail.promocodeName
                                binding.bottomSheet.tvPromoDescription.text = promoDetail.wording
                                response.cart?.cartTotalDiscount?.toDouble()?.let { totalDiscount ->
                                    if (totalDiscount > 0.0) {
                                        // The discount is shown as a negative amount, for example
                                        // a discount of 12.5 is passed as -12.5 to
                                        // setCurrencyPlace.
                                        binding.bottomSheet.tvPromoValue.text = setCurrencyPlace(-totalDiscount)
                                    }
                                }
                                binding.bottomSheet.gpPromo.visibility = View.VISIBLE
                            }

                            // Four outcomes: paused with a non-blank message body shows the
                            // warning, paused with a null message hides it, paused with a blank
                            // body leaves the warning as it was, and not paused hides it.
                            if (response.isAutoProcessingPaused()) {
                                val message = response.getAutoProcessingMessage()
                                if (message != null) {
                                    if (!message.body.isNullOrBlank()) {
                                        binding.layoutWarning.visibility = View.VISIBLE
                                        binding.tvError.visibility = View.VISIBLE
                                        binding.tvError.text = message.body
                                    }
                                } else {
                                    binding.layoutWarning.visibility = View.GONE
                                }
                            } else {
                                binding.layoutWarning.visibility = View.GONE
                            }

                            // tripId is stored before the status handling because the path, chat,
                            // call and invoice requests below all use it.
                            tripId = response.getTripId()
                            response.getMerchantImage()
                            orderUniqueId = response.getUniqueId()
                            // Both status texts are looked up from the status code turned into a
                            // string, so they are refreshed on every successful response whatever
                            // the status is.
                            binding.tvMessage.text =
                                Utils.getOrderTrackStatusMessage(
                                    this,
                                    response.getStatus().toString()
                                )
                            binding.tvOrderStatus.text =
                                Utils.getOrderTrackStatus(
                                    this,
                                    response.getStatus().toString()
                                )

                            binding.cvOrderStatus.setStory(response.getStatus())
                            // orderStatus remembers the last status shown, so for statuses 0 to 3
                            // the one-time setup runs only when the status changes and repeated
                            // responses with the same status skip it or only move the map.
                            when (response.getStatus()) {
                                0 -> {
                                    if (orderStatus != 0) {
                                        orderStatus = 0
                                        binding.ivOrderStatus.visibility = View.VISIBLE
                                        // A null estimated time falls back to the current time,
                                        // formatted as a short time in the device's default
                                        // locale.
                                        binding.tvDeliveryTime.text =
                                            java.text.DateFormat.getTimeInstance(
                                                java.text.DateFormat.SHORT
                                            )
                                                .format(
                                                    Date(
                                                        response.getEstimatedTime()
                                                            ?: System.currentTimeMillis()
                                                    )
                                                )

                                        appImageLoader.load(
                                            binding.ivOrderStatus,
                                            response.getTrackingImage(),
                                            R.drawable.ic_placeholder
                                        )
                                        binding.btnCancel.isVisible = true
                                        binding.ivRefresh.isVisible = false
                                        // The listener captures the response from the call that
                                        // first entered status 0, because this block is skipped
                                        // while the status stays 0, so the cancel alert sees that
                                        // response and not later ones.
                                        binding.btnCancel.setOnClickListener {
                                            showCancelOrSwitchAlert(
                                                response
                                            )
                                        }
                                    }
                                }

                                1 -> {
                                    if (orderStatus != 1) {
                                        orderStatus = 1
                                        binding.tvEstArrivalTime.visibility = View.VISIBLE
                                        // A deliveryType of 0 shows the scheduled-delivery text at
                                        // the smaller size and hides the arrival label; any other
                                        // value shows the estimated time at the larger size.
                                        if (response.deliveryType == 0) {
                                            binding.tvDeliveryTime.text =
                                                getString(R.string.text_schedule_delivery)
                                            // getDimension returns pixels and dividing by density
                                            // turns them back into dp for COMPLEX_UNIT_DIP; for
                                            // example 42 px at density 3.0 gives 14, which renders
                                            // again as 42 px.
                                            binding.tvDeliveryTime.setTextSize(
                                                TypedValue.COMPLEX_UNIT_DIP,
                                                resources.getDimension(com.lorrorel.core.R.dimen._14sdp) / resources.displayMetrics.density
                                            )
                                            binding.tvEstArrivalTime.visibility = View.GONE
                                        } else {
                                            binding.tvDeliveryTime.text =
                                                java.text.DateFormat.getTimeInstance(
                                                    java.text.DateFormat.SHORT
                                                )
                                                    .format(
                                                        Date(
                                                            response.getEstimatedTime()
                                                                ?: System.currentTimeMillis()
                                                        )
                                                    )

                                            binding.tvDeliveryTime.setTextSize(
                                                TypedValue.COMPLEX_UNIT_DIP,
                                                resources.getDimension(com.lorrorel.core.R.dimen._24sdp) / resources.displayMetrics.density
                                            )
                                        }
                                        binding.tvOrderStatus.text =
                                            Utils.getOrderTrackStatus(
                                                this,
                                                response.getStatus().toString()
                                            )
                                        binding.ivOrderStatus.visibility = View.VISIBLE
                                        appImageLoader.load(
                                            binding.ivOrderStatus,
                                            response.getTrackingImage(),
                                            R.drawable.ic_placeholder
                                        )
                                        // mapView may be null, so it is hidden only when it
                                        // exists; the driver details and cancel button are hidden
                                        // too, since status 1 shows a picture instead of the map.
                                        mapView?.visibility = View.GONE
                                        binding.bottomSheet.llDriverDetail.llDriverDetail.visibility = View.GONE
                                        binding.btnCancel.isVisible = false
                                    }
                                }

                                2 -> {
                                    // While the status stays 2, each new response only moves the
                                    // camera and, if the marker already exists, animates it to the
                                    // provider's latest location; a null location changes nothing.
                                    if (orderStatus == 2) {
                                        response.providerLocation?.let {
                                            updateCamera(it)
                                            deliveryManMarker?.let { deliveryMarker ->
                                                animateMarkerToPosition(
                                                    deliveryMarker,
                                                    it
                                                )
                                            }
                                        }
                                    } else {
                                        // On first entering status 2 the map is shown, the
                                        // addresses and champion details are set, and the path,
                                        // chat and call requests go out using the tripId and
                                        // provider stored above.
                                        orderStatus = response.getStatus()
                                        binding.tvDeliveryTime.text =
                                            java.text.DateFormat.getTimeInstance(
                                                java.text.DateFormat.SHORT
                                            )
                                                .format(
                                                    Date(
                                                        response.getEstimatedTime()
                                                            ?: System.currentTimeMillis()
                                                    )
                                                )

                                        deliveryAddress = response.getDeliveryAddress()
                                        merchantAddress = response.getMerchantAddress()
                                        binding.ivOrderStatus.visibility = View.GONE
                                        mapView?.visibility = View.VISIBLE
                                        updateChampionUI(response.getProvider(), false)
                                        orderTrackingViewModel.getDeliveryPathTracking(tripId)
                                        orderTrackingViewModel.getChatStatusResponse(
                                            provider?.id, tripId
                                        )
                                        orderTrackingViewModel.getCallStatusResponse(
                                            provider?.id,
                                            tripId
                                        )
                                        setMarkersOnMap(
                                            response.getProviderLocation(),
                                            response.getMerchantLocation(),
                                            response.getDeliveryLocation()
                                        )
                                        setDeliverymanPinOnMap(response.mapPinImageUrl)
                                    }
                                    // The cancel button is hidden on every status-2 response,
                                    // whether or not the status just changed.
                                    binding.btnCancel.isVisible = false
                                }

                                3 -> {
                                    // Status 3 follows the same split as status 2: a repeat only
                                    // follows the provider on the map, and a change performs the
                                    // full map setup again.
                                    if (orderStatus == 3) {
                                        response.providerLocation?.let { providerLocation ->
                                            if (deliveryMarker != null) {
                                                animateMarkerToPosition(
                                                    deliveryManMarker!!,
                                                    providerLocation
                                                )
                                            }

                                            updateCamera(providerLocation)
                                        }
                                    } else {
                                        orderStatus = response.getStatus()
                                        binding.tvDeliveryTime.text =
                                            java.text.DateFormat.getTimeInstance(
                                                java.text.DateFormat.SHORT
                                            )
                                                .format(
                                                    Date(
                                                        response.getEstimatedTime()
                                                            ?: System.currentTimeMillis()
                                                    )
                                                )

                                        deliveryAddress = response.getDeliveryAddress()
                                        merchantAddress = response.getMerchantAddress()
                                        binding.ivOrderStatus.visibility = View.GONE
                                        mapView?.visibility = View.VISIBLE
                                        updateChampionUI(response.getProvider(), false)
                                        orderTrackingViewModel.getDeliveryPathTracking(tripId)
                                        orderTrackingViewModel.getChatStatusResponse(
                                            provider?.id,
                                            tripId
                                        )
                                        orderTrackingViewModel.getCallStatusResponse(
                                            provider?.id,
                                            tripId
                                        )
                                        setMarkersOnMap(
                                            response.getProviderLocation(),
                                            response.getMerchantLocation(),
                                            response.getDeliveryLocation()
                                        )
                                        setDeliverymanPinOnMap(response.mapPinImageUrl)
                                    }
                                    // The cancel button is hidden on every status-3 response,
                                    // whether or not the status just changed.
                                    binding.btnCancel.isVisible = false
                                }

                                // Status 4 has no check against orderStatus, so the image, texts,
                                // map clearing and invoice button are applied again on every
                                // response that reports it.
                                4 -> {
                                    appImageLoader.load(
                                        binding.ivOrderStatus,
                                        response.getTrackingImage(),
                                        R.drawable.ic_placeholder
                                    )
                                    // A null delivery time falls back to a new Date, which is the
                                    // current time.
                                    binding.tvDeliveryTime.text =
                                        java.text.DateFormat.getTimeInstance(
                                            java.text.DateFormat.SHORT
                                        )
                                            .format(
                                                response.getDeliveryTime() ?: Date()
                                            )
                                    binding.ivOrderStatus.visibility = View.VISIBLE
                                    binding.tvMessage.text =
                                        getString(
                                            R.string.order_track_msg_status_4,
                                            preferenceHelper.firstName
                                        )
                                    binding.tvEstArrivalTime.text =
                                        getString(R.string.text_deliverd_to)
                                    mapView?.visibility = View.GONE
                                    // googleMap is cleared when present so markers from the
                                    // delivery stage do not remain after the map is hidden.
                                    googleMap?.clear()
                                    deliveryAddress = response.getDeliveryAddress()
                                    merchantAddress = response.getMerchantAddress()
                                    updateChampionUI(response.getProvider(), true)
                                    binding.ivRefresh.isVisible = false
                                    binding.btnCancel.isVisible = true
                                    binding.btnCancel.text =
                                        getString(com.lorrorel.invoice.R.string.text_invoice)
                                    // The cancel button is reused as an invoice button, and its
                                    // click requests the transport invoice for the stored tripId.
                                    binding.btnCancel.setOnClickListener {
                                        invoiceViewModelOffCanvas.getTransportInvoice(
                                            tripId,
                                            "text_invoice",
                                            true
                                        )
                                    }
                                    // While the provider is not rated (value 0), every status-4
                                    // response triggers another order-details request.
                                    if (response.isProviderRated() == 0) {
                                        orderTrackingViewModel.getOrderDetails()
                                    }
                                }

                                5, 6 -> {
                                    // Statuses 5 and 6 leave the screen through the back
                                    // dispatcher; any status outside 0 to 6 does nothing here.
                                    onBackPressedDispatcher.onBackPressed()
                                }

                                else -> {
                                }
                            }
                        }
                    }.onFailure { failure ->
                        handleOnFailure(failure) {

                        }
                    }
                }
                // The branch returns Unit after the with block, whether the Result was a success
                // or a failure.
                Unit
            }
        }
    }
}
