/*
 * Supplies view model creation extras from the given producer, or the activity's defaults when no
 * extras come from it.
 */
package com.lorrorel.dispatcher.addressSelection

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class DispatcherTransportAddressSelectionActivityViewModelExtrasProducer(
    private val extrasProducer: Function0<CreationExtras>?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val extrasProducer = extrasProducer?.invoke()
        // A null producer and a producer that returns null both fall back to the defaults.
        return extrasProducer ?: activity.defaultViewModelCreationExtras
    }
}
