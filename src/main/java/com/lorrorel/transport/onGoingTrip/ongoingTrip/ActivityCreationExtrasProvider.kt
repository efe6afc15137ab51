/*
 * Supplies ViewModel creation extras for a fragment. It uses the optional producer's result when
 * there is one, and otherwise the host activity's default extras.
 */
package com.lorrorel.transport.onGoingTrip.ongoingTrip

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProvider(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val fragment: Fragment,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // A missing producer and a producer that returns null both lead to the activity fallback,
        // and requireActivity throws if the fragment is detached.
        if (extrasProducer != null) {
            val extras = extrasProducer.invoke()
            if (extras != null) {
                return extras
            }
        }
        // No extras produced: fall back to the host activity's defaults
        return this.fragment.requireActivity().defaultViewModelCreationExtras
    }
}
