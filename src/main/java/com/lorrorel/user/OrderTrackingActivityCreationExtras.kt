/*
 * Supplies ViewModel creation extras on demand, using the caller's producer when one is given and
 * otherwise the activity's own defaults.
 */
package com.lorrorel.user

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class OrderTrackingActivityCreationExtras(private val extrasProducer: (() -> CreationExtras)?, private val activity: ComponentActivity) :
    () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
