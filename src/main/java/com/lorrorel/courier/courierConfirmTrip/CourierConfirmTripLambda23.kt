/*
 * Check-change listener that toggles the round-trip state in the model.
 */
package com.lorrorel.courier.courierConfirmTrip

import android.widget.CompoundButton

class CourierConfirmTripLambda23(private val fragment: CourierConfirmTripFragment) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        // isPressed filters out setChecked calls made from code, so syncing the switch from the
        // model can't flip it back; isChecked is unused.
        if (buttonView.isPressed) {
            fragment.courierConfirmTripModel.toggleRoundTrip()
        }
    }
}
