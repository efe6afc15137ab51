/*
 * Receives the looked-up address after the camera stops. When one is present,
 * copyPhoneDetailsAndUpdateAddress merges it into the selection, and a marker tooltip shows the
 * result.
 */
package com.lorrorel.dispatcher.addressSelection

import com.lorrorel.core.models.AddressItem
import io.reactivex.rxjava3.functions.Consumer
import java.util.Optional

class DispatcherTransportAddressSelectionActivityGetAddressOnCameraIdeal1(public val activity:
                                                                          DispatcherTransportAddressSelectionActivity) :
    Consumer<Optional<AddressItem>> {
    override fun accept(optionalAddress: Optional<AddressItem>) {
        if (optionalAddress.isPresent) {
            this.activity.copyPhoneDetailsAndUpdateAddress(optionalAddress.get())
            // selectedAddress is read again after the update. The tooltip is skipped if it is
            // still null.
            val selectedAddress = this.activity.selectedAddress
            if (selectedAddress != null) {
                this.activity.showMarkerTooltip(selectedAddress)
            }
        }
        // Loading is hidden whether or not an address was found.
        this.activity.hideLoading()
    }
}
