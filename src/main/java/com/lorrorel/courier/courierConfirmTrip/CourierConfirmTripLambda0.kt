/*
 * Fragment-result listener that ignores the key and bundle. On any result it refreshes the address
 * view, passing whether more than three old delivery addresses exist, then re-requests the
 * multi-dispatch resume.
 */
package com.lorrorel.courier.courierConfirmTrip

import android.os.Bundle

import kotlin.jvm.functions.Function2

class CourierConfirmTripLambda0(private val fragment: CourierConfirmTripFragment) : Function2<String, Bundle, Unit> {
    override fun invoke(requestKey: String, result: Bundle) {
        fragment.updateAddressView(fragment.courierViewModel.oldDeliveryAddresses.size > 3)
        fragment.getMultiDispatchResume()
    }
}
