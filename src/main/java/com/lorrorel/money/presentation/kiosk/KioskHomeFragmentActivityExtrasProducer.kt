/*
 * Supplies creation extras for a view model scoped to the host activity.
 */
package com.lorrorel.money.presentation.kiosk

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class KioskHomeFragmentActivityExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    /**
     * Uses the activity's defaults only when no producer was given; requireActivity throws if the
     * fragment is detached.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
