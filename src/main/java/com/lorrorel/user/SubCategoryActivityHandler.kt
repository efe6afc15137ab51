/*
 * One Function1 type serves several unrelated callbacks, and the integer case decides what the
 * target is cast to and how the argument is read. The cases add a product to the cart, check a
 * scanned offline QR payload, toggle a confirm button's loading state, select a merchant on the
 * map, select a category tab, and open a tapped activity. A target of the wrong type for its case
 * throws ClassCastException, and every path returns Unit.
 */
package com.lorrorel.user

import com.lorrorel.core.extensions.launchActivity
import com.lorrorel.core.models.Mapper
import com.lorrorel.core.models.Merchant
import com.lorrorel.money.data.models.OfflineQrCodePayload
import com.lorrorel.money.presentation.offline.CreateQrCodeForAgentDialog
import com.lorrorel.money.presentation.offline.OfflineScanFragment
import com.lorrorel.money.presentation.transactionSummary.EditAmountDialog
import com.lorrorel.transport.onGoingTrip.ongoingTrip.DestinationSelectionFragment
import com.lorrorel.user.fragments.merchantSubCat.SubCategoryProductsFragment
import com.lorrorel.user.home.activities.CurrentActivitiesFragment
import com.lorrorel.user.models.CurrentActivitiesResponse.Activities
import com.lorrorel.user.models.CurrentActivitiesResponse.ActivityType
import com.lorrorel.user.models.ProductListResponse.Products
import com.lorrorel.user.models.ecommerceHomeResponse.MerchantCategoriesItem
import com.google.gson.JsonParseException
import java.util.Date
import java.util.concurrent.TimeUnit

// Runs one of several callbacks, selected by [signature], on [target]
class SubCategoryActivityHandler(private val target: Any, private val signature: Int) :
    Function1<Any?, Any?> {

    override fun invoke(it: Any?): Any? {
        when (signature) {
            0 -> {
                val receiver = target as SubCategoryActivity
                receiver.addToCart(it as Products)
            }

            1 -> {
                val receiver = target as OfflineScanFragment
                val qrCodePayload = it as String
                // The camera stops before parsing, so it stays stopped even when the payload is
                // rejected.
                receiver.cameraManager.stopCamera()

                // Malformed JSON is caught and treated like a null result, so both lead to the
                // not-valid dialog and an early return.
                val offlineQrCodePayload = try {
                    receiver.gson.fromJson(qrCodePayload, OfflineQrCodePayload::class.java)
                } catch (e: JsonParseException) {
                    null
                }
                if (offlineQrCodePayload == null) {
                    receiver.showErrorDialog(receiver.getString(com.lorrorel.money.R.string.qr_code_not_valid))
                    return Unit
                }
                // expired when older than the configured TTL (in minutes)
                val isOfflineQrCodeExpired =
                    (offlineQrCodePayload.timestamp ?: Date()).time <= Date().time - TimeUnit.MINUTES.toMillis(
                        receiver.sessionManager.appConfigs.ttlOfflineQrCode
                    )
                // A missing timestamp counts as now, so it is expired only when the TTL is zero or
                // less. With a TTL of 5, a payload stamped 6 minutes ago is expired, and one
                // stamped 4 minutes ago is not.
                val paymentId = offlineQrCodePayload.paymentId
                // The id is checked before expiry, so a payload without an id shows the not-valid
                // message even when it is also expired.
                if (paymentId.isNullOrEmpty()) {
                    receiver.showErrorDialog(receiver.getString(com.lorrorel.money.R.string.qr_code_not_valid))
                } else if (isOfflineQrCodeExpired) {
                    receiver.showErrorDialog(receiver.getString(com.lorrorel.money.R.string.gmoney_error_qr_code_has_been_expired))
                } else {
                    // The PIN comes from the fragment's arguments under "pin", and onPinCorrect is
                    // handed to the dialog as its callback.
                    val dialog = CreateQrCodeForAgentDialog.newInstance(
                        offlineQrCodePayload.paymentId,
                        receiver.requireArguments().getString("pin"),
                        receiver::onPinCorrect
                    )
                    dialog.show(receiver.childFragmentManager, "CreateOfflineQrCodeDialog")
                }
            }

            2 -> {
                val receiver = target as EditAmountDialog
                val it = it as Boolean
                if (it) {
                    receiver.binding.btnConfirm.showLoading()
                } else {
                    receiver.binding.btnConfirm.hideLoading()
                }
            }

            3 -> {
                val receiver = target as DestinationSelectionFragment
                val merchant = it as Merchant
                // The address is set first because the camera move at the end reads its latLng.
                receiver.addressItem = Mapper.mapToAddressItem(merchant)
                receiver.binding.addressSelectionView.showAddressConfirmUi()
                receiver.showMerchantInfoWindow(merchant)
                // Markers are matched on their tag against the merchant id, and when none matches,
                // null is passed on.
                val visibleMarker =
                    receiver.markersOnMap.find { marker -> marker.tag == merchant.id }
                receiver.showHiddenMarkerAndHideNewMarker(visibleMarker)
                receiver.isMapTouched.set(true)
                receiver.moveCameraToLocation(receiver.addressItem?.latLng, finalZoom = 17.0f)
            }

            4 -> {
                val receiver = target as SubCategoryProductsFragment
                val parentCategory = it as MerchantCategoriesItem
                // Find the position based on ID
                val position = receiver.childCategoryList?.indexOfFirst { child ->
                    child.id == parentCategory.id
                } ?: -1
                // The tab index is one past the list index, so a match at index 0 selects tab 1. A
                // null child list also gives -1, and then nothing is selected.
                if (position != -1) {
                    // Select the corresponding tab
                    receiver.merchantSubCategoryActivity.selectTabAt(position + 1)
                }
            }

            else -> {
                // Every case other than 0 to 4 lands here, so the target must be a
                // CurrentActivitiesFragment. Service types that are not listed are ignored.
                val receiver = target as CurrentActivitiesFragment
                val activity = it as Activities
                // Handle the click based on current trip service type
                when (activity.serviceType) {
                    ActivityType.LOCATION_DELIVERY, ActivityType.SERVICE_DELIVERY, ActivityType.FREIGHT -> {
                        receiver.homeActivity.lorrorelNavigation.goToOngoingTripDetails(
                            activity.id
                        )
                    }

                    ActivityType.E_COMMERCE, ActivityType.PACKAGE_DELIVERY -> {
                        // Order status 4 opens order details, and any other status opens order
                        // tracking. Both pass the activity id as "order_id".
                        if (activity.orderStatus == 4) {
                            receiver.requireActivity().launchActivity<OrderDetailsActivity> {
                                putExtra("order_id", activity.id)
                            }
                        } else {
                            receiver.requireActivity().launchActivity<OrderTrackingActivity> {
                                putExtra("order_id", activity.id)
                            }
                        }
                    }

                    else -> {}
                }
            }

        }
        return Unit
    }
}
