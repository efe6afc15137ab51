/*
 * Routes an activity result to one of two screens chosen by segment. Segment 0 lets
 * SaveAddressFragment open its contact picker after a RESULT_OK (-1). Any other segment treats
 * capture as TransportAddressSelectionActivity. On an OK result it may store the pick-up location
 * in the view model, refreshes duration and user type from the returned intent, then opens the
 * address-selection destination with is_pick and an address id, which are chosen by the current
 * destination. A non-OK result refreshes the same data and pops back to the transport home
 * destination.
 */
package com.lorrorel.address.saveAddress

import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.os.bundleOf
import com.lorrorel.transport.R
import com.lorrorel.transport.selectAddress.TransportAddress
import com.lorrorel.transport.selectAddress.TransportAddressSelectionActivity

// Activity result callbacks shared by several screens; [segment] selects the one to run.
class SaveAddressFragmentExternalSyntheticLambda0(
    val capture: Any?,
    val segment: Int
) : ActivityResultCallback<Any?> {
    /**
     * The result is cast to ActivityResult before the segment is checked, so every segment expects
     * an ActivityResult and any other type throws ClassCastException.
     */
    override fun onActivityResult(result: Any?) {
        val activityResult = result as ActivityResult
        when (this.segment) {
            0 -> {
                val target = this.capture
                val saveAddressFragment = target as SaveAddressFragment
                // -1 is Activity.RESULT_OK; a cancel or any other code returns without touching
                // the fragment.
                if (activityResult.resultCode == -1) {
                    saveAddressFragment.requestPickContact.launch(null)
                    return
                }
                return
            }
            else -> {
                // Stays null unless the home branch finds or creates an id; in that case the
                // bundle carries a null address_id.
                var addressId: String? = null
                val target: Any? = this.capture
                val transportAddressSelectionActivity = target as TransportAddressSelectionActivity

                // Read before any navigation runs, so the branch below reflects where the user was
                // when the result arrived, not where the navigate call leads.
                val currentDestination = transportAddressSelectionActivity.navigationController.currentDestination
                if (activityResult.resultCode == -1) {
                    val data = activityResult.data
                    val isPick =
                        data != null && data.getBooleanExtra("is_pick", false)
                    val pickLocation = transportAddressSelectionActivity
                        .addressUtils
                        .getPickLocation()
                    // The pick-up address in the view model is replaced only when the result says
                    // pick and a pick location is stored; a delivery result never writes it here.
                    if (isPick && pickLocation != null) {
                        transportAddressSelectionActivity.transportAddressSelectionViewModel
                            .setPickUpAddress(
                                TransportAddress.PickUpAddress(
                                    pickLocation
                                )
                            )
                    }
                    // Runs for every OK result before any navigation, whatever the current
                    // destination is.
                    transportAddressSelectionActivity.updateDurationAndTransportUserType(
                        activityResult.data
                    )
                    // From home, always navigates forward. For example, with isPick false and a
                    // stored destination whose id is null, createDeliveryAddressId supplies the id
                    // sent as address_id.
                    if (currentDestination != null && currentDestination.id == R.id.navigation_transport_home) {
                        if (isPick) {
                            val pickLocation2 = transportAddressSelectionActivity
                                .addressUtils
                                .getPickLocation()
                            if (pickLocation2 != null) {
                                addressId = pickLocation2.id
                            }
                        } else {
                            val destLocation = transportAddressSelectionActivity
                                .addressUtils
                                .getDestLocation()
                            if (destLocation != null) {
                                addressId = destLocation.id
                                // A stored destination without an id still gets a fresh id, so the
                                // selection screen never receives null on the delivery path from
                                // home.
                                if (addressId == null) {
                                    addressId = transportAddressSelectionActivity
                                        .transportAddressSelectionViewModel
                                        .createDeliveryAddressId()
                                }
                            } else {
                                addressId = transportAddressSelectionActivity
                                    .transportAddressSelectionViewModel
                                    .createDeliveryAddressId()
                            }
                        }
                        transportAddressSelectionActivity.navigationController
                            .navigate(
                                R.id.navigation_transport_address_selection,
                                bundleOf(
                                    "is_pick" to isPick,
                                    "address_id" to addressId
                                )
                            )
                        return
                    } else if (currentDestination != null && currentDestination.id == R.id.navigation_transport_address_selection) {
                        val currentBackStackEntry =
                            transportAddressSelectionActivity.navigationController.currentBackStackEntry
                        val arguments = currentBackStackEntry?.arguments
                        var isShowingDelivery = false
                        // isShowingDelivery is true only when the entry has arguments and is_pick
                        // is false. A missing entry or missing arguments counts as showing
                        // pick-up.
                        if (currentBackStackEntry != null && arguments != null && !arguments.getBoolean(
                                "is_pick"
                            )
                        ) {
                            isShowingDelivery = true
                        }
                        // Re-open the selection only when the result targets the other address than the one shown.
                        if (isShowingDelivery != isPick) {
                            return
                        }
                        // inclusive is false, so home stays on the stack and the new selection
                        // destination is pushed on top of it rather than on top of the old
                        // selection.
                        transportAddressSelectionActivity.navigationController.popBackStack(
                            R.id.navigation_transport_home,
                            false
                        )
                        val bundle: Bundle
                        if (isPick) {
                            bundle = bundleOf("is_pick" to true)
                        } else {
                            // Takes the key of the first delivery address; which one is first
                            // depends on the map the view model returns.
                            val entry = transportAddressSelectionActivity
                                .transportAddressSelectionViewModel
                                .getDeliveryAddresses().entries.firstOrNull()
                            var key = entry?.key
                            // Falls back to the stored destination's id. If both are absent,
                            // address_id is null; unlike the home branch, no new id is created
                            // here.
                            if (key == null) {
                                val destLocation2 = transportAddressSelectionActivity
                                    .addressUtils
                                    .getDestLocation()
                                if (destLocation2 != null) {
                                    key = destLocation2.id
                                } else {
                                    key = null
                                }
                            }
                            bundle = bundleOf(
                                "is_pick" to false,
                                "address_id" to key
                            )
                        }

                        transportAddressSelectionActivity.navigationController
                            .navigate(
                                R.id.navigation_transport_address_selection,
                                bundle
                            )
                        return
                    } else {
                        // At any other destination an OK result only updates state and does not
                        // navigate.
                        return
                    }
                } else {
                    // Refreshed even on cancel, with data that may be null, before the return to
                    // home.
                    transportAddressSelectionActivity.updateDurationAndTransportUserType(
                        activityResult.data
                    )
                    transportAddressSelectionActivity.navigationController.popBackStack(
                        R.id.navigation_transport_home,
                        false
                    )
                    return
                }
            }
        }
    }
}
