/*
 * Supplies the CreationExtras for a view model lookup: the given producer's result when there is a
 * producer and it returns non-null, otherwise the activity's default creation extras.
 */
package com.lorrorel.transport.tip

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class TipActivityCreationExtrasProducer(private val extrasProducer: Function0<CreationExtras?>?, private val activity: ComponentActivity) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return if (extrasProducer != null) {
            val invoke = extrasProducer.invoke()
            if (invoke != null) {
                invoke
            } else {
                activity.defaultViewModelCreationExtras
            }
        } else {
            activity.defaultViewModelCreationExtras
        }
    }
}
