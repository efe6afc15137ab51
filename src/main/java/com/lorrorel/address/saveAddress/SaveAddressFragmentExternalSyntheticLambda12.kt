/*
 * Zero-argument action chosen by segment. Segment 0 launches SaveAddressFragment's requestSettings
 * launcher with the app settings intent built from its activity. Any other segment calls
 * checkLocationSetting on a TransportAddressSelectionActivity. Both branches return Unit.
 */
package com.lorrorel.address.saveAddress

import com.lorrorel.core.extensions.getAppSettingsIntent
import com.lorrorel.transport.selectAddress.TransportAddressSelectionActivity

class SaveAddressFragmentExternalSyntheticLambda12(
    val capture: Any?,
    val segment: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        var returnValue: Any? = null
        val target: Any? = this.capture
        when (this.segment) {
            0 -> {

                val saveAddressFragment = target as SaveAddressFragment
                // The outcome of the settings screen goes to the callback registered with
                // requestSettings, not to this action.
                saveAddressFragment.requestSettings.launch(
                    getAppSettingsIntent(
                        saveAddressFragment.requireActivity()
                    )
                )
                returnValue = Unit
            }

            else -> {
                (target as TransportAddressSelectionActivity).checkLocationSetting()
                returnValue = Unit
            }
        }
        return returnValue
    }
}
