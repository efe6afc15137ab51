/*
 * Activity-result callback whose segment picks the handler. Segment 0 receives a contact Uri for
 * SaveAddressFragment. Segment 1 receives an ActivityResult for KioskHomeFragment, and segment 2
 * one for CreateTripActivity. Any other segment forwards a FinancialConnectionsSheetResult to the
 * captured callback. The kiosk branch opens the editor for the first pick-up or the first delivery
 * address in the view model's list, chosen by the is_pick extra of an OK result.
 */
package com.lorrorel.address.saveAddress

import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.compose.material.`AlertDialogKt$$ExternalSyntheticLambda8`
import com.lorrorel.core.extensions.getContactDetailsFromUri
import com.lorrorel.money.presentation.kiosk.KioskAddress
import com.lorrorel.money.presentation.kiosk.KioskHomeFragment
import com.lorrorel.transport.createTrip.CreateTripActivity
import com.stripe.android.financialconnections.FinancialConnectionsSheetResult
import com.stripe.android.financialconnections.FinancialConnectionsSheetResultCallback

class SaveAddressFragmentExternalSyntheticLambda2(
    val capture: Any?,
    val segment: Int
) : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        when (this.segment) {
            0 -> {
                val saveAddressFragment = this.capture as SaveAddressFragment
                // A null Uri, for example when the picker is dismissed, returns without reading
                // anything.
                val uri = result as Uri?
                if (uri != null) {
                    // The contact details read from the Uri go to the lambda built with this
                    // fragment and 1, which decides how they are applied.
                    getContactDetailsFromUri(
                        saveAddressFragment.requireContext(),
                        uri,
                        `AlertDialogKt$$ExternalSyntheticLambda8`(saveAddressFragment, 1)
                    )
                }

                return
            }

            1 -> {
                val kioskHomeFragment = this.capture as KioskHomeFragment
                val activityResult = result as ActivityResult

                // Only RESULT_OK (-1) leads to editing; a canceled or other result does nothing.
                if (activityResult.resultCode == -1) {
                    val data = activityResult.data
                    var found: Any? = null
                    // Missing data or a missing is_pick extra both lead to the delivery branch.
                    if (data != null && data.getBooleanExtra("is_pick", false)) {
                        // A linear scan that stops at the first PickUpAddress. If the list has
                        // none, found stays null and no editor opens.
                        val pickIterator = kioskHomeFragment.kioskViewModel.getKioskAddresses().iterator()
                        while (pickIterator.hasNext()) {
                            val next = pickIterator.next()
                            if (next is KioskAddress.PickUpAddress) {
                                found = next
                                break
                            }
                        }

                        val kioskAddress = found as KioskAddress?
                        if (kioskAddress != null) {
                            kioskHomeFragment.goToEditAddress(kioskAddress)
                        }

                    } else {
                        // Same scan for DeliveryAddress. For example, the list [PickUp A, Delivery
                        // B, Delivery C] opens the editor for B.
                        val deliveryIterator = kioskHomeFragment.kioskViewModel.getKioskAddresses().iterator()
                        while (true) {
                            if (deliveryIterator.hasNext()) {
                                val next2 = deliveryIterator.next()
                                if (next2 is KioskAddress.DeliveryAddress) {
                                    found = next2
                                    break
                                } else continue
                            } else break
                        }
                        val kioskAddress2 = found as KioskAddress?
                        if (kioskAddress2 != null) {
                            kioskHomeFragment.goToEditAddress(kioskAddress2)
                        }

                    }
                }

                return
            }

            2 -> {
                val createTripActivity = this.capture as CreateTripActivity

                // Only RESULT_OK launches the contact picker; any other code leaves the activity
                // unchanged.
                if ((result as ActivityResult).resultCode == -1) {
                    createTripActivity.requestPickContact.launch(null)
                }

                return
            }

            else -> {
                val callback = this.capture as FinancialConnectionsSheetResultCallback
                val sheetResult = result as FinancialConnectionsSheetResult
                // The result is passed on unchanged; this class adds no handling of its own.
                callback.onFinancialConnectionsSheetResult(sheetResult)
                return
            }
        }
    }
}
