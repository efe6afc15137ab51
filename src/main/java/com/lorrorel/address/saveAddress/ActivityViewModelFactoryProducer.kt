/*
 * Supplies the host activity's default ViewModelProvider.Factory for a fragment, so
 * activity-scoped view models are built with it; requireActivity throws when the fragment is
 * detached.
 */
package com.lorrorel.address.saveAddress

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0

internal class ActivityViewModelFactoryProducer(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return this.fragment.requireActivity().defaultViewModelProviderFactory
    }
}
