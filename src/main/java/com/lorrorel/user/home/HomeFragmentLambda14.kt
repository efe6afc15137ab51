/*
 * Routes a one-argument callback to one of six actions, picked by classId, and casts the stored
 * target and the argument to the types that branch expects. Branch 0 opens either the all-services
 * sheet or the chosen service. Branch 2 redraws a route line and distance labels from a list of
 * route results, branch 3 refreshes an abandoned-cart badge, branch 4 copies an inclusive flag
 * onto a pop-up builder, and the last branch cancels a channel. Target and classId are fixed at
 * construction, so a pair that doesn't match fails with a ClassCastException on the first call.
 * Every branch except 1 returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.lorrorel.user.home

import android.view.View
import androidx.compose.foundation.layout.FlowLayoutOverflowState
import androidx.compose.foundation.layout.`FlowRowOverflow$Companion$$ExternalSyntheticLambda3`
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.navigation.PopUpToBuilder
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Polyline
import com.lorrorel.core.base.BaseBottomSheetDialogFragment
import com.lorrorel.core.models.RouteInfo
import com.lorrorel.core.models.ServiceType
import com.lorrorel.courier.confirmMultipleAddress.CourierConfirmMultipleAddressesFragment
import com.lorrorel.courier.databinding.FragmentCourierConfirmMultipleAddressBinding
import com.lorrorel.user.EcommerceHomeActivity
import com.lorrorel.user.models.Service
import com.lorrorel.user.models.abandonnedCartResponse.LiveActivityCardResponse
import com.stripe.android.uicore.navigation.PopUpToBehavior
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.cancelConsumed
import java.text.NumberFormat
import java.util.ArrayList

/** Shared one-argument callback; [classId] selects which screen's action runs. */
class HomeFragmentLambda14(
    private val target: Any,
    private val classId: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (classId) {
            0 -> {
                val fragment = target as HomeFragment
                val service = p1 as Service
                // A VIEW_ALL entry doesn't open a service itself. It logs the drawer-opened event
                // and shows the full service list in a bottom sheet, giving that sheet a click
                // handler bound to this fragment.
                if (service.type == ServiceType.VIEW_ALL) {
                    fragment.homeActivity.lorrorelNavigation.logEvent(
                        "app_drawer_opened",
                        bundleOf("source_type" to "app_homepage")
                    )
                    val dialog: BaseBottomSheetDialogFragment = ViewAllHomeServicesDialog.newInstance(
                        service,
                        HomeFragmentServiceClickHandler(fragment)
                    )
                    // The child fragment manager ties the sheet to this fragment's lifecycle, and
                    // the tag lets the sheet be found again by name.
                    val childFragmentManager: FragmentManager = fragment.childFragmentManager
                    dialog.show(childFragmentManager, "ViewAllHomeServicesDialog")
                } else {
                    // Any other service type goes straight to the host activity to be opened.
                    fragment.homeActivity.openService(service)
                }
                Unit
            }
            1 -> {
                val function = target as Function3<*, *, *, *>
                val state = p1 as FlowLayoutOverflowState
                // Wraps the function and the overflow state into a composable lambda and returns
                // it. The numeric key and the true flag are passed exactly as given.
                composableLambdaInstance(
                    1742323353,
                    true,
                    `FlowRowOverflow$Companion$$ExternalSyntheticLambda3`(state, function)
                )
            }
            2 -> {
                val fragment = target as CourierConfirmMultipleAddressesFragment
                @Suppress("UNCHECKED_CAST")
                val list = p1 as ArrayList<RouteInfo>
                val polyline: Polyline? = fragment.polyline
                val distanceFormat: NumberFormat = fragment.distanceFormat
                // The previous route line is removed before anything else, so it goes away even
                // when the map is null or the list is empty.
                polyline?.remove()
                // Without a map nothing is drawn and the labels keep their old text, but the
                // address list is still refreshed at the end.
                if (fragment.googleMap != null) {
                    val info = list.firstOrNull()
                    if (info != null) {
                        val googleMap: GoogleMap? = fragment.googleMap
                        if (googleMap != null) {
                            // Only the first route is drawn, and its distance in km is stored in
                            // the polyline tag so the line carries its own length.
                            val newPolyline: Polyline? = googleMap.addPolyline(info.polylineOptions)
                            if (newPolyline != null) {
                                newPolyline.tag = info.route.distanceInKm
                                fragment.polyline = newPolyline
                            }
                        }
                    }
                    // With two or more routes, the title shows the first route's distance and the
                    // extra label shows first minus second. For example, with first 5.0 and second
                    // 3.5, difference = 3.5 - 5.0 = -1.5, which is negated and shown as 1.5.
                    if (list.size > 1) {
                        val first = list.first()
                        val difference = list[1].route.distanceInKm - first.route.distanceInKm
                        (fragment.binding as FragmentCourierConfirmMultipleAddressBinding).layoutConfirm.tvTitle.text =
                            fragment.getString(
                                com.lorrorel.courier.R.string.courier_distance_km,
                                distanceFormat.format(first.route.distanceInKm)
                            )
                        (fragment.binding as FragmentCourierConfirmMultipleAddressBinding).layoutConfirm.tvDistanceValue.visibility =
                            View.VISIBLE
                        (fragment.binding as FragmentCourierConfirmMultipleAddressBinding).layoutConfirm.tvDistanceValue.text =
                            fragment.getString(
                                com.lorrorel.courier.R.string.courier_distance_km,
                                distanceFormat.format(difference * -1)
                            )
                    } else {
                        // With a single route, the extra label is hidden and only the title is
                        // set. An empty list leaves both labels unchanged.
                        val first = list.firstOrNull()
                        if (first != null) {
                            (fragment.binding as FragmentCourierConfirmMultipleAddressBinding).layoutConfirm.tvDistanceValue.visibility =
                                View.GONE
                            (fragment.binding as FragmentCourierConfirmMultipleAddressBinding).layoutConfirm.tvTitle.text =
                                fragment.getString(
                                    com.lorrorel.courier.R.string.courier_distance_km,
                                    distanceFormat.format(first.route.distanceInKm)
                                )
                        }
                    }
                }
                // Runs on every call, whatever the state of the map or the list, and always passes
                // false.
                fragment.updateAddressList(false)
                Unit
            }
            3 -> {
                val activity = target as EcommerceHomeActivity
                val enabled = p1 as Boolean
                // When enabled, the badge shows the abandoned-cart count from the latest
                // checkout-activities response, with a null count shown as 0. If no response is
                // held yet, the badge is left untouched.
                if (enabled) {
                    val value: LiveActivityCardResponse? =
                        activity.ecommerceHomeViewModel.checkoutActivitiesResponse.value
                    if (value != null) {
                        activity.updateAbandonedCartsBadge(value.abandonedCartsCount ?: 0)
                    }
                } else {
                    // Disabling always resets the badge to 0.
                    activity.updateAbandonedCartsBadge(0)
                }
                Unit
            }
            4 -> {
                val current = target as PopUpToBehavior.Current
                val builder = p1 as PopUpToBuilder
                // Only the inclusive flag is copied from the current pop-up behaviour onto the
                // builder being configured.
                builder.inclusive = current.inclusive
                Unit
            }
            else -> {
                (target as ReceiveChannel<*>).cancelConsumed(p1 as Throwable?)
                Unit
            }
        }
    }
}
