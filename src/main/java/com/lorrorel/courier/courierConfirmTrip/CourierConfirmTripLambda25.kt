/*
 * Check-change listener that runs only on a user press. It stores the checked value as the
 * path-optimised flag, reverts optimisation and re-requests the multi-dispatch resume.
 */
package com.lorrorel.courier.courierConfirmTrip

import android.widget.CompoundButton

class CourierConfirmTripLambda25(private val fragment: CourierConfirmTripFragment) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Changes made from code fail this check, so they never start a new request.
        if (buttonView.isPressed) {
            fragment.courierViewModel.setPathOptimised(isChecked)
            fragment.courierViewModel.revertOptimization()
            fragment.getMultiDispatchResume()
        }
    }
}
