/*
 * Yields creation extras for an activity-scoped ViewModel, taken from an optional producer or else
 * from the hosting activity.
 */
package com.lorrorel.address.addressSelection

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ActivityViewModelExtrasProvider(
    private val extrasProducer: Function0<CreationExtras>?,
    private val fragment: Fragment,
) : Lambda<CreationExtras>(0),
    Function0<CreationExtras> {
    /**
     * requireActivity throws if the fragment is not attached.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
