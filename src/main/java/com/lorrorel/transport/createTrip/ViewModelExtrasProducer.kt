/*
 * Supplies CreationExtras for view model creation: the given producer's result when both the
 * producer and its result are non-null, otherwise the activity's default extras.
 */
package com.lorrorel.transport.createTrip

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
