/*
 * Supplies CreationExtras for an activity-scoped view model. The optional producer is tried first,
 * and when it is absent or returns null, the host activity's default extras are used;
 * requireActivity throws if the fragment is detached.
 */
package com.lorrorel.address.saveAddress

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0

internal class ActivityViewModelExtrasProducer(private val extrasProducer: Function0<CreationExtras?>?, private val fragment: Fragment) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val creationExtras = extrasProducer?.invoke()
        if (creationExtras != null) {
            return creationExtras
        }
        return this.fragment.requireActivity().defaultViewModelCreationExtras
    }
}
