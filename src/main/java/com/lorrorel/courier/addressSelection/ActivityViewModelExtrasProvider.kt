/*
 * Supplies creation extras for view models scoped to the fragment's host activity.
 */
package com.lorrorel.courier.addressSelection

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelExtrasProvider  (
    private val extrasProducer: (() -> CreationExtras)?,
    private val thisActivityViewModels:Fragment
    ) :
    Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // A producer passed in wins; otherwise the host activity's defaults are used, and
        // requireActivity throws when the fragment is detached.
        return extrasProducer?.invoke()
            ?: thisActivityViewModels.requireActivity().defaultViewModelCreationExtras
    }
}
