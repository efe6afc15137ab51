/*
 * Supplies CreationExtras for view model creation, using the optional producer's result when both
 * the producer and its result are non-null, and otherwise falling back to the activity's default
 * extras.
 */
package com.lorrorel.user

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class MerchantsListActivityViewModelExtrasProducer(
    val extrasProducer: Function0<*>?,
    val activity: ComponentActivity,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val function = extrasProducer
        if (function != null) {
            // A producer that returns null also falls back to the defaults.
            val creationExtras = function.invoke() as CreationExtras?
            if (creationExtras != null) {
                return creationExtras
            }
        }
        return activity.defaultViewModelCreationExtras
    }
}
