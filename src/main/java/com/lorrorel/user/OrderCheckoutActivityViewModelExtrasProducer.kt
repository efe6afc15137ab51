/*
 * Called when the view model is created. A null producer and a producer that returns null both
 * fall back to the activity's defaultViewModelCreationExtras.
 */
package com.lorrorel.user

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

// Uses the given extras when available, otherwise the activity's defaults.
class OrderCheckoutActivityViewModelExtrasProducer(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val activity: ComponentActivity,
) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        this.extrasProducer?.invoke()?.let {
            return it
        }
        return activity.defaultViewModelCreationExtras
    }
}
