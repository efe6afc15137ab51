/*
 * Applies an optional address from a reactive lookup to the delivery location screen, then ends
 * the loading state.
 */
package com.lorrorel.user

import com.lorrorel.core.models.AddressItem
import io.reactivex.rxjava3.functions.Consumer
import java.util.Optional

class CameraIdealAddressConsumer(
    private val activity: DeliveryLocationActivity
) : Consumer<Optional<AddressItem>> {

    override fun accept(item: Optional<AddressItem>) {
        if (item.isPresent) {
            activity.setAddressSelected(item.get())
            activity.selectedAddress?.also {
                activity.showMarkerTooltip(it)
            }
        }
        // Runs for an empty Optional as well, so loading ends either way.
        activity.hideLoading()
    }
}
