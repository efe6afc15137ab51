/*
 * Bundles a dozen unrelated one-argument callbacks into one Function1 type, choosing the body by
 * classId and casting both the captured value and the argument to the types that body expects. The
 * branches cover order-history paging, default styles for text links, package and vehicle
 * selection, intercity address confirmation, driver markers on a map, address picks, a merchant
 * page reload, cart checkout, a home-services list, a semantics test tag, a places-client factory
 * and a scheduler wrapper. Most branches work directly on the captured screen's binding and view
 * model and return Unit. Branches 1, 10 and the fallback return a computed value instead.
 */
package com.lorrorel.user

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.TextLinkStyles

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.lorrorel.core.models.AddressItem
import com.lorrorel.core.models.Mapper
import com.lorrorel.core.utils.AppLog
import com.lorrorel.courier.courierConfirmTrip.CourierConfirmTripFragment
import com.lorrorel.courier.courierConfirmTrip.PackageSize
import com.lorrorel.intercity.databinding.FragmentIntercityAddressSelectionBinding
import com.lorrorel.intercity.presentation.tripbooking.IntercityAddressSelectionFragment
import com.lorrorel.transport.createTrip.CreateTripActivity
import com.lorrorel.transport.models.SelectedServiceDrivers
import com.lorrorel.transport.selectAddress.TransportAddressSelectionFragment
import com.lorrorel.user.fragments.carts.CartsFragment
import com.lorrorel.user.home.ViewAllHomeServicesDialog
import com.lorrorel.user.models.abandonnedCartResponse.CheckoutItem
import com.stripe.android.ui.core.elements.autocomplete.PlacesClientProxy

import kotlin.Result
import kotlin.Unit

import kotlinx.coroutines.rx3.DispatcherScheduler
import kotlinx.coroutines.rx3.`DispatcherScheduler$$ExternalSyntheticLambda1`

/**
 * The pairing of classId with the type of captured is fixed by whoever builds the instance; a
 * mismatched pair fails with ClassCastException when invoked, not at construction.
 */
