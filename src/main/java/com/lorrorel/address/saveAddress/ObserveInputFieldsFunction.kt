/*
 * Combines the latest address name, contact name and contact number into one status update,
 * enabling continue only when the address name is non-empty; the other two values are ignored.
 */
package com.lorrorel.address.saveAddress

import io.reactivex.rxjava3.functions.Function3

internal class ObserveInputFieldsFunction(private val fragment: SaveAddressFragment) : Function3<String, String, String, Unit> {
    override fun apply(
        addressName: String,
        second: String,
        third: String,
    ) {
        this.fragment.updateContinueButtonStatus(addressName.length > 0)
    }
}
