/*
 * Supplies CreationExtras for view model creation. It prefers the optional producer's result and
 * otherwise uses the activity's default extras.
 */
package com.lorrorel.user

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CartActivityViewModelExtrasProducer(
    @JvmField val extrasProducer: Function0<CreationExtras?>?,
    @JvmField val activity: ComponentActivity
) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        val function0 = extrasProducer
        // Falls through to the activity's defaults when the producer is absent or returns null.
        if (function0 != null) {
            val creationExtras = function0.invoke()
            if (creationExtras != null) {
                return creationExtras
            }
        }
        return activity.defaultViewModelCreationExtras
    }
}