class OrdersActivityLambda10(
    private val captured: Any?,
    private val classId: Int,
) : Function1<Any?, Any?> {
    /**
     * Any classId other than 0 to 10 falls through to the scheduler branch at the end.
     */
    override fun invoke(p1: Any?): Any? = when (classId) {
        0 -> {
            val activity = captured as OrdersActivity
            @Suppress("UNCHECKED_CAST") val it = p1 as Result<java.util.ArrayList<Nothing>>
            // The swipe spinner is stopped before the result is inspected, so it stops on success
            // and on failure alike.
            activity.binding.swpRefresh.isRefreshing = false
            activity.binding.swpRefresh.visibility = View.VISIBLE
            
            // On failure, handleOnFailure receives getHistoryOrders as the retry action, so a
            // retry reloads history through the same path.
            it.fold(
                onSuccess = { result ->
                    activity.paginationListener?.updateLoadMoreStatus(activity.ordersHistoryViewModel.hasMore)
                    activity.binding.layoutError.hide()
                    if (activity.paginationListener?.isFirstPage == true) {
                        // Clearing on the first page makes a refresh replace the list: with 10
                        // orders shown, a first-page result of 10 leaves 10, not 20.
                        activity.ordersHistoryViewModel.orders.clear()
                    }
                    activity.ordersHistoryViewModel.orders.addAll(result)
                    activity.binding.rcvOrders.adapter?.notifyDataSetChanged()
                    if (activity.ordersHistoryViewModel.orders.isEmpty()) {
                        activity.binding.swpRefresh.visibility = View.GONE
                        // An empty result with both dates set means the filter matched nothing, so
                        // the filter-specific empty view is shown and the chip is hidden.
                        if (activity.selectedStartingDate != null && activity.selectedEndingDate != null) {
                            activity.binding.layoutEmpty.hide()
                            activity.binding.layoutEmptyFilter.show()
                            activity.binding.chipFilter.visibility = View.GONE
                        } else {
                            // With no date range the history itself is empty, so the toolbar menu
                            // is cleared along with showing the general empty view.
                            activity.binding.toolbar.menu.clear()
                            activity.binding.layoutEmpty.show()
                            activity.binding.layoutEmptyFilter.hide()
                        }
                    } else {
                        activity.binding.swpRefresh.visibility = View.VISIBLE
                        activity.binding.layoutEmpty.hide()
                        activity.binding.layoutEmptyFilter.hide()
                    }
                },
                onFailure = { error ->
                    activity.handleOnFailure(error) { activity.getHistoryOrders() }
                }
            )
            Unit
        }
        1 -> {
            // Links without their own styles get the given default styles
            val annotationStyles = captured as TextLinkStyles
            @Suppress("UNCHECKED_CAST") val it = p1 as AnnotatedString.Range<AnnotatedString.Annotation>
            val item = it.item
            // Only Url and Clickable annotations whose styles are null get the defaults; styled
            // links and other annotation kinds are returned as is, and copy keeps the range's
            // start and end.
            if (item is LinkAnnotation.Url && item.styles == null) {
                it.copy(item = item.copy(styles = annotationStyles))
            } else if (item is LinkAnnotation.Clickable && item.styles == null) {
                it.copy(item = item.copy(styles = annotationStyles))
            } else {
                it
            }
        }
        2 -> {
            val fragment = captured as CourierConfirmTripFragment
            val packageSize = p1 as PackageSize
            // Only the first selected package found is cleared, which keeps a single selection as
            // long as no more than one was selected before.
            fragment.packageSizes.find { it.isSelected }?.isSelected = false
            // The vehicle passed on is the package's selected one, else its first; with a null or
            // empty vehicleList the resume request goes out with a null vehicle id.
            packageSize.isSelected = true
            (packageSize.vehicleList?.find { it.isSelected } ?: packageSize.vehicleList?.firstOrNull()).also { vehicle -> fragment.getMultiDispatchResume(vehicleId = vehicle?.vehicleServiceId, packageSize = packageSize.packageId) }
            fragment.binding.rcvPackageSize.adapter?.notifyDataSetChanged()
            Unit
        }
        3 -> {
            val it = captured as IntercityAddressSelectionFragment
            p1 as FragmentIntercityAddressSelectionBinding
            // The loader is hidden and the address text, button loading state and bottom sheet are
            // refreshed from the fragment's current addressItem.
            it.binding.lloading.visibility = View.GONE
            it.binding.tvAddress.visibility = View.VISIBLE
            it.binding.layoutButtonConfirm.hideLoading()
            it.binding.tvAddress.text = it.addressItem?.getPrefixedAddressName(it.requireContext())
            it.binding.addressSelectionView.updateAddressOnBottomSheet(it.addressItem, it.tripBookingViewModel.favouriteLocationList)
            // The confirm button is shown only when an address exists and is enabled only when
            // isInside holds.
            it.binding.layoutButtonConfirm.visibility = if (it.addressItem != null) View.VISIBLE else View.GONE
            if (it.isInside) it.binding.layoutButtonConfirm.enableButton() else it.binding.layoutButtonConfirm.disableButton()
            if (it.isInside.not())
                // When the point is outside, this message overwrites the address text set above,
                // so the order of these assignments matters.
                it.binding.tvAddress.text = it.getString(com.lorrorel.intercity.R.string.transport_btn_destination_not_considered)
            with(it) {
                // nextAction is handed to postSafe on the confirm button only after every view
                // above has been updated.
                binding.layoutButtonConfirm postSafe compatLambda@{
                    this@with.nextAction()
                }
            }
            Unit
        }
        4 -> {
            val activity = captured as CreateTripActivity
            @Suppress("UNCHECKED_CAST") val driverList = p1 as ArrayList<SelectedServiceDrivers>
            // Existing markers are taken off the map and the list emptied first, so drivers
            // missing from the new list do not linger.
            activity.driverMarkerList.forEach { marker -> marker?.remove() }
            activity.driverMarkerList.clear()
            // Drivers without a providerLocation are skipped; the rest get a marker rotated by
            // their bearing, with carBitmap as the icon only when it is set.
            driverList.forEach { selectedServiceDrivers ->
                if (selectedServiceDrivers.providerLocation != null) {
                    val latLng = selectedServiceDrivers.providerLocation
                    val bearing = selectedServiceDrivers.bearing
                    activity.driverMarkerList.add(
                        if (activity.carBitmap != null) activity.googleMap?.addMarker(
                            MarkerOptions().position(latLng).icon(activity.carBitmap).rotation(bearing)
                        ) else activity.googleMap?.addMarker(
                            MarkerOptions().position(latLng).rotation(bearing)
                        ),
                    )
                }
            }
            Unit
        }
        5 -> {
            val it = captured as TransportAddressSelectionFragment
            val addressItem = p1 as AddressItem
            // The chosen address is passed straight to the fragment's list-selection handler.
            it.onSelectAddressFromList(addressItem)
            Unit
        }
        6 -> {
            val activity = captured as MerchantDetailsActivity
            p1 as Bundle
            // The promo code is reset to null before the merchant page is fetched again.
            activity.merchantDetailsViewModel._promoCode.value = null
            activity.getMerchantPage()
            Unit
        }
        7 -> {
            val fragment = captured as CartsFragment
            val it = p1 as CheckoutItem
            // The delivery location changes only when the checkout location maps to a LatLng; the
            // deep link and the cart check run either way.
            Mapper.mapToLatLng(it.location)?.let { latLng: LatLng ->
                ((fragment.requireActivity() as BaseAppCompatActivity).addressUtils).updateDeliveryLocation(
                    AddressItem(
                        name = it.location?.addressName,
                        latLng = latLng
                    ),
                    false
                )
            }
            (fragment.requireActivity() as BaseAppCompatActivity).handleDeepLink(it.deepLink)
            // Only the first merchant's id is checked; with no merchants a null id is passed.
            fragment.cartsViewModel.checkCartItemUpdates(it.merchants?.firstOrNull()?.id)
            Unit
        }
        8 -> {
            val it = captured as ViewAllHomeServicesDialog
            val result = p1 as Result<MutableList<HomeLink>>

            // The shimmer is hidden before the result is read, so it goes away on failure too.
            it.binding.shimmerLoading.visibility = View.GONE
            result.fold(
                onSuccess = { list ->
                    it.updateList(list)
                },
                onFailure = { error ->
                    it.binding.emptyView.hide()
                    it.binding.layoutError.show()
                    AppLog.handleException("ViewAllHomeServicesDialog", error)
                }
            )
            Unit
        }
        9 -> {
            val tag = captured as String
            val receiver = p1 as SemanticsPropertyReceiver
            // For a tag of "orders" the node's test tag becomes
            // "manage_screen_chevron_icon_orders".
            receiver.testTag = "manage_screen_chevron_icon_$tag"
            Unit
        }
        10 -> {
            // The value returned by the companion's create call is returned as this branch's
            // result, rather than Unit.
            PlacesClientProxy.Companion.`create$lambda$0`(captured as Context, p1 as Context)
        }
        else -> {
            // Returns a new wrapper built from the captured scheduler and the handler argument.
            val scheduler = captured as DispatcherScheduler
            @Suppress("UNCHECKED_CAST") val handler = p1 as Function1<Any?, Any?>

            `DispatcherScheduler$$ExternalSyntheticLambda1`(scheduler, handler)
        }
    }
}
